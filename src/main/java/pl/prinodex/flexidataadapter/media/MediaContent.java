/*
 * Holds one page of Media results next to counters placing it in the full list; the setters store
 * values without checking that they agree.
 */
package pl.prinodex.flexidataadapter.media;

import java.util.List;

/**
 * One page of a media list: the results and where the page lies in the whole list.
 */
public class MediaContent {
    private int total;
    /**
     * count is its own field and is not taken from the size of results, so the two can differ if
     * they are set separately.
     */
    private int count;
    private int offset;
    private int limit;
    private List<Media> results;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public List<Media> getResults() {
        return results;
    }

    public void setResults(List<Media> results) {
        this.results = results;
    }
}
