/*
 * Screen callbacks that show Days lists and a category selector with its current selection index,
 * send a change notice, and handle refresh, empty and error states.
 */
package pl.prinodex.polsatsport.mvpview;

import java.util.List;

import pl.prinodex.polsatsport.data.result.Days;
import pl.prinodex.polsatsport.view.SelectionGridLayout;

public interface ResultMVPView {

    void showListResult(List<Days> rawDataList);

    void showCategoryData(List<SelectionGridLayout.SelectionObject> sliderData, int currentSelection);

    void notifyChanged();

    void showRefreshingControl();

    void hideRefreshingControl();

    void showListEmpty();

    void showError();
}
