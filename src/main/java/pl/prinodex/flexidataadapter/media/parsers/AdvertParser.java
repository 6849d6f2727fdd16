/*
 * Parses an ad server answer into a DOM with DOCTYPE declarations refused, then walks the root's
 * direct Ad children. Each Ad with an InLine goes through parseInLine, which picks a creative,
 * fills the advert's media, click and tracking fields, collects impressions and extensions, and
 * ends with applyOffset. The accepted adverts are then stably sorted by their sequence attribute
 * into mParsedAdverts. That list is the instance's only state and is replaced by each parse. The
 * helpers at the bottom match elements by name among direct children only, ignoring any prefix,
 * and turn unreadable numbers into fallbacks instead of exceptions.
 */
package pl.prinodex.flexidataadapter.media.parsers;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import pl.prinodex.flexidataadapter.media.Advert;
import pl.prinodex.flexidataadapter.media.PlaybackItem;

/**
 * Reads an ad server answer in VAST (2.0/3.0 InLine ads) into Adverts, one per &lt;Ad&gt;, in
 * their sequence order (document order where no sequence is given).
 * <ul>
 * <li>A Linear creative gives a VIDEO advert: the media file (MP4 preferred, then HLS, then the
 * first one), Duration, VideoClicks ClickThrough/ClickTracking and the TrackingEvents start,
 * firstQuartile, midpoint, thirdQuartile, complete and progress (offset in percent).</li>
 * <li>Otherwise a NonLinear creative gives an OVERLAY advert: StaticResource, width, height,
 * minSuggestedDuration, NonLinearClickThrough/NonLinearClickTracking.</li>
 * <li>The first Impression is the emitted hit; further ones are tracked at 0 %.</li>
 * <li>Where a video advert plays comes from an Extension of type "offset" (or "timeOffset"), or
 * an offset/timeOffset attribute of &lt;Ad&gt;: "start", "end", "NN%", "HH:MM:SS[.mmm]" or
 * seconds. Without one it plays before the material. Extensions "pretimewindow" and
 * "posttimewindow" give the overlay spacing in seconds.</li>
 * </ul>
 * Wrapper ads and ads without a creative to show are skipped. Malformed XML gives no adverts.
 */
public class AdvertParser {

    /**
     * getParsedAdverts hands out this same list, so a caller keeping it sees it cleared and
     * refilled by the next parse.
     */
    private final List<Advert> mParsedAdverts = new ArrayList<>();

    public void parse(String xml) {
        // Cleared before any check, so null, blank or unparsable input leaves the list empty
        // instead of holding the previous answer.
        mParsedAdverts.clear();
        if (xml == null || xml.trim().isEmpty()) {
            return;
        }
        Document document;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // With namespace awareness off, element names keep their prefix (such as "vast:Ad");
            // localName strips it when matching.
            factory.setNamespaceAware(false);
            factory.setExpandEntityReferences(false);
            // Refusing any DOCTYPE and enabling secure processing keep entity and external DTD
            // expansion out; trySetFeature swallows the error of a parser that lacks a feature,
            // and parsing still goes on.
            trySetFeature(factory, "http://apache.org/xml/features/disallow-doctype-decl", true);
            trySetFeature(factory, XMLConstants.FEATURE_SECURE_PROCESSING, true);
            DocumentBuilder builder = factory.newDocumentBuilder();
            builder.setErrorHandler(null);
            // Any parse failure, including a refused DOCTYPE, lands in the catch and returns with
            // the list still empty.
            document = builder.parse(new InputSource(new StringReader(xml.trim())));
        } catch (Exception e) {
            return;
        }

        final List<Advert> adverts = new ArrayList<>();
        final List<Integer> sequences = new ArrayList<>();
        // Only direct Ad children of the root are read; an Ad without an InLine child (such as a
        // Wrapper) is passed over.
        for (Element ad : children(document.getDocumentElement(), "Ad")) {
            Element inLine = firstChild(ad, "InLine");
            if (inLine == null) {
                continue;
            }
            Advert advert = parseInLine(ad, inLine);
            if (advert != null) {
                adverts.add(advert);
                // sequences stays index-aligned with adverts; a missing or non-numeric sequence
                // becomes Integer.MAX_VALUE, so such ads sort after every numbered one.
                sequences.add(parseInt(ad.getAttribute("sequence"), Integer.MAX_VALUE));
            }
        }
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < adverts.size(); i++) {
            order.add(i);
        }
        // Indices are sorted so the comparator can look up each advert's sequence; equal sequences
        // fall back to the index, keeping document order. Example: sequences [2, none, 1] give the
        // order 2, 0, 1.
        Collections.sort(order, new Comparator<Integer>() {
            @Override
            public int compare(Integer a, Integer b) {
                int bySequence = Integer.compare(sequences.get(a), sequences.get(b));
                return bySequence != 0 ? bySequence : Integer.compare(a, b);
            }
        });
        for (Integer index : order) {
            mParsedAdverts.add(adverts.get(index));
        }
    }

    /**
     * The adverts of the last parse; empty when it found none.
     */
    public List<Advert> getParsedAdverts() {
        return mParsedAdverts;
    }

    private static Advert parseInLine(Element ad, Element inLine) {
        Advert advert = new Advert();
        // DOM getAttribute returns "" for a missing attribute, so emptyToNull turns an absent id
        // into null.
        advert.mId = emptyToNull(ad.getAttribute("id"));

        Element creatives = firstChild(inLine, "Creatives");
        Element linear = null;
        Element nonLinear = null;
        Element nonLinearAds = null;
        if (creatives != null) {
            // Every Creative is scanned, keeping the first Linear and the first NonLinear, which
            // may come from different creatives; nonLinearAds is kept because the overlay's
            // TrackingEvents sit beside the NonLinear elements.
            for (Element creative : children(creatives, "Creative")) {
                if (linear == null) {
                    linear = firstChild(creative, "Linear");
                }
                if (nonLinear == null) {
                    Element ads = firstChild(creative, "NonLinearAds");
                    if (ads != null) {
                        nonLinear = firstChild(ads, "NonLinear");
                        nonLinearAds = ads;
                    }
                }
            }
        }

        // A Linear without any usable media file falls through to the NonLinear branch, so an ad
        // carrying both becomes a video only when a media file exists.
        if (linear != null && pickMediaFile(linear) != null) {
            Element mediaFile = pickMediaFile(linear);
            advert.mType = PlaybackItem.Ads.ADTYPE.VIDEO;
            advert.mSrc = text(mediaFile);
            advert.mMimeType = emptyToNull(mediaFile.getAttribute("type"));
            advert.mWidth = parseInt(mediaFile.getAttribute("width"), 0);
            advert.mHeight = parseInt(mediaFile.getAttribute("height"), 0);
            // "00:00:15.500" gives 15.5 seconds, rounded to 16; a missing or unreadable Duration
            // gives 0.
            advert.mDuration = (int) Math.round(parseTime(text(firstChild(linear, "Duration")), 0));
            Element clicks = firstChild(linear, "VideoClicks");
            if (clicks != null) {
                advert.mUrl = text(firstChild(clicks, "ClickThrough"));
                advert.mOnClicked = text(firstChild(clicks, "ClickTracking"));
            }
            addTracking(advert, firstChild(linear, "TrackingEvents"));
        } else if (nonLinear != null) {
            Element resource = firstChild(nonLinear, "StaticResource");
            // An overlay needs a non-blank StaticResource; without one the whole ad is dropped.
            if (resource == null || text(resource) == null) {
                return null;
            }
            advert.mType = PlaybackItem.Ads.ADTYPE.OVERLAY;
            advert.mSrc = text(resource);
            advert.mMimeType = emptyToNull(resource.getAttribute("creativeType"));
            advert.mWidth = parseInt(nonLinear.getAttribute("width"), 0);
            advert.mHeight = parseInt(nonLinear.getAttribute("height"), 0);
            advert.mDuration = (int) Math.round(parseTime(nonLinear.getAttribute("minSuggestedDuration"), 0));
            advert.mUrl = text(firstChild(nonLinear, "NonLinearClickThrough"));
            advert.mOnClicked = text(firstChild(nonLinear, "NonLinearClickTracking"));
            addTracking(advert, firstChild(nonLinearAds, "TrackingEvents"));
        } else {
            return null;
        }

        // Blank Impression elements are skipped, so the first non-blank one becomes mOnEmitted
        // even when blank ones precede it.
        for (Element impression : children(inLine, "Impression")) {
            String url = text(impression);
            if (url == null) {
                continue;
            }
            if (advert.mOnEmitted == null) {
                advert.mOnEmitted = url;
            } else {
                advert.mTracking.add(new Advert.Tracking(0, url));
            }
        }

        // The offset attribute wins over timeOffset; any later Extension of either type overrides
        // both, and the last such Extension wins.
        String offset = emptyToNull(ad.getAttribute("offset"));
        if (offset == null) {
            offset = emptyToNull(ad.getAttribute("timeOffset"));
        }
        Element extensions = firstChild(inLine, "Extensions");
        if (extensions != null) {
            for (Element extension : children(extensions, "Extension")) {
                // Types are compared trimmed and lower case, so "timeOffset" matches "timeoffset";
                // an Extension with blank text is skipped whatever its type.
                String type = extension.getAttribute("type").trim().toLowerCase(Locale.ROOT);
                String value = text(extension);
                if (value == null) {
                    continue;
                }
                switch (type) {
                    case "offset":
                    case "timeoffset":
                        offset = value;
                        break;
                    case "pretimewindow":
                        // Windows go through parseTime, so "30" and "00:30" both give 30 seconds.
                        advert.mPretimewindow = (int) Math.round(parseTime(value, 0));
                        break;
                    case "posttimewindow":
                        advert.mPosttimewindow = (int) Math.round(parseTime(value, 0));
                        break;
                    default:
                        break;
                }
            }
        }
        applyOffset(advert, offset);
        return advert;
    }

    private static void applyOffset(Advert advert, String offset) {
        // Reset first, so a null offset leaves a pre-roll: position 0, not in percent.
        advert.mOffset = 0;
        advert.mOffsetInPercentages = false;
        if (offset == null) {
            return;
        }
        String value = offset.trim().toLowerCase(Locale.ROOT);
        if (value.equals("start") || value.equals("pre") || value.equals("preroll")) {
            advert.mOffset = 0;
        } else if (value.equals("end") || value.equals("post") || value.equals("postroll")) {
            advert.mOffset = Advert.OFFSET_END;
        } else if (value.endsWith("%")) {
            double percent = parseDouble(value.substring(0, value.length() - 1), 0);
            advert.mOffset = (int) Math.round(Math.max(0, Math.min(100, percent)));
            advert.mOffsetInPercentages = true;
            if (advert.mOffset >= 100) {
                advert.mOffset = Advert.OFFSET_END;
                advert.mOffsetInPercentages = false;
            }
        } else {
            // Anything else is read as a time: "00:05:00" gives 300 and "90" gives 90; an
            // unreadable value falls back to 0 (pre-roll), and a negative one such as "-1" means
            // OFFSET_END.
            double seconds = parseTime(value, 0);
            advert.mOffset = seconds < 0 ? Advert.OFFSET_END : (int) Math.round(seconds);
        }
    }

    private static void addTracking(Advert advert, Element trackingEvents) {
        if (trackingEvents == null) {
            return;
        }
        for (Element tracking : children(trackingEvents, "Tracking")) {
            String url = text(tracking);
            if (url == null) {
                continue;
            }
            // Event names are matched as written, case-sensitively, unlike Extension types; a
            // continue inside this switch moves on to the next Tracking element.
            String event = tracking.getAttribute("event").trim();
            int percent;
            switch (event) {
                case "start":
                case "creativeView":
                    percent = 0;
                    break;
                case "firstQuartile":
                    percent = 25;
                    break;
                case "midpoint":
                    percent = 50;
                    break;
                case "thirdQuartile":
                    percent = 75;
                    break;
                case "complete":
                    percent = 100;
                    break;
                case "progress":
                    // Only a percent offset counts: "00:00:05" is skipped, "12.6%" rounds to 13,
                    // and an unreadable number becomes -1 and is dropped like anything above 100.
                    String offset = tracking.getAttribute("offset").trim();
                    if (!offset.endsWith("%")) {
                        continue;
                    }
                    percent = (int) Math.round(parseDouble(offset.substring(0, offset.length() - 1), -1));
                    if (percent < 0 || percent > 100) {
                        continue;
                    }
                    break;
                default:
                    continue;
            }
            advert.mTracking.add(new Advert.Tracking(percent, url));
        }
    }

    private static Element pickMediaFile(Element linear) {
        Element mediaFiles = firstChild(linear, "MediaFiles");
        if (mediaFiles == null) {
            return null;
        }
        Element first = null;
        Element hls = null;
        // Files with a blank URL are ignored. The first video/mp4 returns at once; otherwise the
        // first HLS one (a type containing "mpegurl", as application/x-mpegURL lower-cased, or a
        // ".m3u8" URL) beats the first usable file.
        for (Element mediaFile : children(mediaFiles, "MediaFile")) {
            if (text(mediaFile) == null) {
                continue;
            }
            String type = mediaFile.getAttribute("type").toLowerCase(Locale.ROOT);
            if (type.equals("video/mp4")) {
                return mediaFile;
            }
            if (hls == null && (type.contains("mpegurl") || text(mediaFile).contains(".m3u8"))) {
                hls = mediaFile;
            }
            if (first == null) {
                first = mediaFile;
            }
        }
        return hls != null ? hls : first;
    }

    /**
     * "HH:MM:SS[.mmm]", "MM:SS" or plain seconds, in seconds; the fallback when unreadable.
     */
    static double parseTime(String value, double fallback) {
        if (value == null || value.trim().isEmpty()) {
            return fallback;
        }
        // Each part multiplies the total so far by 60: "01:02:03.5" gives (1 × 60 + 2) × 60 + 3.5
        // = 3723.5. A single part is plain seconds, and any unreadable part gives the fallback.
        String[] parts = value.trim().split(":");
        double seconds = 0;
        for (String part : parts) {
            double number = parseDouble(part, Double.NaN);
            if (Double.isNaN(number)) {
                return fallback;
            }
            seconds = seconds * 60 + number;
        }
        return seconds;
    }

    private static double parseDouble(String value, double fallback) {
        try {
            // The catch covers a null value as well as text that is not a number; "NaN" parses to
            // NaN, which parseTime treats as unreadable.
            return Double.parseDouble(value.trim());
        } catch (Exception e) {
            return fallback;
        }
    }

    private static int parseInt(String value, int fallback) {
        try {
            // A missing attribute arrives as "", which fails to parse and yields the fallback.
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return fallback;
        }
    }

    private static String emptyToNull(String value) {
        return value == null || value.trim().isEmpty() ? null : value.trim();
    }

    private static String text(Element element) {
        // getTextContent joins all descendant text, CDATA included, and the trim removes the
        // whitespace and line breaks around a wrapped URL.
        return element == null ? null : emptyToNull(element.getTextContent());
    }

    /**
     * Searches direct children only, in document order, so a same-named deeper element is never
     * returned.
     */
    private static Element firstChild(Element parent, String name) {
        if (parent == null) {
            return null;
        }
        NodeList nodes = parent.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            if (node instanceof Element && name.equals(localName(node))) {
                return (Element) node;
            }
        }
        return null;
    }

    private static List<Element> children(Element parent, String name) {
        List<Element> result = new ArrayList<>();
        if (parent == null) {
            return result;
        }
        NodeList nodes = parent.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            if (node instanceof Element && name.equals(localName(node))) {
                result.add((Element) node);
            }
        }
        return result;
    }

    private static String localName(Node node) {
        String name = node.getNodeName();
        int colon = name.indexOf(':');
        // "vast:MediaFile" gives "MediaFile"; a name without a colon is returned unchanged.
        return colon >= 0 ? name.substring(colon + 1) : name;
    }

    private static void trySetFeature(DocumentBuilderFactory factory, String feature, boolean value) {
        try {
            factory.setFeature(feature, value);
        } catch (Exception ignored) {
            // not every parser knows every feature
        }
    }
}
