/*
 * Screen callbacks for a comment list, which can come as a load-more page or as the last page, an
 * author selection grid with a chosen position, and empty or error states.
 */
package pl.prinodex.polsatsport.mvpview;

import java.util.List;

import pl.prinodex.polsatsport.data.newsfeed.Commentary;
import pl.prinodex.polsatsport.view.SelectionGridLayout;

public interface CommentMVPView {

    void showListComments(List<Commentary> commentaries, boolean isLoadMorePage, boolean isLastPage);

    void showListAuthors(List<SelectionGridLayout.SelectionObject> listAuthors, int selectedPosition);

    void showListEmpty();

    void showError();
}
