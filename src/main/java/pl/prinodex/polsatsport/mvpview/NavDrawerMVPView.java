/*
 * Drawer callbacks that take a NavDataProvider for the full display or a favourites change, reload
 * favourites from a Category list, and show empty or error states.
 */
package pl.prinodex.polsatsport.mvpview;

import java.util.List;

import pl.prinodex.polsatsport.data.NavDataProvider;
import pl.prinodex.polsatsport.data.category.Category;

public interface NavDrawerMVPView {

    void showNavData(NavDataProvider navDataProvider);

    void notifyFavoritesSetChanged(NavDataProvider navDataProvider);

    void reloadFavoritesData(List<Category> favouriteList);

    void showNavEmpty();

    void showError();
}
