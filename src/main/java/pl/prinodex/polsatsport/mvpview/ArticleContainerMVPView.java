/*
 * Screen callbacks that append SmallNews lists, switch loading more on or off, show or hide
 * refresh, and report an error.
 */
package pl.prinodex.polsatsport.mvpview;

import java.util.List;

import pl.prinodex.polsatsport.data.newsfeed.SmallNews;

public interface ArticleContainerMVPView {

    void addListNews(List<SmallNews> listNews);

    void showLoadMore(boolean canLoadMore);

    void showRefreshingControl();

    void hideRefreshingControl();

    void showError();
}
