package pl.prinodex.polsatsport.data.comment;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatsport.data.newsfeed.Commentary;
import pl.prinodex.polsatsport.data.newsfeed.News;

/**
 * Gson model of one page of the comment list. The comments come in news feed form,
 * {"newsfeed": [{"commentary": {...}}, ...]}, together with the URLs of the following pages and
 * the list of authors.
 */
public class CommentList {
    private News[] newsfeed;
    private String[] pages;
    private Commentator[] commentators_list;

    public Commentator[] getCommentators_list() {
        return commentators_list;
    }

    public String[] getPages() {
        return pages;
    }

    /**
     * The commentaries of the feed items in feed order. Items that are not commentaries are left
     * out. Never null.
     */
    public List<Commentary> getRawCommentary() {
        List<Commentary> list = new ArrayList<>();
        if (newsfeed != null) {
            for (News news : newsfeed) {
                if (news != null && news.isCommentary()) {
                    list.add(news.getCommentary());
                }
            }
        }
        return list;
    }
}
