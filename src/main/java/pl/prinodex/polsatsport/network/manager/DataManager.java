/*
 * Builds and starts one network or local-data request per backend operation and relays each
 * request's progress to the callers that asked for it. Each request method calls getDataLoader,
 * which files the caller's listener under a string id and returns a new DataLoader whose own
 * listener is this manager. The method then sets the URL, cache flag, authorization mode and parse
 * target before calling get, post, put, getJson or handleStuff. When a loader reports start,
 * failure or completion, the manager looks up the loader's id in mapServiceListener and forwards
 * the event to each non-null listener stored there, so callers sharing an id receive each other's
 * results until they unsubscribe. A singleton instance also owns a persistent cookie manager and a
 * Handler timer that refreshes the app configuration about once every 24 hours.
 */
package pl.prinodex.polsatsport.network.manager;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.Authenticator;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.PasswordAuthentication;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.BaseData;
import pl.prinodex.polsatsport.data.article.Article;
import pl.prinodex.polsatsport.data.article.LiveBlog;
import pl.prinodex.polsatsport.data.article.VideoDetail;
import pl.prinodex.polsatsport.data.article.VideoSeeAlso;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.data.category.CategoryData;
import pl.prinodex.polsatsport.data.category.Favourite;
import pl.prinodex.polsatsport.data.category.MostPopularData;
import pl.prinodex.polsatsport.data.category.TagsData;
import pl.prinodex.polsatsport.data.comment.Comment;
import pl.prinodex.polsatsport.data.comment.CommentList;
import pl.prinodex.polsatsport.data.config.AuthResponse;
import pl.prinodex.polsatsport.data.config.Configuration;
import pl.prinodex.polsatsport.data.newsfeed.News;
import pl.prinodex.polsatsport.data.newsfeed.NewsFeed;
import pl.prinodex.polsatsport.data.newsfeed.VideoFeed;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.data.result.ResultList;
import pl.prinodex.polsatsport.data.search.SearchData;
import pl.prinodex.polsatsport.data.survey.Answers;
import pl.prinodex.polsatsport.data.survey.Survey;
import pl.prinodex.polsatsport.data.tvprogram.TVProgramList;
import pl.prinodex.polsatsport.database.PreferencesHelper;
import pl.prinodex.polsatsport.network.cookie.PersistentCookieStore;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.DataLoaderConstant;
import pl.prinodex.polsatsport.network.dataloader.DataLoaderListener;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.network.dataloader.ResponseCache;
import pl.prinodex.polsatsport.network.dataloader.ServiceConnection;
import pl.prinodex.polsatsport.player.Media.PlaybackItem;
import pl.prinodex.polsatsport.utils.DateTimeUtils;
import pl.prinodex.polsatsport.utils.Utility;

/**
 * Acts as the sole DataLoaderListener of every loader it creates, so all loader events pass
 * through the three dispatch methods below.
 */
public class DataManager implements DataLoaderListener {

	private static final String TAG = "DataManager";

	/**
	 * Set by initialize or the first getInstance(Context); getInstance() returns null until then,
	 * and the request methods call getInstance() rather than using this, so the singleton must
	 * exist before any request.
	 */
	private static DataManager _instance;
	/**
	 * Passed to every new DataLoader and to the cookie store; whichever Context first creates the
	 * singleton is the one kept.
	 */
	private Context				applicationContext;

	/**
	 * Accepts every cookie and persists them through PersistentCookieStore; handed out through
	 * getCookieManager.
	 */
	private CookieManager		cookieManager;

	/**
	 * Maps a loader id to the listeners subscribed to it, each listener at most once per id by
	 * identity; subscribe, both unsubscribe methods and the three dispatch methods lock on this
	 * map itself.
	 */
	private Map<String, Vector<DataLoaderListener>>	mapServiceListener	= new HashMap<String, Vector<DataLoaderListener>>();

	/**
	 * Created lazily on the first scheduling call; a no-argument Handler binds to the calling
	 * thread's Looper, so that first call must come from a thread that has one, normally the main
	 * thread.
	 */
	private Handler										mHandler;

	/**
	 * Schedules mRunnableConfig after afterTime milliseconds; a delay that has already elapsed
	 * makes it run as soon as the Handler gets to it.
	 */
	public void startLoadingConfigAfterTime(long afterTime) {

		// Drops any refresh still pending so that at most one mRunnableConfig is queued at a time.
		if (mHandler != null && mRunnableConfig != null) {
			mHandler.removeCallbacks(mRunnableConfig);
		}
		if (mHandler == null) {
			mHandler = new Handler();
		}
		mHandler.postDelayed(mRunnableConfig, afterTime);
	}
	/**
	 * Refreshes the configuration only when the stored last-update time is more than 24 hours old,
	 * and then forces a network fetch. On success it reschedules itself 24 hours later and on
	 * failure 5 seconds later; when the stored time is still fresh it schedules nothing.
	 */
	private Runnable mRunnableConfig = new Runnable() {

		@Override
		public void run() {
			long lastConfigUpdate = PreferencesHelper.getInstance(PolsatApplication.getAppContext()).getLong("PREF_CONFIG_LAST_UPDATE", 0);
			if (PreferencesHelper.isMoreThan24h(lastConfigUpdate)) {
				sendConfig(new DataLoaderListener() {

					@Override
					public void onStartLoading(DataLoader laoder) {
					}

					@Override
					public void onLoadingFailed(DataLoader loader, RequestResponse response) {
						// Retries after 5000 ms; unsubscribe(this) removes this one-shot listener
						// from ID_GET_CONFIG, otherwise it would also react to every later config
						// response.
						startLoadingConfigAfterTime(5000);
						DataManager.getInstance().unsubscribe(this);
					}

					@Override
					public void onLoadingCompleted(DataLoader loader, RequestResponse response) {
						// The cast holds because sendConfig sets Configuration as the parse target
						// for the ID_GET_CONFIG loader.
						Configuration config = (Configuration) response.getObject();
						DataPool.getInstance().setConfiguration(config);
						long now = DateTimeUtils.getCalendarInstance().getTimeInMillis();
						DataPool.getInstance().setLastUpdateConfigTimeMillis(now);
						// Persists the raw body and the timestamp; sendConfig reads
						// PREF_CONFIG_LAST_UPDATE to decide whether the network can be skipped.
						PreferencesHelper.getInstance(PolsatApplication.getAppContext()).putString("PREF_CONFIG_APP", response.getData());
						PreferencesHelper.getInstance(PolsatApplication.getAppContext()).putLong("PREF_CONFIG_LAST_UPDATE", now);

						// 24 * 60 * 60 * 1000 = 86,400,000 ms, which fits in an int, so the
						// product does not overflow.
						mHandler.postDelayed(mRunnableConfig, 24 * 60 * 60 * 1000);

						DataManager.getInstance().unsubscribe(this);
					}
				}, true);
			}
		}
	};

	/**
	 * Call once at startup with a long-lived Context; if an instance already exists, the argument
	 * is ignored and the existing instance is kept.
	 */
	public static void initialize(Context applicationContext) {
		_instance = DataManager.getInstance(applicationContext);
	}

	/**
	 * Turns params into a query suffix: the first pair gets "?" only if the url has no "?" yet,
	 * and every other pair gets "&". For example, ".../player_data" with {dev=mobile, os=android}
	 * yields "?dev=mobile&os=android" or the reverse order, because HashMap iteration order is
	 * unspecified. Values are appended without URL encoding, each pair is printed to standard
	 * output, and null params give "".
	 */
	private String getParam(String url, HashMap<String, String> params) {
		String strParam = "";
		if (params != null) {
			for (Map.Entry<String, String> entry : params.entrySet()) {
				System.out.println(entry.getKey() + " : " + entry.getValue());
				if (strParam.isEmpty() && !url.contains("?")) {
					strParam += "?" + entry.getKey() + "=" + entry.getValue();
				} else {
					strParam += "&" + entry.getKey() + "=" + entry.getValue();

				}
			}
		}
		return strParam;
	}

	/**
	 * Public, so getInstance can be bypassed, but a second instance would have its own listener
	 * map and cookie manager that the request methods (which use getInstance()) never touch.
	 */
	public DataManager(Context context) {
		this.applicationContext = context;
		this.cookieManager = new CookieManager(new PersistentCookieStore(context), CookiePolicy.ACCEPT_ALL);
	}

	/**
	 * Creates the instance on the first call only; later calls return it and ignore context.
	 */
	public static DataManager getInstance(Context context) {
		if (_instance == null) {
			_instance = new DataManager(context);
		}
		return _instance;
	}

	public static DataManager getInstance() {
		return _instance;
	}

	/**
	 * Re-adding the same listener object under the same id is ignored, so it is notified once per
	 * event; the same listener may still be subscribed under several ids.
	 */
	public void subscribe(DataLoaderListener listener, String idLoader) {
		synchronized (mapServiceListener) {

			Vector<DataLoaderListener> dataLoadersVector = mapServiceListener.get(idLoader);
			if (dataLoadersVector != null) {
				boolean isExists = false;
				// Scans a snapshot array rather than the Vector itself.
				for (DataLoaderListener itemLoader : dataLoadersVector.toArray(new DataLoaderListener[dataLoadersVector.size()])) {
					if (itemLoader == listener) {
						isExists = true;
						break;
					}
				}
				if (!isExists) {
					dataLoadersVector.add(listener);
				}
			} else {
				Vector<DataLoaderListener> lstLoader = new Vector<DataLoaderListener>();
				lstLoader.add(listener);

				mapServiceListener.put(idLoader, lstLoader);
			}
		}
	}

	/**
	 * Removes the first element matching listener by identity; empty Vectors stay in the map.
	 */
	public void unsubscribe(DataLoaderListener listener, String idLoader) {
		synchronized (mapServiceListener) {
			List<DataLoaderListener> dataLoadersVector = mapServiceListener.get(idLoader);
			if (dataLoadersVector != null) {
				for (DataLoaderListener itemLoader : dataLoadersVector) {
					if (itemLoader == listener) {
						// The break right after removing is required, because continuing the
						// for-each over a Vector that was just modified would throw
						// ConcurrentModificationException.
						dataLoadersVector.remove(listener);
						break;
					}
				}
			}
		}
	}

	/**
	 * Removes listener from every id's list, which lets the one-shot config listeners drop
	 * themselves without knowing their id.
	 */
	public void unsubscribe(DataLoaderListener listener) {
		synchronized (mapServiceListener) {
			Set<String> set = mapServiceListener.keySet();
			Iterator<String> iterator = set.iterator();

			while (iterator.hasNext()) {
				List<DataLoaderListener> dataLoadersVector = mapServiceListener.get(iterator.next());
				if (dataLoadersVector != null) {
					for (DataLoaderListener itemLoader : dataLoadersVector) {
						if (itemLoader == listener) {
							// Same rule as above: stop iterating this Vector as soon as it is
							// modified.
							dataLoadersVector.remove(listener);
							break;
						}
					}
				}
			}

		}
	}

	/**
	 * Drops all subscriptions at once; loaders already running still report to this manager but
	 * find no listeners, so their events are discarded.
	 */
	public void clearListener() {
		mapServiceListener.clear();
	}

	/**
	 * Each call makes a new DataLoader, but the caller's listener only hears it through the id
	 * lookup. As a result, every listener subscribed to idLoader receives this loader's events,
	 * and the caller also receives events from other loaders sharing that id.
	 */
	public DataLoader getDataLoader(DataLoaderListener listener, String idLoader) {
		subscribe(listener, idLoader);

		DataLoader dataLoader = new DataLoader(applicationContext);
		dataLoader.setId(idLoader);
		dataLoader.setDataLoaderListener(this);

		return dataLoader;
	}

	/**
	 * Returns the loader's uuid so the caller can tell, inside a callback, whether the loader that
	 * finished is the one it started.
	 */
	public long getPreplayData(String url, DataLoaderListener listener) {
		String idLoader = "ID_GET_PREPLAYDATA";
		DataLoader dataLoader = getInstance().getDataLoader(listener, idLoader);
		dataLoader.setNeedCache(true);

		dataLoader.setUrl(url);

		dataLoader.setResultParse(PlaybackItem.class);
		dataLoader.setBaseHttpAuthorization();

		dataLoader.get();
		return dataLoader.getUuid();
	}

	/**
	 * Sets neither cache nor authorization nor parse target, so this request runs with
	 * DataLoader's defaults; pId and mId are inserted into the path as given.
	 */
	public void getPrePlayData(String pId, String mId, DataLoaderListener listener) {
		String idLoader = "ID_PRE_PLAY_DATA";
		DataLoader dataLoader = getInstance().getDataLoader(listener, idLoader);

		String url = "https://distro.partner.example/partner_api/v1/" + pId + "/media/" + mId + "/live/player_data";
		HashMap<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("dev", "mobile");
		paramsMap.put("os", "android");
		paramsMap.put("player", "flexi");
		paramsMap.put("app", "native");
		paramsMap.put("build", "2161400");

		url += getParam(url, paramsMap);
		dataLoader.setUrl(url);
		dataLoader.get();
	}

	/**
	 * eventId goes into the path without encoding, and the request is sent with no authorization.
	 */
	public long getEventDetail(String eventId, DataLoaderListener listener) {
		String idLoader = "ID_GET_EVENT_DETAIL";
		DataLoader dataLoader = getInstance().getDataLoader(listener, idLoader);
		dataLoader.setNeedCache(true);
		String url = String.format("http://203.0.113.10/softnet/v2/events/%s", eventId);

		dataLoader.setUrl(url);
		dataLoader.setResultParse(pl.prinodex.polsatsport.data.softnet.BaseData.class);
		dataLoader.setTypeAuthorization(ServiceConnection.TYPE_AUTHORIZATION.NONE);
		dataLoader.get();
		return dataLoader.getUuid();
	}

	/**
	 * Same request shape as getEventDetail against the standings path, under its own id so the two
	 * sets of listeners stay separate.
	 */
	public long getStandings(String eventId, DataLoaderListener listener) {
		String idLoader = "ID_GET_STANDINGS";
		DataLoader dataLoader = getInstance().getDataLoader(listener, idLoader);
		dataLoader.setNeedCache(true);
		String url = String.format("http://203.0.113.10/softnet/v2/standings/%s", eventId);

		dataLoader.setUrl(url);
		dataLoader.setResultParse(pl.prinodex.polsatsport.data.softnet.BaseData.class);
		dataLoader.setTypeAuthorization(ServiceConnection.TYPE_AUTHORIZATION.NONE);
		dataLoader.get();
		return dataLoader.getUuid();
	}

	/**
	 * Serves the configuration from the stored copy when it is less than 24 hours old and
	 * isForceSend is false; otherwise it POSTs the device details. A stored time of 0, meaning
	 * never saved, always takes the network path.
	 */
	public void sendConfig(DataLoaderListener listener, boolean isForceSend) {
		boolean isConfigInCache = false;
		long lastUpdate = 0;
		long now = 0;
		if (!isForceSend) {
			lastUpdate = PreferencesHelper.getInstance(PolsatApplication.getAppContext()).getLong("PREF_CONFIG_LAST_UPDATE", 0);
			if (lastUpdate > 0) {
				now = Utility.getCurrentTime();
				isConfigInCache = !PreferencesHelper.isMoreThan24h(lastUpdate);
			}
		}

		if (isConfigInCache && lastUpdate > 0) {
			String idLoader = "ID_GET_CONFIG";
			DataLoader dataLoader = getInstance().getDataLoader(listener, idLoader);
			dataLoader.setResultParse(Configuration.class);
			// No URL is set on this path; the loader is handed to handleStuff instead of a network
			// call.
			dataLoader.handleStuff();

			// Schedules the next refresh for when the stored copy turns 24 hours old. For example,
			// an update 10 hours ago gives lastUpdate + 86,400,000 − now = 14 h = 50,400,000 ms.
			startLoadingConfigAfterTime(lastUpdate + 24 * 60 * 60 * 1000 - now);
			return;
		}

		// This path does not schedule the next refresh itself; the mRunnableConfig listener does
		// that when the fetch succeeds.
		String idLoader = "ID_GET_CONFIG";
		DataLoader dataLoader = getInstance().getDataLoader(listener, idLoader);

		String url = String.format("https://app.provider.example/api/v2/config/?device_id=%s", PolsatApplication.DEVICE_ID);
		dataLoader.setUrl(url);
		dataLoader.setTypeHttp(ServiceConnection.TYPE_HTTP.BODY);

		dataLoader.setIsConfigAuthorization();
		dataLoader.setResultParse(Configuration.class);

		final String DEVICE_NAME = "device_name";
		final String DEVICE_OS = "device_os";
		final String OS_VERSION = "os_version";
		final String PUSH_TOKEN = "push_token";
		final String DEV_CRT = "dev_crt";

		// The array alternates key and value (even index key, odd index value); the push token is
		// sent empty here, and updatePushToken supplies it later.
		dataLoader.post(
				new String[] {
						DEVICE_NAME, Utility.getDeviceName(),
						DEVICE_OS, "android",
						OS_VERSION, Build.VERSION.RELEASE,
						PUSH_TOKEN, "",
						DEV_CRT, DataLoaderConstant.CERT}
		);
	}

	/**
	 * Sends the whole list as a JSON array of {category_id, category_name} objects; an empty list
	 * posts "[]". Caching is off and private authorization is used.
	 */
	public void registerFavourite(List<Category> listFavourite, DataLoaderListener listener) {
		final String CATEGORY_ID = "category_id";
		final String CATEGORY_NAME = "category_name";

		JsonArray jsonParams = new JsonArray();
		for (Category item : listFavourite) {
			JsonObject jsonParam = new JsonObject();
			jsonParam.addProperty(CATEGORY_ID, item.getId());
			jsonParam.addProperty(CATEGORY_NAME, item.getName());
			jsonParams.add(jsonParam);
		}

		String idLoader = "ID_FAVOURITE_REGISTER";
		DataLoader dataLoader = getInstance().getDataLoader(listener, idLoader);

		String url = String.format("https://app.provider.example/api/favorites/register/?device_id=%s", PolsatApplication.DEVICE_ID);
		dataLoader.setUrl(url);
		dataLoader.setTypeHttp(ServiceConnection.TYPE_HTTP.BODY);
		dataLoader.setNeedCache(false);

		dataLoader.setIsPrivateAuthorization();
		dataLoader.setResultParse(BaseData.class);

		dataLoader.post(jsonParams.toString());
	}

	/**
	 * Posts a one-element array of the same shape as registerFavourite, to the append endpoint.
	 */
	public void appendFavorite(Category favoriteItem, DataLoaderListener listener) {
		String category_id = "category_id";
		String category_name = "category_name";
		JsonArray jsonParams = new JsonArray();
		JsonObject jsonParam = new JsonObject();
		jsonParam.addProperty(category_id, favoriteItem.getId());
		jsonParam.addProperty(category_name, favoriteItem.getName());
		jsonParams.add(jsonParam);

		DataLoader dataLoader = getInstance().getDataLoader(listener, "ID_APPEND_FAVORITE");

		String url = String.format("https://app.provider.example/api/favorites/register/append?device_id=%s", PolsatApplication.DEVICE_ID);
		dataLoader.setUrl(url);
		dataLoader.setTypeHttp(ServiceConnection.TYPE_HTTP.BODY);
		dataLoader.setNeedCache(false);

		dataLoader.setIsPrivateAuthorization();
		dataLoader.setResultParse(BaseData.class);

		dataLoader.post(jsonParams.toString());
	}

	/**
	 * Token and subscriber id are formatted into the query string without encoding; the PUT
	 * carries no body.
	 */
	public void updatePushToken(DataLoaderListener listener, String token, String subscriberId) {
		DataLoader dataLoader = getInstance().getDataLoader(listener, "ID_UPDATE_PUSH_TOKEN");

		String url = String.format("https://app.provider.example/api/devices/update?device_id=%s&push_token=%s&subscriber_id=%s", PolsatApplication.DEVICE_ID, token, subscriberId);
		dataLoader.setUrl(url);
		dataLoader.setIsPrivateAuthorization();

		dataLoader.put();
	}

	/**
	 * mode is sent as its decimal string in the push_notification field.
	 */
	public void updateSetting(DataLoaderListener listener, int mode) {
		DataLoader dataLoader = getInstance().getDataLoader(listener, "ID_UPDATE_SETTINGS");

		String url = String.format("https://app.provider.example/api/settings/update?device_id=%s", PolsatApplication.DEVICE_ID);
		dataLoader.setUrl(url);
		dataLoader.setTypeHttp(ServiceConnection.TYPE_HTTP.BODY);
		dataLoader.setIsPrivateAuthorization();

		dataLoader.put("push_notification", String.valueOf(mode));
	}

	/**
	 * Posts the survey's module id, its id and the chosen question id; no authorization mode or
	 * parse target is set.
	 */
	public void postVote(Survey survey, Answers answ, DataLoaderListener listener) {
		DataLoader dataLoader = getInstance().getDataLoader(listener, "ID_POST_VOTE");

		String url = String.format("https://www.provider.example/icm/", PolsatApplication.DEVICE_ID);
		dataLoader.setUrl(url);

		dataLoader.post(
				new String[] {
						"module_id", survey.getModuleId(),
						"POLLING_ID", survey.getId(),
						"QUESTION_ID", answ.getQuestionId()}
		);
	}

	/**
	 * user_id is the MD5 of the device id, so the raw device id is not sent in this request.
	 */
	public void postContentReportHit(String id, DataLoaderListener listener) {
		DataLoader dataLoader = getInstance().getDataLoader(listener, "ID_POST_CONTENT_REPORT_HIT");

		String url = String.format("https://www.provider.example/icm/", PolsatApplication.DEVICE_ID);
		dataLoader.setUrl(url);

		dataLoader.post(
				new String[] {
						"module_id", "MzI5Mg==",
						"ELEMENT_ID", id,
						"FK_ELEMENT_TYPES_ID", "3",
						"ref", "app-psport-and",
						"platform", "2",
						"COUNT_TYPE", "2",
						"user_id", ResponseCache.md5(PolsatApplication.DEVICE_ID)
				}
		);
	}

	/**
	 * Installs a process-wide java.net.Authenticator, so it answers authentication challenges for
	 * every connection in the process, and each call replaces the previous one. password must be
	 * non-null, because toCharArray runs on each challenge.
	 */
	public void setBaseAuthenticator(final String login, final String password) {
		Authenticator.setDefault(new Authenticator() {
			@Override
			public PasswordAuthentication getPasswordAuthentication() {
				return (new PasswordAuthentication(login, password.toCharArray()));
			}
		});
	}

	/**
	 * Same one-element payload as appendFavorite, posted to the delete endpoint.
	 */
	public void deleteFavourite(Category favoriteItem, DataLoaderListener listener) {
		String category_id = "category_id";
		String category_name = "category_name";
		JsonArray jsonParams = new JsonArray();
		JsonObject jsonParam = new JsonObject();
		jsonParam.addProperty(category_id, favoriteItem.getId());
		jsonParam.addProperty(category_name, favoriteItem.getName());
		jsonParams.add(jsonParam);

		DataLoader dataLoader = getInstance().getDataLoader(listener, "ID_DELETE_FAVORITE");

		String url = String.format("https://app.provider.example/api/favorites/register/delete?device_id=%s", PolsatApplication.DEVICE_ID);
		dataLoader.setUrl(url);
		dataLoader.setTypeHttp(ServiceConnection.TYPE_HTTP.BODY);
		dataLoader.setNeedCache(false);

		dataLoader.setIsPrivateAuthorization();
		dataLoader.setResultParse(BaseData.class);

		dataLoader.post(jsonParams.toString());
	}

	/**
	 * Sets no URL and calls getJson, leaving the data source to DataLoader; the result is parsed
	 * as Configuration.
	 */
	public void getDefaultConfig(DataLoaderListener listener) {
		String idLoader = "ID_GET_DEFAULT_CONFIG";
		DataLoader dataLoader = getInstance().getDataLoader(listener, idLoader);
		dataLoader.setResultParse(Configuration.class);

		dataLoader.getJson();
	}

	/**
	 * Like getDefaultConfig, but parses the data as AuthResponse under its own id.
	 */
	public void getDefaultAuth(DataLoaderListener listener) {
		String idLoader = "ID_GET_DEFAULT_AUTH";
		DataLoader dataLoader = getInstance().getDataLoader(listener, idLoader);
		dataLoader.setResultParse(AuthResponse.class);

		dataLoader.getJson();
	}

	/**
	 * Copies page into the loader's uuid, so the value returned can identify which page a response
	 * belongs to.
	 */
	public long getTVProgram(int page, DataLoaderListener listener) {
		String idLoader = "ID_GET_TVPROGRAM_LIST";
		DataLoader dataLoader = getInstance().getDataLoader(listener, idLoader);
		dataLoader.setUuid(page);
		dataLoader.setNeedCache(true);
		String url = String.format("https://feed.provider.example/ptv/module/page%d/", page);
		dataLoader.setUrl(url);
		dataLoader.setTypeHttp(ServiceConnection.TYPE_HTTP.BODY);
		dataLoader.setResultParse(TVProgramList.class);
		dataLoader.setBaseHttpAuthorization();

		dataLoader.get();
		return dataLoader.getUuid();
	}

	/**
	 * Same request as getTVProgram under a different id, so listeners of one screen do not receive
	 * the other's pages.
	 */
	public long getLive(int page, DataLoaderListener listener) {
		String idLoader = "ID_GET_LIVE";
		DataLoader dataLoader = getInstance().getDataLoader(listener, idLoader);
		dataLoader.setUuid(page);
		dataLoader.setNeedCache(true);
		String url = String.format("https://feed.provider.example/ptv/module/page%d/", page);
		dataLoader.setUrl(url);
		dataLoader.setTypeHttp(ServiceConnection.TYPE_HTTP.BODY);
		dataLoader.setResultParse(TVProgramList.class);
		dataLoader.setBaseHttpAuthorization();

		dataLoader.get();
		return dataLoader.getUuid();
	}

	/**
	 * pos is appended to the id, for example pos 2 gives "ID_GET_NEWS_FEED2", so each position has
	 * its own listener list; a null nextUrl loads the first page.
	 */
	public long getNewFeedByUrl(int pos, String nextUrl, DataLoaderListener listener) {
		String idLoader = "ID_GET_NEWS_FEED" + pos;
		DataLoader dataLoader = getInstance().getDataLoader(listener, idLoader);
		dataLoader.setNeedCache(true);
		if (nextUrl == null) {
			nextUrl = "https://feed.provider.example/newsfeed/";
		}
		dataLoader.setUrl(nextUrl);
		dataLoader.setResultParse(NewsFeed.class);
		dataLoader.setBaseHttpAuthorization();

		dataLoader.get();
		return dataLoader.getUuid();
	}

	/**
	 * Uses the id without a position suffix and reads through getJson, so only listeners of the
	 * plain id receive this result.
	 */
	public void getNewFeedFirstTime(DataLoaderListener listener) {
		String idLoader = "ID_GET_NEWS_FEED";
		DataLoader dataLoader = getInstance().getDataLoader(listener, idLoader);
		dataLoader.setResultParse(NewsFeed.class);

		dataLoader.getJson();
	}

	/**
	 * Same paging scheme as getNewFeedByUrl with its own id prefix, default URL and VideoFeed
	 * parse target.
	 */
	public long getVideoFeedByUrl(int pos, String nextUrl, DataLoaderListener listener) {
		String idLoader = "ID_GET_VIDEO_FEED" + pos;
		DataLoader dataLoader = getInstance().getDataLoader(listener, idLoader);
		dataLoader.setNeedCache(true);
		if (nextUrl == null) {
			nextUrl = "https://feed.provider.example/newsfeed-wideo/";
		}
		dataLoader.setUrl(nextUrl);
		dataLoader.setResultParse(VideoFeed.class);
		dataLoader.setBaseHttpAuthorization();

		dataLoader.get();
		return dataLoader.getUuid();
	}

	/**
	 * The anonymous TypeToken subclass keeps the generic ArrayList<News> type past erasure, so
	 * Gson can parse a top-level JSON array. ID_SEE_ALSO is shared with getSeeAlsoVideo, so
	 * listeners of either receive both results, and the returned uuid tells them apart.
	 */
	public long getSeeAlsoArticles(String nextUrl, DataLoaderListener listener) {
		Type collectionType = new TypeToken<ArrayList<News>>() {
		}.getType();
		String idLoader = "ID_SEE_ALSO";
		DataLoader dataLoader = getInstance().getDataLoader(listener, idLoader);
		dataLoader.setNeedCache(true);
		dataLoader.setUrl(nextUrl);
		dataLoader.setResultParse(collectionType);
		dataLoader.setBaseHttpAuthorization();

		dataLoader.get();
		return dataLoader.getUuid();
	}

	/**
	 * VideoSeeAlso is not generic, so this TypeToken gives the same Type as VideoSeeAlso.class.
	 */
	public long getSeeAlsoVideo(String nextUrl, DataLoaderListener listener) {
		Type collectionType = new TypeToken<VideoSeeAlso>() {
		}.getType();
		String idLoader = "ID_SEE_ALSO";
		DataLoader dataLoader = getInstance().getDataLoader(listener, idLoader);
		dataLoader.setNeedCache(true);
		dataLoader.setUrl(nextUrl);
		dataLoader.setResultParse(collectionType);
		dataLoader.setBaseHttpAuthorization();

		dataLoader.get();
		return dataLoader.getUuid();
	}

	public CookieManager getCookieManager() {
		return cookieManager;
	}

	/**
	 * One-shot variant of mRunnableConfig: same staleness check and storage, but it neither
	 * retries on failure nor schedules the next refresh.
	 */
	public void checkUpdateConfig() {
		long lastUpdate = PreferencesHelper.getInstance(PolsatApplication.getAppContext()).getLong("PREF_CONFIG_LAST_UPDATE", 0);
		if (PreferencesHelper.isMoreThan24h(lastUpdate)) {
			sendConfig(new DataLoaderListener() {
				@Override
				public void onStartLoading(DataLoader laoder) {
				}

				@Override
				public void onLoadingFailed(DataLoader loader, RequestResponse response) {
					DataManager.getInstance().unsubscribe(this);
				}

				@Override
				public void onLoadingCompleted(DataLoader loader, RequestResponse response) {
					Configuration config = (Configuration) response.getObject();
					DataPool.getInstance().setConfiguration(config);
					long now = DateTimeUtils.getCalendarInstance().getTimeInMillis();
					DataPool.getInstance().setLastUpdateConfigTimeMillis(now);
					PreferencesHelper.getInstance(PolsatApplication.getAppContext()).putString("PREF_CONFIG_APP", response.getData());
					PreferencesHelper.getInstance(PolsatApplication.getAppContext()).putLong("PREF_CONFIG_LAST_UPDATE", now);

					DataManager.getInstance().unsubscribe(this);
				}
			}, true);
		}
	}

	/**
	 * Calls listeners from a snapshot array while holding the map lock. Because the lock is
	 * reentrant, a listener may unsubscribe inside its callback on the same thread without
	 * breaking the loop. An NullPointerException thrown by one listener is printed and skips the
	 * listeners after it.
	 */
	@Override
	public void onStartLoading(DataLoader loader) {
		synchronized (mapServiceListener) {
			try {
				List<DataLoaderListener> dataLoadersVector = mapServiceListener.get(loader.getId());
				if (dataLoadersVector != null) {
					for (DataLoaderListener itemLoader : dataLoadersVector.toArray(new DataLoaderListener[dataLoadersVector.size()])) {
						if (itemLoader != null) {
							itemLoader.onStartLoading(loader);
						}
					}
				}
			} catch (NullPointerException exception) {
				exception.printStackTrace();
			}
		}
	}

	/**
	 * Same dispatch rules as onStartLoading, applied to failures.
	 */
	@Override
	public void onLoadingFailed(DataLoader loader, RequestResponse response) {
		synchronized (mapServiceListener) {
			try {
				List<DataLoaderListener> dataLoadersVector = mapServiceListener.get(loader.getId());
				if (dataLoadersVector != null) {
					for (DataLoaderListener itemLoader : dataLoadersVector.toArray(new DataLoaderListener[dataLoadersVector.size()])) {
						if (itemLoader != null) {
							itemLoader.onLoadingFailed(loader, response);
						}
					}
				}
			} catch (NullPointerException exception) {
				exception.printStackTrace();
			}
		}
	}

	/**
	 * Unlike the other two dispatchers, it wraps each listener in its own try, so an
	 * NullPointerException in one listener is printed and the remaining listeners are still
	 * notified; other exception types propagate.
	 */
	@Override
	public void onLoadingCompleted(DataLoader loader, RequestResponse response) {
		synchronized (mapServiceListener) {
			try {
				List<DataLoaderListener> dataLoadersVector = mapServiceListener.get(loader.getId());
				if (dataLoadersVector != null) {
					for (DataLoaderListener itemLoader : dataLoadersVector.toArray(new DataLoaderListener[dataLoadersVector.size()])) {
						if (itemLoader != null) {
							try {
								itemLoader.onLoadingCompleted(loader, response);
							} catch (NullPointerException exception) {
								exception.printStackTrace();
							}
						}
					}
				}
			} catch (NullPointerException exception) {
				exception.printStackTrace();
			}
		}
	}

	/**
	 * Cached fetch of the results list using basic HTTP authorization.
	 */
	public void getResult(DataLoaderListener listener) {
		String idLoader = "ID_GET_RESULTS_LIST";
		DataLoader dataLoader = getInstance().getDataLoader(listener, idLoader);
		dataLoader.setNeedCache(true);
		dataLoader.setUrl("https://feed.provider.example/results/");
		String parameters = "DEVICE_ID=" + PolsatApplication.DEVICE_ID;
		dataLoader.setTypeHttp(ServiceConnection.TYPE_HTTP.BODY);
		dataLoader.setResultParse(ResultList.class);
		dataLoader.setBaseHttpAuthorization();

		dataLoader.get();
	}

	/**
	 * Fetches the first poll page without the cache flag and parses it as Survey.
	 */
	public void getSurvey(DataLoaderListener listener) {
		String idLoader = "ID_GET_SURVEY";
		DataLoader dataLoader = getInstance().getDataLoader(listener, idLoader);
		dataLoader.setUrl("https://feed.provider.example/poll/module/page1/");
		dataLoader.setResultParse(Survey.class);
		dataLoader.setBaseHttpAuthorization();

		dataLoader.get();
	}

	/**
	 * The caller's url is used as-is; all articles share ID_GET_ARTICLE, so every article listener
	 * receives each loaded article.
	 */
	public void getArticle(DataLoaderListener listener, String url) {
		String idLoader = "ID_GET_ARTICLE";
		DataLoader dataLoader = getInstance().getDataLoader(listener, idLoader);
		dataLoader.setUrl(url);
		dataLoader.setResultParse(Article.class);
		dataLoader.setBaseHttpAuthorization();

		dataLoader.get();
	}

	/**
	 * The id includes the blog id so that several blogs can be followed at once; caching is off so
	 * each poll fetches fresh data.
	 */
	public long getLiveBlog(String id, String nextUrl, DataLoaderListener listener) {
		DataLoader dataLoader = getInstance().getDataLoader(listener, "ID_GET_LIVE_BLOG" + id);
		dataLoader.setNeedCache(false);
		dataLoader.setUrl(nextUrl);
		dataLoader.setResultParse(LiveBlog.class);
		dataLoader.setBaseHttpAuthorization();

		dataLoader.get();
		return dataLoader.getUuid();
	}

	public long getLiveBlogFromMock(String id, int pageNum, DataLoaderListener listener) {
		DataLoader dataLoader = getInstance().getDataLoader(listener, "ID_GET_LIVE_BLOG" + id);
		dataLoader.setNeedCache(false);
		// Any pageNum of 1 or less, including 0 and negative values, selects the first file; every
		// higher page selects the second.
		if (pageNum <= 1) {
			dataLoader.setUrl("https://mockhost.example/liveblog.json");
		} else {
			dataLoader.setUrl("https://mockhost.example/liveblog_finish.json");
		}
		dataLoader.setResultParse(LiveBlog.class);
		dataLoader.setBaseHttpAuthorization();

		dataLoader.get();
		return dataLoader.getUuid();
	}

	/**
	 * Per-device favourites, fetched with private authorization.
	 */
	public void getFavourite(DataLoaderListener listener) {
		String idLoader = "ID_GET_FAVOURITE";
		DataLoader dataLoader = getInstance().getDataLoader(listener, idLoader);
		dataLoader.setUrl(String.format("https://app.provider.example/api/favorites/?device_id=%s", PolsatApplication.DEVICE_ID));
		dataLoader.setIsPrivateAuthorization();
		dataLoader.setResultParse(Favourite.class);

		dataLoader.get();
	}

	/**
	 * All comment lists share one id; the caller's url is used unchanged.
	 */
	public void getCommentList(DataLoaderListener listener, String url) {
		String idLoader = "ID_GET_COMMENT_LIST";
		DataLoader dataLoader = getInstance().getDataLoader(listener, idLoader);
		dataLoader.setResultParse(CommentList.class);
		dataLoader.setUrl(url);
		dataLoader.setBaseHttpAuthorization();

		dataLoader.get();
	}

	/**
	 * Same pattern as getCommentList, parsed as a single Comment.
	 */
	public void getCommentDetail(DataLoaderListener listener, String url) {
		String idLoader = "ID_GET_COMMENT";
		DataLoader dataLoader = getInstance().getDataLoader(listener, idLoader);
		dataLoader.setResultParse(Comment.class);
		dataLoader.setUrl(url);
		dataLoader.setBaseHttpAuthorization();

		dataLoader.get();
	}

	/**
	 * Fetches the full tag list with basic HTTP authorization.
	 */
	public void getAllTags(DataLoaderListener listener) {
		String idLoader = "ID_GET_TAGS";
		DataLoader dataLoader = getInstance().getDataLoader(listener, idLoader);
		dataLoader.setResultParse(TagsData.class);
		dataLoader.setUrl("https://feed.provider.example/tags/");
		dataLoader.setBaseHttpAuthorization();

		dataLoader.get();
	}

	/**
	 * Both branches share ID_GET_CATEGORY. With isMock set, no URL is used: a non-empty
	 * PREF_CATEGORY preference leads to handleStuff, and an empty one leads to getJson. Otherwise
	 * the categories come from the network.
	 */
	public void getCategory(boolean isMock, DataLoaderListener listener) {
		if (isMock) {
			String idLoader = "ID_GET_CATEGORY";
			DataLoader dataLoader = getInstance().getDataLoader(listener, idLoader);
			dataLoader.setResultParse(CategoryData.class);
			if (!PreferencesHelper.getInstance(PolsatApplication.getAppContext())
					.getString("PREF_CATEGORY", "").isEmpty()) {
				dataLoader.handleStuff();
			} else {
				dataLoader.getJson();
			}
		} else {
			String idLoader = "ID_GET_CATEGORY";
			DataLoader dataLoader = getInstance().getDataLoader(listener, idLoader);
			dataLoader.setUrl("https://feed.provider.example/cat/");
			dataLoader.setResultParse(CategoryData.class);
			dataLoader.setBaseHttpAuthorization();

			dataLoader.get();
		}
	}

	/**
	 * Unlike getCategory, the isMock branch always calls handleStuff and never checks a stored
	 * preference.
	 */
	public void getVideoCategory(boolean isMock, DataLoaderListener listener) {
		if (isMock) {
			String idLoader = "ID_GET_VIDEO_CATEGORY";
			DataLoader dataLoader = getInstance().getDataLoader(listener, idLoader);
			dataLoader.setResultParse(CategoryData.class);
			dataLoader.handleStuff();
		} else {
			String idLoader = "ID_GET_VIDEO_CATEGORY";
			DataLoader dataLoader = getInstance().getDataLoader(listener, idLoader);
			dataLoader.setUrl("https://feed.provider.example/cat-wideo/");
			dataLoader.setResultParse(CategoryData.class);
			dataLoader.setBaseHttpAuthorization();

			dataLoader.get();
		}
	}

	/**
	 * The tag id goes into the loader id, and item is attached as extra data so callbacks can tell
	 * which tag a page belongs to. %d requires getId to return an integral type, or String.format
	 * throws.
	 */
	public long searchTag(Category item, int pageNumer, DataLoaderListener listener) {
		DataLoader dataLoader = getInstance().getDataLoader(listener, "ID_SEARCH_TAG" + item.getId());
		dataLoader.setExtraData(item);
		dataLoader.setNeedCache(true);
		dataLoader.setUrl(String.format("https://feed.provider.example/search/search?cfg=psportapptag&pagedType=eventapp&text=%d&pageNumber=%d", item.getId(), pageNumer));
		dataLoader.setResultParse(SearchData.class);
		dataLoader.setBaseHttpAuthorization();

		dataLoader.get();
		return dataLoader.getUuid();
	}

	public void getMostPopularTags(DataLoaderListener listener) {
		String idLoader = "ID_MOST_POPULAR_TAGS";
		DataLoader dataLoader = getInstance().getDataLoader(listener, idLoader);
		dataLoader.setResultParse(MostPopularData.class);

		dataLoader.setUrl(String.format("https://app.provider.example/api/favorites/most_popular_tags?device_id=%s", PolsatApplication.DEVICE_ID));
		dataLoader.setIsPrivateAuthorization();
		dataLoader.get();
	}

	/**
	 * A null query returns 0 with no subscription and no request. The raw query becomes part of
	 * the id, so each distinct text has its own listeners. Encoding turns "a b&c" into "a+b%26c";
	 * UTF-8 is always available in Java, so the catch does not run in practice.
	 */
	public long searchArticle(String query, int pageNumer, DataLoaderListener listener) {
		if (query == null) {
			return 0;
		}
		DataLoader dataLoader = getInstance().getDataLoader(listener, "ID_SEARCH_ARTICLE" + query);

		String queryToSearch = null;
		try {
			queryToSearch = URLEncoder.encode(query, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		dataLoader.setExtraData(query);
		dataLoader.setNeedCache(true);
		dataLoader.setUrl(String.format("https://feed.provider.example/search/search?cfg=psportapptext&pagedType=eventapp&text=%s&pageNumber=%d", queryToSearch, pageNumer));

		dataLoader.setResultParse(SearchData.class);
		dataLoader.setBaseHttpAuthorization();

		dataLoader.get();
		return dataLoader.getUuid();
	}

	/**
	 * Video detail at a caller-supplied url, parsed as VideoDetail under one shared id.
	 */
	public void getVideoDetail(DataLoaderListener listener, String url) {
		String idLoader = "ID_GET_VIDEO_DETAIL";
		DataLoader dataLoader = getInstance().getDataLoader(listener, idLoader);
		dataLoader.setUrl(url);
		dataLoader.setResultParse(VideoDetail.class);
		dataLoader.setBaseHttpAuthorization();

		dataLoader.get();
	}
}
