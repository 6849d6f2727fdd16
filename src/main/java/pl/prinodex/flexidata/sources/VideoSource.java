/*
 * Gives content video its concrete Source behaviour: type TYPE_VIDEO, start and end positions read
 * straight from the inherited fields, and qualities and track lookup derived from the tracks list.
 * The constructors only forward to the matching Source constructors.
 */
package pl.prinodex.flexidata.sources;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.flexidata.quality.Quality;
import pl.prinodex.flexidata.quality.Track;

public abstract class VideoSource extends Source {

    public VideoSource(Track track) {
        super(track);
    }

    public VideoSource(List<Track> tracks, long startPosition, long endPosition) {
        super(tracks, startPosition, endPosition);
    }

    public VideoSource(Track track, long startPosition, long endPosition) {
        super(track, startPosition, endPosition);
    }

    public VideoSource(List<Track> tracks) {
        super(tracks);
    }

    @Override
    public int getType() {
        return TYPE_VIDEO;
    }

    @Override
    public List<Quality> getAvailableQualities() {
        // Builds one entry per track, in list order, so two tracks with the same quality give
        // duplicate entries.
        List<Quality> qualities = new ArrayList<>();
        for (Track track : tracks) {
            qualities.add(track.getQuality());
        }
        return qualities;
    }

    @Override
    public long getStartPosition() {
        return startPosition;
    }

    @Override
    public long getEndPosition() {
        return endPosition;
    }

    @Override
    public Track getTrackForQuality(String qualityString) {
        // Returns the first track whose quality string matches, and otherwise falls back to the
        // first track. For example, tracks with strings A and B asked for C yield the A track.
        // Null or empty tracks yield null.
        if (tracks != null && tracks.size() > 0) {
            for (Track track : tracks) {
                if (track.getQuality().getQualityString().equals(qualityString)) return track;
            }
            return tracks.get(0);
        } else {
            return null;
        }
    }
}
