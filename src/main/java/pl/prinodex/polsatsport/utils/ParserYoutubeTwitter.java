package pl.prinodex.polsatsport.utils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pl.prinodex.polsatsport.data.article.LiveBlogItem;
import pl.prinodex.polsatsport.data.article.LiveBlogPostItem;

/**
 * Splits article HTML into the rows of the article screen. Runs of plain HTML become text items,
 * and each table and each embed (YouTube, Twitter, Instagram, Facebook plugin, Google Street View,
 * inline video) gets an item of its own. Embeds wrapped in a paragraph or div are taken out of
 * the wrapper, and the text around them stays in order.
 */
public class ParserYoutubeTwitter {

    /**
     * The 11-character video id from an embed, watch or short link.
     */
    private static final Pattern YOUTUBE_ID = Pattern.compile(
            "(?:youtube(?:-nocookie)?\\.com/(?:embed/|v/|watch\\?(?:.*&)?v=)|youtu\\.be/)([\\w-]{11})");
    private static final String TWITTER_SCRIPT = "<script async src=\"https://platform.twitter.com/widgets.js\" charset=\"utf-8\"></script>";
    private static final String INSTAGRAM_SCRIPT = "<script async src=\"https://www.instagram.com/embed.js\"></script>";
    /**
     * Page around a Facebook plugin. The article adapter replaces %scale% with the text scale
     * before loading it.
     */
    private static final String FACEBOOK_PAGE = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=%scale%\"/></head><body style=\"margin: 0;\">HTML_CONTENT</body></html>";
    /**
     * Elements that end a text run. An element holding one of them is opened up instead of being
     * kept whole.
     */
    private static final String EMBED_QUERY = "table, iframe, video, [data-video-id], blockquote.twitter-tweet, "
            + "blockquote.twitter-video, blockquote.instagram-media, a[href*=youtube.com/watch], a[href*=youtu.be/]";

    /**
     * One row of the article body. Live blog rows reuse it: Article and ParserLiveBlog set the
     * live blog fields.
     */
    public static class HtmlItem {
        public String text;
        public String hrefUrl;
        /**
         * Id of the article video an inline video element stands for, "" when it names none.
         */
        public String videoId;
        public String youtubeId;
        public LiveBlogItem liveBlogHeader;
        public LiveBlogPostItem liveBlogPostItem;
        public boolean isYoutube;
        public boolean isTwitter;
        public boolean isInstagram;
        public boolean isFacebookPlugin;
        public boolean isGoogleStreetView;
        public boolean isVideoHtml;
        public boolean isLiveBlogHeader;
        public boolean isLiveBlogFinish;
    }

    /**
     * With parseVideo false, elements that stand for one of the article's videos (data-video-id)
     * are left out, because the article then shows its videos above the text. Scripts and styles
     * are dropped; the embed scripts are added back to the embeds that need them. A null or blank
     * html gives an empty list.
     */
    public List<HtmlItem> partHtmlItemFromArticle(String html, boolean parseVideo) {
        List<HtmlItem> items = new ArrayList<>();
        if (html == null || html.trim().isEmpty()) {
            return items;
        }
        Document document = Jsoup.parseBodyFragment(html);
        document.outputSettings().prettyPrint(false);
        document.select("script, style").remove();
        StringBuilder text = new StringBuilder();
        parseNodes(document.body().childNodes(), parseVideo, items, text);
        addText(items, text);
        return items;
    }

    private void parseNodes(List<Node> nodes, boolean parseVideo, List<HtmlItem> items, StringBuilder text) {
        for (Node node : nodes) {
            if (!(node instanceof Element)) {
                text.append(node.outerHtml());
                continue;
            }
            Element element = (Element) node;
            if (element.hasAttr("data-video-id") && !parseVideo) {
                continue;
            }
            HtmlItem item = parseEmbed(element);
            if (item != null) {
                addText(items, text);
                items.add(item);
            } else if (element.select(EMBED_QUERY).isEmpty()) {
                text.append(element.outerHtml());
            } else {
                parseNodes(element.childNodes(), parseVideo, items, text);
            }
        }
    }

    /**
     * The item for an embed element, or null when the element is no embed itself.
     */
    private HtmlItem parseEmbed(Element element) {
        HtmlItem item = new HtmlItem();
        item.text = element.outerHtml();
        String tag = element.tagName();
        String src = "iframe".equals(tag) ? element.attr("src") : "";
        Matcher youtube = YOUTUBE_ID.matcher("a".equals(tag) ? element.attr("href") : src);

        if (youtube.find()) {
            item.isYoutube = true;
            item.youtubeId = youtube.group(1);
        } else if ("table".equals(tag)) {
            return item;
        } else if (element.hasClass("twitter-tweet") || element.hasClass("twitter-video")) {
            item.isTwitter = true;
            item.text = item.text + TWITTER_SCRIPT;
        } else if (element.hasClass("instagram-media")) {
            item.isInstagram = true;
            item.text = item.text + INSTAGRAM_SCRIPT;
        } else if (src.contains("instagram.com")) {
            item.isInstagram = true;
        } else if (src.contains("facebook.com/plugins")) {
            item.isFacebookPlugin = true;
            item.text = FACEBOOK_PAGE.replace("HTML_CONTENT", item.text);
        } else if (src.contains("google.com/maps")) {
            item.isGoogleStreetView = true;
        } else if (element.hasAttr("data-video-id") || "video".equals(tag) || "iframe".equals(tag)) {
            item.isVideoHtml = true;
            item.videoId = element.attr("data-video-id");
        } else {
            return null;
        }
        return item;
    }

    /**
     * Ends the current text run. A run that is only whitespace is dropped, and a run that is one
     * bare link also carries its address.
     */
    private void addText(List<HtmlItem> items, StringBuilder text) {
        String html = text.toString().trim();
        text.setLength(0);
        if (html.isEmpty()) {
            return;
        }
        HtmlItem item = new HtmlItem();
        item.text = html;
        Element body = Jsoup.parseBodyFragment(html).body();
        if (body.children().size() == 1 && body.child(0).is("a[href]") && body.ownText().trim().isEmpty()) {
            item.hrefUrl = body.child(0).attr("href");
        }
        items.add(item);
    }
}
