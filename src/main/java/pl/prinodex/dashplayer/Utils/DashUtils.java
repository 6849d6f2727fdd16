package pl.prinodex.dashplayer.Utils;

import android.media.MediaDrm;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import java.util.List;

import pl.prinodex.flexidata.quality.Quality;

public class DashUtils {

    private static final String LANG_PL = "Polski";
    private static final String LANG_EN = "Angielski";
    public static final int TYPE_AUDIO = 0;
    public static final int TYPE_VIDEO = 1;

    /**
     * Method to find a certain quality within a list of qualites
     * @param searchFor - Quality you are searching for
     * @param qualities - Quality list you want to search Quality on
     * @return Quality object if found, otherwise the first one of the list; null for a null or empty list
     */
    public static Quality findQuality(Quality searchFor, List<Quality> qualities){

        if(qualities == null || qualities.isEmpty()){
            return null;
        }

        for (Quality q: qualities) {
            // Matches ignore case, and the first match in list order wins. A null searchFor never
            // matches, so the first element is returned.
            if(searchFor!=null && searchFor.getQualityString().equalsIgnoreCase(q.getQualityString())){
                return q;
            }
        }
        return qualities.get(0);
    }

    /**
     * Method to get codecs available
     * @return String presenting available codecs (appended)
     */
    public static String getAvailableCodecs() {

        StringBuilder outputBuilder = new StringBuilder();
        outputBuilder.append("avc codecs: ");
        try {
            MediaCodecInfo decoder;
            // Only secure AVC decoders are listed. If the query fails, the result is just the "avc
            // codecs: " prefix.
            for (MediaCodecInfo mediaCodecInfo : MediaCodecUtil.getDecoderInfos("video/avc", true, false)) {
                decoder = mediaCodecInfo;
                outputBuilder.append(decoder.name).
                        append(", secure: ").
                        append(decoder.secure).
                        append("\n");
            }
        } catch (MediaCodecUtil.DecoderQueryException e) {
            e.printStackTrace();
        }

        return outputBuilder.toString();
    }

    /**
     * Method to get quality for Dash. for audio and for video.
     * @param format - format to translate to String quality
     * @param type - type defined in constants
     * @return String quality for Dash
     */
    public static String getQuality(Format format, int type) {

        String quality;
        try {
            if (type == TYPE_VIDEO) {
                quality = getStandarizedHeightForWidevine(format.height) + "p";
            } else if (type == TYPE_AUDIO) {
                quality = getStandarizedLanguageForWidevine(format.language);
            } else {
                // An unknown type yields null, unlike the "320p" that an exception yields.
                quality = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure falls back to "320p", e.g. a null format.
            quality = "320p";
        }

        return quality;
    }

    /**
     * Make heights standard.
     *
     * @param width Height to standardize.
     * @return Height shown to user
     */
    public static int getStandarizedHeightForWidevine(final int width) {
        // Buckets by hundreds with integer division: 750 becomes 720 and 1079 becomes 1080. Values
        // in an unlisted bucket (480, 2160, negatives) come back unchanged.
        switch (width / 100) {
            case 1:
                return 144;
            case 2:
                return 240;
            case 3:
                return 320;
            case 5:
                return 576;
            case 7:
                return 720;
            case 10:
                return 1080;
            default:
                return width;
        }
    }

    private static String getStandarizedLanguageForWidevine(String widevineQuality) {
        if(widevineQuality != null){
            if (widevineQuality.equals("pl")){
                return LANG_PL;
            }else if (widevineQuality.equals("en")){
                return LANG_EN;
            }
        }
        // Languages other than "pl" and "en", and null, map to an empty string rather than null.
        return "";
    }

    /**
     * Method to validate if widevine is supported
     * @return true when supported
     */
    public static boolean isWidevineSupported(){

        try {
            // The constructor throws when the device has no Widevine scheme. Any exception here
            // counts as unsupported.
            MediaDrm mediaDrm = new MediaDrm(C.WIDEVINE_UUID);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Checks requested type for format
     * @param format param to check data
     * @param type type to match by
     * @return true when matches
     */
    public static boolean isRequiredType(Format format, int type){

        // Any type other than TYPE_AUDIO or TYPE_VIDEO gives false.
        boolean result = false;

        if(type == TYPE_AUDIO){
            result = isAudio(format);
        }else if(type == TYPE_VIDEO){
            result = isVideo(format);
        }

        return result;
    }

    private static boolean isAudio(Format format){
        // A non-null language is what marks a format as audio here.
        return format != null && format.language != null;
    }

    private static boolean isVideo(Format format){
        // ExoPlayer marks an unset height as Format.NO_VALUE (-1), which fails this check.
        return format != null && format.height > 0;
    }
}
