/*
 * Turns a live blog post's HTML description into a list of HtmlItem entries. A post that holds an
 * mp4 source becomes a single full HTML page whose video tags are rebuilt as video.js players
 * sized to the screen. Any other post is split by ParserYoutubeTwitter.partHtmlItemFromArticle.
 * The post type picks the styling: types 1 to 3 are bold, and type 0 is normal weight.
 */
package pl.prinodex.polsatsport.utils;

import android.content.res.Configuration;

import com.wooplr.spotlight.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.article.LiveBlogPostItem;
import pl.prinodex.polsatsport.polsatplayer.util.ScreenUtils;

public class ParserLiveBlog {

    /**
     * Page template with FONT_SIZE and HTML_CONTENT placeholders. Its style rule forces bold text
     * unless parseLiveBlogToHtmlItem swaps the weight.
     */
    public static final String TEXT_VIDEO_CSS = "<!DOCTYPE html> <html lang=\"en\"> <head> <link href=\"https://vjs.zencdn.net/7.5.4/video-js.css\" rel=\"stylesheet\"> <script src=\"https://vjs.zencdn.net/ie8/1.1.2/videojs-ie8.min.js\"></script> <meta charset=\"UTF-8\"/> <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\"/> <meta http-equiv=\"X-UA-Compatible\" content=\"ie=edge\"/> <title>Document</title> <style> video { width: 100%; } *  { font-size: FONT_SIZEpx !important; font-weight: bold; font-family: \"Roboto\"; } </style> </head> <body> HTML_CONTENT </body> </html>";
    /**
     * Player markup; the VIDEO_WIDTH, VIDEO_POSTER and VIDEO_SRC placeholders are filled for each
     * video in buildHtmlContent.
     */
    public static final String VIDEO_JS = "\t\t<video id='my-video'\n" +
            "\t\t\tclass='video-js'\n" +
            "\t\t\tcontrols preload='auto'\n" +
            "\t\t\twidth='VIDEO_WIDTH'\n" +
            "\t\t\tposter='VIDEO_POSTER'\n" +
            "\t\t\tdata-setup='{}'>\n" +
            "\t\t<source src='VIDEO_SRC'>\n" +
            "\t\t<p class='vjs-no-js'>\n" +
            "\t\t\tTo view this video please enable JavaScript, and consider upgrading to a web browser that\n" +
            "\t\t\t<a href='https://videojs.com/html5-video-support/' target='_blank'>supports HTML5 video</a>\n" +
            "\t\t</p>\n" +
            "\t\t</video>\n" +
            "\t\t<script src='https://vjs.zencdn.net/7.5.4/video.js'></script>";


    public static List<ParserYoutubeTwitter.HtmlItem> parseLiveBlogToHtmlItem(final LiveBlogPostItem liveBlogPostItem) {
        final List<ParserYoutubeTwitter.HtmlItem> list;
        ParserYoutubeTwitter parserYoutubeTwitter = new ParserYoutubeTwitter();
        // Plain substring test on the exact double-quoted attribute. A source written with single
        // quotes takes the other branch.
        if (liveBlogPostItem.getDescription().contains("type=\"video/mp4\"")) {
            list = new ArrayList<>();
            ParserYoutubeTwitter.HtmlItem htmlItem = new ParserYoutubeTwitter.HtmlItem();
            htmlItem.isVideoHtml = true;
            htmlItem.liveBlogPostItem = liveBlogPostItem;
            String mainHtml = buildHtmlContent(liveBlogPostItem.getDescription());
            // Any type other than 0 to 3 leaves text unassigned here.
            switch (liveBlogPostItem.getType()) {
                case 0:
                    // The font-weight swap runs before HTML_CONTENT is inserted, so it changes
                    // only the template's rule and not the post's own markup. The empty-paragraph
                    // removal runs after insertion, so it does act on post content.
                    htmlItem.text = TEXT_VIDEO_CSS
                            .replace("FONT_SIZE", "14")
                            .replace("font-weight: bold;", "font-weight: normal;")
                            .replace("HTML_CONTENT", mainHtml)
                            .replace("<p style=\"margin: 0cm 0cm 10pt;\">&nbsp;</p>", "");
                    break;
                case 1:
                case 2:
                case 3:
                    htmlItem.text = TEXT_VIDEO_CSS
                            .replace("FONT_SIZE", "14")
                            .replace("HTML_CONTENT", mainHtml)
                            .replace("<p style=\"margin: 0cm 0cm 10pt;\">&nbsp;</p>", "");
                    break;
            }

            list.add(htmlItem);
        } else {
            // Each part gets a back-reference to the post. Types 1 to 3 wrap the part's text in b
            // tags, while type 0 and other types leave it as parsed.
            list = parserYoutubeTwitter.partHtmlItemFromArticle(liveBlogPostItem.getDescription(), false);
            for (ParserYoutubeTwitter.HtmlItem htmlItem : list) {
                htmlItem.liveBlogPostItem = liveBlogPostItem;
                switch (liveBlogPostItem.getType()) {
                    case 1:
                    case 2:
                    case 3:
                        htmlItem.text = "<b>" + htmlItem.text + "</b>";
                        break;
                }
            }
        }
        return list;
    }

    private static String buildHtmlContent(String htmlString) {

        StringBuilder stringBuilder = new StringBuilder();
        // Removes each script block from the opening tag to the end of its closing tag; 9 is the
        // length of the closing tag. Only a bare tag with no attributes matches, so a script tag
        // with a src attribute is kept.
        while(htmlString.contains("<script>")){
            int start = htmlString.indexOf("<script>");
            int end = htmlString.indexOf("</script>", start) + 9;
            String firstPart = htmlString.substring(0, start);
            String secondPart = htmlString.substring(end);
            htmlString = firstPart + secondPart;
        }
        // Each pass moves the text before the first video into the builder, swaps the video for a
        // player, and keeps the remainder. Example: a<video poster="p.jpg" src="v.mp4"></video>b
        // appends a, then a player with poster p.jpg and source v.mp4; b is left for the final
        // append.
        while(htmlString.contains("<video")){
            String firstPart = htmlString.substring(0, htmlString.indexOf("<video"));
            String videoPart = htmlString.substring(htmlString.indexOf("<video"), htmlString.indexOf("</video>")+8);
            htmlString = htmlString.substring(htmlString.indexOf("</video>")+8);
            String[] posterParts = videoPart.split("poster=\"");
            // With no poster attribute, an empty poster is used.
            String poster = posterParts.length > 1 ? posterParts[1].split("\"")[0] : "";
            // Takes the first src attribute anywhere in the element, including a nested source
            // tag. An element with none makes index 1 throw.
            String src = videoPart.split("src=\"")[1].split("\"")[0];
            int videoWidth;
            // The width in dp, less 10, comes from screen height in landscape and screen width in
            // portrait.
            if (PolsatApplication.getAppContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                videoWidth = Utils.pxToDp(ScreenUtils.getScreenHeight()) - 10;
            } else {
                videoWidth = Utils.pxToDp(ScreenUtils.getScreenWidth()) - 10;
            }
            stringBuilder.append(firstPart);
            stringBuilder.append(VIDEO_JS
                    .replace("VIDEO_WIDTH", "" + videoWidth)
                    .replace("VIDEO_POSTER", poster)
                    .replace("VIDEO_SRC", src));
        }


        // Appends whatever follows the last video, or the whole script-stripped text when there
        // were no videos.
        return stringBuilder.append(htmlString).toString();
    }


}
