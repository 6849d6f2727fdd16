/*
 * Runs one HTTP request or local JSON read per call on AsyncTask's thread pool and reports the
 * outcome to a DataLoaderListener on the main thread. A caller first sets the id, url, result
 * type, authorization, cache and cookie options through the setters. It then starts the work with
 * one of three paths: get, post, put or delete go to the network through ServiceConnection,
 * getJson reads a bundled asset chosen by id, and handleStuff reads stored preferences chosen by
 * id. Each path calls onStartLoading before the background work, optionally parses the body with
 * Gson into the type from setResultParse, and, when a response exists, calls onLoadingCompleted or
 * onLoadingFailed. The options are plain fields read when the background work runs, so they should
 * all be set before the start call.
 */
package pl.prinodex.polsatsport.network.dataloader;

import android.content.Context;
import android.net.http.HttpResponseCache;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.config.Auth;
import pl.prinodex.polsatsport.data.config.Configuration;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.database.PreferencesHelper;
import pl.prinodex.polsatsport.utils.DateTimeUtils;

public class DataLoader {

    /**
     * Set to true once handleStuff has been called and never reset in this class; it stays false
     * when only the other start methods are used.
     */
    public boolean isHandleStuff = false;
    /**
     * Defaults to the creation time in milliseconds, so two loaders built in the same millisecond
     * share a value unless setUuid overrides it.
     */
    private long uuid;
    /**
     * Picks the asset file in getJson and the preference key in handleStuff, where it is also the
     * single execute argument.
     */
    private String id;
    private String url;
    /**
     * Last arguments given to post, put or setParams; the network task reads its execute
     * arguments, not this field.
     */
    private String[] params;

    /**
     * Starts true and changes only through setIsPaused.
     */
    private boolean isPaused = true;
    private Context mContext;

    private Handler mHandler;

    /**
     * Filled from the static auth info in the constructor or by setBaseHttpAuthorization(String,
     * String), and sent only when typeAuthorization is BASE_HTTP.
     */
    private String username;
    private String password;

    private ServiceConnection.HTTP_METHOD method;

    /**
     * Defaults to FORM_DATA and is handed to a new ServiceConnection for each request.
     */
    private ServiceConnection.TYPE_HTTP typeHttp = ServiceConnection.TYPE_HTTP.FORM_DATA;
    /**
     * Null until one of the authorization setters runs; it is passed to ServiceConnection as it
     * stands.
     */
    private ServiceConnection.TYPE_AUTHORIZATION typeAuthorization;

    private DataLoaderListener dataLoaderListener;
    /**
     * Most recent network task; each start call replaces it, so cancelLoading only reaches the
     * latest one.
     */
    private LoadDataTask mLoadDataTask;

    /**
     * Target type for Gson; when null, responses carry only the raw text and no parsed object.
     */
    private Type resultParse;
    private Object extraData;

    /**
     * Forwarded per request together with cacheExpireInterval and needStoreCookie; all are off or
     * zero by default.
     */
    private boolean needCache = false;

    private boolean needStoreCookie;

    private long cacheExpireInterval = 0L;

    private static final String TAG = DataLoader.class.getSimpleName();

    /**
     * Credentials are read only when both the configuration and the auth exist in the DataPool and
     * the auth has static info; entry 0 becomes the username and entry 1 the password, so that
     * array needs at least two elements.
     */
    public DataLoader(Context context) {
        this.mContext = context;
        uuid = DateTimeUtils.getCalendarInstance().getTimeInMillis();
        mHandler = new Handler();
        Configuration config = DataPool.getInstance().getConfiguration();
        Auth auth = DataPool.getInstance().getAuth();
        if(config != null && auth != null && auth.getStaticAuthInfo() != null) {
            String[] staticAuthInfo = auth.getStaticAuthInfo();
            this.username = staticAuthInfo[0];
            this.password = staticAuthInfo[1];
        }
    }

    /**
     * cancel(false) lets a running request finish, but AsyncTask then skips onPostExecute, so the
     * listener gets neither completed nor failed; a loader that never started or is already
     * cancelled is left alone.
     */
    public void cancelLoading() {
        if (mLoadDataTask != null && !mLoadDataTask.isCancelled()) {
            mLoadDataTask.cancel(false);
        }
    }

    /**
     * Starts the network task with no execute arguments, so the request goes out with a null
     * parameter map and an empty body.
     */
    public void delete() {
        method = ServiceConnection.HTTP_METHOD.DELETE;
        mLoadDataTask = new LoadDataTask(DataLoader.this);
        mLoadDataTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Same flow as delete; because there are zero arguments, a successful response also triggers
     * the cache flush in doInBackground.
     */
    public void get() {
        method = ServiceConnection.HTTP_METHOD.GET;
        mLoadDataTask = new LoadDataTask(this);
        mLoadDataTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public long getCacheExpireInterval() {
        return cacheExpireInterval;
    }

    public DataLoaderListener getDataLoaderListener() {
        return dataLoaderListener;
    }

    public Object getExtraData() {
        return extraData;
    }

    public String getId() {
        return id;
    }

    /**
     * Loads a bundled asset instead of calling the network: the id from getId is matched against
     * the table below, and the file is read in the background.
     */
    public void getJson() {
        final Map<String, String> assetNames = new HashMap<>();
        assetNames.put(DataLoaderConstant.ID_GET_CONFIG, "json/config.json");
        assetNames.put(DataLoaderConstant.ID_GET_DEFAULT_CONFIG, "json/default_config.json");
        assetNames.put(DataLoaderConstant.ID_GET_DEFAULT_AUTH, "json/default_auth.json");
        assetNames.put(DataLoaderConstant.ID_GET_NEWS_FEED, "json/hard-news.json");
        assetNames.put(DataLoaderConstant.ID_GET_CATEGORY, "json/category.json");
        assetNames.put(DataLoaderConstant.ID_GET_COMMENT, "json/comment-detail.json");
        assetNames.put(DataLoaderConstant.ID_GET_COMMENT_LIST, "json/comment.json");
        assetNames.put(DataLoaderConstant.ID_GET_TRANSMISSION_LIST, "json/transmissions.json");
        assetNames.put(DataLoaderConstant.ID_GET_RESULTS_LIST, "json/results.json");
        assetNames.put(DataLoaderConstant.ID_GET_TVPROGRAM_LIST, "json/tvprogram.json");
        assetNames.put(DataLoaderConstant.ID_GET_ARTICLE, "json/article.json");
        assetNames.put(DataLoaderConstant.ID_GET_PREPLAYDATA, "json/preplay.json");
        assetNames.put(DataLoaderConstant.ID_SEE_ALSO, "json/see-also.json");
        assetNames.put(DataLoaderConstant.ID_GET_SURVEY, "json/survey.json");
        new AsyncTask<String, Void, RequestResponse>() {

            @Override
            public RequestResponse doInBackground(String... params) {
                try{
                    String id = params[0];
                    String assetname = "";
                    // A full scan rather than a map lookup so that the match ignores case; an id
                    // with no entry leaves assetname empty and yields a failure response.
                    for (Map.Entry<String, String> item : assetNames.entrySet()) {
                        if (id.equalsIgnoreCase(item.getKey())) {
                            assetname = item.getValue();
                        }
                    }
                    if (!TextUtils.isEmpty(assetname)) {
                        StringBuilder json = new StringBuilder();
                        InputStream is = mContext.getAssets().open(assetname);
                        BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
                        String str;
                        // readLine drops line terminators, so the lines are joined without
                        // newlines, which JSON parsing does not need.
                        while ((str = reader.readLine()) != null) {
                            json.append(str);
                        }
                        reader.close();
                        // Marked successful before parsing, and the raw text stays in the response
                        // even when resultParse is set.
                        RequestResponse response = RequestResponse.newRequestResponse(true, json.toString());
                        if (resultParse != null) {
                            Gson gson = new Gson();
                            response.setObject(gson.fromJson(json.toString(), resultParse));
                        }
                        return response;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return RequestResponse.newRequestResponse(false, null);
            }

            @Override
            public void onPostExecute(RequestResponse response) {
                super.onPostExecute(response);
                // Both the listener and the context must be non-null for either result callback,
                // while onStartLoading needs only the listener.
                if (getDataLoaderListener() != null && mContext != null) {
                    if (response.isSuccess()) {
                        if (getDataLoaderListener() != null) {
                            getDataLoaderListener().onLoadingCompleted(DataLoader.this, response);
                        }

                    } else {
                        if (getDataLoaderListener() != null) {
                            getDataLoaderListener().onLoadingFailed(DataLoader.this, response);
                        }
                    }
                }
            }

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                if (getDataLoaderListener() != null) {
                    getDataLoaderListener().onStartLoading(DataLoader.this);
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, getId());
    }

    public ServiceConnection.HTTP_METHOD getMethod() {
        return method;
    }

    public String[] getParams() {
        return params;
    }

    public Type getResultParse() {
        return resultParse;
    }

    public ServiceConnection.TYPE_HTTP getTypeHttp() {
        return typeHttp;
    }

    public String getUrl() {
        return url;
    }

    public long getUuid() {
        return uuid;
    }

    /**
     * Reads previously saved JSON from preferences instead of the network; the id picks the
     * config, auth or category key, and any other id leaves the text null.
     */
    public void handleStuff() {
        isHandleStuff = true;
        new AsyncTask<String, Void, RequestResponse>() {

            @Override
            public RequestResponse doInBackground(String... params) {
                String id = params[0];
                String json = null;
                switch (id) {
                case DataLoaderConstant.ID_LOAD_CONFIG:
                    // A missing preference gives the empty string, for which Gson's fromJson
                    // returns null, so the parsed object is null.
                    json = PreferencesHelper.getInstance(PolsatApplication.getAppContext()).getString("PREF_CONFIG_APP", "");
                    break;
                case DataLoaderConstant.ID_LOAD_AUTH:
                    json = PreferencesHelper.getInstance(PolsatApplication.getAppContext()).getString("PREF_AUTH_APP", "");
                    break;
                case DataLoaderConstant.ID_GET_CATEGORY:
                    json = PreferencesHelper.getInstance(PolsatApplication.getAppContext()).getString("PREF_CATEGORY", "");
                    break;
                }
                // Always marked successful, so this path reports through onLoadingCompleted and
                // does not reach onLoadingFailed.
                RequestResponse response = RequestResponse.newRequestResponse(true, json);
                if (resultParse != null) {
                    Gson gson = new Gson();
                    response.setObject(gson.fromJson(json, resultParse));
                }
                return response;
            }

            @Override
            public void onPostExecute(RequestResponse response) {
                super.onPostExecute(response);
                if (getDataLoaderListener() != null && mContext != null && response.isSuccess()) {
                    if (response.isSuccess()) {
                        if (getDataLoaderListener() != null) {
                            getDataLoaderListener().onLoadingCompleted(DataLoader.this, response);
                        }

                    } else {
                        if (getDataLoaderListener() != null) {
                            getDataLoaderListener().onLoadingFailed(DataLoader.this, response);
                        }
                    }
                }
            }

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                if (getDataLoaderListener() != null) {
                    getDataLoaderListener().onStartLoading(DataLoader.this);
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, getId());
    }

    public boolean isNeedCache() {
        return needCache;
    }

    public boolean isNeedStoreCookie() {
        return needStoreCookie;
    }

    public boolean isPaused() {
        return isPaused;
    }

    /**
     * A single argument is sent as the raw request body, while two or more are read as key, value
     * pairs; for example, post("a", "1", "b", "2") sends the map {a=1, b=2}.
     */
    public void post(String... params) {
        method = ServiceConnection.HTTP_METHOD.POST;
        this.params = params;
        mLoadDataTask = new LoadDataTask(this);
        mLoadDataTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

    /**
     * Same argument rules as post, with the PUT method.
     */
    public void put(String... params) {
        method = ServiceConnection.HTTP_METHOD.PUT;
        this.params = params;
        mLoadDataTask = new LoadDataTask(this);
        mLoadDataTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

    /**
     * Keeps whatever credentials the constructor loaded, which may be null.
     */
    public void setBaseHttpAuthorization() {
        typeAuthorization = ServiceConnection.TYPE_AUTHORIZATION.BASE_HTTP;
    }

    public void setBaseHttpAuthorization(String username, String password) {
        typeAuthorization = ServiceConnection.TYPE_AUTHORIZATION.BASE_HTTP;
        this.username = username;
        this.password = password;

    }

    public void setCacheExpireInterval(long cacheExpireInterval) {
        this.cacheExpireInterval = cacheExpireInterval;
    }

    public void setDataLoaderListener(DataLoaderListener dataLoaderListener) {
        this.dataLoaderListener = dataLoaderListener;
    }

    public void setExtraData(Object data) {
        extraData = data;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Only BASE_HTTP adds credentials in the task; CONFIG and PRIVATE are just passed on to
     * ServiceConnection.
     */
    public void setIsConfigAuthorization() {
        typeAuthorization = ServiceConnection.TYPE_AUTHORIZATION.CONFIG;
    }

    public void setIsPaused(boolean isPaused) {
        this.isPaused = isPaused;
    }

    public void setIsPrivateAuthorization() {
        typeAuthorization = ServiceConnection.TYPE_AUTHORIZATION.PRIVATE;
    }

    public void setNeedCache(boolean needCache) {
        this.needCache = needCache;
    }

    public void setNeedStoreCookie(boolean needStoreCookie) {
        this.needStoreCookie = needStoreCookie;
    }

    public void setParams(String... params) {
        this.params = params;
    }

    public void setResultParse(Type type) {
        resultParse = type;
    }

    public void setTypeAuthorization(ServiceConnection.TYPE_AUTHORIZATION typeAuthorization) {
        this.typeAuthorization = typeAuthorization;
    }

    public void setTypeHttp(ServiceConnection.TYPE_HTTP typeHttp) {
        this.typeHttp = typeHttp;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUuid(long uuid) {
        this.uuid = uuid;
    }

    /**
     * Background worker for get, post, put and delete; it reads url and method through mDataLoader
     * and the other options straight from the enclosing loader, which is the same object in every
     * start call here.
     */
    public class LoadDataTask extends AsyncTask<String, String, RequestResponse> {
        private DataLoader mDataLoader;

        public LoadDataTask(DataLoader dataLoader) {
            mDataLoader = dataLoader;
        }

        @Override
        public RequestResponse doInBackground(String... params) {
            try {
                // Starts as a failure so that an IOException from request still ends in
                // onLoadingFailed.
                RequestResponse response = RequestResponse.newRequestResponse(false, null);
                ServiceConnection serviceConnection = new ServiceConnection(typeHttp);
                serviceConnection.setTypeAuthorization(typeAuthorization);
                serviceConnection.setNeedStoreCookie(needStoreCookie);
                if (typeAuthorization == ServiceConnection.TYPE_AUTHORIZATION.BASE_HTTP) {
                    serviceConnection.setUsername(username);
                    serviceConnection.setPassword(password);
                }
                serviceConnection.setNeedCache(needCache);
                serviceConnection.setCacheExpireInterval(cacheExpireInterval);
                try {
                    Map<String, String> params2 = null;
                    String entity = "";
                    // Exactly one argument means a raw body; zero arguments give a null map, and
                    // two or more give a key, value map.
                    if (params.length == 1) {
                        entity = params[0];
                    } else {
                        params2 = this.getMapFromParams(params);
                    }
                    response = serviceConnection.request(mDataLoader.getUrl(), mDataLoader.getMethod(), params2, entity);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Parse errors are only logged, which leaves a successful response whose parsed
                // object was never set.
                if (resultParse != null && response != null && response.isSuccess()) {
                    Gson gson = new Gson();
                    try {
                        response.setObject(gson.fromJson(response.getData(), resultParse));
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
                // After a successful request that was not a single-body send, the installed HTTP
                // response cache, if any, is flushed to storage.
                if (params.length != 1 && response != null && response.isSuccess()) {
                    HttpResponseCache cache = HttpResponseCache.getInstalled();
                    if (cache != null) {
                        cache.flush();
                    }
                }
                return response;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public void onPostExecute(RequestResponse response) {
            super.onPostExecute(response);
            // A null result ends here, so onStartLoading is not followed by any end callback.
            if (response == null) {
                return;
            }
            if (mDataLoader.getDataLoaderListener() != null && mContext != null) {
                if (response.isSuccess()) {
                    if (mDataLoader.getDataLoaderListener() != null) {
                        mDataLoader.getDataLoaderListener().onLoadingCompleted(mDataLoader, response);
                    }

                } else {
                    if (mDataLoader.getDataLoaderListener() != null) {
                        mDataLoader.getDataLoaderListener().onLoadingFailed(mDataLoader, response);
                    }
                }
            }
        }

        /**
         * Even indexes are keys and odd ones are values. With an odd count, the last key has no
         * value and is dropped: ("a", "1", "b") gives {a=1}. A repeated key keeps its last value.
         */
        public Map<String, String> getMapFromParams(String... params) {
            if (params == null || params.length <= 0) {
                return null;
            }
            Map<String, String> result = new HashMap<>();
            String key = "";
            // params come as alternating key, value pairs
            for (int i = 0; i < params.length; i++) {
                if (i % 2 == 1) {
                    result.put(key, params[i]);
                } else {
                    key = params[i];
                }
            }
            return result;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (mDataLoader.getDataLoaderListener() != null) {
                mDataLoader.getDataLoaderListener().onStartLoading(mDataLoader);
            }
        }
    }
}
