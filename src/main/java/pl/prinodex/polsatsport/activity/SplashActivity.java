/*
 * Entry screen that reads Firebase Dynamic Links and notification extras from the launching
 * intent, then checks Remote Config for a minimum version code before going on. If the fetched
 * minimum is above 91 an update dialog is shown and loading stops there. Otherwise startLoading
 * records the installed version name, enqueues a one-time ConfigWorker and, after 800 ms, opens
 * MainActivity with the original extras and any dynamic link. The update check runs in onCreate
 * and again on each later resume.
 */
package pl.prinodex.polsatsport.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import butterknife.BindView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.net.URLDecoder;

import org.greenrobot.eventbus.EventBus;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.base.BaseActivity;
import pl.prinodex.polsatsport.database.PreferencesHelper;
import pl.prinodex.polsatsport.eventbus.EventData;
import pl.prinodex.polsatsport.utils.Constants;
import pl.prinodex.polsatsport.utils.DialogUtils;
import pl.prinodex.polsatsport.workermanager.ConfigWorker;

public class SplashActivity extends BaseActivity {
    private static final String TAG = "SplashActivity";

    /**
     * Extra key under which startMainActivity passes the dynamic link string to MainActivity.
     */
    public static String DYNAMIC_LINK = "DYNAMIC_LINK";
    /**
     * Set only by the dynamic link success callback; stays null if no link was found or the lookup
     * has not finished before MainActivity is started.
     */
    private Uri dynamicLink;

    private boolean loadConfigSuccess = false;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Counts resumes. The first onResume follows onCreate, which has already checked, so only the
     * second and later resumes check again.
     */
    private int checkUpdate = 0;

    private Bundle bundle = new Bundle();

    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        rootLayout = findViewById(R.id.root_layout);
        setupDynamicLink(getIntent());
        checkForAppUpdate();
        receiveIntent();
        uiMode();
    }

    private void configWorker() {
        OneTimeWorkRequest conjfigWorkerRequest =
                new OneTimeWorkRequest.Builder(ConfigWorker.class)
                        .build();
        // Each call enqueues a new one-time request, which WorkManager runs apart from this
        // activity's lifetime.
        WorkManager.getInstance(SplashActivity.this).enqueue(conjfigWorkerRequest);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: onCreate checks, first resume sees 0 and skips, then the counter is 1, so the
        // next resume checks again.
        if(checkUpdate >=1) {
            checkForAppUpdate();
        }
        checkUpdate++;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void setupDynamicLink(Intent intent) {
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(intent)
                .addOnSuccessListener(new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        // The success listener also fires when the intent holds no dynamic link,
                        // with null data.
                        if (pendingDynamicLinkData == null) {

                            return;
                        }
                        dynamicLink = pendingDynamicLinkData.getLink();
                        // The link is posted on the event bus as well as kept for the MainActivity
                        // intent.
                        EventData eventData = new EventData(EventData.EVENT_DYNAMIC_LINK,dynamicLink.toString());
                        EventBus.getDefault().post(eventData);
                        new StringBuilder().append("dynamic link: ").append(dynamicLink.toString());
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {

                    }
                });
    }
    private void startLoading() {
        try {
            String appVersion = PreferencesHelper.getInstance(this).getString("PREF_APP_VERSION", "");
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);

            // The stored version name is written only when it differs from the installed one.
            if (!appVersion.equals(pInfo.versionName)) {
                PreferencesHelper.getInstance(this).putString("PREF_APP_VERSION", pInfo.versionName);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        configWorker();

        // The Handler is created on the main thread here, so the delayed open of MainActivity runs
        // on that thread after 800 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                openMainActivity(SplashActivity.this);
            }
        }, 800);
    }

    private void startMainActivity() {
        Intent intent;
        // Finishing before starting MainActivity keeps the splash out of the back stack, so Back
        // from MainActivity does not return here.
        this.finish();
        intent = new Intent(SplashActivity.this, MainActivity.class);

        if (getIntent() != null && getIntent().getExtras() != null) {
            // All launch extras are copied, so MainActivity sees the same notification keys this
            // screen received.
            intent.putExtras(getIntent().getExtras());
        }
        if(dynamicLink != null){
            intent.putExtra(DYNAMIC_LINK,dynamicLink.toString());
        }
        startActivity(intent);
    }

    public void receiveIntent(){
        try {
            if (getIntent().getExtras() != null) {
                // A link extra takes precedence; it is URL-decoded as UTF-8 and stored in the
                // static MainActivity.deeplink. PARAM_TYPE is checked only when there is no link,
                // and its default of -10 means a missing key never matches 1.
                if(getIntent().getStringExtra("link") != null){
                    MainActivity.deeplink = Uri.parse(URLDecoder.decode(getIntent().getStringExtra("link"), "UTF-8"));
                }else if (getIntent().getExtras().getInt("PARAM_TYPE", -10) == 1) {
                    bundle = getIntent().getExtras();
                }
            }
        }catch (Exception e){

        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        receiveIntent();
    }
    /**
     * These static helpers only forward to the given instance and are used from the anonymous
     * callbacks.
     */
    public static FirebaseRemoteConfig getRemoteConfig(SplashActivity activity) {
        return activity.mFirebaseRemoteConfig;
    }

    public static void beginLoading(SplashActivity activity) {
        activity.startLoading();
    }

    public static void openMainActivity(SplashActivity activity) {
        activity.startMainActivity();
    }

    public void checkForAppUpdate() {
        // The same singleton is reused on every check, with settings and defaults applied again
        // each time; the 3600-second minimum interval serves cached values for fetches within an
        // hour of the last one.
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings setting = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(setting);
        // Defaults from XML supply MIN_VERSION_CODE when the fetch fails, since onComplete runs on
        // both success and failure.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.default_remote_config);
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        new StringBuilder().append("onComplete: ").append(task.isSuccessful());
                        // Example: a fetched minimum of 92 shows the dialog and never starts
                        // loading; 91 or lower goes on to startLoading.
                        long newAppVersionCode = getRemoteConfig(SplashActivity.this).getLong(Constants.RemoteConfigConstant.MIN_VERSION_CODE);
                        // 91 is this build's version code
                        if (newAppVersionCode > 91L) {
                            DialogUtils.showAppUpdateDialog(SplashActivity.this);
                        } else {
                            beginLoading(SplashActivity.this);
                        }
                    }
                });
    }


    @Override
    public void uiMode() {
        // Runs at the end of onCreate, after rootLayout has been found; an earlier call would
        // reach a null layout.
        rootLayout.setBackgroundColor(getColor(R.color.main_background,R.color.main_background_dark_mode));
    }}
