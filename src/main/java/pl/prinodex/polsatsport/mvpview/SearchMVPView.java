/*
 * Search screen callbacks. They show or add News results, show an empty result or text
 * suggestions, toggle load-more and refresh, and report an error with its DataLoader and
 * RequestResponse.
 */
package pl.prinodex.polsatsport.mvpview;

import java.util.List;

import pl.prinodex.polsatsport.data.newsfeed.News;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;

public interface SearchMVPView {

    void showResults(List<News> listNews);

    void addResults(List<News> listNews);

    void showResultsEmpty();

    void showSuggestions(List<String> suggestions);

    void showLoadMore(boolean loadMore);

    void showRefreshingControl();

    void hideRefreshingControl();

    void showError(DataLoader loader, RequestResponse response);
}
