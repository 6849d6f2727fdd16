package pl.prinodex.polsatsport.mvpview;

import java.util.List;

import pl.prinodex.polsatsport.data.article.Article;
import pl.prinodex.polsatsport.data.newsfeed.News;

public interface ArticleMVPView {

    /**
     * seeAlso is null until the related list has loaded.
     */
    void showArticle(Article article, List<News> seeAlso);

    void showLiveBlog(Article article, int type);

    void notifyLiveBlogTitleChanged(int position);

    /**
     * errorCode is the HTTP status of the failed request.
     */
    void showError(int errorCode);

    void getPrePlayDataSuccess(String data);
}
