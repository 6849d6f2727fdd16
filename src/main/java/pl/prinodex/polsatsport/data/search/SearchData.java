package pl.prinodex.polsatsport.data.search;

import java.util.List;

import pl.prinodex.polsatsport.data.newsfeed.News;

/**
 * Gson model of one search result page: the found items in news feed form and the number of pages.
 */
public class SearchData {
    private List<News> results;
    private int pages;

    public int getPages() {
        return pages;
    }

    public List<News> getResults() {
        return results;
    }
}
