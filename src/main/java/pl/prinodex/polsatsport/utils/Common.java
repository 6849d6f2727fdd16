package pl.prinodex.polsatsport.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.util.Base64;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.wooplr.spotlight.utils.SpotlightConfig;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.config.Auth;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.database.PreferencesHelper;

/**
 * Shared image options, typefaces and small settings. Initialize() fills the static fields once at
 * application start.
 */
public class Common {

    /**
     * Image options for news, video and gallery pictures: the placeholder while loading and on
     * error, memory and disk caching.
     */
    public static DisplayImageOptions normalDisplayImageOptions;

    /**
     * Image options for author and commentator photos, cut to a circle, with the default avatar
     * while loading and on error.
     */
    public static DisplayImageOptions avatarDisplayImageOptions;

    /**
     * Drawable shown in place of a picture that is loading or failed.
     */
    public static int drawablePlaceHolder = R.drawable.placeholder_default;

    public static Typeface sTypefaceRoboto = Typeface.DEFAULT;
    public static Typeface sTypefaceRobotoMedium = Typeface.DEFAULT_BOLD;

    public static void Initialize() {
        drawablePlaceHolder = R.drawable.placeholder_default;

        normalDisplayImageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(drawablePlaceHolder)
                .showImageForEmptyUri(drawablePlaceHolder)
                .showImageOnFail(drawablePlaceHolder)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        avatarDisplayImageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.default_avatar)
                .showImageForEmptyUri(R.drawable.default_avatar)
                .showImageOnFail(R.drawable.default_avatar)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .displayer(new CircleBitmapDisplayer())
                .build();

        // Roboto is the system sans-serif; "sans-serif-medium" is its medium weight.
        sTypefaceRoboto = Typeface.create("sans-serif", Typeface.NORMAL);
        sTypefaceRobotoMedium = Typeface.create("sans-serif-medium", Typeface.NORMAL);
    }

    /**
     * API key for the YouTube player and thumbnails, from the google_api_key string.
     */
    public static String getGoogleApiKey() {
        Context context = PolsatApplication.getAppContext();
        return context == null ? "" : context.getString(R.string.google_api_key);
    }

    /**
     * Look of the guide overlays: a dark mask with white heading text and outline.
     */
    public static SpotlightConfig getSpotlightConfiguration() {
        SpotlightConfig config = new SpotlightConfig();
        config.setMaskColor(0xDD000000);
        config.setHeadingTvColor(0xFFFFFFFF);
        config.setHeadingTvSize(18);
        config.setLineAndArcColor(0xFFFFFFFF);
        return config;
    }

    /**
     * True once the favourites were sent to the server successfully. FavouriteWorker sends them
     * while this is false.
     */
    public static boolean checkChangeFavorite(Context context) {
        return PreferencesHelper.getInstance(context).getBoolean(PreferencesHelper.PREF_SENT_SUCCESS_FAVOURITE, false);
    }

    public static void setChangeFavourite(Context context, boolean isSent) {
        PreferencesHelper.getInstance(context).putBoolean(PreferencesHelper.PREF_SENT_SUCCESS_FAVOURITE, isSent);
    }

    /**
     * Image downloader that sends the same Basic authorization as the feed GETs, built from the
     * static realm of the current auth. Without auth loaded yet the request goes out plain.
     */
    public static class AuthDownloader extends BaseImageDownloader {

        public AuthDownloader(Context context) {
            super(context);
        }

        @Override
        protected HttpURLConnection createConnection(String url, Object extra) throws IOException {
            HttpURLConnection connection = super.createConnection(url, extra);
            String authorization = getBasicAuthorization();
            if (authorization != null) {
                connection.setRequestProperty("Authorization", authorization);
            }
            return connection;
        }

        private static String getBasicAuthorization() {
            Auth auth = DataPool.getInstance().getAuth();
            if (auth == null || auth.getHttp_basic_auth() == null) {
                return null;
            }
            String[] staticAuthInfo;
            try {
                staticAuthInfo = auth.getStaticAuthInfo();
            } catch (RuntimeException e) {
                // An entry without an authorization value.
                return null;
            }
            if (staticAuthInfo == null || staticAuthInfo.length < 2
                    || Utility.isStringNullOrEmpty(staticAuthInfo[0])
                    || Utility.isStringNullOrEmpty(staticAuthInfo[1])) {
                return null;
            }
            String credentials = staticAuthInfo[0] + ":" + staticAuthInfo[1];
            return "Basic " + Base64.encodeToString(credentials.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        }
    }
}
