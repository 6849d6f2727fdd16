/*
 * Screen callbacks for a live schedule. They show ProgramDay lists and category selection objects,
 * toggle load-more, signal that more data loaded, and handle refresh, empty and error states.
 */
package pl.prinodex.polsatsport.mvpview;

import java.util.List;

import pl.prinodex.polsatsport.data.tvprogram.ProgramDay;
import pl.prinodex.polsatsport.view.SelectionGridLayout;

public interface LiveMVPView {

    void showListLive(List<ProgramDay> items);

    void showCategoryData(List<SelectionGridLayout.SelectionObject> list);

    void showLoadMore(boolean isShowLoadMore);

    void moreDataLoaded();

    void showRefreshingControl();

    void hideRefreshingControl();

    void showListEmpty();

    void showError();
}
