/*
 * Classifies a media URL so a player can be chosen. getExtensionType looks only at the path before
 * any query string. getMediaType builds on that result, downloading a DASH manifest to learn
 * whether it is live, or an HLS playlist to look for the IRDETO_PLAYLIST_HEADER marker. Both
 * results are cached after the first call, so getExtensionType must run before getMediaType, and
 * isLive means something only after getMediaType. Network errors are caught, stored in
 * mExceptionMessage and turned into a null, empty or false result.
 */
package pl.prinodex.flexiplayercore.player;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;

public class MediaTypeExtractor {

    private final String mUrl;

    private final String mUserAgent;

    private static final String PARAM_CONNECTION = "Connection";

    private static final String PARAM_RANGE = "Range";

    private static final String PARAM_UA = "User-Agent";

    /**
     * downloadBytes completes this with an end offset, so a request for 11 sends "bytes=0-11".
     */
    private static final String PROPERTY_BYTE_RANGE = "bytes=0-";

    private static final String PROPERTY_CLOSE = "close";

    private static final String GET = "GET";

    /**
     * Milliseconds; downloadBytes uses it for both connect and read timeouts.
     */
    private static final int CONNETION_TIMEOUT = 15000;

    private static final byte[] FTYP_HEADER = new byte[]{'f', 't', 'y', 'p'};

    private static final int FTYP_HEADER_START = 4;

    private static final int FTYP_HEADER_BYTES = 12;

    /**
     * Upper bound of 10240 bytes on what downloadBytes keeps. Longer bodies are still read to the
     * end, but the excess is dropped.
     */
    private static final int MAX_BUFFER = 10 * 1024;

    private static final int ALL_BYTES = -1;

    private static final String MP4 = ".mp4";

    private static final String DASH = ".mpd";

    private static final String DASH_ALTERNATIVE = ".livx";

    private static final String HLS = ".m3u8";

    private static final String IRDETO_PLAYLIST_HEADER = "#X-IRDETO-PROTECT-HEADER";

    private static final String WIDEVINE_PLAYLIST_TYPE = "type";

    private static final String WIDEVINE_PLAYLIST_TYPE_STATIC = "static";

    private static final String WIDEVINE_PLAYLIST_TYPE_DYNAMIC = "dynamic";

    private static final String HTTP = "HTTP";

    private boolean mIsLive = false;

    private ExtensionType mExtensionType = ExtensionType.UNTESTED;

    private MediaType mMediaType = MediaType.UNTESTED;

    private int mResponseCode = 200;

    private String mExceptionMessage = null;



    public enum ExtensionType {
        UNTESTED,
        UNSUPPORTED,
        MP4,
        HLS,
        DASH
    }

    public enum MediaType {
        UNTESTED,
        UNSUPPORTED,
        ANDROID,
        IRDETO,
        DASH
    }

    public MediaTypeExtractor(final String url, final String userAgent) {
        mUrl = url;
        mUserAgent = userAgent;
    }

    /**
     * Drops the query string so extension checks see only the path; "a/b.mpd?t=1" gives "a/b.mpd".
     */
    private String getPath(final String url) {
        final String[] split = url.split("\\?");
        return split[0];
    }

    /**
     * Copies length bytes to offset and silently drops whatever would pass the end of finalBuffer.
     * With a 10240-byte buffer, offset 10000 and length 500, only 240 bytes land.
     */
    private void putToFinalBuffer(byte[] bytes, byte[] finalBuffer, int offset, int length) {
        for (int i = 0; i < length; i++) {
            if (offset + i >= finalBuffer.length) {
                break;
            }
            finalBuffer[i + offset] = bytes[i];
        }
    }

    private boolean areEqualBytes(byte[] bytes, final int offset, final byte[] pattern) {
        for (int i = 0; i < pattern.length; i++) {
            if (bytes[i + offset] != pattern[i]) {
                return false;
            }
        }
        return true;
    }

    private byte[] downloadBytes(int bytes) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(mUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestProperty(PARAM_UA, mUserAgent);
            connection.setConnectTimeout(CONNETION_TIMEOUT);
            connection.setReadTimeout(CONNETION_TIMEOUT);
            connection.setRequestMethod(GET);
            connection.setDoOutput(false);
            connection.setDoInput(true);
            connection.setInstanceFollowRedirects(true);
            if (bytes != ALL_BYTES) {
                connection.setRequestProperty(PARAM_RANGE, PROPERTY_BYTE_RANGE + Integer.valueOf(bytes).toString());
            }
            connection.connect();
            // Only 200 and 206 count as success; any other status returns null without storing a
            // message.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK && connection.getResponseCode() != HttpURLConnection.HTTP_PARTIAL) {
                return null;
            } else {
                int finalLength = connection.getContentLength();
                // An unknown content length (-1) becomes Integer.MAX_VALUE so the loop runs until
                // the stream ends.
                if (finalLength < 0) {
                    finalLength = Integer.MAX_VALUE;
                }
                InputStream stream = connection.getInputStream();
                // Both buffers are sized to the content length capped at MAX_BUFFER. A length of
                // 4000 gives 4000 bytes. A length of 50000 gives 10240, so only the first 10240 of
                // the 50000 bytes read are kept.
                byte[] finalBuffer = new byte[finalLength <= MAX_BUFFER ? finalLength : MAX_BUFFER];
                byte[] buffer = new byte[finalLength <= MAX_BUFFER ? finalLength : MAX_BUFFER];
                int downloaded = 0;
                while (downloaded < finalLength) {
                    int read = stream.read(buffer);
                    // A zero-byte read is retried, while a negative one marks the end of the
                    // stream.
                    if (read == 0) {
                        continue;
                    }
                    if (read < 0) {
                        break;
                    }
                    putToFinalBuffer(buffer, finalBuffer, downloaded, read);
                    downloaded += read;
                }
                // Trims the result when the stream ended before the buffer was full.
                return downloaded < finalBuffer.length ? Arrays.copyOf(finalBuffer, downloaded) : finalBuffer;
            }
        } catch (MalformedURLException e) {
            mExceptionMessage = e.getMessage();
        } catch (IOException e) {
            mExceptionMessage = e.getMessage();
        } catch (Exception e) {
            mExceptionMessage = e.getMessage();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;

    }

    public boolean isLocalFile() {
        return mUrl.startsWith("file://");
    }

    public boolean isReachable() {
        HttpURLConnection connection = null;
        try {
            if(isLocalFile()) {
                // local file does not need to be reachable
                return true;
            }
            URL url = new URL(mUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestProperty(PARAM_UA, mUserAgent);
            connection.setRequestProperty(PARAM_CONNECTION, PROPERTY_CLOSE);
            connection.setConnectTimeout(CONNETION_TIMEOUT);
            connection.connect();
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                return true;
            }
        } catch (MalformedURLException e) {
            mExceptionMessage = e.getMessage();
        } catch (IOException e) {
            mExceptionMessage = e.getMessage();
        } catch (Exception e) {
            mExceptionMessage = e.getMessage();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return false;
    }

    public ExtensionType getExtensionType() {
        String path = getPath(mUrl);
        // Computed once; later calls return the cached value even when nothing matched.
        if (mExtensionType == ExtensionType.UNTESTED) {
            mExtensionType = ExtensionType.UNSUPPORTED;
            // Local files count as DASH for .mpd or .livx and as MP4 for any other name.
            if (isLocalFile() == true) {
                if (path.endsWith(DASH) || path.endsWith(DASH_ALTERNATIVE)) {
                    mExtensionType = ExtensionType.DASH;
                } else {
                    mExtensionType = ExtensionType.MP4;
                }
            } else if (path.endsWith(MP4)) {
                mExtensionType = ExtensionType.MP4;
            } else if (path.endsWith(DASH) || path.endsWith(DASH_ALTERNATIVE)) {
                mExtensionType = ExtensionType.DASH;
            } else if (path.contains(HLS)) {
                mExtensionType = ExtensionType.HLS;
            }
        }
        return mExtensionType;
    }

    /**
     * Decodes with the platform default charset and keeps at most MAX_BUFFER bytes; a failed
     * download yields "".
     */
    private String getPlaylistAsString() {
        byte[] playlist = downloadBytes(ALL_BYTES);
        if(playlist != null) {
            return new String(playlist);
        }
        return "";
    }

    public MediaType getMediaType() {
        if (mMediaType == MediaType.UNTESTED) {
            mMediaType = MediaType.UNSUPPORTED;
            // Switches on the cached extension type without computing it, so UNTESTED falls
            // through and leaves UNSUPPORTED cached.
            switch (mExtensionType) {
                case DASH:
                    mMediaType = MediaType.DASH;
                    if (isLocalFile() == false) {
                        String playlist = getPlaylistAsString();
                        // Reads the MPD type attribute, where dynamic means live. For
                        // type="dynamic" the substring starts two characters after the word,
                        // skipping =", and takes seven characters, giving dynamic. For
                        // type="static" it gives static" and so is not live. Local files and
                        // manifests without the word leave mIsLive false.
                        int playlistTypeStart = playlist.indexOf(WIDEVINE_PLAYLIST_TYPE);
                        if (playlistTypeStart != -1) {
                            String playlistType = playlist.substring(playlistTypeStart + WIDEVINE_PLAYLIST_TYPE.length() + 2, playlistTypeStart + WIDEVINE_PLAYLIST_TYPE.length() + 2 + WIDEVINE_PLAYLIST_TYPE_DYNAMIC.length());
                            if (playlistType.equals(WIDEVINE_PLAYLIST_TYPE_DYNAMIC)) {
                                mIsLive = true;
                            } else {
                                mIsLive = false;
                            }
                        }
                    }
                    break;
                case MP4:
                    mMediaType = MediaType.ANDROID;
                    mIsLive = false;
                    break;
                case HLS:
                    // HLS always counts as live; the playlist is checked only for the
                    // IRDETO_PLAYLIST_HEADER marker.
                    String header = getPlaylistAsString();
                    if (header.contains(IRDETO_PLAYLIST_HEADER) == true) {
                        mMediaType = MediaType.IRDETO;
                    } else {
                        mMediaType = MediaType.ANDROID;
                    }
                    mIsLive = true;
                    break;
            }
        }
        return mMediaType;
    }

    /**
     * False until getMediaType has run.
     */
    public boolean isLive() {
        return mIsLive;
    }

}
