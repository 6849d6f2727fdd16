/*
 * TV guide callbacks. They show stations and a date selector with the current date index, give
 * load-more and more-loaded notices, and handle refresh, empty and error states.
 */
package pl.prinodex.polsatsport.mvpview;

import java.util.List;

import pl.prinodex.polsatsport.data.tvprogram.TVStation;
import pl.prinodex.polsatsport.view.SelectionGridLayout;

public interface TVProgramMVPView {

    void showListTVStation(List<TVStation> listTVStation);

    void showListDate(List<SelectionGridLayout.SelectionObject> listDate, int currentDateIndex);

    void showLoadMore(boolean show);

    void moreDataLoaded();

    void showRefreshingControl();

    void hideRefreshingControl();

    void showListEmpty();

    void showError();
}
