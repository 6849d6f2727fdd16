package pl.prinodex.downloader.Utils;

import android.content.Context;

import java.io.IOException;

import pl.prinodex.downloader.CPDownloadManager;
import pl.prinodex.flexidataadapter.media.MediaSource;
import pl.prinodex.flexidataadapter.media.PlaybackItem;
import pl.prinodex.gmapi.utils.UserSessionData;
import pl.prinodex.licensemanager.BaseLicense;
import pl.prinodex.licensemanager.LicenseDatabaseManager;
import pl.prinodex.licensemanager.LicenseManager;
import pl.prinodex.licensemanager.LicenseParser;
import pl.prinodex.pseudodrmcallback.PseudoDrmParser;
import pl.prinodex.wvdrmcallback.WidevineLicenseParser;
import pl.prinodex.wvdrmcallback.WidevineLicenseParser20;

/**
 * Re-checks the licences of downloaded media. A licence counts as valid only when
 * BaseLicense.isValid() holds and it carries no error text, as the pseudo-DRM callbacks require
 * before they let a stream play.
 */
public class LicenseUtils {

    public interface OnLicenseReadyListener {
        void onValidLicense(BaseLicense license);

        /**
         * The licence was found and refused: expired, or carrying an error.
         */
        void onInvalidLicense(BaseLicense license);

        /**
         * The licence could not be checked. The exception is null when no saved licence was
         * found.
         */
        void onLicenseFetchError(Exception exception);
    }

    /**
     * The "download" value LicenseManager keeps as the licence mode.
     */
    private static final int LICENSE_MODE_DOWNLOAD = 1;

    public static void checkLicenseCore(CPDownloadManager.AppDedicatedInfoFetcher fetcher, Context context, PlaybackItem playbackItem, boolean checkOnly, OnLicenseReadyListener listener) {
        checkLicenseCore(fetcher, context, playbackItem, checkOnly, null, null, listener);
    }

    /**
     * Looks up, without network, the licence LicenseManager saved for downloading this media and
     * reports it to the listener, on the calling thread. The lookup key is the one LicenseManager
     * stores a download licence under: media id and cpid, check-only as licence type (a check-only
     * lookup falls back to a full licence), the download mode, the quality (null for any), the
     * request type, the user's login, and for pseudo-DRM the licence URL. The session data only
     * matters for fetching a licence, which this lookup does not do. Media with no source that
     * needs a licence reports a valid null licence.
     */
    public static void checkLicenseCore(CPDownloadManager.AppDedicatedInfoFetcher fetcher, Context context, PlaybackItem playbackItem, boolean checkOnly, UserSessionData userSessionData, String quality, OnLicenseReadyListener listener) {
        BaseLicense license;
        try {
            if (playbackItem == null || playbackItem.mediaItem == null) {
                throw new IllegalArgumentException("No playback item to check the licence for");
            }
            MediaSource source = findLicensedSource(playbackItem, quality);
            if (source == null) {
                listener.onValidLicense(null);
                return;
            }
            boolean widevine = isWidevine(source);
            String login = (fetcher != null) ? fetcher.getUserLogin() : null;
            BaseLicense.MediaIdentifier mediaIdentifier = new BaseLicense.MediaIdentifier(
                    playbackItem.mediaItem.id,
                    playbackItem.mediaItem.cpid,
                    checkOnly ? 1 : 0,
                    LICENSE_MODE_DOWNLOAD,
                    quality,
                    login,
                    widevine ? LicenseDatabaseManager.REQUEST_TYPE_WIDEVINE : LicenseDatabaseManager.REQUEST_TYPE_PSEUDO,
                    widevine ? null : source.authorizationServices.pseudo.url);
            license = LicenseManager.getInstance(context).findLicenseFromLocal(mediaIdentifier, createParser(source));
        } catch (Exception e) {
            listener.onLicenseFetchError(e);
            return;
        }

        if (license == null) {
            listener.onLicenseFetchError(null);
        } else if (isLicenseValid(license)) {
            listener.onValidLicense(license);
        } else {
            listener.onInvalidLicense(license);
        }
    }

    /**
     * Parses a licence saved by the old download system with the parser of the media's DRM.
     * Returns it only when it is still valid, otherwise null.
     */
    public static BaseLicense checkLicenseForLegacyDownloadSystem(CPDownloadManager.AppDedicatedInfoFetcher fetcher, Context context, PlaybackItem playbackItem, String license) throws IOException {
        MediaSource source = findLicensedSource(playbackItem, null);
        LicenseParser parser = (source != null) ? createParser(source) : new PseudoDrmParser();
        BaseLicense parsed = parser.parse(license);
        if (parsed != null && isLicenseValid(parsed)) {
            return parsed;
        }
        return null;
    }

    /**
     * The source of the playback item labelled with the quality. A package saved as "320p" goes
     * with the source labelled "384p", as in CPDownloadManager.getNotDownloadedSources. Null when
     * there is no such source.
     */
    public static MediaSource findSource(PlaybackItem playbackItem, String quality) {
        if (quality == null || playbackItem == null || playbackItem.mediaItem == null
                || playbackItem.mediaItem.playback == null || playbackItem.mediaItem.playback.mediaSources == null) {
            return null;
        }
        String label = quality.equals("320p") ? "384p" : quality;
        for (MediaSource mediaSource : playbackItem.mediaItem.playback.mediaSources) {
            if (label.equals(mediaSource.quality)) {
                return mediaSource;
            }
        }
        return null;
    }

    public static boolean isWidevine(MediaSource mediaSource) {
        if (mediaSource == null) {
            return false;
        }
        return (mediaSource.authorizationServices != null && mediaSource.authorizationServices.widevine != null)
                || mediaSource.hasDrmType(MediaSource.DRM_WIDEVINE);
    }

    /**
     * Widevine sources always need a licence. Pseudo-DRM sources need one when they name a
     * licence URL and are not played directly, the rule the player applies before playing.
     */
    private static boolean isLicenseRequired(MediaSource mediaSource) {
        if (isWidevine(mediaSource)) {
            return true;
        }
        return mediaSource.authorizationServices != null
                && mediaSource.authorizationServices.pseudo != null
                && mediaSource.authorizationServices.pseudo.url != null
                && !MediaSource.ACCESS_DIRECT.equals(mediaSource.accessMethod);
    }

    /**
     * With a quality, its source if that one needs a licence. Without, the first source that
     * needs one.
     */
    private static MediaSource findLicensedSource(PlaybackItem playbackItem, String quality) {
        if (quality != null) {
            MediaSource mediaSource = findSource(playbackItem, quality);
            return (mediaSource != null && isLicenseRequired(mediaSource)) ? mediaSource : null;
        }
        if (playbackItem == null || playbackItem.mediaItem == null
                || playbackItem.mediaItem.playback == null || playbackItem.mediaItem.playback.mediaSources == null) {
            return null;
        }
        for (MediaSource mediaSource : playbackItem.mediaItem.playback.mediaSources) {
            if (isLicenseRequired(mediaSource)) {
                return mediaSource;
            }
        }
        return null;
    }

    /**
     * Widevine licence responses of version 2 and later use the newer format.
     */
    private static LicenseParser createParser(MediaSource mediaSource) {
        if (isWidevine(mediaSource)) {
            String version = (mediaSource.authorizationServices != null && mediaSource.authorizationServices.widevine != null)
                    ? mediaSource.authorizationServices.widevine.version : null;
            if (version != null && !version.startsWith("1")) {
                return new WidevineLicenseParser20();
            }
            return new WidevineLicenseParser();
        }
        return new PseudoDrmParser();
    }

    public static boolean isLicenseValid(BaseLicense license) {
        return license.isValid() && license.getErrorText() == null;
    }
}
