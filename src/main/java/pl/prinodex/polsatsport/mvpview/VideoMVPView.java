/*
 * Video feed callbacks. They show or add VideoFeedItem lists, show a category selector with its
 * selected position, and toggle load-more and refresh. A getter returns a VideoFeedItem list.
 */
package pl.prinodex.polsatsport.mvpview;

import java.util.List;

import pl.prinodex.polsatsport.data.newsfeed.VideoFeedItem;
import pl.prinodex.polsatsport.view.SelectionGridLayout;

public interface VideoMVPView {

    void showListVideo(List<VideoFeedItem> listVideoFeed);

    void addListVideo(List<VideoFeedItem> listVideo);

    List<VideoFeedItem> getListVideo();

    void showCategoryData(List<SelectionGridLayout.SelectionObject> list, int selectedPosition);

    void showLoadMore(boolean show);

    void showRefreshingControl();

    void hideRefreshingControl();
}
