package pl.prinodex.polsatsport.mvpview;

import java.util.ArrayList;

import pl.prinodex.polsatsport.data.NewsNotificationModel;

public interface ListNewsNotificationMVPView {

    void initViews();

    void showListNewsNotification(ArrayList<NewsNotificationModel> items);

    /**
     * false shows the "no notifications" text instead of the list.
     */
    void checkShowData(boolean show);
}
