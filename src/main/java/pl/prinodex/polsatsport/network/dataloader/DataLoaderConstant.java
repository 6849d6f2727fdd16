/*
 * Holds the request identifiers and endpoint address templates shared by the loaders, plus one
 * helper that swaps an address's scheme and host for a server named by a system property.
 * DataLoader matches these identifiers against the id it is given to pick an asset file or a
 * stored preference. Many addresses are String.format templates whose %s and %d placeholders must
 * be filled in order before use. CERT is computed once, when the class is initialised.
 */
package pl.prinodex.polsatsport.network.dataloader;

import pl.prinodex.polsatsport.utils.PolsatHmac;

public class DataLoaderConstant {

    /**
     * Each value equals its constant name, so a case-insensitive compare or a switch on the id
     * string matches these exactly.
     */
    public static final String ID_FAVOURITE_REGISTER = "ID_FAVOURITE_REGISTER";
    public static final String ID_SEE_ALSO = "ID_SEE_ALSO";
    public static final String ID_LOAD_CONFIG = "ID_LOAD_CONFIG";
    public static final String ID_LOAD_AUTH = "ID_LOAD_AUTH";
    public static final String ID_GET_CONFIG = "ID_GET_CONFIG";
    public static final String ID_GET_DEFAULT_CONFIG = "ID_GET_DEFAULT_CONFIG";
    public static final String ID_GET_DEFAULT_AUTH = "ID_GET_DEFAULT_AUTH";
    public static final String ID_GET_LIVE = "ID_GET_LIVE";
    public static final String ID_GET_NEWS_FEED = "ID_GET_NEWS_FEED";
    public static final String ID_GET_CATEGORY = "ID_GET_CATEGORY";
    public static final String ID_GET_COMMENT_LIST = "ID_GET_COMMENT_LIST";
    public static final String ID_GET_COMMENT = "ID_GET_COMMENT";
    public static final String ID_GET_TRANSMISSION_LIST = "ID_GET_TRANSMISSION_LIST";
    public static final String ID_GET_RESULTS_LIST = "ID_GET_RESULTS_LIST";
    public static final String ID_GET_TVPROGRAM_LIST = "ID_GET_TVPROGRAM_LIST";
    public static final String ID_GET_FAVOURITE = "ID_GET_FAVOURITE";
    public static final String ID_GET_ARTICLE = "ID_GET_ARTICLE";
    public static final String ID_GET_LIVE_BLOG = "ID_GET_LIVE_BLOG" ;
    public static final String ID_PRE_PLAY_DATA = "ID_PRE_PLAY_DATA";
    public static final String ID_GET_PREPLAYDATA = "ID_GET_PREPLAYDATA";
    public static final String ID_UPDATE_SETTINGS = "ID_UPDATE_SETTINGS";
    public static final String ID_POST_CONTENT_REPORT_HIT = "ID_POST_CONTENT_REPORT_HIT";
    public static final String ID_POST_VOTE = "ID_POST_VOTE";
    public static final String ID_GET_SURVEY = "ID_GET_SURVEY";
    public static final String ID_GET_EVENT_DETAIL = "ID_GET_EVENT_DETAIL";
    public static final String ID_GET_STANDINGS = "ID_GET_STANDINGS";
    public static final String ID_APPEND_FAVORITE = "ID_APPEND_FAVORITE";
    public static final String ID_DELETE_FAVORITE = "ID_DELETE_FAVORITE";
    public static final String ID_UPDATE_PUSH_TOKEN = "ID_UPDATE_PUSH_TOKEN";

    public static final String ID_MOST_POPULAR_TAGS = "ID_MOST_POPULAR_TAGS";
    public static final String ID_GET_TAGS = "ID_GET_TAGS";
    public static final String ID_GET_VIDEO_CATEGORY = "ID_GET_VIDEO_CATEGORY";
    public static final String ID_GET_VIDEO_FEED = "ID_GET_VIDEO_FEED";
    public static final String ID_SEARCH_TAG = "ID_SEARCH_TAG";
    public static final String ID_SEARCH_ARTICLE = "ID_SEARCH_ARTICLE";
    public static final String ID_GET_VIDEO_DETAIL = "ID_GET_VIDEO_DETAIL";

    /** The one setting that points every backend host at another server, e.g. a local stand-in. */
    public static final String BACKEND_PROPERTY = "pl.prinodex.backend";

    /** The URL with its scheme and host replaced by the BACKEND_PROPERTY server, when that is set. */
    public static String toBackend(String url) {
        // Read on every call, so changing the property takes effect at once; an unset property or
        // a null url returns the url unchanged.
        String backend = System.getProperty(BACKEND_PROPERTY);
        return backend == null || url == null ? url : url.replaceFirst("^https?://[^/]+", backend);
    }

    // ---------------------- PREFIX --------------------------------------
    public static final String PREFIX_DITUEL_JSON = "http://jsonapp.broadcaster.example";
    public static final String PREFIX_APP_JSON = "https://app.broadcaster.example";
    // ------------------------- GENERAL URL----------------------------------
    public static final String CONFIG_URL = "https://app.broadcaster.example/api/v2/config/?device_id=%s";
    public static final String AUTH_CONFIG_URL = "https://app.broadcaster.example/api/v2/auth/token/?device_id=%s";
    public static final String FAVOURITE = "https://app.broadcaster.example/api/favorites/?device_id=%s";
    // ---------------------------- NEWS FEED---------------------------------
    public static final String NEWS_FEED_URL = "http://jsonapp.broadcaster.example/newsfeed/";
    /**
     * The %s takes one path segment appended after standings/.
     */
    public static final String GET_STANDINGS_URL = "http://203.0.113.10/softnet/v2/standings/%s";
    public static final String CATEGORY_URL = PREFIX_DITUEL_JSON + "/cat/";
    public static final String COMMENT_LIST_URL = PREFIX_DITUEL_JSON + "/comments/";
    /**
     * The %d is the page number; for example, String.format(TV_PROGRAM_URL, 2) ends in
     * /ptv/module/page2/.
     */
    public static final String TV_PROGRAM_URL = PREFIX_DITUEL_JSON + "/ptv/module/page%d/";
    public static final String RESULT_URL = PREFIX_DITUEL_JSON +"/results/";
    public static final String MOCK_LIVEBLOG_NOT_FINISHED = "http://mockserver.example/liveblog.json";
    public static final String MOCK_LIVEBLOG_FINISHED = "http://mockserver.example/liveblog_finish.json";
    public static final String GET_PRE_PLAY_DATA = "https://distro.videoplatform.example/partner_api/v1/";
    public static final String APPEND_FAVORITE_URL = "https://app.broadcaster.example/api/favorites/register/append?device_id=%s";
    public static final String DELETE_FAVORITE_URL = "https://app.broadcaster.example/api/favorites/register/delete?device_id=%s";
    /**
     * Three %s placeholders, filled in order with the device id, the push token and the subscriber
     * id.
     */
    public static final String UPDATE_PUSH_TOKEN_URL =
                "https://app.broadcaster.example/api/devices/update?device_id=%s&push_token=%s&subscriber_id=%s";
    public static final String UPDATE_SETTINGS_URL = "https://app.broadcaster.example/api/settings/update?device_id=%s";

    public static final String POST_CONTENT_REPORT_HIT = "https://www.broadcaster.example/icm/";
    public static final String SURVEY_URL = "http://jsonapp.broadcaster.example/poll/module/page1/";
    public static final String ARTICLE_URL = "http://jsonapp.broadcaster.example/article/2016-07-28/test-author/";
    public static final String VOTE_URL = "https://www.broadcaster.example/icm/";
    public static final String REGISTER_FAVOURITE = "https://app.broadcaster.example/api/favorites/register/?device_id=%s";

    // Network event details and standings
    public static final String PREFIX_SOFTNET_JSON = "http://203.0.113.10/softnet/v2";
    public static final String GET_EVENT_DETAIL_URL = PREFIX_SOFTNET_JSON + "/events/%s";

    public static final String GET_MOST_POPULAR_TAGS_URL =
                "https://app.broadcaster.example/api/favorites/most_popular_tags?device_id=%s";
    public static final String GET_TAGS_URL = "http://jsonapp.broadcaster.example/tags/";
    public static final String GET_VIDEO_CATEGORY_URL = "http://jsonapp.broadcaster.example/cat-wideo/";
    public static final String GET_VIDEO_FEED_URL = "http://jsonapp.broadcaster.example/newsfeed-wideo/";
    /**
     * Both placeholders are %d, so String.format needs two integers here; a String for the first
     * throws IllegalFormatConversionException.
     */
    public static final String SEARCH_TAG_URL = "http://jsonapp.broadcaster.example/search/search?cfg=psportapptag&pagedType=eventapp&text=%d&pageNumber=%d";
    /**
     * Unlike SEARCH_TAG_URL, the text here takes %s, while the page number stays %d.
     */
    public static final String SEARCH_URL = "http://jsonapp.broadcaster.example/search/search?cfg=psportapptext&pagedType=eventapp&text=%s&pageNumber=%d";
    public static final String SOCKET_SERVER_URL = "http://app.broadcaster.example";

    /**
     * Evaluated once during class initialisation, so any exception from prepairHttp surfaces as an
     * initialisation error the first time DataLoaderConstant is used.
     */
    public static final String CERT = PolsatHmac.prepairHttp();
}
