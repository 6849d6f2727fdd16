package pl.prinodex.flexidataadapter.media.adverts;

import pl.prinodex.flexidataadapter.media.PlaybackItem;

/**
 * One ad server request to make: the full request URL and the kind of advert it asks for.
 */
public class AdvertHolder {
    private final String mUrl;
    private final PlaybackItem.Ads.ADTYPE mAdType;

    public AdvertHolder(String url, PlaybackItem.Ads.ADTYPE adType) {
        mUrl = url;
        mAdType = adType;
    }

    public String getUrl() {
        return mUrl;
    }

    public PlaybackItem.Ads.ADTYPE getAdType() {
        return mAdType;
    }

    @Override
    public String toString() {
        return "AdvertHolder{" + mAdType + " " + mUrl + "}";
    }
}
