/*
 * Screen callbacks that append Commentary lists, switch load-more, show or hide the refresh
 * control, and signal an error.
 */
package pl.prinodex.polsatsport.mvpview;

import java.util.List;

import pl.prinodex.polsatsport.data.newsfeed.Commentary;

public interface CommentContainerMVPView {

    void addListComment(List<Commentary> listComment);

    void showLoadMore(boolean show);

    void showRefreshingControl();

    void hideRefreshingControl();

    void showError();
}
