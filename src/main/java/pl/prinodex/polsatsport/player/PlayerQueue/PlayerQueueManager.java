/*
 * Keeps an ordered list of playable items and a cursor into it, so the player can step forward
 * through them. Items are appended through setList, addSuccessors or addItem. moveToItem moves the
 * cursor to the first item whose media URL matches, and getNext advances the cursor and reports
 * the new URL, together with the autoPlayNext flag, to the listener. items is a raw list that is
 * cast to PlayerQueueItem when read, so only such items should be added.
 */
package pl.prinodex.polsatsport.player.PlayerQueue;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatsport.adapter.ArticleAdapter;
import pl.prinodex.polsatsport.data.article.Media;

public class PlayerQueueManager {

    public ArrayList items;
    /**
     * Index into items of the entry now playing; on an empty list it stays 0.
     */
    public int currentIndex = 0;
    public ArticleAdapter.QueueListener listener;
    public boolean autoPlayNext = false;

    public PlayerQueueManager(ArticleAdapter.QueueListener listener) {
        this.listener = listener;
        items = new ArrayList<>();
    }

    public void setListener(ArticleAdapter.QueueListener listener) {
        this.listener = listener;
    }

    public void clear() {
        items.clear();
    }

    public void setList(List<Media> urls)
    {
        // A list with zero or one entries adds nothing, though the cursor is still reset to 0. A
        // list of three entries adds three items.
        if(urls != null && urls.size() > 1) {
            for (int i = 0; i < urls.size(); i++) {
                addItem(urls.get(i));
            }
        }
        currentIndex = 0;
    }

    public void addSuccessors(List<String> urls)
    {
        // Runs only when no queued item is flagged as a successor, so a second call after
        // successors are queued adds nothing.
        if(urls != null && !urls.isEmpty() && !isSuccessorAdded()) {
            for (int i = 0; i < urls.size(); i++) {
                addItem(urls.get(i));
            }
        }
    }

    private boolean isSuccessorAdded()
    {
        for(PlayerQueueItem item : (ArrayList<PlayerQueueItem>) items)
        {
            if(item.successor == true) return true;
        }
        return false;
    }

    public void addItem(Media url) {
        PlayerQueueItem item = new PlayerQueueItem(url);
        items.add(item);
    }

    public void addItem(PlayerQueueItem item)
    {
        items.add(item);
    }

    public void addItem(String url)
    {
        PlayerQueueItem item = new PlayerQueueItem(url);
        items.add(item);
    }


    public void moveToItem(String url)
    {
        // If no URL matches, currentIndex keeps its previous value.
        for(int i = 0, size = items.size(); i < size; i++)
        {
            if(((PlayerQueueItem)items.get(i)).media.getUrl().equals(url))
            {
                currentIndex = i;
                break;
            }
        }
    }

    public String getNext() {
        String next = null;
        // With 3 items and currentIndex 2, isNext fails and next stays null, but the listener is
        // still called with that null.
        if(isNext()) {
            currentIndex++;
            next = ((PlayerQueueItem)items.get(currentIndex)).media.getUrl();
        }
        if(listener != null) {
            listener.onNextUrl(next, autoPlayNext);
        }
        return next;
    }

    public boolean isNext()
    {
        // On an empty list, size - 1 is -1, so this is false.
        return (currentIndex < (items.size() - 1));
    }

}
