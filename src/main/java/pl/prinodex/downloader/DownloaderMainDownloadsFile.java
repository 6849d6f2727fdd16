/*
 * Loads and saves the list of download packages and the files kept beside each package.
 * loadDownloadFiles builds packages from DownloadsDatabase rows when the legacy list file is
 * absent. Otherwise it reads that file, splits it into per-package XML fragments and parses each
 * one. Every loaded package goes through preparePackage, which attaches playback item, media
 * definition, license and local subtitle paths, and then through checkPackagesAvailability, which
 * drops packages whose files are gone. saveAll writes the valid packages to the database and
 * deletes the legacy file, and saveAllData downloads thumbnails and subtitles. The load and save
 * methods bracket their work with the manager's incrementCount and decrementCount.
 */
package pl.prinodex.downloader;

import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import pl.prinodex.downloader.Database.DownloadData;
import pl.prinodex.downloader.Database.DownloadsDatabase;
import pl.prinodex.downloader.Utils.DiskUtils;
import pl.prinodex.downloader.Utils.DownloaderUtils;
import pl.prinodex.downloader.Utils.LicenseUtils;
import pl.prinodex.downloader.Utils.MemoryWatchDog;
import pl.prinodex.flexidataadapter.media.PlaybackItem;
import pl.prinodex.flexidataadapter.media.parsers.PlaybackItemParser;
import pl.prinodex.licensemanager.BaseLicense;

/**
 * Reads and writes download package data for one CPDownloadManager. The static methods read the
 * manager stored by the constructor, so an instance must be built before any of them is called.
 */
public class DownloaderMainDownloadsFile {


    /**
     * Joined to the save directory by plain string concatenation, with no separator added here;
     * the file is deleted by saveAll once the packages are stored in the database.
     */
    public static final String DOWNLOAD_MOVIES_LIST_FILE_NAME = ".downloadMainFile";
    private static String tag = DownloaderMainDownloadsFile.class.getSimpleName();
    private static boolean showDebug = true;
    /**
     * Static, so it is shared by every instance, and each new instance replaces it.
     */
    private static CPDownloadManager mCpDownloadManager;
    /**
     * Written into the root element by createFirstFile and compared by isVersionChanged. That
     * method reads exactly one character after the opening quote, so this value is compared as a
     * single character.
     */
    private static int VERSION = 1;

    /**
     * Side-file suffixes used by loadFile, which reads them from
     * <saveDirectory>.movie<id>/.<id><suffix>.
     */
    private static final String DOWNLOAD_LICENSE_SUFFIX = ".l";
    private static final String DOWNLOAD_PLAYBACKITEM_SUFFIX = ".pi";
    private static final String DOWNLOAD_MEDIADEF_SUFFIX = ".md";


    /**
     * Only sets the shared static manager, which every static method of the class depends on.
     */
    public DownloaderMainDownloadsFile(CPDownloadManager downloadManager) {
        super();
        mCpDownloadManager = downloadManager;
    }

    /**
     * Returns a new map holding only the packages that can still be used; when the download
     * directory is not ready, the input map itself is returned untouched. A package with a null
     * directory is always left out. A package whose directory is missing is first looked for on
     * the other base dirs. If it is found, its movie file must exist, except for Widevine
     * packages; for status 6, every file of size zero must reload a non-zero size. A package that
     * passes gets availability status 0. A package whose directory is found nowhere is kept only
     * if its availability status is 1.
     */
    public static ConcurrentHashMap<String, DownloaderPackage> checkPackagesAvailability(ConcurrentHashMap<String, DownloaderPackage> downloads) {
        if (mCpDownloadManager.isDownloadingDirReady() == false) {
            return downloads;
        }
        ConcurrentHashMap<String, DownloaderPackage> ret = new ConcurrentHashMap<String, DownloaderPackage>();
        int size = downloads.size();
        String name = null;
        if (showDebug) {
            name = String.valueOf(size);
        }
        Set<String> keys = downloads.keySet();
        for (String key : keys) {
            String path = downloads.get(key).getPackageDir();
            if(path != null) {
                File file = new File(path);
                if (file.exists() == false) {// jesli nie istnieje w zadanej lokalizacji, to przeszukaj inne
                    // Besides returning a relocated path, this call may set the package's
                    // availability status to 2 or 1, and the later checks read that status.
                    String newLocation = checkSDCardAvailability(downloads.get(key));
                    if (newLocation != null) {
                        file = new File(newLocation);
                    }
                }
                // From here on, file is the relocated directory when one was found, and the
                // original directory otherwise.
                boolean result = file.exists();
                if (result) {
                    if (showDebug) {
                        Log.v(tag, "DMDF: Folder " + path + " istnieje!");
                    }
                    boolean exists = true;
                    String moviePathOnDisk= downloads.get(key).getMoviePathOnDisk();
                    if(new File(moviePathOnDisk).exists()){
                        if(showDebug){
                            Log.v(tag,"DMDF: Plik "+moviePathOnDisk+" istnieje!");
                        }
                    }
                    else{
                        exists=downloads.get(key).isWidevine();//plik fizycznie usunien, jednak kontynuuj pobieranie widevine
                        if(showDebug) {
                            Log.v(tag, "DMDF: Usunieto: " + file);
                        }
                    }
                    if(exists) {
                        DownloaderPackage downloadItem = downloads.get(key);
                        // Only packages with status 6 have their file sizes checked; for any other
                        // status, an existing movie file or the Widevine flag is enough.
                        if (downloadItem.getStatus() == 6) {
                            if (downloadItem.getFiles() != null) {
                                for (int i = 0; i < (downloadItem.getFiles().size()); i++) {
                                    GenericDownloaderFile file_download = downloadItem.getFiles().get(i);
                                    long length = file_download.getCurrentSize();
                                    // A size of zero means no size is known yet, so it is reloaded
                                    // from the movie's directory; a file that still reads zero
                                    // afterwards drops the whole package.
                                    if (length == 0) {
                                        String pathMovie = moviePathOnDisk;
                                        if (pathMovie != null) {
                                            // The directory is everything up to and including the
                                            // last slash, e.g. "/a/b/m.mp4" has its last slash at
                                            // index 4 and gives "/a/b/". A path with no slash, or
                                            // with its only slash at index 0, drops the package.
                                            int index = pathMovie.lastIndexOf("/");
                                            if (index > 0) {
                                                String pathPackage = pathMovie.substring(0, index+1);//bez nazwy
                                                file_download.loadSize(pathPackage);
                                                if (file_download.getCurrentSize() == 0) {
                                                    exists = false;
                                                    break;
                                                }
                                            }
                                            else{
                                                exists=false;
                                                break;
                                            }
                                        }
                                        else{
                                            exists=false;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if(exists) {
                        // This runs for relocated packages too, so it overwrites a status of 2 set
                        // by checkSDCardAvailability during this same pass.
                        downloads.get(key).setAvailabilityStatus(0);
                        ret.put(key, downloads.get(key));
                    }
                } else {
                    if (showDebug) {
                        Log.v(tag, "DMDF: Brak folderu " + path);
                    }
                    if (showDebug) {
                        Log.v(tag, "DMDF: Usunieto: " + key);
                    }
                    // The package's directory exists under no base dir. It survives only if
                    // checkSDCardAvailability marked it with status 1 just now or earlier.
                    DownloaderPackage dp = downloads.get(key);
                    if(dp.getAvailabilityStatus() == 1){//tylko w przypadku braku dodajemy na liste
                        ret.put(key, dp);
                    }
                }
            }
        }
        return ret;
    }

    /**
     * Looks for a missing package directory under every base dir except the first. The save
     * directory minus the first base dir's path gives a relative part, which is located in the
     * package path. Example: base dirs "/s0" and "/s1", save directory "/s0/dl/", package path
     * "/s0/dl/.movie5". The relative part is "/dl/", found at index 3, so "/s1/dl/.movie5" is
     * tried. If it exists, status 2 is set and that path is returned. If the part before the match
     * (here "/s0") is not the first base dir, status 1 is set. Otherwise null is returned. The
     * save directory must be at least as long as the first base dir's path, or the substring call
     * throws.
     */
    public static String checkSDCardAvailability(DownloaderPackage downloadItem) {
        String path = downloadItem.getPackageDir();
        List<File> baseDirs=mCpDownloadManager.getBaseDirs();
        String note = mCpDownloadManager.getSaveDownloadDirectory();
        int pos = path.indexOf(note.substring((baseDirs.get(0)).getAbsolutePath().length()));
        if (pos != -1) {
            for (int j = 1; j < baseDirs.size(); j++) {
                String newPath = baseDirs.get(j).getAbsolutePath()+ path.substring(pos);
                if(new File(newPath).exists()){
                    downloadItem.setAvailabilityStatus(2);
                    return newPath;
                }
            }
            // Status 1 is only set when the package was recorded under a root other than the first
            // base dir, for example "/old/dl/.movie5".
            if(path.substring(0, pos).equals(baseDirs.get(0).getAbsolutePath())==false){
                downloadItem.setAvailabilityStatus(1);
            }
        }
        return null;
    }

    /**
     * Turns an existing empty list file into one holding only the root DOWNLOADS element, with its
     * VERSION attribute, built from DownloaderUtils constants. Returns true once the bytes are
     * written. Any exception from the space check or the write makes it return false.
     */
    private boolean createFirstFile(File file) throws IOException {
        boolean ret = false;
        FileOutputStream fileOutputStream = null;
        file.createNewFile();
        StringBuffer xmlBuff = new StringBuffer();
        xmlBuff.append(DownloaderUtils.XML_HEAD);
        xmlBuff.append("\n");
        xmlBuff.append(DownloaderUtils.LEFT_BRACER);
        xmlBuff.append(DownloaderUtils.TAG.DOWNLOADS);
        xmlBuff.append(DownloaderUtils.SPACE);
        xmlBuff.append(DownloaderUtils.ATTRIBUTES.VERSION);
        xmlBuff.append(DownloaderUtils.EQUAL);
        xmlBuff.append(DownloaderUtils.QUOTE);
        xmlBuff.append(VERSION);
        xmlBuff.append(DownloaderUtils.QUOTE);
        xmlBuff.append(DownloaderUtils.RIGHT_BRACER);
        xmlBuff.append(DownloaderUtils.LEFT_BRACER);
        xmlBuff.append(DownloaderUtils.SLASH);
        xmlBuff.append(DownloaderUtils.TAG.DOWNLOADS);
        xmlBuff.append(DownloaderUtils.RIGHT_BRACER);
        try {
            fileOutputStream = new FileOutputStream(file);
            // loadDownloadFiles and loadFile apply the same DiskUtils.NEGATIVE call to the bytes
            // they read back, so reads and writes stay matched.
            byte[] buffer = DiskUtils.NEGATIVE(xmlBuff.toString().getBytes());
            MemoryWatchDog.getSingleton().checkFreeSpace(buffer.length, false);
            fileOutputStream.write(buffer);
            if (showDebug) {
                Log.v(tag, "zapisano : " + xmlBuff.toString());
            }
            ret = true;
        } catch (Exception e) {
            ret = false;
            if (fileOutputStream != null) {
                fileOutputStream.close();
            }
        } finally {
            if (fileOutputStream != null) {
                fileOutputStream.close();
            }
        }

        return ret;
    }

    /**
     * Builds a one-line diagnostic string for a file: whether it exists, whether it can be read or
     * written, its length, and the paths and free space of up to two storage roots. The roots come
     * from "/dev/block/vold/" lines in /proc/mounts, using the second field. Each one is kept only
     * if vold.fstab lists it too, using the third field cut at any ':'. "/mnt/sdcard" is seeded
     * into both lists, so it always survives that filter. If both files are missing or unreadable,
     * only that seed remains.
     */
    private String getAdditionalDebugDataForIOErrors(File file) {
        ConcurrentHashMap<String, File> externalStorages = new ConcurrentHashMap<String, File>(10);
        List<String> mounts = new ArrayList<String>(10);
        List<String> vold = new ArrayList<String>(10);
        mounts.add("/mnt/sdcard");
        vold.add("/mnt/sdcard");
        try {
            File mountFile = new File("/proc/mounts");
            if(mountFile.exists()){
                Scanner scanner = new Scanner(mountFile);
                while(scanner.hasNext()){
                    String line = scanner.nextLine();
                    if(line.startsWith("/dev/block/vold/")){
                        String[] lineElements = line.split(" ");
                        String element = lineElements[1];
                        if(!element.equals("/mnt/sdcard"))
                            mounts.add(element);
                    }
                }
                scanner.close();
            }
        } catch (Exception e) {}
        try {
            File voldFile = new File("/system/etc/vold.fstab");
            if(voldFile.exists()){
                Scanner scanner = new Scanner(voldFile);
                while(scanner.hasNext()){
                    String line = scanner.nextLine();
                    if(line.startsWith("dev_mount")){
                        String[] lineElements = line.split(" ");
                        String element = lineElements[2];

                        if(element.contains(":"))
                            element = element.substring(0, element.indexOf(":"));

                        if(!element.equals("/mnt/sdcard"))
                            vold.add(element);
                    }
                }
                scanner.close();
            }
        } catch (Exception e) {}

        // Removes mount points that vold.fstab does not confirm; the i-- keeps the loop from
        // skipping the element that moves into the removed slot.
        for(int i=0; i<mounts.size(); i++){
            String mount =  mounts.get(i);
            if(!vold.contains(mount))
                mounts.remove(i--);
        }
        vold.clear();

        List<String> test = new ArrayList<String>(10);
        // Each writable root is fingerprinted by the name hashes and sizes of its top-level
        // entries. A root whose fingerprint matches one already seen is taken as the same storage
        // under another mount point and skipped.
        for(String mount:mounts){
            File root = new File(mount);
            if(root.exists() && root.isDirectory() && root.canWrite()){
                File[] list = root.listFiles();
                String hash="[";
                if(list!=null)
                    for(File f:list){
                        hash+=f.getName().hashCode()+":"+f.length()+", ";
                    }
                hash +="]";
                if(!test.contains(hash)){
                    // The first distinct root is named "sdCard", the second "externalSdCard", and
                    // later ones "sdCard_2", "sdCard_3" and so on. Only the first two names are
                    // read below.
                    String name = "sdCard_"+externalStorages.size();
                    if(externalStorages.size()==0){
                        name="sdCard";
                    }else if(externalStorages.size()==1){
                        name="externalSdCard";
                    }
                    test.add(hash);
                    externalStorages.put(name, root);
                }
            }
        }
        mounts.clear();

        // With no usable mount, the platform's external storage directory stands in as "sdCard",
        // so path1 is set whenever that call returns a directory.
        if(externalStorages.isEmpty()){
            externalStorages.put("sdCard", Environment.getExternalStorageDirectory());
        }
        String path1;
        String path2;
        if(externalStorages.get("sdCard") != null){
            try {
                path1 = externalStorages.get("sdCard").getCanonicalPath();
            } catch (IOException e) {
                path1 = externalStorages.get("sdCard").getAbsolutePath();
            }
        }
        else{
            path1 = null;
        }
        if(externalStorages.get("externalSdCard") != null){
            try {
                path2 = externalStorages.get("externalSdCard").getCanonicalPath();
            } catch (IOException e) {
                path2 = externalStorages.get("externalSdCard").getAbsolutePath();
            }
        }
        else{
            path2 = null;
        }
        StatFs fs1 = null;
        StatFs fs2 = null;
        if(path1 != null){
            fs1 = new StatFs(path1);
        }
        if(path2 != null){
            fs2 = new StatFs(path2);
        }
        // Free space is available blocks times block size, with both cast to long first so the
        // product cannot overflow int. It is left empty when there is no StatFs or no Context for
        // Formatter.
        String result = file.getAbsolutePath()
                + " exists? " + file.exists()
                + " readable? " + file.canRead()
                + " writeable? " + file.canWrite()
                + " bytes " + file.length()
                + " sd " + path1
                + " free " + ((fs1 != null && mCpDownloadManager.getContext() != null) ? Formatter.formatFileSize(mCpDownloadManager.getContext(), (long) fs1.getAvailableBlocks() * (long)fs1.getBlockSize()) : "")
                + " external sd " + path2
                + " free " + ((fs2 != null && mCpDownloadManager.getContext() != null) ? Formatter.formatFileSize(mCpDownloadManager.getContext(), (long) fs2.getAvailableBlocks() * (long)fs2.getBlockSize()) : "");
        return result;
    }

    /**
     * Returns the license stored in the package's ".l" side file, checked by LicenseUtils against
     * the package's playback item. A missing file or any exception from the check gives null.
     */
    private BaseLicense getSavedLicense(String saveDirectory, DownloaderPackage downloaderPackage){
        BaseLicense license = null;
        byte[] licenseBinary = loadFile(saveDirectory, downloaderPackage.getId(), DOWNLOAD_LICENSE_SUFFIX);
        if(licenseBinary != null){
            String licenseXML = new String(licenseBinary);

            try {
                license = LicenseUtils.checkLicenseForLegacyDownloadSystem(mCpDownloadManager.getAppDedicatedInfoFetcher(), mCpDownloadManager.getContext(), downloaderPackage.getPlaybackItem(), licenseXML);
            } catch (Exception e) {
                license = null;
            }
        }

        return license;
    }

    /**
     * Raw bytes of the ".md" side file, already passed through DiskUtils.NEGATIVE by loadFile, or
     * null when it is missing or unreadable.
     */
    private byte[] getSavedMediaDef(String saveDirectory, String packageId){
        byte[] mediaDefAsBinary = loadFile(saveDirectory, packageId, DOWNLOAD_MEDIADEF_SUFFIX);
        return mediaDefAsBinary;
    }

    /**
     * The ".pi" side file holds URI-encoded text, which is decoded before parsing. A missing file
     * also ends in null, because building a String from a null array throws and the catch sets the
     * item to null.
     */
    private PlaybackItem getSavedPlaybackItem(String saveDirectory, String packageId){
        PlaybackItem item = null;
        byte[] playbackItemEncoded = loadFile(saveDirectory, packageId, DOWNLOAD_PLAYBACKITEM_SUFFIX);
        try {
            item = PlaybackItemParser.parse(Uri.decode(new String(playbackItemEncoded)));
        } catch (Exception e) {
            e.printStackTrace();
            item = null;
        }
        return item;
    }

    /**
     * Returns true when the version character in the root element differs from VERSION. start
     * lands just past the tag name, the space, the attribute name and the equals sign, which is
     * where the opening quote sits. The character after it is read. Example: if the tag name
     * starts at 40 and those four parts add up to 18 characters, the quote is at 58 and the
     * version character at 59.
     */
    private boolean isVersionChanged(String xml) {
        String rOldVersion = null;
        int start = ( xml.indexOf(DownloaderUtils.TAG.DOWNLOADS) + DownloaderUtils.TAG.DOWNLOADS.length())+(DownloaderUtils.SPACE.length()+DownloaderUtils.ATTRIBUTES.VERSION.length()+DownloaderUtils.EQUAL.length());
        rOldVersion = xml.substring(start+1, start+2);//QUOTE.length()
        return !rOldVersion.equals(String.valueOf(VERSION));
    }

    /**
     * Reads one side file of a package, whose name is built as saveDirectory + ".movie" + id +
     * "/." + id + suffix. For id "7" and suffix ".l" that ends in ".movie7/.7.l". The file size is
     * taken from available(), and the bytes go through DiskUtils.NEGATIVE. A missing file or any
     * exception returns null.
     */
    private byte[] loadFile(String saveDirectory, String packageId, String suffix) {
        String filename = saveDirectory + ".movie"+packageId+"/." + packageId + suffix;
        File file = new File(filename);
        if (file.exists()) {
            FileInputStream fs = null;
            try {
                fs = new FileInputStream(file);
                byte[] bytes = null;
                int fileSize = 0;
                fileSize = fs.available();
                if (showDebug) {
                    Log.v(tag, "IS available " + fileSize);
                    Log.v(tag, "length " + file.length());
                }
                bytes = new byte[fileSize];
                fs.read(bytes, 0, fileSize);
                bytes = DiskUtils.NEGATIVE(bytes);
                return bytes;
            } catch (Exception e) {
                if (showDebug) {
                    Log.e(tag, "loadFile " + filename);
                }
            } finally {
                if (fs != null) {
                    try {
                        fs.close();
                    } catch (IOException e) {
                    }
                }
            }
        }

        return null;
    }

    /**
     * Completes a package before it is used. It fills the playback item and media definition, from
     * the database copy when one exists and otherwise from side files. It then asks LicenseUtils
     * for a license and rewrites remote subtitle sources to local paths. Finally it stores the
     * package in downloads under its id, even if some of these steps failed.
     */
    private void preparePackage(final DownloaderPackage downloaderPackage, ConcurrentHashMap<String, DownloaderPackage> downloads, boolean checkLicense){
        PlaybackItem playbackItem = null;
        final String saveDirectory = mCpDownloadManager.getSaveDownloadDirectory();
        //trzeba przygotowac PlaybackItem i Licenca
        if(downloaderPackage.getDownloadData().getPlaybackItemBinary() != null){
            try {
                // A parse failure leaves the package's playback item as it was, so the license
                // request and the subtitle pass below may see null.
                playbackItem = PlaybackItemParser.parse(new String(downloaderPackage.getDownloadData().getPlaybackItemBinary()));
                downloaderPackage.setPlaybackItem(playbackItem);
            } catch (IOException e) {
                playbackItem = null;
            }

        }
        else{
            playbackItem = getSavedPlaybackItem(saveDirectory, downloaderPackage.getId());
            downloaderPackage.setPlaybackItem(playbackItem);
        }

        byte[] mediaDefAreadyInDatabase = downloaderPackage.getDownloadData().getMediaDefBinary();
        if(mediaDefAreadyInDatabase != null){
            downloaderPackage.setMediaDefBinary(mediaDefAreadyInDatabase);
        }
        else{
            byte[] mediaDefartifact = getSavedMediaDef(saveDirectory, downloaderPackage.getId());
            downloaderPackage.setMediaDefBinary(mediaDefartifact);
        }

        if(checkLicense) {
            BaseLicense license = getSavedLicense(saveDirectory, downloaderPackage);
        }


        // When user session data is present, the session-aware overload is used. Both listeners
        // set the license for valid and invalid results alike, and a fetch error leaves the
        // package's license unchanged.
        if(mCpDownloadManager.getUserSessionData()!=null) {
            LicenseUtils.checkLicenseCore(
                    mCpDownloadManager.getAppDedicatedInfoFetcher(),
                    mCpDownloadManager.getContext(),
                    downloaderPackage.getPlaybackItem(),
                    true,
                    mCpDownloadManager.getUserSessionData(),
                    null,
                    new LicenseUtils.OnLicenseReadyListener() {
                        @Override
                        public void onValidLicense(BaseLicense license) {
                            downloaderPackage.setLicense(license);
                        }

                        @Override
                        public void onInvalidLicense(BaseLicense license) {
                            downloaderPackage.setLicense(license);
                        }

                        @Override
                        public void onLicenseFetchError(Exception exception) {
                            if(exception != null){
                                exception.printStackTrace();
                            }

                        }
                    }
            );
        }
        else{
            LicenseUtils.checkLicenseCore(
                    mCpDownloadManager.getAppDedicatedInfoFetcher(),
                    mCpDownloadManager.getContext(),
                    downloaderPackage.getPlaybackItem(),
                    true,
                    new LicenseUtils.OnLicenseReadyListener() {
                        @Override
                        public void onValidLicense(BaseLicense license) {
                            downloaderPackage.setLicense(license);
                        }

                        @Override
                        public void onInvalidLicense(BaseLicense license) {
                            downloaderPackage.setLicense(license);
                        }

                        @Override
                        public void onLicenseFetchError(Exception exception) {
                            if(exception != null){
                                exception.printStackTrace();
                            }

                        }
                    }
            );
        }

        // Only sources starting with "http" and having a known format are rewritten. For save
        // directory "/d", id "7", name "en" and format "srt", the new source is
        // "/d/.movie7/.7.en.srt". This matches the location where saveAllData downloads subtitles.
        if(downloaderPackage.getPlaybackItem() != null && downloaderPackage.getPlaybackItem().getSubtitlesData() != null) {
            for (int i = 0; i < downloaderPackage.getPlaybackItem().getSubtitlesData().size(); i++) {
                String src = downloaderPackage.getPlaybackItem().getSubtitlesData().get(i).src;
                String format = downloaderPackage.getPlaybackItem().getSubtitlesData().get(i).getFormatString();
                String name = downloaderPackage.getPlaybackItem().getSubtitlesData().get(i).name;
                if(src != null && src.startsWith("http")) {
                    if(format != null) {
                        String subLocation = saveDirectory +"/.movie"+downloaderPackage.getId()+"/."+ downloaderPackage.getId()+"."+name+"."+format;
                        downloaderPackage.getPlaybackItem().getSubtitlesData().get(i).src = subLocation;
                    }
                }

            }
        }

        downloads.put(downloaderPackage.getId(), downloaderPackage);
    }

    /**
     * Empties the download folder on every base dir. Each folder path is the save directory with
     * the first base dir's prefix swapped for the current base dir; for example, base dirs "/s0"
     * and "/s1" with save directory "/s0/dl/" give "/s0/dl/" and "/s1/dl/". Every entry in the
     * folder is deleted except one named "BACKUP". A folder that does not exist is created
     * instead. Nothing happens when the directory is not ready or the save directory is null.
     */
    public static void purgeMOVIES_DIRECTORY(){
        if (mCpDownloadManager.isDownloadingDirReady() == false) {
            return;
        }

        for(File baseDir:mCpDownloadManager.getBaseDirs()){
            String saveDownloadDir = mCpDownloadManager.getSaveDownloadDirectory();
            if(saveDownloadDir == null){
                return;
            }
            String[] folders = new String[1];
            folders[0] = baseDir
                    + saveDownloadDir.substring((mCpDownloadManager.getBaseDirs().get(0)
                    .getAbsolutePath()).length());
            for (String folderPath : folders) {
                File folder = new File(folderPath);
                if(folder.exists()){
                    try {
                        File[] files = folder.listFiles();
                        for (int i = 0; i < files.length; i++) {
                            try {
                                // Only one level is emptied before the delete below, and
                                // File.delete returns false for a directory that still has
                                // entries, so deeper trees stay on disk.
                                if (files[i].isDirectory() && !files[i].getName().equals("BACKUP")) {
                                    File[] filesInner = files[i].listFiles();
                                    for (int j = 0; j < filesInner.length; j++) {
                                        filesInner[j].delete();
                                    }
                                }
                                String abPath = files[i].getName();
                                if(!abPath.equals("BACKUP")){
                                    files[i].delete();
                                }
                            }
                            catch(Exception E){
                                continue;
                            }
                        }
                    }
                    catch(Exception E){
                        continue;
                    }
                }
                else{
                    folder.mkdirs();
                }
            }
        }
    }

    /**
     * Replaces a file with the given bytes after passing them through DiskUtils.NEGATIVE. The
     * parent directories are created when the file did not exist. NEGATIVE is given a copy, so the
     * caller's array is not handed to it. Every exception, including one from null data, is
     * swallowed.
     */
    private void saveDetailsData(String fileName, byte [] data){

        try {
            File file=new File(fileName);
            if(file.exists()){
                file.delete();
            }
            else{
                File dir=new File(file.getParent());
                dir.mkdirs();
            }
            FileOutputStream out = new FileOutputStream(file);
            byte[] dataCopy=new byte[data.length];
            System.arraycopy(data, 0, dataCopy, 0, data.length);
            dataCopy=DiskUtils.NEGATIVE(dataCopy);
            out.write(dataCopy);
            out.flush();
            out.close();
        }
        catch (Exception e){
        }
        finally {
            System.gc();
        }

    }

    /**
     * Despite its name, this writes to DownloadsDatabase rather than to a stream. The database is
     * cleared first, so packages missing from the map, null entries and packages failing
     * isPackageValid are gone afterwards. If a store throws partway, the database holds only the
     * rows stored before it.
     */
    private void saveFileOutputStream(ConcurrentHashMap<String, DownloaderPackage> downloads) {
        DownloadsDatabase.getInstance(mCpDownloadManager.getContext()).clear();
        int downloadsSize = downloads.size();
        if (downloadsSize > 0) {
            Set<String> keys = downloads.keySet();
            for (String key : keys) {
                DownloaderPackage pckg = downloads.get(key);
                if (pckg != null) {
                    if (pckg.isPackageValid() == true) {
                        DownloadsDatabase.getInstance(mCpDownloadManager.getContext()).storeDownloadData(pckg.getDownloadData());
                        continue;
                    }
                }
            }
        }
    }

    /**
     * Synchronized with the save methods, so a load never overlaps a save on the same instance.
     * decrementCount is called on each return path. The method returns null when the save
     * directory is null, when the list file cannot be created or read, or when any exception
     * escapes.
     */
    public synchronized ConcurrentHashMap<String, DownloaderPackage> loadDownloadFiles() {
        List<DownloadData> allDownloadData = null;
        ConcurrentHashMap<String, DownloaderPackage> downloads = new ConcurrentHashMap<String, DownloaderPackage>();
        mCpDownloadManager.incrementCount();
        try {
            String saveDir = mCpDownloadManager.getSaveDownloadDirectory();
            if (showDebug) {
                Log.v(tag, "saveDir " + saveDir);
            }
            if (saveDir == null) {
                mCpDownloadManager.decrementCount();
                return null;
            }
            File file = new File(saveDir + (DOWNLOAD_MOVIES_LIST_FILE_NAME));
            // With no legacy list file, the database is the only source. Packages are prepared
            // without reading a saved ".l" license.
            if (!file.exists()) {
                allDownloadData = DownloadsDatabase.getInstance(mCpDownloadManager.getContext()).getAllDownloadData();
                if(allDownloadData != null && allDownloadData.size() > 0){
                    for(DownloadData downloadData:allDownloadData){
                        DownloaderPackage downloaderPackage = new DownloaderPackage(mCpDownloadManager, downloadData);
                        preparePackage(downloaderPackage, downloads, false);
                    }
                }

                downloads = checkPackagesAvailability(downloads);
                mCpDownloadManager.decrementCount();
                return downloads;
            }

            FileInputStream fs = null;
            try {
                fs = new FileInputStream(file);
                byte[] bytes = null;
                int fileSize = 0;
                fileSize = fs.available();
                if (showDebug) {
                    Log.v(tag, "IS available " + fileSize);
                    Log.v(tag, "length " + file.length());
                }
                // The file exists but is empty, so it is given a fresh root element. The result is
                // then an empty map, or null if that write failed.
                if (fileSize == 0 && file.length() <= 0) {// istnieje, ale jest pusty
                    if (showDebug) {
                        Log.w(tag, "FILE NEW " + fileSize);
                    }
                    boolean result = createFirstFile(file);
                    if (result) {
                        downloads = checkPackagesAvailability(downloads);
                        mCpDownloadManager.decrementCount();
                        return downloads;
                    }
                    mCpDownloadManager.decrementCount();
                    return null;
                } else {
                    bytes = new byte[fileSize];
                    fs.read(bytes, 0, fileSize);
                    bytes = DiskUtils.NEGATIVE(bytes);
                    String xmlResp = new String(bytes);
                    String end = new StringBuffer().append(DownloaderUtils.LEFT_BRACER)
                            .append(DownloaderUtils.SLASH)
                            .append(DownloaderUtils.TAG.DOWNLOADS)
                            .append(DownloaderUtils.RIGHT_BRACER)
                            .toString();
                    // This check only affects logging; a file without the closing root tag is
                    // still scanned for packages.
                    if (xmlResp.endsWith(end)) {
                        if (showDebug) {
                            Log.w(tag, "FILE OK " + fileSize);
                        }
                    }

                    if (showDebug) {
                        Log.v(tag, "Przeczytano: " + xmlResp);
                    }

                    isVersionChanged(xmlResp);

                    String searchItem=DownloaderUtils.LEFT_BRACER+DownloaderUtils.TAG.PACKAGE;
                    String closeTag=DownloaderUtils.LEFT_BRACER+DownloaderUtils.SLASH+DownloaderUtils.TAG.PACKAGE;
                    ArrayList<String> xmlPackages = new ArrayList<String>();
                    int startPos = -1;
                    int endPos = -1;

                    // Cuts the text into package fragments. Each search starts one character past
                    // the previous closing marker, and each fragment runs from an opening marker
                    // to one character past the closing marker. Example: with an opening marker at
                    // 10, a closing marker at 50 and a marker length of 10, the fragment is
                    // substring(10, 61). Scanning stops at the first opening marker with no
                    // closing marker after it.
                    do {
                        startPos=xmlResp.indexOf(searchItem, endPos + 1);
                        if(startPos != -1){
                            endPos = xmlResp.indexOf(closeTag, startPos);
                            if(endPos != -1){
                                try {
                                    String xmlPackage = xmlResp.substring(startPos, endPos+closeTag.length()+1);
                                    xmlPackages.add(xmlPackage);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }


                    } while(startPos !=-1 && endPos != -1);

                    if(showDebug){
                        Log.v(tag, "znaleziono " + xmlPackages.size() + " paczek");
                    }
                    for (int count=0; count<xmlPackages.size(); count++) {
                        // Each fragment gets a fresh package bound to the current user's login and
                        // id. Fragments that parsePackage rejects never reach preparePackage or
                        // the result.
                        DownloaderPackage downloaderPackage = new DownloaderPackage(mCpDownloadManager, mCpDownloadManager.getAppDedicatedInfoFetcher().getUserLogin(), mCpDownloadManager.getAppDedicatedInfoFetcher().getUserId());
                        if (downloaderPackage.parsePackage(xmlPackages.get(count))) {
                            preparePackage(downloaderPackage, downloads, true);
                        }
                    }
                    downloads = checkPackagesAvailability(downloads);
                    mCpDownloadManager.decrementCount();
                    return downloads;
                }
            } catch (Exception e) {
                mCpDownloadManager.decrementCount();
            } finally {
                if (fs != null) {
                    fs.close();
                }
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            mCpDownloadManager.decrementCount();
            return null;
        }
    }

    /**
     * Stores all valid packages in the database, then deletes the legacy list file, so the next
     * load reads from the database. An empty map first purges the movie folders on disk. When
     * synchonize is true, the map object itself is locked during the database write. The method
     * returns false when the directory is not ready, the save directory is null, or the write
     * throws.
     */
    public synchronized boolean saveAll(ConcurrentHashMap<String, DownloaderPackage> downloads, boolean synchonize) {
        if (mCpDownloadManager.isDownloadingDirReady() == false) {
            return false;
        }
        String saveDir = mCpDownloadManager.getSaveDownloadDirectory();
        if (saveDir == null) {
            return false;
        }
        if (downloads.size() == 0) {
            purgeMOVIES_DIRECTORY();
        }

        try {
            mCpDownloadManager.incrementCount();
            try {
                if (synchonize == true) {
                    synchronized (downloads) {
                        saveFileOutputStream(downloads);
                    }
                } else {
                    saveFileOutputStream(downloads);
                }
                File file = new File(saveDir + (DOWNLOAD_MOVIES_LIST_FILE_NAME));
                if (file.exists()) {
                    file.delete();
                }
                mCpDownloadManager.decrementCount();
                return true;
            } catch (Exception E) {
                mCpDownloadManager.decrementCount();
                return false;
            } finally {
                System.gc();
            }
        } catch (Exception e) {
            mCpDownloadManager.decrementCount();
            System.gc();
            return false;
        }
    }

    /**
     * Saves the side data of each valid package and removes every package that fails
     * isPackageValid. For a valid package it downloads the thumbnail to ".img<id>" if that file is
     * absent. It also downloads each remote subtitle that has no local URL yet and records where
     * it was saved. An exception inside one package, for example a null playback item, only skips
     * the rest of that package. An empty map purges the movie folders first.
     */
    public synchronized boolean saveAllData(ConcurrentHashMap<String, DownloaderPackage> downloads) {
        if (mCpDownloadManager.isDownloadingDirReady() == false) {
            return false;
        }
        String saveDir = mCpDownloadManager.getSaveDownloadDirectory();
        if (saveDir == null) {
            return false;
        }
        if (downloads.size() == 0) {
            purgeMOVIES_DIRECTORY();
        }

        try {
            mCpDownloadManager.incrementCount();
            try {
                if (downloads.size() > 0) {
                    Set<String> keys = downloads.keySet();
                    for (String key : keys) {
                        DownloaderPackage pckg = downloads.get(key);
                        if (pckg != null) {
                            if (pckg.isPackageValid() == true) {
                                try {
                                    if (pckg.getThumbnailUrl() != null) {
                                        String url = pckg.getThumbnailUrl();
                                        // For save directory "/d" and id "7" the thumbnail goes to
                                        // "/d/.movie7/.img7". It is fetched only once, because an
                                        // existing file is kept.
                                        String loc = saveDir + "/.movie"+pckg.getId()+"/.img" + pckg.getId();
                                        File imgFile = new File(loc);
                                        if (!imgFile.exists()) {
                                            CPDownloadExtraData.saveToFile(url, imgFile);
                                        }
                                    }
                                    if (pckg.getSubtitles() != null) {
                                        for (int i = 0; i < pckg.getSubtitles().size(); i++) {
                                            DownloadedSubtitle downSub = pckg.getSubtitles().get(i);
                                            String url = downSub.getUrl();
                                            String name = downSub.getName();
                                            String format = downSub.getFormat();
                                            if (url != null && url.startsWith("http")) {
                                                // A subtitle that already has a local URL is not
                                                // downloaded again. The local URL is set right after
                                                // saving, so repeated calls do not fetch it twice.
                                                if (downSub.getLocalUrl() == null) {
                                                    String subLocation = saveDir +"/.movie"+pckg.getId()+"/."+ pckg.getId()+"."+name+"."+format;
                                                    File imgFile = new File(subLocation);
                                                    CPDownloadExtraData.saveToFile(url, imgFile);
                                                    downSub.setLocalUrl(subLocation);
                                                    if (pckg.getPlaybackItem().getSubtitlesData() != null) {
                                                        for (int j = 0; j < pckg.getPlaybackItem().getSubtitlesData().size(); j++) {
                                                            String formatLoop = pckg.getPlaybackItem().getSubtitlesData().get(j).getFormatString();
                                                            if(formatLoop != null) {
                                                                // Every playback subtitle entry with the same name
                                                                // and format, the format compared case-insensitively,
                                                                // is pointed at this one file.
                                                                if (formatLoop.equalsIgnoreCase(format) && TextUtils.equals(name, pckg.getPlaybackItem().getSubtitlesData().get(j).name)) {
                                                                    pckg.getPlaybackItem().getSubtitlesData().get(j).src = subLocation;
                                                                }
                                                            }

                                                        }
                                                    }
                                                }

                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    continue;
                                }
                                continue;
                            } else {

                                pckg.removePackage();
                            }
                        }

                    }

                }
                mCpDownloadManager.decrementCount();
                return true;
            } catch (Exception E) {
                mCpDownloadManager.decrementCount();
                return false;
            } finally {
                System.gc();
            }
        } catch (Exception e) {
            mCpDownloadManager.decrementCount();
            System.gc();
            return false;
        }
    }

    /**
     * Runs saveAllData on a one-entry map, so only this package's thumbnail and subtitles are
     * saved, or the package is removed if invalid. Because the map is never empty, the folder
     * purge never runs, and the boolean result is discarded.
     */
    public void saveDataForPackage(final DownloaderPackage downloaderPackage){
        ConcurrentHashMap<String, DownloaderPackage> downloads = new ConcurrentHashMap<String, DownloaderPackage>();
        downloads.put(downloaderPackage.getId(), downloaderPackage);
        saveAllData(downloads);
    }

}
