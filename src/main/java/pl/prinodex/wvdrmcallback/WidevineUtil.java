/*
 * Sends one HTTP request through an ExoPlayer HttpDataSource and returns the whole response body
 * as bytes.
 */
package pl.prinodex.wvdrmcallback;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DataSourceInputStream;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

class WidevineUtil {

    public static byte[] fetchBytes(HttpDataSource.Factory factory, String url, byte[] data, Map requestProperties) throws IOException {
        HttpDataSource mediaDrmCallback = factory.createDataSource();
        if (requestProperties != null) {
            // Each entry becomes a request header; a key or value that is not a String throws
            // ClassCastException.
            Iterator<Map.Entry<String, String>> iterator = requestProperties.entrySet().iterator();
            for ( ; iterator.hasNext(); ) {
                Map.Entry<String, String> next = iterator.next();
                mediaDrmCallback.setRequestProperty(next.getKey(), next.getValue());
            }
        }
        // data is sent as the request body, and the length is unset so the response is read to its
        // end.
        DataSpec dataSpec = new DataSpec(Uri.parse(url), data, 0, 0, C.LENGTH_UNSET, null, 1);
        DataSourceInputStream stream = new DataSourceInputStream(mediaDrmCallback, dataSpec);
        try {
            return Util.toByteArray(stream);
        } finally {
            // The stream is closed even when reading fails, and errors from closing are ignored.
            Util.closeQuietly(stream);
        }
    }
}
