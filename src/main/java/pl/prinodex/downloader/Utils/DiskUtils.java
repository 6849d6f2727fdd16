/*
 * Helpers for files kept in a per-movie folder named movieRoot + ".movie" + movieId, where each
 * file inside is named "." + movieId + a suffix. loadFile negates every byte it reads. xorPrv
 * scrambles the start of a file in place with a single-byte XOR, and checkIfFileXored compares the
 * bytes found at an offset against an expected prefix. Paths beginning with the asset marker are
 * refused with -1. Free-space queries use StatFs and can subtract a fixed margin.
 */
package pl.prinodex.downloader.Utils;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.RandomAccessFile;
import java.util.Arrays;

import pl.prinodex.downloader.DownloaderMainDownloadsFile;

public class DiskUtils {

    //consts
    private static final int XOR_LENGTH = 500000;
    /**
     * Chunk size for xorPrv's read-modify-write pass over the first XOR_LENGTH bytes.
     */
    private static final int COPY_XOR_LENGTH = 1000;
    /**
     * 52428800 bytes is 50 × 1024 × 1024, subtracted from free space when deductMargin is true.
     */
    private static final int FREE_SPACE_MARGIN = 52428800;

    /**
     * XOR is its own inverse, so applying this byte twice restores the original, and xorPrv both
     * scrambles and unscrambles.
     */
    private static final byte XOR_BYTE = 93;

    //vars
    private static boolean showDebug = true;
    private static String tag = DownloaderMainDownloadsFile.class.getSimpleName();


    /**
     * Paths starting with this marker make checkIfFileXored and xorPrv return -1 without touching
     * the disk.
     */
    private static String assetPrefix = "###ASSET###";

    /**
     * Negates each byte in place and returns the same array. 5 becomes -5 and back to 5, while
     * -128 stays -128 because 128 wraps in a byte.
     */
    public static byte[] NEGATIVE(byte[] bytes) {
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (-bytes[i]);
        }
        return bytes;
    }

    /**
     * Skips prefixLength bytes, then compares the next prvPrefix.length bytes with prvPrefix; e.g.
     * prefixLength 4 with a 3-byte prefix compares bytes 4–6. Returns 1 on a match, 0 on a
     * difference, and -1 for asset paths, missing files or errors. Bytes a short file cannot
     * supply stay zero in the comparison.
     */
    public static int checkIfFileXored(String filePath, int prefixLength, byte[] prvPrefix) {
        if (filePath.startsWith(assetPrefix)) {
            return -1;
        }
        int result = 1;
        try {
            File file = new File(filePath);
            if (!file.exists()) {
                return -1;
            }

            RandomAccessFile raf = new RandomAccessFile(filePath, "r");
            byte[] readPrefix = new byte[prvPrefix.length];
            raf.skipBytes(prefixLength);
            raf.read(readPrefix);
            if (!Arrays.equals(readPrefix, prvPrefix)) {
                result = 0;
            }
            raf.close();
            return result;
        } catch (Throwable th) {
            return -1;
        }
    }


    /**
     * Free space at the default location, minus the margin.
     */
    public static long getFreeDiskSpaceInBytes() {
        return getFreeDiskSpaceInBytes(true);
    }

    /**
     * Uses loadFile, so the returned bytes come back negated; null when the file is missing or
     * unreadable.
     */
    public static byte[] getSavedExtrasBytes(String movieRoot, String movieId, String fileprefix) {
        return DiskUtils.loadFile(movieRoot, movieId, fileprefix);
    }

    /**
     * Keeps names ending in "stl" or "srt", ignoring case; File.listFiles returns null when the
     * folder is missing or cannot be listed.
     */
    public static File[] getSubtitleFilesFromDisk(String movieRoot, String movieId) {
        String str = movieRoot + ".movie" + movieId;
        return new File(str).listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                if (pathname.getName().toLowerCase().endsWith("stl") || pathname.getName().toLowerCase().endsWith("srt")) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Root "/r/", id "7" and suffix ".dat" give "/r/.movie7/.7.dat"; the root is concatenated
     * directly, so it needs its own trailing separator.
     */
    public static boolean isFileOnDisk(String movieRoot, String movieId, String fileprefix) {
        String filepath = movieRoot + ".movie" + movieId + "/." + movieId + fileprefix;
        if (new File(filepath).exists()) {
            return true;
        }
        return false;
    }

    /**
     * Reads the whole file and negates every byte; returns null for a missing file or on any read
     * error.
     */
    private static byte[] loadFile(String movieRoot, String movieId, String filePrefix) {
        String isAvailable = "IS available ";
        String lengthLabel = "length ";
        String filePath = movieRoot + ".movie" + movieId + "/." + movieId + filePrefix;
        File file = new File(filePath);
        byte[] bytes = null;
        int available = 0;
        if (file.exists()) {
            try (FileInputStream is = new FileInputStream(file)) {
                available = is.available();
                if (showDebug) {

                    StringBuilder append = new StringBuilder().append(isAvailable);
                    append.append(available);
                    append.toString();


                    append = new StringBuilder().append(lengthLabel);
                    append.append(file.length());
                    append.toString();
                }
                // The buffer is sized from available() and filled by a single read call.
                bytes = new byte[available];
                is.read(bytes, 0, available);
                return DiskUtils.NEGATIVE(bytes);
            } catch (Exception e) {
                if (showDebug) {
                    new StringBuilder().append("loadFile ").append(filePath);
                }
                return null;
            }
        }
        return bytes;
    }

    /**
     * Takes a full file path rather than a root and returns the raw bytes without negation, or
     * null when the file is missing or reading fails.
     */
    public static byte[] loadManifestFile(String movieRoot) {
        String isAvailable = "IS available ";
        String lengthLabel = "length ";
        String filePath = movieRoot;
        File file = new File(filePath);
        if (file.exists()) {

            try (FileInputStream is = new FileInputStream(file)) {
                int available = is.available();
                if (showDebug) {

                    StringBuilder append = new StringBuilder().append(isAvailable);
                    append.append(available);
                    append.toString();

                    append = new StringBuilder().append(lengthLabel);
                    append.append(file.length());
                    append.toString();
                }
                byte[] bytes = new byte[available];
                is.read(bytes, 0, available);
                return bytes;
            } catch (Exception e) {
                if (showDebug) {
                    new StringBuilder().append("loadManifestFile ").append(filePath);
                }
            }
        }
        return null;
    }


    /**
     * Renames the suffixed file within the same movie folder; nothing happens when the source file
     * is missing.
     */
    public static void renameFile(String movieRoot, String movieId, String filePrefix, String new_filePrefix) {
        File tmpfile = new File(movieRoot + ".movie" + movieId + "/." + movieId + filePrefix);
        File new_tmpfile = new File(movieRoot + ".movie" + movieId + "/." + movieId + new_filePrefix);

        if (tmpfile.exists()) {
            tmpfile.renameTo(new_tmpfile);
        }
    }


    /**
     * XORs the first min(file length, XOR_LENGTH) bytes in place with XOR_BYTE, in chunks of up to
     * COPY_XOR_LENGTH bytes. Returns 1 on success and -1 for asset paths, missing files or any
     * error.
     */
    public static int xorPrv(String fileToSaveXoredName) {
        int i = 0;
        if (fileToSaveXoredName.startsWith(assetPrefix)) {
            return -1;
        }
        try {
            File file = new File(fileToSaveXoredName);
            if (!file.exists()) {
                return -1;
            }
            RandomAccessFile raf = new RandomAccessFile(fileToSaveXoredName, "rw");

            long fileLength = file.length();

            // only the beginning of the file is xored
            int length;
            // For a 1200-byte file, length is 1200 and the buffer 1000 bytes; the first pass
            // handles 1000 bytes and the second 1200 − 1000 = 200.
            if (fileLength > ((long) XOR_LENGTH)) {
                length = XOR_LENGTH;
            } else {
                length = (int) fileLength;
            }

            byte[] buffer;
            if (COPY_XOR_LENGTH < length) {
                buffer = new byte[COPY_XOR_LENGTH];
            } else {
                buffer = new byte[length];
            }

            int bytesRead = buffer.length;
            int totalBytesRead = 0;

            while (totalBytesRead < length) {
                long filePosition = raf.getFilePointer();

                // Only the final chunk shrinks; before it, bytesRead stays at buffer.length.
                if (buffer.length + totalBytesRead > length) {
                    bytesRead = length - totalBytesRead;
                }

                raf.readFully(buffer, 0, bytesRead);

                // xor the whole buffer, stopping at its end
                int k = 0;
                // XORs the whole buffer until the index runs past its end; on a short final chunk
                // the bytes past bytesRead are stale and are not written back.
                while (true) {
                    try {
                        buffer[k] ^= XOR_BYTE;
                        k++;
                    } catch (ArrayIndexOutOfBoundsException indexOutOfBoundsException) {
                        break;
                    }
                }

                // Seeking back to the chunk start makes the write overwrite the bytes just read
                // and leaves the pointer at the next chunk.
                raf.seek(filePosition);
                raf.write(buffer, 0, bytesRead);
                totalBytesRead += bytesRead;
            }

            raf.close();
            // i is still 0, so this returns 1.
            return i ^ 1;
        } catch (Throwable th) {
            return -1;
        }
    }

    public static long getFreeDiskSpaceInBytes(boolean deductMargin) {
        return getFreeDiskSpaceInBytes(deductMargin, null);
    }

    /**
     * Free space is available blocks times block size, cast to long before multiplying, measured
     * at dir or at "/sdcard/" when dir is null. If StatFs fails there it tries the external
     * storage directory, and if that also fails it counts 0. With deductMargin the result can go
     * negative, e.g. 0 − 52428800.
     */
    public static long getFreeDiskSpaceInBytes(boolean deductMargin, String dir) {
        long spaceLeftInBytes = 0;
        StatFs sdCardStat = null;

        try {
            if (dir == null) {
                dir = "/sdcard/";
            }
            sdCardStat = new StatFs(dir);
        } catch (Exception e1) {
            // fall back to the external storage directory
            try {
                sdCardStat = new StatFs(Environment.getExternalStorageDirectory().getPath());
            } catch (Exception e2) {
            }
        }
        if (sdCardStat != null) {
            spaceLeftInBytes = (long) sdCardStat.getAvailableBlocks() * ((long) sdCardStat.getBlockSize());
        }

        if (deductMargin) {
            spaceLeftInBytes -= FREE_SPACE_MARGIN;
        }

        return spaceLeftInBytes;
    }
}
