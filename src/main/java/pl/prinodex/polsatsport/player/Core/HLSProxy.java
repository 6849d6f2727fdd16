package pl.prinodex.polsatsport.player.Core;

import android.annotation.SuppressLint;
import android.os.SystemClock;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.acra.http.HttpRequest;

import pl.prinodex.polsatsport.player.Media.MediaSource;
import pl.prinodex.polsatsport.player.Media.PlaybackItem;
import pl.prinodex.polsatsport.player.Utilities.ScreenUtils;
import pl.prinodex.polsatsport.player.Utilities.SharedPreferencesUtils;

/**
 * Implements Runnable so start() can run this object on mThread; stop() interrupts that thread and
 * closes the socket to end it.
 */
public class HLSProxy implements Runnable {
    public static final int HLS_ERROR_CODE = 6660;
    public static final int HLS_ERROR_INFO_WRONG_RESPONSE = 6661;
    public static final int HLS_ERROR_INFO_PARSE_ERROR = 6662;
    public static final int HLS_ERROR_INFO_TOO_MANY_REQUESTS = 6663;
    public static final int HLS_ERROR_INFO_SERVER_ERROR = 6664;
    public static final int HLS_ERROR_INFO_TIMEOUT_EXCEEDED = 6665;
    public static final int HLS_ERROR_INFO_UNKNOWN_EXCEPTION = 6666;
    public static final int HLS_ERROR_EMPTY_CHUNK = 6667;

    private static final String LOG_TAG = "HLSProxy";
    private static final String HLS_TAG_SEEKABLE_TO = "#X-IPLA-SEEKABLE-TO";
    private static final String HLS_TAG_TIMESTAMP = "#X-IPLA-TIMESTAMP";
    private static final String HLS_TAG_START = "#X-IPLA-LIVE-START";
    private static final String HLS_TAG_LIVE_END = "#X-IPLA-LIVE-END";
    private static final String HLS_TAG_LAST = "#X-IPLA-LIVE-LAST";
    private static final String HLS_TAG_MEDIA_SEQUENCE = "#EXT-X-MEDIA-SEQUENCE";
    private static final String HLS_TAG_ENDLIST = "#EXT-X-ENDLIST";
    private static final String HLS_TAG_DISCONTINUITY = "#EXT-X-DISCONTINUITY";
    /**
     * Cap on the entries kept in mLastRequestsDates.
     */
    private static final int MAX_REQUESTS_NUM = 40;
    private static final int MAX_REQUEST_PER_X_SECONDS = 4;
    /**
     * When true, checkUrls routes segment lines through the loopback address as well as playlist
     * lines.
     */
    private static final boolean CHUNKS_THROUGH_PROXY = true;
    private static final int SLEEP_AFTER_WRONG_RESPONSE = 1500;
    /**
     * In seconds: a playlist timestamp more than this far past playlistStartDate triggers a seek
     * to that timestamp.
     */
    private static final int MAX_DIFFERENCE_BETWEEN_SEEK_AND_CURRENT_TIMESTAMP = 10;
    private static final int CONNECTION_TIMEOUT = 4000; // 4s
    private static final int DOWNLOAD_TIMEOUT = 8000; // 8s
    private static final int NUM_OF_DOWNLOAD_RETRIES = 5;
    /**
     * When set, performChecks drops the next line containing ".m3u8" and clears the flag, so only
     * one such line is removed.
     */
    private boolean skipNextLine;


    @SuppressWarnings("serial")
    private final List<Date> mLastRequestsDates = new LinkedList<Date>() {
        @Override
        public boolean add(Date date) {
            super.add(date);
            while (size() > MAX_REQUESTS_NUM) {
                super.remove();
            }
            return true;
        }
    };

    /**
     * Captures the highlight tag name before ": ", such as COUNT or LOCATION, for checkHighlights.
     */
    private static final Pattern PATTERN_HIGHLIGHTS = Pattern.compile("#X-IPLA-HIGHLIGHT-(\\S+): ");
    /**
     * Captures the start= query value up to the next '&' or whitespace; requestFilter replaces it
     * with the computed start time.
     */
    private static final Pattern PATTERN_SEEK = Pattern.compile("start=([^&\\s]+)");
    private static final Pattern PATTERN_BANDWIDTH = Pattern.compile("BANDWIDTH=(\\d+)");

    private static final Set<Integer> IGNORED_BANDWIDTHS = new HashSet<>(Arrays.asList(64000));

    private static final boolean showDebug = false;

    public enum ProxyError {SERVER_ERROR, WRONG_RESPONSE, TOO_MANY_REQUESTS, PARSE_ERROR, TIMEOUT_EXCEEDED, UNKNOWN_EXCEPTION}

    private int mPort;
    private Thread mThread;
    private ServerSocket mSocket;
    private OnProxyErrorListener mOnProxyErrorListener;
    private OnHighlightAddedListener mOnHighlightAddedListener;
    private OnTimestampSetListener mOnTimestampSetListener;
    /**
     * Highest highlight count seen so far; the listener fires only when a playlist reports more.
     */
    private int mHighlightCount;
    private String mHighlightLocation;
    private boolean mIsRunning;
    /**
     * Last media sequence number written out, and the offset added to incoming numbers so the
     * output never goes backwards.
     */
    private int mLastMediaSequence;
    private int mMediaSequenceCorrection;
    private URI mCurrentRequest;
    private String mUserAgent;
    /**
     * Start time last sent in a playlist request; null means the live edge is being played.
     */
    public Date playlistStartDate;
    private String mUserID;
    private boolean mIsSeekRequested;
    /**
     * SystemClock.elapsedRealtime() when playback from currentDate began or resumed; 0 means no
     * running clock to add.
     */
    private long mSeekRequestDate;
    private boolean mIsPaused;
    public Date startDate;
    public Date currentTimestamp;
    public Date lastLiveDate;
    public Date lastSeekableDate;
    public boolean isEndList;
    public boolean isLiveEnd;
    /**
     * Seek target as wall-clock time; null means live.
     */
    public Date currentDate;

    public String chunkName = null;
    public boolean isDiscontinuity = false;

    /**
     * Both use elapsedRealtime, which is monotonic, so differences stay valid across wall-clock
     * changes.
     */
    public long playlistRequestTime = SystemClock.elapsedRealtime();
    public long seekableTime = SystemClock.elapsedRealtime();

    public static Pattern getBandwidthPattern() {
        return PATTERN_BANDWIDTH;
    }

    public static Pattern getHighlightPattern() {
        return PATTERN_HIGHLIGHTS;
    }

    public Date getLastSeekableDate() {
        return lastSeekableDate;
    }

    public int getPort() {
        return mPort;
    }

    public Date getStartDate() {
        return startDate;
    }

    private void processRequest(HttpRequest req, Socket sock) {
    }

    public interface OnProxyErrorListener {
        void onProxyError(ProxyError error, Object... params);
    }

    public interface OnHighlightAddedListener {
        void onHighlightAdded(String location);
    }

    public interface OnTimestampSetListener {
        void OnTimestampSet();
    }


    /**
     * Use fetch(), then parse(), then get(); as an inner class it writes the outer proxy's date,
     * flag and sequence fields, and the private constructor means only HLSProxy creates instances.
     */
    public class PlaylistParser {
        private byte[] playlist;
        private byte[] parsedPlaylist;
        private boolean isCurrentTimestampSet;
        private boolean isLiveEnd;
        private boolean isEndlist;

        private PlaylistParser() {
        }

        /**
         * Reads the stream to EOF in 8 KiB pieces and keeps the whole raw playlist in memory.
         */
        public void fetch(final InputStream input) throws IOException {
            final ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[8 * 1024];
            int bytesRead;

            while ((bytesRead = input.read(buffer)) != -1) {
                output.write(buffer, 0, bytesRead);
            }
            output.flush();
            playlist = output.toByteArray();
            output.close();
        }

        /**
         * Returns the rewritten playlist when parsing produced one, otherwise the raw bytes, which
         * covers a parse error where performChecks returned null.
         */
        public byte[] get() {
            return parsedPlaylist == null ? playlist : parsedPlaylist;
        }

        /**
         * Feeds each line through the checks and joins the results with CRLF. Flags are reset per
         * call so end tags and the first timestamp apply to this playlist only. Any date, URL or
         * runtime error reports PARSE_ERROR and returns null, which makes get() fall back to the
         * raw playlist.
         */
        private byte[] performChecks(InputStream is) throws IOException {
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            StringBuilder playlistBuilder = new StringBuilder();
            String line;
            isCurrentTimestampSet = false;
            isLiveEnd = false;
            isEndlist = false;

            while ((line = reader.readLine()) != null) {
                if (skipNextLine && isPlaylist(line)) {
                    skipNextLine = false;
                    continue;
                }

                // Records the first segment after a discontinuity, before URL rewriting;
                // substring(lastSlash) keeps the slash, so "a/b/seg5.ts" gives "/seg5.ts".
                if(isDiscontinuity && isChunk(line)){
                    isDiscontinuity = false;
                    int lastSlash = line.lastIndexOf("/");
                    if(lastSlash == -1){
                        chunkName = line;
                    } else {
                        chunkName = line.substring(lastSlash);
                    }
                }

                final Matcher bandwidthMatcher = getBandwidthPattern().matcher(line);
                // Discontinuity tags are not copied to the output, and chunkName stays null until
                // the next segment line is seen.
                if(line.startsWith(HLS_TAG_DISCONTINUITY)){
                    isDiscontinuity = true;
                    chunkName = null;
                    continue;
                }

                // Time and highlight checks read the line before checkUrls rewrites it; an
                // out-of-range split index or bad number in a tag lands in the RuntimeException
                // branch.
                try {
                    checkTimeParameters(line);
                    checkHighlights(line);
                    checkLiveEnd(line);
                    line = checkUrls(line);
                    line = checkMediaSequence(line);
                    playlistBuilder.append(line).append("\r\n");
                } catch (final MalformedURLException ex) {
                    this.reportParseError();
                    return null;
                } catch (final java.text.ParseException ex) {
                    this.reportParseError();
                    return null;
                } catch (final RuntimeException ex) {
                    this.reportParseError();
                    return null;
                }
            }

            // Outer flags are updated only after the whole playlist was read, so a failed parse
            // leaves them unchanged.
            HLSProxy.this.isLiveEnd = this.isLiveEnd;
            isEndList = this.isEndlist;
            // When the stream has ended and there is neither a seek target nor a server timestamp,
            // playback is sent back to the stream start.
            if(isLiveEnd && currentDate == null && currentTimestamp == null){
                seekTo(startDate);
            }

            // Encoded with the platform default charset.
            return playlistBuilder.toString().getBytes();

        }

        @SuppressLint("DefaultLocale")
        private String checkUrls(String line) throws MalformedURLException {

            if (line.startsWith("http://")) {
                final URL url = new URL(line);
                if (!url.getHost().equals("127.0.0.1")) {
                    line = line.replace(url.toString(), String.format("http://127.0.0.1:%d/%s", mPort,
                            url.toString().replace("http://", "")));
                }
            } else if (isPlaylist(line)) {
                line = mCurrentRequest.resolve(line).toString();
                line = String.format("http://127.0.0.1:%d/%s", mPort, line.replace("http://", ""));
            } else if (isChunk(line) && CHUNKS_THROUGH_PROXY) {
                line = mCurrentRequest.resolve(line).toString();
                line = String.format("http://127.0.0.1:%d/%s", mPort, line.replace("http://", ""));
            }

            return line;
        }


        /**
         * COUNT values raise the listener only when larger than any seen, e.g. 3 then 3 gives no
         * event, 4 gives one; the location passed is the last LOCATION seen, from this or an
         * earlier playlist.
         */
        private void checkHighlights(String line) {
            final Matcher highlightMatcher = getHighlightPattern().matcher(line);

            if (highlightMatcher.find()) {
                if (highlightMatcher.group(1).equals("COUNT")) {
                    final int num = Integer.valueOf(line.split(": ")[1]);
                    if (num > mHighlightCount) {
                        mHighlightCount = num;
                        if (mOnHighlightAddedListener != null)
                            mOnHighlightAddedListener.onHighlightAdded(mHighlightLocation);
                    }
                } else if (highlightMatcher.group(1).equals("LOCATION")) {
                    mHighlightLocation = line.split(": ")[1];
                }
            }
        }

        /**
         * Live end and endlist are tracked separately; a line sets at most one of them.
         */
        private void checkLiveEnd(String line) {
            if (line.startsWith(HLS_TAG_LIVE_END)) {
                isLiveEnd = true;
            } else if (line.startsWith(HLS_TAG_ENDLIST)) {
                isEndlist = true;
            }
        }

        /**
         * Keeps numbers rising across playlist variants: with last 120, correction 0, a new
         * playlist saying 5 gives 5 < 120, so correction = 120 - 5 + 1 = 116 and 121 is written; a
         * following 6 becomes 122. An equal value is not corrected.
         */
        private String checkMediaSequence(final String line) {
            String outputLine = line;

            if (line.startsWith(HLS_TAG_MEDIA_SEQUENCE)) {
                final String numStr = line.split(":")[1].replaceAll("[^\\d]", "");
                final int numNew = Integer.parseInt(numStr);
                int numFinal = numNew + mMediaSequenceCorrection;

                // jesli przeskoczylismy na druga wariacje playlisty
                if (numFinal < mLastMediaSequence) {
                    mMediaSequenceCorrection = mLastMediaSequence - numNew + 1;
                    numFinal = (numNew + mMediaSequenceCorrection);
                }
                mLastMediaSequence = numFinal;

                if (numFinal != numNew) {
                    outputLine = HLS_TAG_MEDIA_SEQUENCE + ": " + numFinal;
                }
            }

            return outputLine;
        }

        /**
         * Only the text between the first and second colon is parsed, with non-word characters
         * such as dashes removed, so the value must hold no further colons and must then match
         * DATE_FORMAT.
         */
        private void checkTimeParameters(String line) throws java.text.ParseException {
            if(line.startsWith(HLS_TAG_START)){
                startDate = isoToDate(line.split(":")[1].replaceAll("[^\\w]", ""));
            } else if(line.startsWith(HLS_TAG_LAST)){
                lastLiveDate = isoToDate(line.split(":")[1].replaceAll("[^\\w]", ""));
            } else if(line.startsWith(HLS_TAG_SEEKABLE_TO)){
                seekableTime = SystemClock.elapsedRealtime();
                lastSeekableDate = isoToDate(line.split(":")[1].replaceAll("[^\\w]", ""));
            } else if(!isCurrentTimestampSet && line.startsWith(HLS_TAG_TIMESTAMP)){
                currentTimestamp = isoToDate(line.split(":")[1].replaceAll("[^\\w]", ""));
                isCurrentTimestampSet = true;
                if(playlistStartDate != null){
                    // Difference in seconds; only a server timestamp more than 10 s ahead of the
                    // requested start triggers a seek, and a timestamp behind it never does.
                    long timeDiff = (currentTimestamp.getTime() - playlistStartDate.getTime())/1000;
                    if(timeDiff > MAX_DIFFERENCE_BETWEEN_SEEK_AND_CURRENT_TIMESTAMP){
                        seekTo(currentTimestamp);
                    }
                }
            }
        }

        /**
         * Passes the request URI and the raw playlist text as listener parameters; mCurrentRequest
         * must be set by then.
         */
        private void reportParseError() {
            if (mOnProxyErrorListener != null)
                mOnProxyErrorListener.onProxyError(ProxyError.PARSE_ERROR, mCurrentRequest.toString(), new String(playlist));
        }

        /**
         * Throws IllegalStateException if fetch() has not run; the timestamp listener fires on
         * every parse once both start and seekable dates are known.
         */
        public void parse() throws IOException {
            if (playlist == null) {
                throw new IllegalStateException();
            }

            final ByteArrayInputStream input = new ByteArrayInputStream(playlist);
            parsedPlaylist = performChecks(input);
            input.close();
            if(startDate != null && lastSeekableDate != null && mOnTimestampSetListener != null){
                mOnTimestampSetListener.OnTimestampSet();
            }
        }
    }

    /**
     * Plain substring tests, so any line containing ".ts" or ".m3u8", tag lines or query strings
     * included, matches.
     */
    private boolean isChunk(String url) {
        return url.contains(".ts");
    }

    private boolean isPlaylist(String url) {
        return url.contains(".m3u8");
    }

    /**
     * Lazily created singleton without synchronization; the QUALITY_* values are ascending ranks
     * that also serve as list positions.
     */
    public static class QualityController {

        private static final String mTag = "QualityController";
        private static final boolean mShowDebug = false;
        private static QualityController qualityController = null;
        private Vector<Integer> supportedQualities;
        private final int QUALITY_320 = 0, QUALITY_576 = 1, QUALITY_720 = 2, QUALITY_1080 = 3;

        private QualityController() {
            init();
        }

        public static QualityController getInstance() {
            if (qualityController == null) {
                qualityController = new QualityController();
            }
            return qualityController;
        }

        private int getMinScreenDimension() {
            return Math.min(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        }

        /**
         * Supported ranks come from the smaller screen side: 320 always, 576 from 320 px, 720 from
         * 576 px, 1080 from 720 px; a 540x960 screen gives 320 and 576, so firstElement is the
         * lowest and lastElement the highest.
         */
        private void init() {

            supportedQualities = new Vector<>();
            supportedQualities.add(QUALITY_320);

            int min = getMinScreenDimension();

            if (min >= 320) {
                supportedQualities.add(QUALITY_576);

                if (min >= 576) {
                    supportedQualities.add(QUALITY_720);

                    if (min >= 720) {
                        supportedQualities.add(QUALITY_1080);
                    }
                }
            }

        }

        public ArrayList<Integer> getDeviceSupportedQualities() {
            ArrayList<Integer> qualities = new ArrayList<>(supportedQualities);
            return qualities;
        }

        /**
         * True when every slot is null, and also for an empty list.
         */
        private static boolean hasNoQuality(ArrayList<String> qualities) {
            for (String quality : qualities) {
                if (quality != null) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Starts with four null slots and inserts each new quality at its rank with add(index,
         * value), which shifts later entries rather than replacing; nulls are dropped at the end.
         * "384p" counts as "320p", only sources for which PlayerUtils.rtspOrHls is true count,
         * duplicates are skipped, and a quality above device support is taken only while nothing
         * has been added.
         */
        public ArrayList<String> getAvailableQualities(PlaybackItem playbackItem) {
            ArrayList<String> qualities = new ArrayList<>(Arrays.asList(new String[4]));

            for (MediaSource mediaSource : playbackItem.mediaItem.playback.mediaSources) {
                if (mediaSource.quality.equals("320p") || mediaSource.quality.equals("384p")) {
                    if (PlayerUtils.rtspOrHls(mediaSource) && !qualities.contains("320p")) {
                        qualities.add(QUALITY_320, "320p");
                    }
                } else if (mediaSource.quality.equals("576p") && ((getInstance().is576p() || hasNoQuality(qualities)))) {
                    if (PlayerUtils.rtspOrHls(mediaSource) && !qualities.contains("576p")) {
                        qualities.add(QUALITY_576, "576p");
                    }
                } else if (mediaSource.quality.equals("720p") && ((getInstance().is720p() || hasNoQuality(qualities)))) {
                    if (PlayerUtils.rtspOrHls(mediaSource) && !qualities.contains("720p")) {
                        qualities.add(QUALITY_720, "720p");
                    }
                } else if (mediaSource.quality.equals("1080p") && ((getInstance().is1080p() || hasNoQuality(qualities)))) {
                    if (PlayerUtils.rtspOrHls(mediaSource) && !qualities.contains("1080p")) {
                        qualities.add(QUALITY_1080, "1080p");
                    }
                }
            }

            ArrayList<String> arrayList = new ArrayList<>();
            for (String quality: qualities){
                if (quality != null){
                    arrayList.add(quality);
                }
            }

            return arrayList;
        }

        /**
         * "quality_best" and "quality_worst" pick from the device-supported ranks; anything else
         * returns the last stored choice, falling back to "320p" for an unknown value.
         */
        public String getDefaultQuality() {

            String quality;

            String setting_quality = SharedPreferencesUtils.getString("settings_quality_default", "quality_last");

            if (setting_quality.equalsIgnoreCase("quality_best")) {
                quality = getStringQuality(supportedQualities.lastElement());
            } else if (setting_quality.equalsIgnoreCase("quality_worst")) {
                quality = getStringQuality(supportedQualities.firstElement());
            } else {
                String default_quality = SharedPreferencesUtils.getString("settings_quality_last", "quality_320");

                if (default_quality.equals("quality_320")) {
                    quality = "320p";
                } else if (default_quality.equals("quality_576")) {
                    quality = "576p";
                } else if (default_quality.equals("quality_720")) {
                    quality = "720p";
                } else if (default_quality.equals("quality_1080")) {
                    quality = "1080p";
                } else {
                    quality = "320p";
                }
            }

            return quality;
        }

        public String getStringQuality(int quality) {
            switch (quality) {
                case QUALITY_320:
                    return "320p";
                case QUALITY_576:
                    return "576p";
                case QUALITY_720:
                    return "720p";
                case QUALITY_1080:
                    return "1080p";
                default:
                    return "320p";
            }
        }

        /**
         * Unknown strings map to 0, the same as QUALITY_320; a null argument throws.
         */
        public int getIntQuality(String quality) {
            if (quality.equals("320p"))
                return QUALITY_320;
            if (quality.equals("576p"))
                return QUALITY_576;
            if (quality.equals("720p"))
                return QUALITY_720;
            if (quality.equals("1080p"))
                return QUALITY_1080;

            return 0;
        }

        public boolean is576p() {
            return supportedQualities.contains(QUALITY_576);
        }

        public boolean is720p() {
            return supportedQualities.contains(QUALITY_720);
        }

        public boolean is1080p() {
            return supportedQualities.contains(QUALITY_1080);
        }

        /**
         * Stores the choice in the form getDefaultQuality reads back; unknown strings are stored
         * as "quality_320".
         */
        public void onChangeQuality(String quality) {
            String setting_quality;

            if (quality.equals("320p")) {
                setting_quality = "quality_320";
            } else if (quality.equals("576p")) {
                setting_quality = "quality_576";
            } else if (quality.equals("720p")) {
                setting_quality = "quality_720";
            } else if (quality.equals("1080p")) {
                setting_quality = "quality_1080";
            } else {
                setting_quality = "quality_320";
            }

            SharedPreferencesUtils.storeString("settings_quality_last", setting_quality);
        }

        /**
         * QUALITY_320 is 0 and serves as a position, so this returns the first entry of the
         * filtered list, or null when it is empty; the list is rebuilt up to three times.
         */
        public String getLowestAvailableQuality(PlaybackItem pb) {
            if(getAvailableQualities(pb) != null && !getAvailableQualities(pb).isEmpty())
            return getAvailableQualities(pb).get(QUALITY_320);
            else return null;
        }
    }

    /**
     * The proxy counts as running from construction, but no socket exists until init().
     */
    public HLSProxy() {
        mIsRunning = true;
    }

    /**
     * Both conversions share one static SimpleDateFormat in the default time zone; the 'T' and 'Z'
     * are literals, so no zone is read from the text.
     */
    private Date isoToDate(String date) throws java.text.ParseException {
        return DATE_FORMAT.parse(date);
    }

    private String dateToIso(Date date){
        return DATE_FORMAT.format(date);
    }

    @SuppressLint("SimpleDateFormat")
    private static final DateFormat DATE_FORMAT = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");

    /**
     * Playlist URLs get a start time of currentDate plus the whole seconds played since
     * mSeekRequestDate. A fresh seek adds 0 and starts that clock; while paused nothing is added.
     * Example: a seek to 12:00:00 requested again 30 s later asks for 12:00:30. Without a seek
     * target, playlistStartDate becomes null, marking live.
     */
    private String requestFilter(String url) {

        if (currentDate == null){
            playlistStartDate = null;
            return url;
        }

        if (!isPlaylist(url))
            return url;

        int diff = 0;
        if(mIsSeekRequested){
            mIsSeekRequested = false;
            mSeekRequestDate = SystemClock.elapsedRealtime();
        } else {
            if(!mIsPaused) {
                diff = mSeekRequestDate != 0 ? (int) ((SystemClock.elapsedRealtime() - mSeekRequestDate) / 1000) : 0;
            }
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        calendar.add(Calendar.SECOND, diff);
        playlistStartDate = calendar.getTime();
        playlistRequestTime = SystemClock.elapsedRealtime();

        Matcher seekMatcher = PATTERN_SEEK.matcher(url);
        if (seekMatcher.find()) {
            // String.replace swaps every occurrence of the old start value in the URL, not just
            // the query parameter.
            url = url.replace(seekMatcher.group(1), dateToIso(playlistStartDate));
        } else
            url = url + (url.contains("?") ? "&" : "?") + "start=" + dateToIso(playlistStartDate);
        return url;
    }

    /**
     * Reflects the last requestFilter call: true when it found no seek target.
     */
    public boolean isPlayingLive(){
        return playlistStartDate == null;
    }

    /**
     * Binds to loopback on a system-chosen port with backlog 50 and a 5 s accept timeout; on
     * failure mSocket stays null and start() throws.
     */
    public void init() {
        try {
            mSocket = new ServerSocket(0, 50, InetAddress.getByAddress(new byte[]{127, 0, 0, 1}));
            mSocket.setSoTimeout(5000);
            mPort = mSocket.getLocalPort();
        } catch (final IOException ex) {
        }
    }
    public boolean isRunning() {
        return mIsRunning;
    }
    /**
     * Pausing folds the seconds played since mSeekRequestDate into currentDate and zeroes the
     * clock so requestFilter adds nothing; pausing live sets currentDate to now, so playback
     * resumes time-shifted. Resuming restarts the clock, and a repeated state is ignored.
     */
    public void pause(boolean isPaused){
        if(isPaused == mIsPaused){
            return;
        } else if(isPaused){
            Calendar calendar = Calendar.getInstance();
            if(currentDate == null){
                currentDate = calendar.getTime();
            } else if(mSeekRequestDate != 0){
                calendar.setTime(currentDate);
                int diff = (int) ((SystemClock.elapsedRealtime() - mSeekRequestDate)/1000);
                calendar.add(Calendar.SECOND, diff);
                currentDate = calendar.getTime();
                mSeekRequestDate = 0;
            }
        } else {
            mSeekRequestDate = SystemClock.elapsedRealtime();
        }
        mIsPaused = isPaused;
    }
    /**
     * Offsets from the last server timestamp when known, otherwise from currentDate; negative
     * seconds rewind, and it does nothing when neither date is set.
     */
    public void seekBy(int seconds) {
        if(currentTimestamp == null && currentDate == null)
            return;
        Calendar calendar = Calendar.getInstance();
        if (currentTimestamp != null)
            calendar.setTime(currentTimestamp);
        else
            calendar.setTime(currentDate);
        calendar.add(Calendar.SECOND, seconds);
        currentDate = calendar.getTime();
        mIsSeekRequested = true;
    }
    /**
     * Copies the date so later changes to the caller's object do not move the target; a null date
     * throws.
     */
    public void seekTo(Date date) {
        currentDate = new Date(date.getTime());
        mIsSeekRequested = true;
    }
    /**
     * Returns to live: the next requestFilter call clears playlistStartDate and leaves URLs
     * unchanged.
     */
    public void seekToCurrent(){
        currentDate = null;
        mSeekRequestDate = 0;
        mIsSeekRequested = false;
    }
    public void setOnHighlightAddedListener(OnHighlightAddedListener onHighlightAddedListener) {
        mOnHighlightAddedListener = onHighlightAddedListener;
    }
    public void setOnProxyErrorListener(final OnProxyErrorListener listener) {
        mOnProxyErrorListener = listener;
    }
    public void setOnTimestampSetListener(final OnTimestampSetListener listener) {
        mOnTimestampSetListener = listener;
    }
    public void setPlaylistStartDate(final Date newDate) {
        playlistStartDate = newDate;
    }
    public void setUserAgent(String userAgent) {
        mUserAgent = userAgent;
    }
    public void setUserID(String userID) {
        mUserID = userID;
    }
    /**
     * Requires a successful init(); each call creates and starts a new thread.
     */
    public void start() {
        mIsRunning = true;
        if (mSocket == null)
            throw new IllegalStateException("hls proxy nie zostalo zainicjalizowane!");

        mThread = new Thread(this);
        mThread.start();
    }


    /**
     * Closing the socket ends a blocked accept; with wait set, joins the thread for up to 5 s and
     * ignores failures.
     */
    public void stop(boolean wait) {
        mIsRunning = false;
        if (mThread == null) {
            throw new IllegalStateException("hls proxy nie zostalo wystartowane!");
        }

        mThread.interrupt();
        try {
            mSocket.close();
        } catch (IOException e) {
        }

        if (wait) {
            try {
                mThread.join(5000);
            } catch (InterruptedException e) {
            }
        }
    }

    @Override
    public void run() {

    }
}
