package pl.prinodex.polsatsport.player.Adverts;

import android.os.AsyncTask;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.StringReader;
import java.util.Vector;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import pl.prinodex.polsatsport.player.Media.Placement;
import pl.prinodex.polsatsport.player.Media.PlaybackItem;
import pl.prinodex.polsatsport.player.Utilities.HttpUtils;
import pl.prinodex.polsatsport.player.Utilities.UserAgents;

/**
 * Asks the ad server for the adverts of one placement: execute(PlaybackItem, AdvertListener,
 * PlaybackItem.Ads.ADTYPE). The request is the item's ads.adserver followed by the placement id
 * and "/key=" with the item's tags joined by commas. The answer is XML with one element per
 * advert, its values in attributes:
 * <pre>
 * &lt;ads&gt;
 *   &lt;ad src="..." url="..." onclicked="..." onemitted="..." duration="15" offset="0"
 *       pretimewindow="0" posttimewindow="0" width="300" height="50"/&gt;
 * &lt;/ads&gt;
 * </pre>
 * An offset ending in "%" is a share of the material's length. The listener gets the adverts on
 * the main thread; a cancelled task reports nothing.
 */
public class AdvertAsyncTask extends AsyncTask<Object, Void, Vector<Advert>> {

    private AdvertListener mListener;

    @Override
    protected Vector<Advert> doInBackground(Object... params) {
        PlaybackItem item = (PlaybackItem) params[0];
        mListener = (AdvertListener) params[1];
        PlaybackItem.Ads.ADTYPE type = (PlaybackItem.Ads.ADTYPE) params[2];

        String url = getRequestUrl(item, type);
        if (url == null) {
            return null;
        }
        try {
            Request request = new Request.Builder()
                    .url(url)
                    .addHeader("User-Agent", UserAgents.getUAForAdOcean())
                    .build();
            Response response = HttpUtils.getInstance().getHttpClient().newCall(request).execute();
            ResponseBody body = response.body();
            String xml = response.isSuccessful() && body != null ? body.string() : null;
            response.close();
            return xml == null ? null : parse(xml);
        } catch (IOException | XmlPullParserException | RuntimeException e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(Vector<Advert> adverts) {
        if (mListener != null) {
            mListener.onResult(adverts != null, adverts != null ? adverts : new Vector<Advert>());
        }
    }

    private static String getRequestUrl(PlaybackItem item, PlaybackItem.Ads.ADTYPE type) {
        Placement placement = PlaybackItem.Ads.placement.get(PlaybackItem.Ads.getPosition(type));
        if (item == null || item.ads == null || item.ads.adserver == null || placement == null || placement.id == null) {
            return null;
        }
        StringBuilder url = new StringBuilder(item.ads.adserver).append(placement.id).append("/key=");
        for (int i = 0; i < item.ads.tags.size(); i++) {
            if (i > 0) {
                url.append(',');
            }
            url.append(item.ads.tags.get(i));
        }
        return url.toString().replace(" ", "%20");
    }

    private static Vector<Advert> parse(String xml) throws XmlPullParserException, IOException {
        Vector<Advert> adverts = new Vector<>();
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(xml));

        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG || !"ad".equals(parser.getName())) {
                continue;
            }
            Advert advert = new Advert();
            advert.mSrc = parser.getAttributeValue(null, "src");
            advert.mUrl = parser.getAttributeValue(null, "url");
            advert.mOnClicked = parser.getAttributeValue(null, "onclicked");
            advert.mOnEmitted = parser.getAttributeValue(null, "onemitted");
            advert.mDuration = toInt(parser.getAttributeValue(null, "duration"));
            String offset = parser.getAttributeValue(null, "offset");
            advert.mOffsetInPercentages = offset != null && offset.trim().endsWith("%");
            advert.mOffset = toInt(offset);
            advert.mPretimewindow = toInt(parser.getAttributeValue(null, "pretimewindow"));
            advert.mPosttimewindow = toInt(parser.getAttributeValue(null, "posttimewindow"));
            advert.mWidth = toInt(parser.getAttributeValue(null, "width"));
            advert.mHeight = toInt(parser.getAttributeValue(null, "height"));
            // An advert without a creative cannot be shown.
            if (advert.mSrc != null && advert.mSrc.length() > 0) {
                adverts.add(advert);
            }
        }
        return adverts;
    }

    /**
     * Whole number at the start of the value ("15", "50%"); 0 when there is none.
     */
    private static int toInt(String value) {
        if (value == null) {
            return 0;
        }
        String digits = value.trim().replaceAll("^(-?\\d+).*$", "$1");
        try {
            return Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
