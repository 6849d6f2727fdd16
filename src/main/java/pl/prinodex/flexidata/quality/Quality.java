package pl.prinodex.flexidata.quality;

/**
 * A selectable quality (or audio language) of a source, named by its display string such as
 * "720p" or "Polski". Qualities order by the number their string starts with ("320p" before
 * "720p"); strings without a leading number come after numbered ones, alphabetically.
 */
public class Quality implements Comparable {

    /**
     * What a quality list selects: a video resolution, a video bitrate or an audio track.
     */
    public enum TYPE {
        RESOLUTION, BITRATE, AUDIO
    }

    private final String mQualityString;
    private final TYPE mType;

    public Quality(String qualityString) {
        this(qualityString, TYPE.RESOLUTION);
    }

    public Quality(String qualityString, TYPE type) {
        mQualityString = qualityString;
        mType = type;
    }

    public String getQualityString() {
        return mQualityString;
    }

    public TYPE getType() {
        return mType;
    }

    /**
     * The number at the start of the string ("1080p" gives 1080), or -1 when there is none.
     */
    public int getNumericValue() {
        return leadingNumber(mQualityString);
    }

    static int leadingNumber(String value) {
        if (value == null) {
            return -1;
        }
        String trimmed = value.trim();
        int end = 0;
        while (end < trimmed.length() && end < 9 && Character.isDigit(trimmed.charAt(end))) {
            end++;
        }
        return end == 0 ? -1 : Integer.parseInt(trimmed.substring(0, end));
    }

    /**
     * Not a Quality (or null) sorts before every quality.
     */
    @Override
    public int compareTo(Object other) {
        if (!(other instanceof Quality)) {
            return 1;
        }
        String otherString = ((Quality) other).mQualityString;
        int mine = leadingNumber(mQualityString);
        int theirs = leadingNumber(otherString);
        if (mine >= 0 && theirs >= 0 && mine != theirs) {
            return mine < theirs ? -1 : 1;
        }
        if (mine >= 0 && theirs < 0) {
            return -1;
        }
        if (mine < 0 && theirs >= 0) {
            return 1;
        }
        if (mQualityString == null) {
            return otherString == null ? 0 : -1;
        }
        if (otherString == null) {
            return 1;
        }
        return mQualityString.compareToIgnoreCase(otherString);
    }

    /**
     * Qualities are equal when their strings are equal, ignoring case.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Quality)) {
            return false;
        }
        String otherString = ((Quality) other).mQualityString;
        return mQualityString == null ? otherString == null : mQualityString.equalsIgnoreCase(otherString);
    }

    @Override
    public int hashCode() {
        return mQualityString == null ? 0 : mQualityString.toLowerCase(java.util.Locale.ROOT).hashCode();
    }

    @Override
    public String toString() {
        return mQualityString;
    }
}
