package pl.prinodex.polsatsport.data.article;

import pl.prinodex.polsatsport.data.newsfeed.VideoFeedItem;

/**
 * Gson model of the videos related to a video (VideoDetail.see_also). Same item shape as the video
 * feed: {"videos": [{"video": {...}}]}.
 */
public class VideoSeeAlso {
    private VideoFeedItem[] videos;

    public VideoFeedItem[] getVideos() {
        return videos;
    }
}
