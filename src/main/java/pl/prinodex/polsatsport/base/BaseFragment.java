/*
 * Shared fragment base that builds each screen's view from getLayoutId and can wrap it in a
 * template holding a toolbar with a back arrow and a menu. It binds views with ButterKnife and
 * then hands the root to onRootViewReady. It stores the hosting BaseActivity in onCreate and
 * forwards navigation, theming and orientation calls to it or to the main activity. onResume
 * announces a non-empty getScreenTitle for accessibility. While a static flag is set, exit
 * transitions are replaced by a fixed clear-stack animation.
 */
package pl.prinodex.polsatsport.base;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.audience.AudienceReporter;
import pl.prinodex.polsatsport.utils.TalkBackUtils;
import pl.prinodex.polsatsport.utils.ThemeUtils;

/**
 * Is a base fragment for all fragments screen of the application.
 */
public abstract class BaseFragment extends Fragment implements Toolbar.OnMenuItemClickListener {
    /**
     * Stays null when the host is not a BaseActivity, and before onCreate. popFragment,
     * pushFragment and getScreenOrientation use it without a null check.
     */
    private BaseActivity baseActivity;

    /**
     * Static, so all fragments share it. It is true by default, which makes every exit transition
     * use the clear-stack animation.
     */
    public static boolean sDisableExitAnimation = true;

    public View rootView;
    public abstract int getLayoutId();
    public abstract void onRootViewReady(View view);
    public Toolbar toolbar;
    public boolean hasActionBar() {
        return false;
    }

    public int getMenuResId() {
        return 0;
    }

    /**
     * Without an action bar the screen layout is the root. Otherwise the template is cast to
     * LinearLayout and becomes the root, and the screen layout is inflated against it for layout
     * params and appended as its last child. reinflateViews later replaces the child at index 1,
     * so the content is expected there. Then the toolbar is looked up and set up.
     */
    public void initRootView(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        if (!hasActionBar()) {
            rootView = inflater.inflate(getLayoutId(), container, attachToRoot);
        } else {
            rootView = inflater.inflate(R.layout.template_fragment_with_action_bar, container, attachToRoot);
            View contentView = inflater.inflate(getLayoutId(), (LinearLayout)rootView, false);
            ((LinearLayout)rootView).addView(contentView);

            toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
            initToolbar();
        }
    }

    /**
     * Called from initRootView once the toolbar is found. The back arrow reports a partial page
     * view before popping. A menu is inflated only when getMenuResId is nonzero, and its clicks go
     * to onMenuItemClick.
     */
    public void initToolbar() {
            toolbar.setNavigationIcon(R.drawable.arrow_back_white);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AudienceReporter.getInstance().sendEventPartialPageView();
                    getBaseActivity().popFragment(true);
                }
            });
            if (getMenuResId() != 0) {
                toolbar.inflateMenu(getMenuResId());
                toolbar.setOnMenuItemClickListener(this);
            }
    }

    public View getRootView() {
        return rootView;
    }

    public boolean onBackPressed() {
        return true;
    }

    public void onSelectedByViewPager() {

    }

    public void customSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        // The second id is the one ThemeUtils treats as the dark-mode color.
        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(getColor(R.color.white, R.color.yellow));
    }

    public Drawable getDrawable(int resId, int resIdDraw) {
        return ThemeUtils.getDrawable(getActivity(), resId, resIdDraw);
    }

    public Drawable getDrawables(int resId) {
        return ThemeUtils.getDrawable(getActivity(), resId);
    }

    public Drawable getDrawable(int resId) {
        return ThemeUtils.getDrawable(getActivity(), resId);
    }

    public int getColor(int colorResId, int colorResIdDarkMode) {
        return ThemeUtils.getColor(getActivity(), colorResId, colorResIdDarkMode);
    }

    public int getResource(int resId, int resIdDraw) {
        return ThemeUtils.getResource(resId, resIdDraw);
    }

    public int getResource(int resId) {
        return ThemeUtils.getResource(resId);
    }

    public int getScreenOrientation(){
        return getBaseActivity().getScreenOrientation();
    }

    public String getScreenTitle(){
        return "";
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        uiMode();
    }

    public void uiMode(){

    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored only for BaseActivity hosts, so getBaseActivity stays null otherwise.
        if (getActivity() instanceof BaseActivity) {
            this.baseActivity = (BaseActivity) getActivity();
        }
    }

    public void announceScreenTitle(String title){
        TalkBackUtils.announceScreenTitle(title, getView());
    }

    @Override
    public void onResume() {
        super.onResume();
        if(!getScreenTitle().isEmpty()){
            announceScreenTitle(getScreenTitle());
        }
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // While the flag is set, every exit uses the clear-stack animation and nextAnim is
        // ignored; entering fragments keep the default behavior.
        if (sDisableExitAnimation && !enter) {
            return AnimationUtils.loadAnimation(getActivity(), R.anim.clear_stack_exit);
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    /**
     * True when detached, or when the host lifecycle is below RESUMED, for example STARTED while
     * pausing.
     */
    public boolean isActivityPaused() {
        FragmentActivity activity = getActivity();
        return activity == null || !activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initRootView(inflater, container, false);
        onPrepareViews();
        ButterKnife.bind(this, rootView);
        onRootViewReady(rootView);
        return rootView;
    }

    public void onPrepareViews() {

    }

    public BaseActivity getBaseActivity() {
        return baseActivity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    public void popFragment(boolean addToBackStack) {
        getBaseActivity().popFragment(addToBackStack);
    }

    /**
     * Returns without pushing when this fragment is not added to an activity.
     */
    public void pushFragment(Fragment f, boolean withAnimation, boolean addToBackStack, boolean deferCommit, String tag) {
        if (!isAdded())
            return;
        getBaseActivity().pushFragment(f, withAnimation, addToBackStack, deferCommit, tag);
    }

    public void pushFragment(Fragment f, boolean withAnimation, boolean addToBackStack, boolean deferCommit) {
        pushFragment(f, withAnimation, addToBackStack, deferCommit, null);
    }

    /**
     * Returns false without a host. Below API 24 the activity method does not exist, so it returns
     * false; on a BaseActivity the override also returns false below API 26.
     */
    public boolean isMultiWindow() {
        Activity parent = getActivity();
        if (parent == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return parent.isInMultiWindowMode();
        } else
            return false;
    }

    /**
     * False unless the host is a BaseActivity whose isOpenInDualScreen returns true.
     */
    public boolean isDualScreen() {
        boolean res = false;
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            res = ((BaseActivity) activity).isOpenInDualScreen();
        }
        return res;
    }

    public void setButtonRole(View v) {
        TalkBackUtils.setButtonRole(v);
    }

    /**
     * Forwards only when the host is MainActivity; otherwise nothing happens.
     */
    public void clearAllFragmentsExceptTheFirstOne() {
        if(getBaseActivity() instanceof MainActivity){
            ((MainActivity) getBaseActivity()).clearAllFragmentsExceptTheFirstOne();
        }
    }

    /**
     * Rebuilds the screen content in place. It expects the view to be the action-bar template,
     * drops the child at index 1, and appends a fresh inflation of getLayoutId. It then rebinds
     * and calls onRootViewReady again, so that callback must cope with running twice.
     */
    public void reinflateViews() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        ViewGroup root = (ViewGroup) getView();
        root.removeViewAt(1);
        root.addView(inflater.inflate(getLayoutId(), root, false));
        rootView = root;
        ButterKnife.bind(this, root);
        onRootViewReady(rootView);
    }

    /**
     * Present fragment on container
     *
     * @param f fragment to present in second container
     * @param animated whether the transition is animated
     * @param addToBackStack should push to back stack
     */
    public void presentFragmentAtSecondLayer(Fragment f, boolean animated, boolean addToBackStack) {
        // Does nothing when the host is not MainActivity.
        if(getBaseActivity() instanceof MainActivity){
            ((MainActivity)getBaseActivity()).presentFragmentAtSecondLayer(f, animated, addToBackStack);
        }
    }

    public void setSwipeRefreshBackground(SwipeRefreshLayout swipeRefreshLayout){

    }

    public void onDeselectedByViewPager(){

    }
}
