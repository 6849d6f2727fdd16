/*
 * Shared activity base that locks or frees screen orientation from the system auto-rotate setting,
 * themes the toolbar and action bar with light or dark colors, swaps fragments into one content
 * container, shows a blocking progress dialog and builds ad views. onCreate sets up the handler
 * and the event bus. It also registers a content observer on the auto-rotate setting, and
 * onDestroy unregisters it, so those two calls must stay paired. Configuration changes the
 * activity handles itself call the abstract uiMode so subclasses can re-theme, and onResume reads
 * getScreenTitle to have accessibility services announce the screen. The fragment push and pop
 * methods are synchronized on the activity and all go through the support fragment manager.
 */
package pl.prinodex.polsatsport.base;

import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.ContentObserver;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gemius.sdk.adocean.AdStateListener;
import com.gemius.sdk.adocean.BillboardAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.polsatplayer.util.ScreenUtils;
import pl.prinodex.polsatsport.utils.TalkBackUtils;
import pl.prinodex.polsatsport.utils.ThemeUtils;
import pl.prinodex.polsatsport.utils.Utility;

/**
 *  is a base activity for all activities.
 *  It provides basic functionalities like ProgressDialog, ads etc.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Single shared dialog: showSimpleProgress replaces it, and hideSimpleProgress dismisses it
     * but leaves the reference set.
     */
    public ProgressDialog progressDialog;
    /**
     * Set by onAttachedToWindow, so isHaveDisplayCutout reads false until the window is attached.
     */
    private boolean mHaveDisplayCutout = false;
    /**
     * Created in onCreate on the thread that runs it, so it is null before that.
     */
    public Handler handler;
    public EventBus eventBus;

    /**
     * Looks up the action bar container first by the framework id and then by the app's own id of
     * the same name. It returns the first one found in the decor view, or null when neither
     * exists. getIdentifier gives 0 for an unknown name, and the nonzero checks skip that case.
     */
    public View getActionBarView() {
        Window window = getWindow();
        View v = window.getDecorView();
        int resId = Resources.getSystem().getIdentifier("action_bar_container", "id", "android");
        int resId2 = getResources().getIdentifier("action_bar_container", "id", getPackageName());
        if (resId!= 0 && v.findViewById(resId) != null) {
            return v.findViewById(resId);
        }else if(resId2!= 0 && v.findViewById(resId2) != null){
            return v.findViewById(resId2);
        }else {
            return null;
        }
    }

    /**
     * Chooses between the light and the dark color through ThemeUtils. setSwipeRefreshBackground
     * instead calls the framework's one-argument getColor.
     */
    public int getColor(int colorResId, int colorResIdDarkMode) {
        return ThemeUtils.getColor(this, colorResId, colorResIdDarkMode);
    }

    public Drawable getDrawable(int resId, int resIdDraw) {
        return ThemeUtils.getDrawable(this, resId, resIdDraw);
    }

    public Drawable getDrawables(int resId) {
        return ThemeUtils.getDrawable(this, resId);
    }

    public int getResource(int resId, int resIdDraw) {
        return ThemeUtils.getResource(resId, resIdDraw);
    }

    public int getResource(int resId) {
        return ThemeUtils.getResource(resId);
    }

    /**
     * Returns false here; BaseFragment.isDualScreen reads this value, and a subclass may override
     * it.
     */
    public boolean isOpenInDualScreen() {
        return false;
    }

    public void setButtonRole(View item){
        TalkBackUtils.setButtonRole(item);
    }

    public boolean isHaveDisplayCutout() {
        return mHaveDisplayCutout;
    }

    public void setSwipeRefreshBackground(SwipeRefreshLayout swipeRefreshLayout){
        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(getColor(R.color.swipe_refresh_layout_bg));
    }

    /**
     * Below API 26 this reports false without asking the framework.
     */
    @Override
    public boolean isInMultiWindowMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return super.isInMultiWindowMode();
        }
        return false;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        mHaveDisplayCutout = ScreenUtils.hasDisplayCutout(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();

        // Clearing translucent status and asking to draw system bar backgrounds lets the window
        // paint its own status bar color.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        handler = new Handler();
        eventBus = EventBus.getDefault();
        // Applies the orientation rule once now; the observer registered next re-applies it on
        // every change. Passing true also reports changes on descendant URIs.
        updateRotationSetting();
        getContentResolver().registerContentObserver(Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), true, contentObserver);

    }

    // Re-applies the orientation rules whenever the system auto-rotate setting changes.
    private ContentObserver contentObserver = new ContentObserver(new Handler()) {

        @Override
        public void onChange(boolean selfChange) {
            refreshRotationSetting(BaseActivity.this);
        }
    };

    /**
     * Static entry point the observer uses to reach the private updateRotationSetting of the given
     * activity.
     */
    public static void refreshRotationSetting(BaseActivity activity) {
        activity.updateRotationSetting();
    }

    /**
     * Sets the themed back arrow and its spoken label. A posted task then finds the first
     * ImageButton child, which is where Toolbar keeps its navigation button, and gives it a
     * focus-highlight background and foreground. When no ImageButton is present, nothing changes.
     */
    public void customFocusToolbar(Toolbar toolbar) {

        final Drawable drawable = getDrawable(R.drawable.ic_back_selector, R.drawable.ic_back_selector_dark_mode);
        toolbar.setNavigationIcon(drawable);

        String contentDescription = getString(R.string.back);
        toolbar.setNavigationContentDescription(contentDescription);

        toolbar.post(() -> {
            //create and set new background for this view
            View button = null;
            for (int pod = 0; pod < toolbar.getChildCount(); pod++) {
                View v = toolbar.getChildAt(pod);
                if (v instanceof ImageButton) {
                    button = toolbar.getChildAt(pod);
                    break;
                }
            }
            if (button != null) {
                button.setBackground(getDrawable(R.drawable.focus_selectable_item_background));
                button.setForeground(getDrawable(R.drawable.focus_selectable_item_background));
            }
        });

    }

    /**
     * Tablets follow the auto-rotate switch. When it reads 1, every sensor orientation is allowed.
     * When it is off, or missing (defaults to 0), the current orientation is pinned, so a tablet
     * held in landscape stays landscape. Every other device is locked to portrait.
     */
    private void updateRotationSetting() {
        PolsatApplication.getAppContext();
        if(PolsatApplication.isTablet()) {
            int rotateMode_marshmellow = Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
            if (rotateMode_marshmellow == 1) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
            } else {
                //TODO: do zastanowienia nad rozwiazaniem tego
                if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }

            }
        }else{
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Paints the given toolbar and the action bar container with the themed primary color, then
     * rewraps the current title in a span of the themed text color. Requires a support action bar,
     * because requireNonNull throws when none is set. An empty title is left as it is.
     */
    public void setToolbarColor(Toolbar toolbar) {
        toolbar.setBackgroundColor(getColor(R.color.colorPrimary, R.color.colorPrimary_dark_mode));
        if (getActionBarView() != null) {
            getActionBarView().setBackgroundColor(getColor(R.color.colorPrimary, R.color.colorPrimary_dark_mode));
        }
        String actionBarTitle = Objects.requireNonNull(getSupportActionBar()).getTitle().toString();
        if (!actionBarTitle.isEmpty()) {
            SpannableString title = new SpannableString(actionBarTitle);
            title.setSpan(new ForegroundColorSpan(
                    getColor(R.color.white_yellow_text, R.color.white_yellow_text_dark_mode)), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            getSupportActionBar().setTitle(title);
        }
    }

    /**
     * Same as the overload above, but it only colors the action bar container and the title, not a
     * toolbar view.
     */
    public void setToolbarColor() {
        if (getActionBarView() != null) {
            getActionBarView().setBackgroundColor(getColor(R.color.colorPrimary, R.color.colorPrimary_dark_mode));
        }
        String actionBarTitle = Objects.requireNonNull(getSupportActionBar()).getTitle().toString();
        if (!actionBarTitle.isEmpty()) {
            SpannableString title = new SpannableString(actionBarTitle);
            title.setSpan(new ForegroundColorSpan(
                    getColor(R.color.white_yellow_text, R.color.white_yellow_text_dark_mode)), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            getSupportActionBar().setTitle(title);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Runs only for configuration changes the manifest lets this activity handle itself, for
        // example a light or dark mode switch.
        uiMode();

    }

    public abstract void uiMode();

    /**
     * Replaces whatever is in getTabContentId with f. It can add slide animations (enter, exit,
     * pop enter, pop exit) and a back-stack entry named by tag, where null gives an unnamed entry.
     * commit is asynchronous, so f appears once the manager runs its pending transactions.
     */
    public synchronized void pushFragment(Fragment f, boolean withAnimation, boolean addToBackStack, boolean deferCommit, String tag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (withAnimation) {
            transaction.setCustomAnimations(R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
            );
        }
        transaction.replace(getTabContentId(), f);
        if (addToBackStack) transaction.addToBackStack(tag);
        transaction.commit();
    }

    /**
     * The inclusive flag pops the entry named tag as well as everything above it.
     */
    public synchronized void popBackStack(String tag) {
        getSupportFragmentManager().popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public synchronized void pushFragment(Fragment f, boolean withAnimation, boolean addToBackStack, boolean deferCommit) {
        pushFragment(f, withAnimation, addToBackStack, deferCommit, null);
    }

    /**
     * Pops the top back-stack entry synchronously; when the stack is empty nothing happens.
     */
    public synchronized void popFragment(boolean addToBackStack) {
        getSupportFragmentManager().popBackStackImmediate();
    }



    /**
     * Dismisses any earlier dialog first so only one shows, then shows a non-cancelable one.
     * setContentView runs after show because ProgressDialog installs its own layout when show
     * first creates it, and that would overwrite an earlier call.
     */
    public void showSimpleProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = new ProgressDialog(this, R.style.QilexProgressBarDialog);
        progressDialog.setCancelable(false);
        progressDialog.show();
        progressDialog.setContentView(R.layout.progress_simple);
    }

    public void hideSimpleProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public int getScreenOrientation() {
        return Utility.getScreenOrientation(this);
    }

    /**
     * Builds an ad view with the fixed id R.id.adView and the given unit, size and listener. No ad
     * request is made here.
     */
    public AdManagerAdView createAdView(String adUnitId, AdSize adSize, AdListener adListener) {
        AdManagerAdView adView = new AdManagerAdView(this);
        adView.setId(R.id.adView);
        adView.setAdUnitId(adUnitId);
        adView.setAdSizes(adSize);
        adView.setAdListener(adListener);
        return adView;
    }

    public BillboardAd createGemiusAdView(String slot, AdStateListener adStateListener) {
        BillboardAd billboardAd = new BillboardAd(this);
        // A fixed reload interval of 45, in the units the SDK uses.
        billboardAd.setReloadInterval(45);
        billboardAd.setPlacementId(slot);
        billboardAd.setId(R.id.adView_2);
        billboardAd.setAdStateListener(adStateListener);
        return billboardAd;
    }

    /**
     * The container that every pushFragment replaces into; a subclass can override it to target
     * another container.
     */
    public int getTabContentId() {
        return R.id.tab_content;
    }

    /**
     * GONE also frees the layout space. Nothing happens when no action bar container is found.
     */
    public void setActionBarVisible(boolean visible) {
        if (getActionBarView() != null) {
            getActionBarView().setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops auto-rotate changes from calling into this destroyed activity.
        getContentResolver().unregisterContentObserver(contentObserver);
    }

    public String getScreenTitle() {
        return "";
    }

    @Override
    public void onResume() {
        super.onResume();
        // The default empty title means no announcement. A subclass that returns text has it
        // announced each time the activity resumes.
        if (!getScreenTitle().isEmpty()) {
            announceScreenTitle(getScreenTitle());
        }
    }

    public void announceScreenTitle(String screenTitle) {
        TalkBackUtils.announceScreenTitle(screenTitle, findViewById(android.R.id.content));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Recolors the action bar container every time the options menu is created, apart from
        // setToolbarColor.
        if (getActionBarView() != null) {
            int colorId = getColor(R.color.colorPrimary, R.color.colorPrimary_dark_mode);
            getActionBarView().setBackgroundColor(colorId);
        }

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Dismisses and removes the fragment tagged full_player. If it is a dialog, orientation goes
     * back to the user's preference. Then the whole back stack is cleared. An exception from
     * dismissing or removing is printed, and the stack clearing still runs.
     */
    public void removeAllFragment() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag("full_player");
        if (fragment != null) {
            try {
                if (fragment instanceof DialogFragment) {
                    ((DialogFragment) fragment).dismiss();
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                }
                fm.beginTransaction().remove(fragment).commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        removeFragFromBackStack();
    }

    /**
     * Popping with a null name and the inclusive flag unwinds every back-stack entry at once.
     * Returns true right away when no fragments exist, and false only when the pop throws.
     */
    private boolean removeFragFromBackStack() {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (fragmentManager.getFragments().size() == 0) {
                return true;
            }
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

}
