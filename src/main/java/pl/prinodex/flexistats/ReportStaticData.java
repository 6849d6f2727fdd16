package pl.prinodex.flexistats;

import android.content.Context;

/**
 * Process-wide data shared by all report systems: the application context, the user and app
 * version set at start, and the sell model and license id of the material being licensed.
 * The DRM callbacks write from their own threads, so the fields are volatile.
 */
public class ReportStaticData {

    private static ReportStaticData sInstance;

    private final Context mContext;
    private volatile String mUserId;
    private volatile int mAppVersion;
    private volatile String mAppVersionName;
    private volatile String mSellModel;
    private volatile String mCurrentLicenseId;

    private ReportStaticData(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Only the first call creates the instance; later calls keep it and everything already set.
     */
    public static synchronized void init(Context context) {
        if (sInstance == null) {
            sInstance = new ReportStaticData(context);
        }
    }

    /**
     * Null until init has been called.
     */
    public static synchronized ReportStaticData getInstance() {
        return sInstance;
    }

    public Context getContext() {
        return mContext;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public int getAppVersion() {
        return mAppVersion;
    }

    public void setAppVersion(int appVersion) {
        mAppVersion = appVersion;
    }

    public String getAppVersionName() {
        return mAppVersionName;
    }

    public void setAppVersionName(String appVersionName) {
        mAppVersionName = appVersionName;
    }

    public String getSellModel() {
        return mSellModel;
    }

    public void setSellModel(String sellModel) {
        mSellModel = sellModel;
    }

    public String getCurrentLicenseId() {
        return mCurrentLicenseId;
    }

    public void setCurrentLicenseId(String currentLicenseId) {
        mCurrentLicenseId = currentLicenseId;
    }
}
