/*
 * Activity shown on the second screen that shows either a news article or a video detail fragment,
 * or opens the about screen. In onCreate it finds its views, registers with the event bus and the
 * second-screen listener, and shows any pending bundle from the presenter. Content bundles then
 * arrive as EventBus events or as extras of a new intent, and both paths go through
 * onEvent(Bundle), where the type key picks the screen. The intro layout and the fragment
 * container take turns being visible. When the back stack runs empty, the intro returns and the
 * presenter is told to clear the dual-screen data. Resume and pause turn dual-screen mode on and
 * off. Destroy posts a disabled event, clears the retain flag and releases the player object.
 */
package pl.prinodex.polsatsport.dualscreen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.prinodex.lgdualscreen.LgDualScreenUtils;
import pl.prinodex.lgdualscreen.LgSecondScreenListener;
import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.activity.AboutActivity;
import pl.prinodex.polsatsport.base.BaseActivity;
import pl.prinodex.polsatsport.base.BaseFragment;
import pl.prinodex.polsatsport.eventbus.EventData;
import pl.prinodex.polsatsport.eventbus.Finish2ndScreenEvent;
import pl.prinodex.polsatsport.eventbus.StartPlayer2ndEvent;
import pl.prinodex.polsatsport.fragment.ArticleContainerFragment;
import pl.prinodex.polsatsport.fragment.VideoDetailContainerFragment;
import pl.prinodex.polsatsport.mvpview.SecondScreenMVPView;
import pl.prinodex.polsatsport.polsatplayer.FlexiObject;
import pl.prinodex.polsatsport.presenter.SecondScreenPresenter;
import pl.prinodex.polsatsport.utils.ToastUtils;

public class SecondScreenActivity extends BaseActivity implements SecondScreenMVPView, LgSecondScreenListener {

    private static final String TAG = "SecondScreenActivity";
    /**
     * Key in incoming bundles whose int value chooses the case in onEvent(Bundle) and, in the
     * helper, the index key written by setDataPosition.
     */
    public static final String PARAMS_DATA_TYPE = "bundle_type";
    public static final String PARAMS_HIT_CATEGORY = "hit_category";
    public static final String PARAMS_ARTICLE_HIT_CATEGORY = "article_hit_category";
    public static final int PARAMS_TYPE_NEWS = 0;
    public static final int PARAMS_TYPE_VIDEO = 1;
    public static final int PARAMS_TYPE_ABOUT = 2;

    //    Layout
    private FrameLayout mFragmentContainer;
    private RelativeLayout mIntroLayout;
    private FrameLayout rootLayout;
    private ImageView imgLogo;

    //    var
    private int mDataType = PARAMS_TYPE_NEWS;
    private SecondScreenPresenter mPresenter;

    //    Data
    private FlexiObject flexiObject;

    /**
     * The presenter is created here, before onCreate, because checkForFirstNewsAvailable uses it
     * during onCreate.
     */
    public SecondScreenActivity() {
        mPresenter = new SecondScreenPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_screen);
        eventBus.register(this);
        // Views must be found before checkForFirstNewsAvailable and uiMode run, since
        // setContentVisibility and uiMode use them directly.
        mFragmentContainer = findViewById(R.id.player_container);
        mIntroLayout = findViewById(R.id.intro_layout);
        rootLayout = findViewById(R.id.frame_player);
        imgLogo = findViewById(R.id.img_logo);
        setActionBarVisible(false);

        // Lets onSecondScreenStateChanged close this activity when dual-screen mode is no longer
        // enabled.
        LgDualScreenUtils.INSTANCE.registerSecondScreenListener(this);
        checkForFirstNewsAvailable();

        // The retain flag stays true while this activity exists and is cleared again in onDestroy.
        mPresenter.setRetainDualScreen(true);
        this.uiMode();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The disabled event is posted and the retain flag cleared before unregistering; the
        // player object is released after super.onDestroy.
        EventBus.getDefault().post(new EventData(EventData.EVENT_DUAL_SCREEN_DISABLED));
        mPresenter.setRetainDualScreen(false);
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        super.onDestroy();
        if (flexiObject != null) {
            flexiObject.releaseFlexi();
            flexiObject = null;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Mode is switched off whenever this activity leaves the foreground and switched back on
        // in onResume.
        LgDualScreenUtils.INSTANCE.setDualScreenMode(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        LgDualScreenUtils.INSTANCE.setDualScreenMode(true);
    }

    /**
     * News and video first remove every fragment, which also hides the content and tells the
     * presenter to clear its data, and then push the new fragment. About starts another activity
     * and leaves the current fragments in place. An unknown or missing type matches no case, so
     * nothing changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Bundle bundle) {
        mDataType = bundle.getInt(PARAMS_DATA_TYPE, -1);
        switch (mDataType) {
            case PARAMS_TYPE_NEWS:
                removeAllFragment();
                openNews(bundle);
                break;
            case PARAMS_TYPE_VIDEO:
                removeAllFragment();
                openVideo(bundle);
                break;
            case PARAMS_TYPE_ABOUT:
                openAboutScreen();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Finish2ndScreenEvent mEvent) {
        finish();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StartPlayer2ndEvent mEvent) {
        ToastUtils.showLongToast(this, "Start Player on second screen");
    }


    /**
     * The intent is set to null so getIntent no longer returns it; its extras go through the same
     * onEvent path as bundles posted on the bus.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        setIntent(null);
        if (bundle != null) {
            onEvent(bundle);
        }
    }

    /**
     * Acts only when the shown fragment's onBackPressed returns true. With an empty back stack the
     * activity finishes. Otherwise one entry is popped, and if that empties the stack the intro is
     * shown and the presenter is told to clear its data.
     */
    @Override
    public void onBackPressed() {
        FragmentManager lFragmentManager = getSupportFragmentManager();
        BaseFragment mCurrentFragment = (BaseFragment) lFragmentManager.findFragmentById(R.id.player_container);
        if (mCurrentFragment == null) {
            super.onBackPressed();
            return;
        }
        if (mCurrentFragment.onBackPressed()) {
            if (lFragmentManager.getBackStackEntryCount() == 0) {
                finish();
            } else {
                super.onBackPressed();
                if (lFragmentManager.getBackStackEntryCount() == 0) {
                    setContentVisibility(false);
                    mPresenter.notifyClearDualScreenData();
                }
            }
        }
    }

    /**
     * The bundle is changed in place: both hit categories move onto the fragment and are removed,
     * and the dual-screen flag is added before the bundle becomes the fragment's arguments.
     */
    private void openNews(Bundle bundle) {
        ArticleContainerFragment fragment = new ArticleContainerFragment();
        fragment.setHitCategory(bundle.getString(PARAMS_HIT_CATEGORY));
        fragment.setArticleHitCat(bundle.getString(PARAMS_ARTICLE_HIT_CATEGORY));
        bundle.remove(PARAMS_HIT_CATEGORY);
        bundle.remove(PARAMS_ARTICLE_HIT_CATEGORY);  // remove from bundle for prevent popup again
        bundle.putBoolean("PARAM_DUAL_SCREEN", true);
        fragment.setArguments(bundle);

        setContentVisibility(true);
        // Passing false means emptying the stack here does not notify the presenter, because new
        // content is pushed right after.
        popFragment(true, false);

        // Add new content
        pushFragment(fragment, false, true, false, "content_back_stack");
    }

    /**
     * Same sequence as openNews, but only one hit category is passed to the fragment.
     */
    private void openVideo(Bundle bundle) {
        VideoDetailContainerFragment fragment = new VideoDetailContainerFragment();
        fragment.setHitCategory(bundle.getString(PARAMS_HIT_CATEGORY));
        bundle.remove(PARAMS_HIT_CATEGORY);  // remove from bundle for prevent popup again
        bundle.putBoolean("PARAM_DUAL_SCREEN", true);
        fragment.setArguments(bundle);

        setContentVisibility(true);
        popFragment(true, false);

        // Add new content
        pushFragment(fragment, false, true, false, "content_back_stack");
    }


    /**
     * Shows the presenter's pending bundle at creation through onEvent, and only then notifies the
     * presenter; with no pending bundle the intro stays as laid out.
     */
    private void checkForFirstNewsAvailable() {
        Bundle firstNewsBundle = mPresenter.getCurrentDataToShow();
        if (firstNewsBundle != null) {
            onEvent(firstNewsBundle);
            mPresenter.notifyForPopbackFirstScreen();
        }
    }


    @Override
    public boolean isOpenInDualScreen() {
        return true;
    }

    @Override
    public void openAboutScreen() {
        startActivity(new Intent(this, AboutActivity.class));
    }

    @Override
    public int getTabContentId() {
        return R.id.player_container;
    }

    @Override
    synchronized public void popFragment(boolean allowAnimation) {
        popFragment(allowAnimation, true);
    }

    /**
     * Hides the content whenever the pop leaves the back stack empty; checkForStackCount only
     * decides whether the presenter is also told to clear its data.
     */
    synchronized public void popFragment(boolean allowAnimation, boolean checkForStackCount) {
        super.popFragment(allowAnimation);

        FragmentManager lFragmentManager = getSupportFragmentManager();
        if (lFragmentManager.getBackStackEntryCount() == 0) {
            setContentVisibility(false);
            if (checkForStackCount) {
                mPresenter.notifyClearDualScreenData();
            }
        }
    }

    @Override
    synchronized public void pushFragment(Fragment fragment, boolean allowAnimation, boolean addToBackStack, boolean useTransparentStyle) {
        super.pushFragment(fragment, allowAnimation, addToBackStack, useTransparentStyle);
        setContentVisibility(true);
    }

    @Override
    synchronized public void pushFragment(Fragment fragment, boolean allowAnimation, boolean addToBackStack, boolean useTransparentStyle, String backStackName) {
        super.pushFragment(fragment, allowAnimation, addToBackStack, useTransparentStyle, backStackName);
        setContentVisibility(true);
    }

    @Override
    public void removeAllFragment() {
        super.removeAllFragment();
        setContentVisibility(false);
        mPresenter.notifyClearDualScreenData();
    }

    /**
     * Keeps the two views mutually exclusive: true shows the container and hides the intro, and
     * false does the reverse.
     */
    private void setContentVisibility(Boolean isVisible) {
        this.mIntroLayout.setVisibility(!isVisible ? View.VISIBLE : View.GONE);
        this.mFragmentContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSecondScreenStateChanged(boolean b) {
        if (!PolsatDualScreenHelper.isDualScreenModeEnabled()) {
            finish();
        }
    }

    @Override
    public void uiMode() {
        rootLayout.setBackgroundColor(getColor(R.color.black_background, R.color.black_background_dark_mode));
        mFragmentContainer.setBackgroundColor(getColor(R.color.white, R.color.white_dark_mode));
        mIntroLayout.setBackgroundDrawable(getDrawable(R.drawable.splashscreen_bg));
        imgLogo.setImageDrawable(getDrawable(R.drawable.ic_polsatsport_new_brand,
                R.drawable.ic_polsatsport_new_brand_dark_mode));
    }
}
