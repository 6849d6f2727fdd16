/*
 * Callbacks that append VideoFeedItem lists, toggle load-more, show or hide refresh, and report an
 * error.
 */
package pl.prinodex.polsatsport.mvpview;

import java.util.List;

import pl.prinodex.polsatsport.data.newsfeed.VideoFeedItem;

public interface VideoDetailContainerMVPView {

    void addListVideo(List<VideoFeedItem> video);

    void showLoadMore(boolean isLoadMore);

    void showRefreshingControl();

    void hideRefreshingControl();

    void showError();
}
