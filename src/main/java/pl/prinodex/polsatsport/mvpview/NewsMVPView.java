/*
 * Screen callbacks for a news feed. They show or add News lists, bind breaking news, show two
 * levels of subcategories, pass a News list to the dual-screen feature, toggle load-more and
 * refresh, and report empty or failed loads.
 */
package pl.prinodex.polsatsport.mvpview;

import java.util.List;

import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.data.newsfeed.BreakingNews;
import pl.prinodex.polsatsport.data.newsfeed.News;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;

public interface NewsMVPView {

    void showListNews(List<News> listNews);

    void addListNews(List<News> listNews);

    /**
     * null hides the breaking-news bar.
     */
    void bindBreakingNews(List<BreakingNews> listBreakingNews);

    void showListSubcategory(List<Category> listSubcategory);

    void showListSubcategory2(List<Category> listSubcategory2);

    void retainFirstNewsForDualScreen(List<News> listNews);

    void showLoadMore(boolean needLoadMore);

    void showRefreshingControl();

    void hideRefreshingControl();

    void showListEmpty();

    /**
     * The error callback receives the DataLoader and its RequestResponse, so the implementer can
     * tell which load failed and what came back.
     */
    void showError(DataLoader loader, RequestResponse response);
}
