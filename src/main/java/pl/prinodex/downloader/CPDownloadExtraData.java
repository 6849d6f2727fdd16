package pl.prinodex.downloader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import pl.prinodex.downloader.Utils.DiskUtils;
import pl.prinodex.downloader.Utils.MemoryWatchDog;

/**
 * Saves the extras of a package (thumbnail, subtitles) next to its movie. The bytes are stored
 * through DiskUtils.NEGATIVE, which DiskUtils.getSavedExtrasBytes reverses when reading them.
 */
public class CPDownloadExtraData {
    private static final int TIMEOUT = 15000;

    /**
     * Throws when the server does not answer 200 or the file cannot be written; a partly written
     * file is deleted, so a later call tries again.
     */
    public static void saveToFile(String url, File file) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT);
        connection.setReadTimeout(TIMEOUT);
        byte[] data;
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            InputStream is = connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8 * 1024];
            int count;
            while ((count = is.read(buffer)) != -1) {
                bytes.write(buffer, 0, count);
            }
            is.close();
            data = DiskUtils.NEGATIVE(bytes.toByteArray());
        } finally {
            connection.disconnect();
        }

        MemoryWatchDog.getSingleton().checkFreeSpace(data.length, false);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        FileOutputStream out = new FileOutputStream(file);
        try {
            out.write(data);
        } catch (IOException e) {
            out.close();
            file.delete();
            throw e;
        }
        out.close();
    }
}
