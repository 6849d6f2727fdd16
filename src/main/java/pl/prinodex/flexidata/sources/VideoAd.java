package pl.prinodex.flexidata.sources;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * A video advert played as its own AdSource. getUrl is the click-through page and
 * getOnClickedUrl the click tracking hit, as for Ad; getMediaUrl is the video itself. Tracking
 * hits are kept per percentage of the ad played (0 = start, 100 = complete).
 */
public class VideoAd extends Ad {

    private final String mMediaUrl;
    private final TreeMap<Integer, List<String>> mTracking = new TreeMap<>();
    private final Set<Integer> mReported = new HashSet<>();
    private boolean mImpressionSent;
    private View.OnClickListener mRemoveAdClick;

    public VideoAd(String mediaUrl, String url, String onClickedUrl, String onEmittedUrl, int duration) {
        super(url, onClickedUrl, onEmittedUrl, null, duration, 0, 0);
        mMediaUrl = mediaUrl;
    }

    public String getMediaUrl() {
        return mMediaUrl;
    }

    /**
     * The handler of the "remove ads" button, or null when none was given.
     */
    public View.OnClickListener getRemoveAdClick() {
        return mRemoveAdClick;
    }

    public void setRemoveAdClick(View.OnClickListener removeAdClick) {
        mRemoveAdClick = removeAdClick;
    }

    /**
     * Adds a tracking URL to fire when the given percentage (clamped to 0..100) has been played.
     */
    public void addTrackingUrl(int percent, String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        int key = Math.max(0, Math.min(100, percent));
        List<String> urls = mTracking.get(key);
        if (urls == null) {
            urls = new ArrayList<>();
            mTracking.put(key, urls);
        }
        urls.add(url);
    }

    public List<String> getTrackingUrls(int percent) {
        List<String> urls = mTracking.get(percent);
        return urls == null ? Collections.<String>emptyList() : Collections.unmodifiableList(urls);
    }

    /**
     * The percentages that have tracking URLs, ascending.
     */
    public List<Integer> getTrackingPercentages() {
        return new ArrayList<>(mTracking.keySet());
    }

    /**
     * Sends the tracking hits of every percentage up to the one given that were not sent yet,
     * each once. The first call also sends the impression (getOnEmittedUrl). Returns the URLs
     * sent by this call.
     */
    public synchronized List<String> reportPercentage(int percent) {
        List<String> sent = new ArrayList<>();
        if (!mImpressionSent) {
            mImpressionSent = true;
            if (getOnEmittedUrl() != null && !getOnEmittedUrl().isEmpty()) {
                sent.add(getOnEmittedUrl());
            }
        }
        int upTo = Math.max(0, Math.min(100, percent));
        for (Map.Entry<Integer, List<String>> entry : mTracking.headMap(upTo, true).entrySet()) {
            if (mReported.add(entry.getKey())) {
                sent.addAll(entry.getValue());
            }
        }
        for (String url : sent) {
            AdUtil.sendAdvertHit(url);
        }
        return sent;
    }
}
