/*
 * Copies a stream into a byte array through an 8 KB buffer until read returns -1. The stream is
 * closed in finally, even when a read throws, and the whole content is held in memory.
 */
package pl.prinodex.polsatsport.player.Utilities;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class IOUtils {

    /**
     * Reads the stream to its end and closes it.
     */
    public static byte[] convertInputStreamToByteArray(InputStream inputStream) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[8 * 1024];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                output.write(buffer, 0, bytesRead);
            }
        } finally {
            inputStream.close();
        }
        return output.toByteArray();
    }
}
