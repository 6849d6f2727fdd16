package pl.prinodex.polsatsport.presenter;

import java.util.ArrayList;

import pl.prinodex.polsatsport.base.mvp.BasePresenter;
import pl.prinodex.polsatsport.data.NewsNotificationModel;
import pl.prinodex.polsatsport.database.SqliteManager;
import pl.prinodex.polsatsport.dualscreen.PolsatDualScreenHelper;
import pl.prinodex.polsatsport.mvpview.ListNewsNotificationMVPView;

/**
 * The inbox of news pushes stored by the push receiver. The view must have built its list
 * (initViews) before it attaches, because attaching shows the stored notifications.
 */
public class ListNewsNotificationPresenter extends BasePresenter<ListNewsNotificationMVPView> {

    private PolsatDualScreenHelper mPolsatDualScreenHelper = PolsatDualScreenHelper.getInstance();

    @Override
    public void attachView(ListNewsNotificationMVPView mvpView) {
        super.attachView(mvpView);
        ArrayList<NewsNotificationModel> list = SqliteManager.getInstance().getTblNewsNotification().getListNewsNotification();
        getMvpView().showListNewsNotification(list);
        getMvpView().checkShowData(!list.isEmpty());
    }

    /**
     * Marks the tapped notification read, in the shown item and in the table.
     */
    public void clickNews(int position, NewsNotificationModel model) {
        model.isRead = 1;
        model.isNew = 0;
        SqliteManager.getInstance().getTblNewsNotification().putNewsNotification(model);
    }

    public void clearAll() {
        SqliteManager.getInstance().getTblNewsNotification().removeAllNewsNotification();
        getMvpView().showListNewsNotification(new ArrayList<NewsNotificationModel>());
        getMvpView().checkShowData(false);
    }

    /**
     * Clears the "new" marks in the table only, so the list on screen still shows which items were
     * new when it opened.
     */
    public void removeNewMark() {
        SqliteManager.getInstance().getTblNewsNotification().removeNewMark();
    }

    public boolean isDualScreenRetained() {
        return mPolsatDualScreenHelper.isRetainDualScreen();
    }
}
