package pl.prinodex.polsatsport.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.base.BaseActivity;
import pl.prinodex.polsatsport.eventbus.EventData;

/**
 * Full-screen host for the video view a web embed hands over when it enters full screen. The
 * embed puts the view into the static field before starting this activity, and posts event 3013
 * when it leaves full screen, which closes it.
 */
public class WebsiteVideoActivity extends BaseActivity {

    public static View view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_website_video);
        if (view == null) {
            finish();
            return;
        }
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        ViewGroup content = findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        eventBus.register(this);
        uiMode();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventData eventData) {
        if (eventData.getType() == EventData.EVENT_CLOSE_ACTIVITY) {
            finish();
        }
    }

    /**
     * Gives the view back, so the page that owns it is not held after this screen is gone.
     */
    @Override
    public void onDestroy() {
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
        super.onDestroy();
    }

    @Override
    public void uiMode() {
    }
}
