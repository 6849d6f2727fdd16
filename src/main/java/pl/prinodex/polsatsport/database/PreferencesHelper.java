/*
 * Stores app settings and poll vote records in one SharedPreferences file, reached through a
 * lazily created shared instance. Typed get methods read a value with a default, and each put
 * method writes through one reused editor and applies the change at once. Vote tracking keeps a
 * JSON object under PREF_VOTE_IDS that maps a survey id to its vote time in milliseconds. markVote
 * records a vote and prunes old entries, and checkVotable allows voting again once 24 hours have
 * passed.
 */
package pl.prinodex.polsatsport.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import pl.prinodex.polsatsport.data.survey.Survey;
import pl.prinodex.polsatsport.utils.Utility;

public class PreferencesHelper {

	private static final String PREF_KEY = "POLSAT_SPORT_PREF_KEY";
	private static final String PREF_APP_FIRST_OPENED = "PREF_APP_FIRST_OPENED";

	public static final String PREF_WELCOME_FAVOURITE_OPENED = "PREF_WELCOME_FAVOURITE_OPENED";

	public static final String PREF_CONFIG_LAST_UPDATE = "PREF_CONFIG_LAST_UPDATE";

	public static final String PREF_CONFIG_RELOAD_PERIOD = "PREF_CONFIG_RELOAD_PERIOD";

	public static final String PREF_SUBSCRIBER_ID = "PREF_SUBSCRIBER_ID";
	public static final String PREF_OLD_SUBSCRIBER_ID = "PREF_OLD_SUBSCRIBER_ID";


	public static final String PREF_AUTH_LAST_UPDATE = "PREF_AUTH_LAST_UPDATE";

	public static final String PREF_AUTH_RELOAD_PERIOD = "PREF_AUTH_RELOAD_PERIOD";
	public static final String PREF_APP_VERSION = "PREF_APP_VERSION";

	public static final String PREF_CONFIG_APP = "PREF_CONFIG_APP";
	public static final String PREF_AUTH_APP = "PREF_AUTH_APP";

	public static final String PREF_PREF_PW_ID = "PREF_PREF_PW_ID";
	public static final String PREF_PUSH_TOKEN = "PREF_PUSH_TOKEN";
	/**
	 * The persisted key is the string value, not the constant's name, so this data is stored under
	 * PREF_KEY_TOKEN.
	 */
	public static final String PREF_PREF_NEW_TOKEN = "PREF_KEY_TOKEN";

	public static final String PREF_FONT_SIZE = "PREF_FONT_SIZE";
	public static final String PREF_NOTIFICATION_ON_OFF = "PREF_NOTIFICATION_ON_OFF";
	public static final String PREF_AUTO_PLAY_BY_3G_4G = "PREF_AUTO_PLAY_BY_3G_4G";

	public static final String PREF_IS_DARK_MODE = "PREF_IS_DARK_MODE";

	public static final String PREF_SENT_SUCCESS_FAVOURITE = "PREF_SENT_SUCCESS_FAVOURITE";

	public static final String PREF_CATEGORY="PREF_CATEGORY";

	public static final String PREF_VOTE_IDS = "PREF_VOTE_IDS";

    private SharedPreferences sharedPreference;
    public SharedPreferences.Editor editor;
    /**
     * Font size levels, numbered 0 to 2 in rising order.
     */
    public static final int FONT_NORMAL = 0;
    public static final int FONT_BIG = 1;
    public static final int FONT_HUGE = 2;
	public static PreferencesHelper mPrefs;

	public PreferencesHelper(Context context) {
		// Mode 0 is Context.MODE_PRIVATE. The editor is created once here and reused by every put
		// method.
		sharedPreference = context.getSharedPreferences(PREF_KEY, 0);
		editor = sharedPreference.edit();
	}

	/**
	 * apply writes asynchronously. If it throws OutOfMemoryError, a garbage collection is
	 * requested and commit writes synchronously instead. Any other Throwable is swallowed and the
	 * write is not retried.
	 */
	private void commitOrApplyPreferences(SharedPreferences.Editor editor) {
		try {
			editor.apply();
		} catch (Throwable e) {
			if (e instanceof OutOfMemoryError) {
				System.gc();
				editor.commit();
			}
		}
	}

	/**
	 * Drops the shared instance, so the next getInstance call builds a fresh one.
	 */
	public static void dispose() {
		mPrefs = null;
	}

	/**
	 * Builds the instance from the application context, so it does not hold on to the caller's
	 * context.
	 */
	public static PreferencesHelper getInstance(Context context) {
		if (mPrefs == null) {
			mPrefs = new PreferencesHelper(context.getApplicationContext());
		}
		return mPrefs;
	}

	/**
	 * This is a consuming read: the first call ever returns true and stores false, so every later
	 * call returns false.
	 */
	public boolean checkFirstTimeOpenApp() {
		boolean result = getBoolean(PREF_APP_FIRST_OPENED, true);
		putBoolean(PREF_APP_FIRST_OPENED, false);
		return result;
	}
	/**
	 * Only reads the flag, so it stays true until something stores false under
	 * PREF_WELCOME_FAVOURITE_OPENED.
	 */
	public boolean checkFirstTimeWelcomFavourite() {
		boolean result = getBoolean(PREF_WELCOME_FAVOURITE_OPENED, true);
		return result;
	}

	/**
	 * 24 hours is 86,400,000 ms. A vote made 25 hours ago gives true and one made 23 hours ago
	 * gives false, and exactly 24 hours gives false because the comparison is strict.
	 */
	public static boolean isMoreThan24h(long voteTime){
		return (voteTime+24*60*60*1000)<Utility.getCurrentTime();
	}

	/**
	 * A survey is votable when its id has no entry, when its entry is more than 24 hours old, or
	 * when the stored text is not valid JSON or the entry is not a number.
	 */
	public boolean checkVotable(Survey survey){
		String jsonString = getString(PREF_VOTE_IDS, "");
		try {
			JSONObject json;
			if(TextUtils.isEmpty(jsonString)){
				json = new JSONObject();
			}else{
				json = new JSONObject(jsonString);
			}
			if(json.has(survey.getId())){
				return isMoreThan24h(json.getLong(survey.getId()));
			}else{
				return true;
			}
		} catch (JSONException e) {
			e.printStackTrace();
			//not support, show poll
			return true;
		}
	}

	public boolean getBoolean(String key, boolean defaulValue) {
		return sharedPreference.getBoolean(key, defaulValue);
	}

	public float getFloat(String key, float defaulValue) {
		return sharedPreference.getFloat(key, defaulValue);
	}

	public int getInt(String key, int defaulValue) {
		return sharedPreference.getInt(key, defaulValue);
	}

	public long getLong(String key, long defaulValue) {
		return sharedPreference.getLong(key, defaulValue);
	}

	public String getString(String key, String defaulValue) {
		return sharedPreference.getString(key, defaulValue);
	}

	public void markVote(Survey survey){
		String jsonString = getString(PREF_VOTE_IDS, "");
		try {
			JSONObject json;
			if(TextUtils.isEmpty(jsonString)){
				json = new JSONObject();
			}else{
				json = new JSONObject(jsonString);
			}
			long currentTime = Utility.getCurrentTime();
			JSONObject jsonToSave = new JSONObject(json.toString());
			// Iterates the original object while removing keys from the copy, so removals never
			// disturb the key iterator. Example: entries 30 h and 2 h old keep only the 2 h one,
			// then the current survey is added or its time refreshed.
			Iterator<String> it = json.keys();
			while(it.hasNext()){
				String key = it.next();
				if(isMoreThan24h(json.getLong(key))){
					jsonToSave.remove(key);
				}
			}
			jsonToSave.put(survey.getId(), currentTime);
			putString(PREF_VOTE_IDS, jsonToSave.toString());
			
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		
	}


	
	/**
	 * Each put writes straight away, so several puts are never batched into one write.
	 */
	public void putBoolean(String key, boolean value) {
		editor.putBoolean(key, value);
		commitOrApplyPreferences(editor);
	}

	public void putFloat(String key, float value) {
		editor.putFloat(key, value);
		commitOrApplyPreferences(editor);
	}

	public void putInt(String key, int value) {
		editor.putInt(key, value);
		commitOrApplyPreferences(editor);
	}

	public void putLong(String key, long value) {
		editor.putLong(key, value);
		commitOrApplyPreferences(editor);
	}

	public void putString(String key, String value) {
		editor.putString(key, value);
		commitOrApplyPreferences(editor);
	}
}
