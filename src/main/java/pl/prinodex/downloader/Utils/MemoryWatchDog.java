package pl.prinodex.downloader.Utils;

import java.io.IOException;

/**
 * Guards writes against a full disk. The free space is measured where DiskUtils measures it by
 * default.
 */
public class MemoryWatchDog {
    private static MemoryWatchDog sSingleton;

    private MemoryWatchDog() {
    }

    public static synchronized MemoryWatchDog getSingleton() {
        if (sSingleton == null) {
            sSingleton = new MemoryWatchDog();
        }
        return sSingleton;
    }

    /**
     * Throws when fewer than bytesToWrite bytes are free. With keepMargin the DiskUtils margin is
     * kept free as well, which is what movie data uses; the small list file may use the margin.
     */
    public void checkFreeSpace(int bytesToWrite, boolean keepMargin) throws IOException {
        long freeBytes = DiskUtils.getFreeDiskSpaceInBytes(keepMargin);
        if (freeBytes < bytesToWrite) {
            throw new IOException("Not enough free space: " + freeBytes + " bytes free, " + bytesToWrite + " needed");
        }
    }
}
