/*
 * Shows the user's news notifications in a list, with a clear-all button, a settings button and an
 * empty-state text. A ListNewsNotificationPresenter lives as long as the fragment. It is attached
 * to the view in onRootViewReady and detached in onDestroyView, and it delivers items through
 * showListNewsNotification and switches the empty state through checkShowData. EventBus carries
 * font-size changes and dual-screen news changes into the adapter. A tapped item is sent to the
 * second screen or opened as an ArticleContainerFragment, while onResume and onStop keep
 * MainActivity's isNotificationShown flag in step with visibility.
 */
package pl.prinodex.polsatsport.fragment;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.leo.font.lib.binder.FontBinding;
import com.sa90.infiniterecyclerview.InfiniteRecyclerView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.prinodex.lgdualscreen.LgDualScreenUtils;
import pl.prinodex.lgdualscreen.LgSecondScreenListener;
import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.adapter.ListNotificationAdapter;
import pl.prinodex.polsatsport.base.BaseFragment;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.NewsNotificationModel;
import pl.prinodex.polsatsport.dualscreen.PolsatDualScreenHelper;
import pl.prinodex.polsatsport.eventbus.EventData;
import pl.prinodex.polsatsport.font.FontChangeEvent;
import pl.prinodex.polsatsport.font.FontHelper;
import pl.prinodex.polsatsport.mvpview.ListNewsNotificationMVPView;
import pl.prinodex.polsatsport.presenter.ListNewsNotificationPresenter;
import pl.prinodex.polsatsport.utils.DialogUtils;

public class ListNotificationFragment extends BaseFragment implements ListNewsNotificationMVPView,
        View.OnClickListener, ListNotificationAdapter.OnNewsItemClickListener, LgSecondScreenListener {

    @BindView(R.id.btnClear)
    TextView btnClear;	
	  @BindView(R.id.button_setting)
    TextView btnSetting;	
    @BindView(R.id.txtNoNotification)
    TextView txtNoNotification;
    @BindView(R.id.listView)
    InfiniteRecyclerView listView;
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    
    /**
     * Created in the constructor rather than with the view, so one presenter outlives view
     * recreation and is attached again each time onRootViewReady runs.
     */
    private ListNewsNotificationPresenter mPresenter;
    /**
     * Null until initViews runs, so every other member that uses it relies on the view having been
     * set up first; only onChangeFont checks for null.
     */
    public ListNotificationAdapter adapter;

    public ListNotificationFragment() {
        mPresenter = new ListNewsNotificationPresenter();
    }
	
	/**
	 * Builds the arguments for an article screen: PARAM_TYPE 0, the model's news item and the
	 * notification hit category string. For a null model it returns an empty Bundle, so a later
	 * getString("hit_category") yields null.
	 */
	private Bundle createBundleFromNotificationModel(NewsNotificationModel n) {
        Bundle newsItemBundle = new Bundle();

        if (n == null) {
            return newsItemBundle;
        }

        newsItemBundle.putInt("PARAM_TYPE", 0);
        newsItemBundle.putParcelable("PARAM_NEWS_ITEM", n.getNews());
        newsItemBundle.putString("hit_category", PolsatApplication.getAppContext().getResources().getString(R.string.gemius_prism_category_notification));

        return newsItemBundle;
    }

    /**
     * False hides the clear button and the list and shows the no-notification text, and true does
     * the reverse, so exactly one of list and empty text is visible; the settings button is left
     * as it is.
     */
    @Override
    public void checkShowData(boolean show) {
        if (!show) {
            btnClear.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
            txtNoNotification.setVisibility(View.VISIBLE);
        } else {
            btnClear.setVisibility(View.VISIBLE);
            listView.setVisibility(View.VISIBLE);
            txtNoNotification.setVisibility(View.GONE);
        }
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.your_notifications);
    }

    /**
     * Needs the bound views. Creates the adapter with this fragment as its item listener before
     * attaching it to the list, and sends both buttons to onClick.
     */
    @Override
    public void initViews() {
        listView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        adapter = new ListNotificationAdapter(getBaseActivity());
        adapter.setOnItemClickListener(this);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        btnClear.setOnClickListener(this);						
		btnSetting.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_notification;
    }
	
	    /**
	     * Order matters: uiMode and initViews touch the bound views, and initViews creates the
	     * adapter before the presenter is attached, since showListNewsNotification writes to it.
	     * The isRegistered check keeps EventBus from rejecting a second registration when the view
	     * is rebuilt on the same fragment.
	     */
	    @Override
  		public void onRootViewReady(View rootView) {
  			uiMode(); 				
      		initViews();
      		mPresenter.attachView(this);
      		mPresenter.removeNewMark();
      		mPresenter.removeNewMark();
      
       		if (!EventBus.getDefault().isRegistered(this)) {
           		EventBus.getDefault().register(this);
       		}								
    			FontBinding.bind(this);
    			
    			LgDualScreenUtils.INSTANCE.registerSecondScreenListener(this);        
  		}

    /**
     * Runs on the main thread because it touches views: the adapter is told about the new text
     * size, then the fragment's own views are bound to fonts again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
	  public void onChangeFont(FontChangeEvent event) {
		  if(adapter != null) {
			  adapter.notifyTextSizeChanged();
		  }
		  FontBinding.bind(this);
	  }
		
    /**
     * Clear asks the presenter to empty the list. Settings opens the settings dialog, whose
     * font-size choice comes back through changeFontSize.
     */
    @Override
  	public void onClick(View view) {
      	switch (view.getId()) {
      		case R.id.btnClear:
						mPresenter.clearAll();
          	break;
				case R.id.button_setting:
					DialogUtils.showDialogSettings(getBaseActivity(), getBaseActivity(), true, new DialogUtils.ChangeFontSizeListener() {
						@Override
						public void changeFontSize(final int index) {
							// The new Handler uses the looper of the thread running
							// changeFontSize. The dialog's index reaches FontHelper 500 ms later,
							// unchanged.
							Handler handler = new Handler();
							handler.postDelayed(new Runnable() {
								@Override
								public void run() {
									try {
										FontHelper.changeFontSize(getActivity(),index);
									} catch (Exception e){}
								}
							},500);
						}
					}, new Runnable() {
						@Override
						public void run() {}
					});
					break;			
      	}
 	}

   /**
    * Rebinds every row so it is laid out again under the new configuration; expects initViews to
    * have created the adapter.
    */
   @Override
   public void onConfigurationChanged(@NonNull Configuration newConfig) {
       super.onConfigurationChanged(newConfig);
       adapter.notifyDataSetChanged();
   }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Undoes onRootViewReady's presenter attach and EventBus registration, so neither calls into
     * views that are gone; it only unregisters when registered.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.detachView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * With no threadMode, EventBus calls this on the posting thread. A news change carries the
     * item as a String in getData, and a null one is ignored. Video changes and data clears share
     * one call with false, while dual screen being disabled passes true.
     */
    @Subscribe
    public void onEvent(EventData event) {
        switch (event.getType()) {
            case EventData.EVENT_NEWS_DUALSCREEN_CHANGED:
                String news = (String) event.getData();
                if (news != null) {
                    adapter.onNewsChangedInDualScreen(news);
                }
                break;
            case EventData.EVENT_VIDEO_DUALSCREEN_CHANGED:
            case EventData.EVENT_CLEAR_DUALSCREEN_DATA:
                adapter.clearNewsChangedInDualScreen(false);
                break;
            case EventData.EVENT_DUAL_SCREEN_DISABLED:
                adapter.clearNewsChangedInDualScreen(true);
                break;
            default:
                break;
        }
    }

    /**
     * The presenter records the click first. With dual screen active, the bundle is posted on
     * EventBus; otherwise, if the presenter retains dual screen and the device runs API 26 or
     * later, the second screen is launched with it. Both paths add bundle_type 0. Only when
     * neither applies is an ArticleContainerFragment pushed on content_back_stack. Example: single
     * screen, not retained, API 24 means both checks fail and the article opens here. The list is
     * refreshed in every case.
     */
    @Override
    public void onNewsClick(int position, NewsNotificationModel news) {
        mPresenter.clickNews(position, news);
        Bundle bundle = createBundleFromNotificationModel(news);

        boolean shouldPassDataToFragment = true;

        if (isDualScreen()) {
            bundle.putInt("bundle_type", 0);
            EventBus.getDefault().post(bundle);
            shouldPassDataToFragment = false;
        } else if (mPresenter.isDualScreenRetained() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            bundle.putInt("bundle_type", 0);
            PolsatDualScreenHelper.launch2ndScreenDefault(getActivity(), bundle);
            shouldPassDataToFragment = false;
        }
        if (shouldPassDataToFragment) {
            ArticleContainerFragment frag = new ArticleContainerFragment();
            frag.setHitCategory(bundle.getString("hit_category"));
            frag.setArguments(bundle);
            getBaseActivity().pushFragment(frag, true, true, false, "content_back_stack");
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Assumes the host is MainActivity, or the cast throws ClassCastException. The flag set here
     * is cleared in onStop, so it is true only between those calls.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getBaseActivity()).isNotificationShown = true;
    }

    /**
     * The passed status is not read: the PolsatDualScreenHelper mode check decides. When the mode
     * is off, it makes the same clearNewsChangedInDualScreen(true) call as
     * EVENT_DUAL_SCREEN_DISABLED.
     */
    @Override
    public void onSecondScreenStateChanged(boolean secondScreenStatus) {

        if (!PolsatDualScreenHelper.isDualScreenModeEnabled()) {
            adapter.clearNewsChangedInDualScreen(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        ((MainActivity) getBaseActivity()).isNotificationShown = false;

    }

    /**
     * Posts to the UI thread so the presenter can call it from any thread; the whole list is then
     * redrawn.
     */
    @Override
    public void showListNewsNotification(final ArrayList<NewsNotificationModel> items) {
        this.getBaseActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.setListItems(items);
                adapter.notifyDataSetChanged();
            }
        });

    }
    
      /**
       * Each pair hands a light and a dark-mode color resource to getColor. It runs first in
       * onRootViewReady, before the list is set up.
       */
      @Override
    public void uiMode() {
    rootLayout.setBackgroundColor(getColor(R.color.white, R.color.white_dark_mode));    
    btnClear.setTextColor(getColor(R.color.blue_normal, R.color.blue_dark_mode));
		btnSetting.setTextColor(getColor(R.color.blue_normal, R.color.blue_dark_mode));
		txtNoNotification.setTextColor(getColor(R.color.gray_hard_text, R.color.gray_hard_text_dark_mode));	        
	 }
	
}
