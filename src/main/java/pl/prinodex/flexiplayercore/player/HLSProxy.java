/*
 * Runs a small HTTP proxy on a loopback port, so the player fetches HLS playlists and segments
 * through it and the app can shift live playback in time and track the stream's state. One
 * background thread accepts each connection and reads only its request line. It adds a start= time
 * to playlist URLs while a seek is active, downloads the resource with retries and writes the
 * response back. Playlists pass through PlaylistParser, which points segment and playlist lines
 * back at this proxy, drops some variants, keeps the media sequence from going backwards and
 * stores time tags in the shared public fields. Callers must call init, then start, and later
 * stop; the seek and pause methods change state that the next playlist request reads.
 */
package pl.prinodex.flexiplayercore.player;

import android.annotation.SuppressLint;
import android.os.SystemClock;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.Header;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicHttpRequest;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * HLSProxy
 *
 * Proxy wspierajace format hls.
 * Pozwala na opoznianie playlist.
 *
 */

public class HLSProxy implements Runnable {

    /**
     * Holds the latest seekable time; checkTimeParameters parses it into lastSeekableDate and
     * stamps seekableTime.
     */
    private static final String HLS_TAG_SEEKABLE_TO = "#X-IPLA-SEEKABLE-TO";
    /**
     * This tag is removed from the output, and it arms the capture of the next segment line's file
     * name into pendingSeekSuffix.
     */
    private static final String HLS_TAG_DISCONTINUITY = "#EXT-X-DISCONTINUITY";
    /**
     * A variant whose BANDWIDTH value is in this set is removed from the playlist, together with
     * the next playlist URL line.
     */
    private static final Set<Integer> IGNORED_BANDWIDTHS = new HashSet<>(Arrays.asList(64000));
    /**
     * Used with find, so it takes the first BANDWIDTH=digits occurrence anywhere in a line.
     */
    private static final Pattern PATTERN_BANDWIDTH = Pattern.compile("BANDWIDTH=(\\d+)");
    /**
     * Reads and writes compact timestamps with no separators; the quoted Z is matched literally,
     * so no zone is read from the text and the formatter's default zone applies.
     */
    @SuppressLint("SimpleDateFormat")
    private static final DateFormat DATE_FORMAT = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");

    public static final int HLS_ERROR_CODE = 6660;
    public static final int HLS_ERROR_INFO_WRONG_RESPONSE = 6661;
    public static final int HLS_ERROR_INFO_PARSE_ERROR = 6662;
    public static final int HLS_ERROR_INFO_TOO_MANY_REQUESTS = 6663;
    public static final int HLS_ERROR_INFO_SERVER_ERROR = 6664;
    public static final int HLS_ERROR_INFO_TIMEOUT_EXCEEDED = 6665;
    public static final int HLS_ERROR_INFO_UNKNOWN_EXCEPTION = 6666;
    /**
     * Of these codes, this one is passed to the error listener here, as the third argument, when a
     * response body is empty.
     */
    public static final int HLS_ERROR_EMPTY_CHUNK = 6667;

    /**
     * The download loop tests attempts <= 5 before incrementing, so a URL is requested at most six
     * times.
     */
    private static final int NUM_OF_DOWNLOAD_RETRIES = 5;
    /**
     * init applies these as the HttpClient connect timeout and socket read timeout.
     */
    private static final int CONNECTION_TIMEOUT = 4000; // http connection timeout [ms]
    private static final int DOWNLOAD_TIMEOUT = 8000; // download timeout [ms]
    /**
     * Base wait between attempts; after a 5xx it becomes random(0..1500) plus 1500 times the
     * attempt number, e.g. 4500 to 6000 ms before the third attempt.
     */
    private static final int SLEEP_AFTER_WRONG_RESPONSE = 1500; // sleep timeout [ms]
    /**
     * If the list of the last 40 request times is full and its oldest entry is less than 4 s old,
     * run reports TOO_MANY_REQUESTS and sleeps 125 ms before serving.
     */
    private static final int MAX_REQUEST_PER_X_SECONDS = 4; // time window for the requests limit [s]
    private static final int MAX_REQUESTS_NUM = 40; // size of array for requests buffer

    private static final String HLS_TAG_LIVE_END = "#X-IPLA-LIVE-END";
    private static final String HLS_TAG_ENDLIST = "#EXT-X-ENDLIST";
    private static final String HLS_TAG_TIMESTAMP = "#X-IPLA-TIMESTAMP";
    private static final String HLS_TAG_MEDIA_SEQUENCE = "#EXT-X-MEDIA-SEQUENCE";
    /**
     * The live start and last tags set startDate and liveLastDate on every playlist that carries
     * them.
     */
    private static final String HLS_TAG_START = "#X-IPLA-LIVE-START";
    private static final String HLS_TAG_LAST = "#X-IPLA-LIVE-LAST";
    /**
     * Its value, in seconds, sets how long an unchanged playlist is tolerated before
     * PlaylistUnchangedException.
     */
    private static final String HLS_TAG_TARGETDURATION = "#EXT-X-TARGETDURATION";

    /**
     * Static, so shared by all instances; the restart notification thread in run sets it and a
     * successful init clears it.
     */
    public static boolean mProxyRestarting = false;

    /**
     * mLastMediaSequence is the last sequence number sent to the player, and
     * mMediaSequenceCorrection is an offset added to server values so the number never drops, e.g.
     * after a seek restarts the server's count.
     */
    private int mLastMediaSequence = 0;
    private int mMediaSequenceCorrection = 0;

    /**
     * The args depend on the call site, usually the URL, then a status code, exception or error
     * code, then a flag that is true while more download attempts remain.
     */
    public interface OnProxyErrorListener {
        public void onProxyError(ProxyError error, Object... args);
    }

    /**
     * Fired after each parse that doesn't throw, once both startDate and lastSeekableDate are
     * known, so it repeats for every later playlist.
     */
    public interface OnTimestampSetListener {
        public void OnTimestampSet();
    }

    public enum ProxyError {
        SERVER_ERROR, WRONG_RESPONSE, TOO_MANY_REQUESTS, PARSE_ERROR, TIMEOUT_EXCEEDED, UNKNOWN_EXCEPTION;
    }

    private Thread mThread;
    private ServerSocket mSocket;
    private HttpClient mHttp;
    private int mPort;
    /**
     * run checks this only between connections; stop clears it and start sets it again.
     */
    private boolean mIsRunning = true;

    private OnProxyErrorListener mOnProxyErrorListener;
    private OnTimestampSetListener mOnTimestampSetListener;
    private OnHighlightAddedListener mOnHighlightAddedListener;

    private boolean mIsPaused;
    /**
     * Grows by any shift of the live start tag while a seek is active and shrinks by each paused
     * interval; seekTo and seekToCurrent reset it to 0.
     */
    public long pauseOffset = 0;
    /**
     * Set by seekBy and seekTo; the next playlist request clears it and starts the playback clock
     * instead of adding elapsed time.
     */
    private boolean mIsSeekRequested;
    /**
     * pauseTime and startTime are elapsedRealtime milliseconds; a startTime of 0 means the
     * playback clock isn't running.
     */
    public long pauseTime = 0;
    public long startTime = 0;
    public long lastRequestTime = 0;
    public long seekableTime = 0;
    public Date startDate;
    public Date liveLastDate;
    /**
     * Null means the live edge is requested unchanged; otherwise playlist URLs get a start= time
     * counted from this date.
     */
    public Date seekDate;
    public Date lastSeekableDate;
    /**
     * Only the first timestamp tag of each playlist is stored.
     */
    public Date currentTimestamp;
    /**
     * The time last sent in a start= parameter; requestFilter sets it to null when no seek is
     * active.
     */
    public Date playbackDate;
    /**
     * Set by a discontinuity tag and cleared at the next segment line, which may come in a later
     * playlist.
     */
    public boolean discontinuity = false;
    private String mUserAgent;
    private String mUserID;
    /**
     * An instance field, so it persists between playlists; it is set by an ignored bandwidth line
     * and cleared when the next playlist URL line is dropped.
     */
    private boolean skipNextLine;
    /**
     * Copied from the flags of the most recent performChecks run.
     */
    public boolean liveEnded;
    public boolean playlistEnded;

    /**
     * The last rewritten playlist and the wall-clock time it last changed; the seek methods clear
     * both so the unchanged check starts over.
     */
    private byte[] mCurrentPlaylist = null;
    private long mCurrentPlaylistFetchTime = 0;

    private int mTargetDuration = 0;
    /**
     * Counts download exceptions, is passed to the listener, and is reset only by start.
     */
    private int mExceptionInARow = 0;
    /**
     * Consecutive accept timeouts; a successful accept resets it.
     */
    private int mSocketExceptionOccurrence = 0;
    /**
     * Makes the restart notification thread start at most once for this instance.
     */
    private boolean launched;

    /**
     * When true, relative segment lines are routed through the proxy as well as playlist lines.
     */
    private static final boolean CHUNKS_THROUGH_PROXY = true;

    /**
     * The URI currently being served; the parser resolves relative lines against it.
     */
    private URI mCurrentRequest;
    /**
     * The overridden add appends and then trims from the head until 40 remain, so get(0) is the
     * oldest of the last 40 request times.
     */
    private final List<Date> mLastRequestsDates = new LinkedList<Date>() {
        @Override
        public boolean add(Date object) {
            super.add(object);
            while (this.size() > MAX_REQUESTS_NUM) {
                super.remove();
            }
            return true;
        }
    };

    /**
     * The tail of the first segment URL after a discontinuity, from its last slash; when the
     * player requests a URL containing it, processRequest seeks.
     */
    public String pendingSeekSuffix = null;

    /**
     * Handles one downloaded playlist: fetch buffers the body and parse rewrites it and updates
     * the outer proxy state. get returns the rewritten bytes, or the raw bytes when parsing failed
     * and parsedPlaylist is null.
     */
    public class PlaylistParser {
        private byte[] playlist;

        private byte[] parsedPlaylist;

        /**
         * Reset at the start of each performChecks run, so they describe only the current
         * playlist.
         */
        private boolean isCurrentTimestampSet = false;
        private boolean isLiveEnd = false;
        private boolean isEndlist = false;

        private PlaylistParser() {
        }

        /**
         * The listener fires only when a COUNT value exceeds the highest count seen, with the
         * location from the latest LOCATION tag; e.g. counts 2, 2, 3 starting from 0 fire at 2 and
         * 3. A missing or non-numeric value throws, and performChecks turns that into a parse
         * error.
         */
        private void checkHighlights(String line) {
            Matcher matcher = PATTERN_HIGHLIGHTS.matcher(line);

            if (matcher.find()) {
                if (matcher.group(1).equals("COUNT")) {
                    int count = Integer.valueOf(line.split(": ")[1]);
                    if (count > mHighlightCount) {
                        mHighlightCount = count;
                        if (mOnHighlightAddedListener != null) {
                            mOnHighlightAddedListener.onHighlightAdded(mHighlightLocation);
                        }
                    }
                } else if (matcher.group(1).equals("LOCATION")) {
                    mHighlightLocation = line.split(": ")[1];
                }
            }
        }

        private void checkLiveEnd(String line) {
            if (line.startsWith(HLS_TAG_LIVE_END)) {
                isLiveEnd = true;
            } else if (line.startsWith(HLS_TAG_ENDLIST)) {
                isEndlist = true;
            }
        }

        /**
         * Example: last sent 100 and correction 0, the server sends 5, so 5 < 100 sets the
         * correction to 100-5+1 = 96 and 101 is sent; a later 6 becomes 102. All non-digits are
         * removed before parsing, and the line is rewritten only when the value changed.
         */
        private String checkMediaSequence(String line) {
            if (line.startsWith(HLS_TAG_MEDIA_SEQUENCE)) {
                int mediaSequence = Integer.parseInt(line.split(":")[1].replaceAll("[^\\d]", ""));
                int correctedMediaSequence = mediaSequence + getMediaSequenceCorrection(HLSProxy.this);
                if (correctedMediaSequence < getLastMediaSequence(HLSProxy.this)) {
                    setMediaSequenceCorrection(HLSProxy.this,
                            getLastMediaSequence(HLSProxy.this) - mediaSequence + 1);
                    correctedMediaSequence = mediaSequence + getMediaSequenceCorrection(HLSProxy.this);
                }
                setLastMediaSequence(HLSProxy.this, correctedMediaSequence);
                if (correctedMediaSequence != mediaSequence) {
                    line = HLSProxy.HLS_TAG_MEDIA_SEQUENCE + ": " + correctedMediaSequence;
                }
            }
            return line;
        }

        /**
         * Each date tag takes the text after the first colon and removes non-word characters
         * before parsing; an unparsable value throws ParseException, which fails the whole
         * playlist.
         */
        private void checkTimeParameters(String line) throws ParseException {
            if (line.startsWith(HLS_TAG_START)) {
                Date date = isoToDate(line.split(":")[1].replaceAll("[^\\w]", ""));
                if (startDate != null && seekDate != null) {
                    // Counts how far the live start moved between playlists, but only while a seek
                    // is active and a previous start is known.
                    pauseOffset += date.getTime() - startDate.getTime();
                }
                startDate = date;
            } else if (line.startsWith(HLS_TAG_LAST)) {
                liveLastDate = isoToDate(line.split(":")[1].replaceAll("[^\\w]", ""));
            } else if (line.startsWith(HLS_TAG_SEEKABLE_TO)) {
                seekableTime = SystemClock.elapsedRealtime();
                lastSeekableDate = isoToDate(line.split(":")[1].replaceAll("[^\\w]", ""));
            } else if (!isCurrentTimestampSet && line.startsWith(HLS_TAG_TIMESTAMP)) {
                currentTimestamp = isoToDate(line.split(":")[1].replaceAll("[^\\w]", ""));
                isCurrentTimestampSet = true;
                // Uses whole seconds from integer division: a lag of 15.9 s gives 15, which isn't
                // over the limit of 15, while 16 s triggers seekTo on the server's timestamp.
                if (playbackDate != null && (currentTimestamp.getTime() - playbackDate
                        .getTime()) / 1000 > MAX_DIFFERENCE_BETWEEN_SEEK_AND_CURRENT_TIMESTAMP) {
                    seekTo(currentTimestamp);
                }
            } else if (line.startsWith(HLS_TAG_TARGETDURATION)) {
                // The value must be bare digits; anything else throws, and the playlist is
                // reported as a parse error.
                mTargetDuration = Integer.parseInt(line.split(":")[1]);
            }
        }

        @SuppressLint("DefaultLocale")
        private String checkUrls(String line) throws MalformedURLException {
            if (line.startsWith("http://")) {
                URL u = new URL(line);
                if (!(u.getHost().equals("127.0.0.1"))) {
                    line = line.replace(u.toString(), String.format("http://127.0.0.1:%d/%s",
                            getServerPort(HLSProxy.this),
                            u.toString().replace("http://", "")));
                }
            } else if (isPlaylistUrl(HLSProxy.this, line)) {
                String newUrl = getCurrentRequest(HLSProxy.this).resolve(line).toString();
                line = String.format("http://127.0.0.1:%d/%s",
                        getServerPort(HLSProxy.this),
                        newUrl.replace("http://", ""));
            }
            else if (isChunkUrl(HLSProxy.this, line) && CHUNKS_THROUGH_PROXY) {
                String newUrl = getCurrentRequest(HLSProxy.this).resolve(line).toString();
                line = String.format("http://127.0.0.1:%d/%s",
                        getServerPort(HLSProxy.this),
                        newUrl.replace("http://", ""));
            }
            return line;
        }

        /**
         * Lines are checked in a set order: the pending variant skip, then discontinuity capture,
         * then bandwidth filtering, then tag handling and URL rewriting. Any exception from the
         * checks returns null so the raw playlist is served. Output lines end with CRLF.
         */
        private byte[] performChecks(InputStream in) throws IOException {
            BufferedReader readBuffer = new BufferedReader(new InputStreamReader(in));
            StringBuilder sb = new StringBuilder();

            // set m3u8 flags to false
            isCurrentTimestampSet = false;
            isLiveEnd = false;
            isEndlist = false;

            String line;
            while ((line = readBuffer.readLine()) != null) {
                // skip the playlist url that follows an ignored bandwidth entry
                if (isSkipNextLine(HLSProxy.this) && isPlaylistUrl(HLSProxy.this, line)) {
                    setSkipNextLine(HLSProxy.this, false);
                    continue;
                }

                if (discontinuity && isChunkUrl(HLSProxy.this, line)) {
                    discontinuity = false;
                    // The raw server line is used, before rewriting; e.g. a/b/seg7.ts gives
                    // /seg7.ts, and a line with no slash is kept whole.
                    int index = line.lastIndexOf("/");
                    if(index == -1) {
                        pendingSeekSuffix = line;
                    } else {
                        pendingSeekSuffix = line.substring(index);
                    }
                }

                Matcher matcher = PATTERN_BANDWIDTH.matcher(line);

                // deleting ignored bandwidths
                if (matcher.find() && IGNORED_BANDWIDTHS.contains(Integer.valueOf(matcher.group(1)))) {
                    setSkipNextLine(HLSProxy.this, true);
                    continue;
                }

                if (line.startsWith(HLS_TAG_DISCONTINUITY)) {
                    discontinuity = true;
                    pendingSeekSuffix = null;
                    continue;
                }

                try {
                    checkTimeParameters(line);

                    checkHighlights(line);

                    checkLiveEnd(line);

                    line = checkUrls(line);

                    line = checkMediaSequence(line);
                } catch (MalformedURLException | ParseException e) {
                    reportParseError();
                    return null;
                } catch (RuntimeException e) {
                    reportParseError();
                    return null;
                }
                sb.append(line);
                sb.append("\r\n");
            }

            liveEnded = isLiveEnd;
            playlistEnded = isEndlist;

            // seek to the live start if the live has ended
            if (liveEnded && seekDate == null && currentTimestamp == null) {
                seekTo(startDate);
            }

            // Encoded with the platform default charset.
            return sb.toString().getBytes();
        }

        /**
         * Sends the request URI and the raw playlist text so the failing input can be inspected.
         */
        private void reportParseError() {
            if (getOnProxyErrorListener(HLSProxy.this) != null) {
                getOnProxyErrorListener(HLSProxy.this).onProxyError(ProxyError.PARSE_ERROR,
                        getCurrentRequest(HLSProxy.this).toString(),
                        new String(playlist)
                );
            }
        }

        /**
         * Reads the whole body into memory in 8 KB reads; it must run before parse.
         */
        public void fetch(InputStream in) throws IOException {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            bos.flush();
            playlist = bos.toByteArray();
            bos.close();
        }

        public byte[] get() {
            return parsedPlaylist == null ? playlist : parsedPlaylist;
        }

        /**
         * Throws IllegalStateException if fetch wasn't called. If the rewritten playlist is
         * byte-identical to the previous one for over twice the target duration (12000 ms for a 6
         * s target), it throws PlaylistUnchangedException. parsedPlaylist is already set at that
         * point, so get still returns the rewritten bytes.
         */
        public void parse() throws IOException {
            if (playlist == null) {
                throw new IllegalStateException();
            }

            ByteArrayInputStream bis = new ByteArrayInputStream(playlist);
            parsedPlaylist = performChecks(bis);

            if (parsedPlaylist != null) {
                if (getCurrentPlaylist(HLSProxy.this) == null
                        || !Arrays.equals(parsedPlaylist, getCurrentPlaylist(HLSProxy.this))) {
                    setCurrentPlaylist(HLSProxy.this, parsedPlaylist);
                    setCurrentPlaylistFetchTime(HLSProxy.this, System.currentTimeMillis());
                } else if (getCurrentPlaylistFetchTime(HLSProxy.this) > 0
                        && getTargetDuration(HLSProxy.this) > 0
                        && System.currentTimeMillis() - getCurrentPlaylistFetchTime(HLSProxy.this)
                        > getTargetDuration(HLSProxy.this) * 2 * 1000) {
                    throw new PlaylistUnchangedException();
                }
            }
            bis.close();

            if (startDate != null && lastSeekableDate != null && getOnTimestampSetListener(HLSProxy.this) != null) {
                getOnTimestampSetListener(HLSProxy.this).OnTimestampSet();
            }
        }
    }

    /**
     * Extends IOException, and processRequest catches it to report the stall while still sending
     * the playlist.
     */
    public class PlaylistUnchangedException extends IOException {
    }

    public interface OnHighlightAddedListener {
        public void onHighlightAdded(String location);
    }

    private static final Pattern PATTERN_HIGHLIGHTS = Pattern.compile("#X-IPLA-HIGHLIGHT-(\\S+): ");
    /**
     * Captures an existing start= value up to the next & or whitespace, so requestFilter can
     * replace it.
     */
    private static final Pattern PATTERN_SEEK = Pattern.compile("start=([^&\\s]+)");
    private int mHighlightCount;
    private String mHighlightLocation;

    /**
     * Seconds the server timestamp may lead the requested playback time before the parser jumps to
     * it.
     */
    private static final int MAX_DIFFERENCE_BETWEEN_SEEK_AND_CURRENT_TIMESTAMP = 15;

    private String dateToIso(Date date) {
        return DATE_FORMAT.format(date);
    }

    private Date isoToDate(String str) throws ParseException {
        return DATE_FORMAT.parse(str);
    }

    public int getPort() {
        return mPort;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getLastSeekableDate() {
        return lastSeekableDate;
    }

    /**
     * Adds a URL-encoded userid only to playlist URLs that lack one, and retries until a 200 with
     * a body arrives or six attempts are used. It can return null, when every attempt threw or
     * came back empty, or a non-200 response; callers must handle both.
     */
    private HttpResponse download(String url) throws IOException {
        if (mUserID != null && mUserID.length() > 0 && isPlaylist(url) && !url.contains("userid=")) {
            String param = URLEncoder.encode(mUserID, "UTF-8");
            url = (url.contains("?")) ? (url + "&userid=" + param) : (url + "?userid=" + param);
        }
        HttpGet httpGet = new HttpGet(url);

        if (mUserAgent != null) {
            httpGet.setHeader("User-Agent", mUserAgent);
        }

        HttpResponse httpResponse = null;
        int numOfDownloadAttempts = 0;

        while ((httpResponse == null || httpResponse.getStatusLine().getStatusCode() != HttpStatus.SC_OK)
                && numOfDownloadAttempts <= NUM_OF_DOWNLOAD_RETRIES) {
            numOfDownloadAttempts++;

            if (numOfDownloadAttempts > 1) {
                // give server time to recover, longer after a '5xx' response
                try {
                    int workingTime = 0; // time to wait before the next attempt
                    if (httpResponse != null) {
                        // Drains the previous failed body before retrying, which releases its
                        // pooled connection.
                        httpResponse.getEntity().consumeContent();
                        if (httpResponse.getStatusLine().getStatusCode() >= HttpStatus.SC_INTERNAL_SERVER_ERROR) {
                            workingTime = (int) (SLEEP_AFTER_WRONG_RESPONSE * Math.random());
                            workingTime = workingTime + (SLEEP_AFTER_WRONG_RESPONSE) * numOfDownloadAttempts;
                        } else {
                            workingTime = SLEEP_AFTER_WRONG_RESPONSE;
                        }
                    } else {
                        workingTime = SLEEP_AFTER_WRONG_RESPONSE;
                    }

                    Thread.sleep(workingTime);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            try {
                httpResponse = mHttp.execute(httpGet);

                if (httpResponse != null){
                    // A Content-Length of 0 counts as a failed attempt and is retried, while an
                    // unknown length (-1) is accepted.
                    if (httpResponse.getEntity() == null || httpResponse.getEntity().getContentLength() == 0) {
                        if (httpResponse.getEntity() != null) {
                            httpResponse.getEntity().consumeContent();
                        }
                        httpResponse = null;
                        if (this.mOnProxyErrorListener != null) {
                            this.mOnProxyErrorListener.onProxyError(ProxyError.WRONG_RESPONSE, url, HLS_ERROR_EMPTY_CHUNK, numOfDownloadAttempts <= NUM_OF_DOWNLOAD_RETRIES);
                        }
                    }
                }

                if (mOnProxyErrorListener != null) {
                    if (httpResponse != null) {
                        if (httpResponse.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
                            this.mOnProxyErrorListener.onProxyError(ProxyError.WRONG_RESPONSE, url, httpResponse.getStatusLine().getStatusCode(), numOfDownloadAttempts <= NUM_OF_DOWNLOAD_RETRIES);
                        }
                    }
                }
            } catch (ClientProtocolException e) {
                // Counted but not reported to the listener.
                mExceptionInARow++;

            } catch (InterruptedIOException e) {
                //timeout exceeded
                mExceptionInARow++;
                if (this.mOnProxyErrorListener != null) {
                    this.mOnProxyErrorListener.onProxyError(ProxyError.TIMEOUT_EXCEEDED, url, e, numOfDownloadAttempts <= NUM_OF_DOWNLOAD_RETRIES, mExceptionInARow);
                }
            } catch (IOException e) {
                //failed to download playlist / chunk
                mExceptionInARow++;
                if (mOnProxyErrorListener != null) {
                    mOnProxyErrorListener.onProxyError(ProxyError.SERVER_ERROR, url, e, numOfDownloadAttempts <= NUM_OF_DOWNLOAD_RETRIES, mExceptionInARow);
                }
            }
        }
        return httpResponse;
    }

    /**
     * Substring tests, so a match anywhere in the URL, query included, counts.
     */
    private boolean isPlaylist(String url) {
        return url.contains(".m3u8");
    }

    private boolean isChunk(String url) {
        return url.contains(".ts");
    }

    public boolean isPlayingLive() {
        return playbackDate == null;
    }

    /**
     * Binds an ephemeral loopback port with a 5 s accept timeout, and those timeouts drive the
     * restart logic in run. If binding fails it returns early and mSocket stays null, so start
     * throws. The HttpClient has only an http scheme registered.
     */
    public void init() {
        try {
            mSocket = new ServerSocket(0, 50, InetAddress.getByAddress(new byte[]{127, 0, 0, 1}));
            mSocket.setSoTimeout(5000);
            mPort = mSocket.getLocalPort();
            mProxyRestarting = false;
        } catch (IOException e) {
            return;
        }

        // initialize HttpClient
        SchemeRegistry schemeRegistry = new SchemeRegistry();
        schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
        ThreadSafeClientConnManager cm = new ThreadSafeClientConnManager(new BasicHttpParams(), schemeRegistry);
        mHttp = new DefaultHttpClient(cm, new BasicHttpParams());

        // set connection and download timeouts
        HttpParams httpParams = mHttp.getParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, CONNECTION_TIMEOUT);
        HttpConnectionParams.setSoTimeout(httpParams, DOWNLOAD_TIMEOUT);
    }

    public boolean isRunning() {
        return mIsRunning;
    }

    /**
     * Pausing with the clock stopped sets seekDate to lastSeekableDate. Pausing with it running
     * advances seekDate by the whole seconds played, unless a seek is pending; e.g. a startTime of
     * 10000 and a pause at 73500 add 63 s. Resuming restarts the clock and subtracts the paused
     * length from pauseOffset.
     */
    public void pause(boolean isPaused) {
        if (isPaused == mIsPaused) {
            return;
        }

        if (isPaused) {
            if (startTime == 0) {
                seekDate = lastSeekableDate;
            }
            pauseTime = SystemClock.elapsedRealtime();

            if (seekDate != null && startTime != 0) {
                if (!mIsSeekRequested) {
                    seekDate = new Date(seekDate.getTime() + (pauseTime - startTime) / 1000 * 1000);
                }
                startTime = 0;
            }
        } else {
            startTime = SystemClock.elapsedRealtime();

            long diff = SystemClock.elapsedRealtime() - pauseTime;
            pauseOffset -= diff;
        }

        mIsPaused = isPaused;
    }

    @Override
    public void run() {
        while (mIsRunning) {
            Socket client = null;
            try {
                // accept connection from client
                client = mSocket.accept();
                mSocketExceptionOccurrence = 0;
                if (client == null) {
                    continue;
                }

                // read request
                HttpRequest request = readRequest(client);
                if (request == null) {
                    client.close();
                    continue;
                }

                // Must be set before processRequest, because the parser resolves relative playlist
                // lines against it.
                mCurrentRequest = new URI(request.getRequestLine().getUri());

                // check if requests limit exceeded
                mLastRequestsDates.add(new Date());
                if (mLastRequestsDates.size() == MAX_REQUESTS_NUM) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.SECOND, -1 * MAX_REQUEST_PER_X_SECONDS);
                    if (mLastRequestsDates.get(0).after(calendar.getTime())) {
                        // too many requests in small amount of time
                        if (mOnProxyErrorListener != null) {
                            mOnProxyErrorListener.onProxyError(ProxyError.TOO_MANY_REQUESTS, mCurrentRequest.toString());
                        }
                        Thread.sleep(125);
                    }
                }
                processRequest(request, client);

            } catch (SocketTimeoutException e) {
				e.printStackTrace();

                // More than 3 timeouts in a row, about 20 s with no connection, stop the proxy and
                // tell the listener once, from a new thread, with TIMEOUT_EXCEEDED and no
                // arguments.
                if (++mSocketExceptionOccurrence > 3) {
                    stop(false);
                    if (!launched) {
                        launched = true;
                        new Thread(new Runnable() {
                            @Override
                            public void run(){
                                mProxyRestarting = true;
                                OnProxyErrorListener listener = getOnProxyErrorListener(HLSProxy.this);
                                if (listener != null) {
                                    listener.onProxyError(ProxyError.TIMEOUT_EXCEEDED);
                                }
                            }
                        }).start();
                    }
                }
            } catch (SocketException e) {
                e.printStackTrace();

            } catch (IOException e) {
                e.printStackTrace();

            } catch (URISyntaxException e) {
                e.printStackTrace();

            } catch (ParseException e) {
                e.printStackTrace();

            } catch (InterruptedException e) {
                e.printStackTrace();

            } catch (Throwable e) {
                e.printStackTrace();

                if (mOnProxyErrorListener != null) {
                    mOnProxyErrorListener.onProxyError(ProxyError.UNKNOWN_EXCEPTION, e);
                }
            }

            try {
                if (client != null) {
                    client.close();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        // After the loop ends, the server socket and connection pool are closed, so serving again
        // needs init to create new ones.
        try {
            mSocket.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        mHttp.getConnectionManager().shutdown();
    }

    /**
     * Offsets from the server timestamp if known, otherwise from seekDate, and does nothing when
     * both are null; e.g. seekBy(-30) lands 30 s before the current timestamp. Unlike seekTo, it
     * leaves pauseOffset unchanged.
     */
    public void seekBy(int seconds) {
        if (currentTimestamp == null && seekDate == null) {
            return;
        }

        Calendar calendar = Calendar.getInstance();
        if(currentTimestamp != null) {
            calendar.setTime(currentTimestamp);
        } else {
            calendar.setTime(seekDate);
        }
        calendar.add(Calendar.SECOND, seconds);

        seekDate = calendar.getTime();

        mIsSeekRequested = true;
        mCurrentPlaylistFetchTime = 0;
        mCurrentPlaylist = null;
    }

    /**
     * The date must be non-null; it is copied, and the new position applies from the next playlist
     * request.
     */
    public void seekTo(Date date) {
        seekDate = new Date(date.getTime());
        pauseOffset = 0;

        mIsSeekRequested = true;
        mCurrentPlaylistFetchTime = 0;
        mCurrentPlaylist = null;
    }

    /**
     * Returns to the live edge: the next playlist request passes through unchanged and clears
     * playbackDate.
     */
    public void seekToCurrent() {
        seekDate = null;
        pauseOffset = 0;
        startTime = 0;

        mIsSeekRequested = false;
        mCurrentPlaylistFetchTime = 0;
        mCurrentPlaylist = null;
    }

    public void setOnHighlightAddedListener(OnHighlightAddedListener listener) {
        mOnHighlightAddedListener = listener;
    }

    public void setOnProxyErrorListener(OnProxyErrorListener listener) {
        mOnProxyErrorListener = listener;
    }

    public void setOnTimestampSetListener(OnTimestampSetListener listener) {
        mOnTimestampSetListener = listener;
    }

    public void setUserAgent(String userAgent) {
        mUserAgent = userAgent;
    }

    public void setUserID(String userID) {
        mUserID = userID;
    }

    /**
     * Requires a successful init; each call starts a new thread running run.
     */
    public void start() {
        mIsRunning = true;

        if (mSocket == null) {
            throw new IllegalStateException("hls proxy nie zostalo zainicjalizowane!");
        }

        mThread = new Thread(this);
        mThread.start();
        mExceptionInARow = 0;
    }

    /**
     * The loop checks the cleared flag only between connections, so it ends once the current
     * accept returns or hits its 5 s timeout. Passing true waits up to 5 s for that. It throws if
     * start was never called.
     */
    public void stop(boolean wait) {
        mIsRunning = false;

        if (mThread == null) {
            throw new IllegalStateException("hls proxy nie zostalo wystartowane!");
        }

        mThread.interrupt();
        if (wait) {
            try {
                mThread.join(5000);
            } catch (InterruptedException e) {
            }
        }
    }

    private HttpRequest readRequest(Socket client) {
        HttpRequest ret = null;
        String line;

        try {
            InputStream input = client.getInputStream();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(input), 8192);

            line = bufferedReader.readLine();
        } catch (IOException e) {
            return null;
        }

        if (line == null) {
            return null;
        }

        StringTokenizer st = new StringTokenizer(line);
        String requestLine = st.nextToken();
        String uri = "http://" + st.nextToken().substring(1);

        uri = requestFilter(uri);

        ret = new BasicHttpRequest(requestLine, uri);
        return ret;
    }

    private void processRequest(HttpRequest request, Socket client) throws IOException, ParseException {
        if (request == null) {
            return;
        }

        String uri = request.getRequestLine().getUri();

        // When the player reaches the segment after a discontinuity, seeks to the server timestamp
        // or, failing that, the last seekable date; if neither is known, the suffix stays pending.
        if (pendingSeekSuffix != null && uri.contains(pendingSeekSuffix)) {
            if (currentTimestamp != null) {
                seekTo(currentTimestamp);
                pendingSeekSuffix = null;
            } else if (lastSeekableDate != null) {
                seekTo(lastSeekableDate);
                pendingSeekSuffix = null;
            }
        }

        // On null, nothing is written and run closes the socket, so the player sees a dropped
        // connection.
        HttpResponse response = download(uri);
        if (response == null) {
            if (mOnProxyErrorListener != null) {
                mOnProxyErrorListener.onProxyError(ProxyError.SERVER_ERROR, uri, new Exception("response is null"), false);
            }
            return;
        }

        if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
            response.getEntity().consumeContent();
            return;
        }

        InputStream content = response.getEntity().getContent();

        PlaylistParser pp = null;
        // Playlists are buffered and rewritten; every other body is streamed through as it
        // arrives.
        if (isPlaylist(uri)) {
            pp = new PlaylistParser();
            try {
                pp.fetch(content);
                pp.parse();
            } catch (PlaylistUnchangedException e) {
                if (mOnProxyErrorListener != null) {
                    mOnProxyErrorListener.onProxyError(ProxyError.SERVER_ERROR, e);
                }
            } finally {
                if (content != null) {
                    content.close();
                }
            }
        }

        StatusLine statusLine = response.getStatusLine();
        HttpResponse httpResponse = new BasicHttpResponse(statusLine);
        httpResponse.setHeaders(response.getAllHeaders());
        StringBuilder sb = new StringBuilder();
        sb.append(httpResponse.getStatusLine().toString()).append("\r\n");

        Header[] allHeaders = httpResponse.getAllHeaders();
        for (Header header : allHeaders) {
            String name = header.getName();
            // Playlist bodies change size, so the upstream Content-Length is replaced after the
            // loop. Transfer-Encoding is dropped because the body is written unchunked, and
            // Connection is replaced by Close since each socket serves one request.
            if (pp != null && name.equals("Content-Length")) {
                continue;
            }

            if (name.equalsIgnoreCase("Transfer-Encoding")) {
                continue;
            }

            if (!name.equals("Connection")) {
                sb.append(name).append(": ").append(header.getValue()).append("\r\n");
            }
        }

        if (pp != null) {
            sb.append("Content-Length: ").append(pp.get().length).append("\r\n");
        }

        sb.append("Connection: Close").append("\r\n").append("\r\n");
        try {
            byte[] buff = sb.toString().getBytes();
            client.getOutputStream().write(buff);
        } catch (Throwable e) {
            return;
        }

        try {
            if (pp != null) {
                try {
                    client.getOutputStream().write(pp.get());
                } catch (Throwable e) {
                    return;
                }
            } else {
                // Headers have already been sent, so an empty body can only be reported, not
                // retried.
                int read = 0, total = 0;
                byte[] b = new byte[8192];
                while ((read = content.read(b, 0, b.length)) != -1) {
                    // a failed write means the client is gone
                    try {
                        client.getOutputStream().write(b, 0, read);
                    } catch (Throwable e) {
                        return;
                    }
                    if(read != -1) {
                        total += read;
                    }
                }
                if(total == 0) {
                    if(mOnProxyErrorListener != null) {
                        mOnProxyErrorListener.onProxyError(ProxyError.WRONG_RESPONSE, uri, HLS_ERROR_EMPTY_CHUNK, false);
                    }
                    return;
                }
            }
        } catch (Throwable e) {
            // Reported only while the socket still looks open, so a player that disconnects raises
            // no error.
            if (client.isConnected() && !client.isOutputShutdown() && mOnProxyErrorListener != null) {
                mOnProxyErrorListener.onProxyError(ProxyError.SERVER_ERROR, uri, e, false);
            }
            return;
        } finally {
            // Playlist content was already closed after parsing, so only streamed bodies are
            // closed here.
            if (pp == null && content != null) {
                content.close();
            }
        }

        try {
            client.getOutputStream().flush();
        } catch (Throwable e) {
        }
    }

    /**
     * With no seek active, playback is live and the URL passes through. For playlists, the first
     * request after a seek starts the clock with delta 0, and later ones add the whole seconds
     * elapsed unless paused; e.g. seekDate T and a clock started 42.7 s ago give start=T+42s. An
     * existing start= value is replaced, otherwise the parameter is appended.
     */
    private String requestFilter(String url) {
        if (seekDate == null) {
            playbackDate = null;
            return url;
        }

        if (!isPlaylist(url)) {
            return url;
        }
        int delta = 0;
        if (mIsSeekRequested) {
            mIsSeekRequested = false;
            startTime = SystemClock.elapsedRealtime();
        } else if (!mIsPaused && startTime != 0) {
            delta = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(seekDate);
        calendar.add(Calendar.SECOND, delta);
        playbackDate = calendar.getTime();
        lastRequestTime = SystemClock.elapsedRealtime();

        Matcher matcher = PATTERN_SEEK.matcher(url);
        if (matcher.find()) {
            url = url.replace(matcher.group(1), dateToIso(playbackDate));
        } else {
            url += (url.contains("?")) ? "&" : "?";
            url += "start=" + dateToIso(playbackDate);
        }
        return url;
    }


    /**
     * These static accessors take the instance explicitly and give the inner parser and other
     * callers access to private state; each setter returns the value it assigned.
     */
    public static Pattern getBandwidthPattern() {
        return PATTERN_BANDWIDTH;
    }

    public static OnProxyErrorListener getOnProxyErrorListener(HLSProxy h) {
        return h.mOnProxyErrorListener;
    }

    public static Set getIgnoredBandwidths() {
        return IGNORED_BANDWIDTHS;
    }

    public static Pattern getHighlightsPattern() {
        return PATTERN_HIGHLIGHTS;
    }

    public static int getHighlightCount(HLSProxy h) {
        return h.mHighlightCount;
    }

    public static OnHighlightAddedListener getOnHighlightAddedListener(HLSProxy h) {
        return h.mOnHighlightAddedListener;
    }

    public static String setHighlightLocation(HLSProxy h, String loc) {
        return h.mHighlightLocation = loc;
    }

    public static int setHighlightCount(HLSProxy h, int count) {
        return h.mHighlightCount = count;
    }

    public static String getHighlightLocation(HLSProxy h) {
        return h.mHighlightLocation;
    }

    public static URI getCurrentRequest(HLSProxy h) {
        return h.mCurrentRequest;
    }

    public static Date parseIsoDate(HLSProxy h, String date) throws ParseException {
        return h.isoToDate(date);
    }

    public static int getMediaSequenceCorrection(HLSProxy h) {
        return h.mMediaSequenceCorrection;
    }

    public static int setMediaSequenceCorrection(HLSProxy h, int correction) {
        return h.mMediaSequenceCorrection = correction;
    }

    public static int getLastMediaSequence(HLSProxy h) {
        return h.mLastMediaSequence;
    }

    public static int setLastMediaSequence(HLSProxy h, int mediaSequence) {
        return h.mLastMediaSequence = mediaSequence;
    }

    public static int getServerPort(HLSProxy h) {
        return h.getPort();
    }

    /**
     * isPlaylistUrl and isChunkUrl apply the same substring tests as isPlaylist and isChunk.
     */
    public static boolean isPlaylistUrl(HLSProxy h, String url) {
        return h.isPlaylist(url);
    }

    public static boolean isChunkUrl(HLSProxy h, String url) {
        return h.isChunk(url);
    }

    /**
     * Stores the array reference; the parser compares later playlists against it with
     * Arrays.equals.
     */
    public static byte[] setCurrentPlaylist(HLSProxy h, byte[] playlist) {
        return h.mCurrentPlaylist = playlist;
    }

    public static byte[] getCurrentPlaylist(HLSProxy h) {
        return h.mCurrentPlaylist;
    }

    public static long getCurrentPlaylistFetchTime(HLSProxy h) {
        return h.mCurrentPlaylistFetchTime;
    }

    public static long setCurrentPlaylistFetchTime(HLSProxy h, long t) {
        return h.mCurrentPlaylistFetchTime = t;
    }

    public static boolean isSkipNextLine(HLSProxy h) {
        return h.skipNextLine;
    }

    public static int getTargetDuration(HLSProxy h) {
        return h.mTargetDuration;
    }

    public static int setTargetDuration(HLSProxy h, int targetDuration) {
        return h.mTargetDuration = targetDuration;
    }

    public static OnTimestampSetListener getOnTimestampSetListener(HLSProxy h) {
        return h.mOnTimestampSetListener;
    }

    /**
     * Written and read across playlists by performChecks to drop the URL line after an ignored
     * variant.
     */
    public static boolean setSkipNextLine(HLSProxy h, boolean skipNextLine) {
        return h.skipNextLine = skipNextLine;
    }
}
