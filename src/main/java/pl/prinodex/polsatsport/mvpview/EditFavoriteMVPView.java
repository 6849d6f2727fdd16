/*
 * Screen callbacks for editing favourites. They show categories split into favourites and the
 * rest, empty and error states, and a registration that starts and then finishes with a BaseData
 * result.
 */
package pl.prinodex.polsatsport.mvpview;

import java.util.List;

import pl.prinodex.polsatsport.data.BaseData;
import pl.prinodex.polsatsport.data.category.Category;

public interface EditFavoriteMVPView {

    void showListCategories(boolean isLoadMorePage, List<Category> listFavorites, List<Category> listUnfavorites);

    void showListEmpty();

    void showError();

    void startRegisterCategory();

    void finishRegisterCategory(BaseData result);
}
