/*
 * Callbacks that show one VideoDetail together with a related VideoItem list, or an error.
 */
package pl.prinodex.polsatsport.mvpview;

import java.util.List;

import pl.prinodex.polsatsport.data.article.VideoDetail;
import pl.prinodex.polsatsport.data.newsfeed.VideoItem;

public interface VideoDetailMVPView {

    void showVideo(VideoDetail videoDetail, List<VideoItem> seeAlso);

    void showError();
}
