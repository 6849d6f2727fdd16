/*
 * Gives the second-screen view access to state kept in the shared PolsatDualScreenHelper singleton
 * and announces dual-screen changes on the default EventBus. It returns the helper's first-news
 * data, sets whether the dual screen is retained, and posts events to clear that data or go back
 * to the first screen.
 */
package pl.prinodex.polsatsport.presenter;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;

import pl.prinodex.polsatsport.base.mvp.BasePresenter;
import pl.prinodex.polsatsport.dualscreen.PolsatDualScreenHelper;
import pl.prinodex.polsatsport.eventbus.EventData;
import pl.prinodex.polsatsport.mvpview.SecondScreenMVPView;

public class SecondScreenPresenter extends BasePresenter<SecondScreenMVPView> {

    private PolsatDualScreenHelper mPolsatDualScreenHelper;

    public SecondScreenPresenter() {
        mPolsatDualScreenHelper = PolsatDualScreenHelper.getInstance();
    }

    public Bundle getCurrentDataToShow() {
        return mPolsatDualScreenHelper.getFirstNewsData();
    }

    public void setRetainDualScreen(boolean isRetained) {
        mPolsatDualScreenHelper.setRetainDualScreen(isRetained);
    }

    public void notifyClearDualScreenData() {
        // The helper's data is reset before the event is posted, so subscribers that react to it
        // already see the cleared state.
        mPolsatDualScreenHelper.resetCurrentData();
        EventData eventData = new EventData(EventData.EVENT_CLEAR_DUALSCREEN_DATA);
        EventBus.getDefault().post(eventData);
    }

    public void notifyForPopbackFirstScreen() {
        EventData eventData = new EventData(EventData.EVENT_DUAL_SCREEN_POP_BACK);
        EventBus.getDefault().post(eventData);
    }
}
