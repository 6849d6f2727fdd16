/*
 * Keeps the ids of the article and video currently shown in static fields shared across the whole
 * process. Getters and setters expose them, and clear resets both. The fields are public, so code
 * can also write them directly without the setters.
 */
package pl.prinodex.polsatsport.utils;

public class FeedUtil {
    private static final String TAG = "FeedUtil";
    public static String currentArticleId;
    public static String currentVideoId;

    public static void clear() {
        // Chained assignment: both ids become null in one statement.
        currentArticleId = (String) (currentVideoId = null);
    }

    public static String getCurrentArticleId() {
        return currentArticleId;
    }

    public static String getCurrentVideoId() {
        return currentVideoId;
    }

    public static void setCurrentArticleId(String id) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("setCurrentArticleId: ");
        stringBuilder.append(id);
        currentArticleId = id;
    }

    public static void setCurrentVideoId(String id) {
        currentVideoId = id;
    }
}
