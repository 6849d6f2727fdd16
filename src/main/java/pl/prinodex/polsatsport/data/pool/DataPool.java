package pl.prinodex.polsatsport.data.pool;

import androidx.recyclerview.widget.RecyclerView;

import com.wooplr.spotlight.prefs.PreferencesManager;

import java.util.List;

import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.data.config.Auth;
import pl.prinodex.polsatsport.data.config.Configuration;

/**
 * In-memory store shared by the whole app: configuration, authorization, the category tree, the
 * "guide already shown" flags of each screen and the view pools shared by the tablet lists.
 */
public class DataPool {
    private static DataPool instance;

    /**
     * Defaults until the configuration has loaded.
     */
    private Configuration configuration = new Configuration();
    private Auth auth;
    /**
     * Null until the categories have loaded; screens poll for it.
     */
    private List<Category> allCategories;
    private long lastUpdateConfigTimeMillis;

    private final RecyclerView.RecycledViewPool recyclerViewPoolLive = new RecyclerView.RecycledViewPool();
    private final RecyclerView.RecycledViewPool recyclerViewPoolResult = new RecyclerView.RecycledViewPool();
    private final RecyclerView.RecycledViewPool recyclerViewPoolTVProgram = new RecyclerView.RecycledViewPool();
    private final RecyclerView.RecycledViewPool recyclerViewPoolTable = new RecyclerView.RecycledViewPool();

    /**
     * True once the screen's guide has been shown in this run. resetShowGuide clears them all.
     */
    public boolean isShowGuideArticle;
    public boolean isShowGuideLeftMenu;
    public boolean isShowGuideLive;
    public boolean isShowGuideNews;
    public boolean isShowGuideResult;
    public boolean isShowGuideTVProgram;
    public boolean isShowGuideVideo;

    /**
     * Set by the application in onCreate.
     */
    public PreferencesManager spotlightManager;

    public static synchronized DataPool getInstance() {
        if (instance == null) {
            instance = new DataPool();
        }
        return instance;
    }

    private DataPool() {
    }

    /**
     * Searches the whole tree, subcategories included. Returns null when no category has the id
     * or the categories have not loaded.
     */
    public Category findCategoryWithId(int id) {
        return findCategoryWithId(allCategories, id);
    }

    private static Category findCategoryWithId(List<Category> categories, int id) {
        if (categories == null) {
            return null;
        }
        for (Category category : categories) {
            if (category == null) {
                continue;
            }
            if (category.getId() == id) {
                return category;
            }
            Category found = findCategoryWithId(category.getSubcategories(), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public List<Category> getAllCategories() {
        return allCategories;
    }

    public Auth getAuth() {
        return auth;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public RecyclerView.RecycledViewPool getRecyclerViewPoolLive() {
        return recyclerViewPoolLive;
    }

    public RecyclerView.RecycledViewPool getRecyclerViewPoolResult() {
        return recyclerViewPoolResult;
    }

    public RecyclerView.RecycledViewPool getRecyclerViewPoolTVProgram() {
        return recyclerViewPoolTVProgram;
    }

    public RecyclerView.RecycledViewPool getRecyclerViewPoolTable() {
        return recyclerViewPoolTable;
    }

    /**
     * Every screen shows its guide again.
     */
    public void resetShowGuide() {
        isShowGuideArticle = false;
        isShowGuideLeftMenu = false;
        isShowGuideLive = false;
        isShowGuideNews = false;
        isShowGuideResult = false;
        isShowGuideTVProgram = false;
        isShowGuideVideo = false;
    }

    public void setAllCategories(List<Category> allCategories) {
        this.allCategories = allCategories;
    }

    public void setAuth(Auth auth) {
        this.auth = auth;
    }

    public void setConfiguration(Configuration configuration) {
        this.configuration = configuration;
    }

    public void setLastUpdateConfigTimeMillis(long lastUpdateConfigTimeMillis) {
        this.lastUpdateConfigTimeMillis = lastUpdateConfigTimeMillis;
    }
}
