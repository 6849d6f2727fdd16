package pl.prinodex.polsatsport.data.runtime;

/**
 * In-memory state of the running app: the last chosen feed category, the URL of the content on
 * screen and whether the app is in the foreground. Nothing here is persisted. The application
 * posts the foreground and background events (EventData 2002 and 2001) itself, right after
 * calling onAppEnterForeground and onAppEnterBackground.
 */
public class RuntimeVariableManager {
    private static RuntimeVariableManager instance;

    private String lastCategory;
    private String currentContentUrl;
    private boolean inForeground;

    public static synchronized RuntimeVariableManager getInstance() {
        if (instance == null) {
            instance = new RuntimeVariableManager();
        }
        return instance;
    }

    private RuntimeVariableManager() {
    }

    public String getLastCategory() {
        return lastCategory;
    }

    public void setLastCategory(String lastCategory) {
        this.lastCategory = lastCategory;
    }

    public void setCurrentContentUrl(String currentContentUrl) {
        this.currentContentUrl = currentContentUrl;
    }

    public void onAppEnterForeground() {
        inForeground = true;
    }

    public void onAppEnterBackground() {
        inForeground = false;
    }
}
