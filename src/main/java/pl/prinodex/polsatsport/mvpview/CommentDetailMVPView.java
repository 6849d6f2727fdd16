/*
 * Screen callbacks that show one Comment, or an error with an int code.
 */
package pl.prinodex.polsatsport.mvpview;

import pl.prinodex.polsatsport.data.comment.Comment;

public interface CommentDetailMVPView {

    void showComment(Comment comment);

    void showError(int errorCode);
}
