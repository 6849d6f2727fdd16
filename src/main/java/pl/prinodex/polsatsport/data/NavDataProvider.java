/*
 * Builds the rows of a sectioned navigation list. Six sections each get a header row, in the order
 * of the SECTION_INDEX constants, but only the notification, favorite and category sections add
 * item rows. navData holds the full list for each section. createOnlyItemsWithoutTitles copies the
 * visible part of each into one flat list, cutting notifications and favorites to a limit that the
 * expand and collapse methods raise by EXPAND_THRESHOLD or reset. The position methods turn an
 * adapter position, which counts headers, into a header test, a section index or an index in the
 * flat list. Data changes appear only after createOnlyItemsWithoutTitles runs again.
 */
package pl.prinodex.polsatsport.data;

import android.util.Range;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.category.Category;

@SuppressWarnings("FieldCanBeLocal")
public class NavDataProvider {

    /**
     * Step added to a section's visible limit on each expand; with 12 stored favorites the limit
     * goes 5, 10, 15 and then resets to 5.
     */
    public static final int EXPAND_THRESHOLD = 5;
    /**
     * Starting visible limits, restored by collapse: one notification row and five favorite rows.
     */
    public static final int FIRST_TOTAL_NOTIFICATION_ITEM_TO_SHOW = 1;
    public static final int FIRST_TOTAL_FAVORITE_ITEM_TO_SHOW = 5;

    /**
     * Keys into navData, in the same order in which the constructor adds titles, so a section key
     * is also its index in titles.
     */
    public static final int SECTION_INDEX_NOTIFICATION = 0;
    public static final int SECTION_INDEX_START = 1;
    public static final int SECTION_INDEX_FAVORITE = 2;
    public static final int SECTION_INDEX_CATEGORY = 3;
    public static final int SECTION_INDEX_SETTING = 4;
    public static final int SECTION_INDEX_ABOUT = 5;

    /**
     * Cut-offs applied by the load methods; a limit above the stored count just shows every stored
     * item.
     */
    private int currentNotificationItemsToShow = FIRST_TOTAL_NOTIFICATION_ITEM_TO_SHOW;
    private int currentFavoriteItemsToShow = FIRST_TOTAL_FAVORITE_ITEM_TO_SHOW;

    /**
     * Full item list per section; after construction each key maps to a non-null list, since
     * setters only replace keys already present.
     */
    private HashMap<Integer, ArrayList<BaseData>> navData = new HashMap<>();
    /**
     * Visible items in the order notifications, favorites, categories; the start, settings and
     * about sections never add rows here.
     */
    private ArrayList<BaseData> allItemsToShowWithoutTitles = new ArrayList<>();
    private ArrayList<BaseData> notificationItemsToShow = new ArrayList<>();
    private ArrayList<BaseData> favoriteItemsToShow = new ArrayList<>();
    private ArrayList<BaseData> categtoryItemsToShow = new ArrayList<>();

    private ArrayList<String> titles = new ArrayList<>();

    /**
     * Titles are added in section-key order, because getHeaderTitle indexes titles by section
     * index; the strings come from the application context, so it must exist when this runs.
     */
    public NavDataProvider() {
        navData.put(SECTION_INDEX_NOTIFICATION, new ArrayList<BaseData>());
        titles.add(PolsatApplication.getAppContext().getString(R.string.left_menu_header_notifications));
        navData.put(SECTION_INDEX_START, new ArrayList<BaseData>());
        titles.add(PolsatApplication.getAppContext().getString(R.string.left_menu_header_start));
        navData.put(SECTION_INDEX_FAVORITE, new ArrayList<BaseData>());
        titles.add(PolsatApplication.getAppContext().getString(R.string.left_menu_header_favorites));
        navData.put(SECTION_INDEX_CATEGORY, new ArrayList<BaseData>());
        titles.add(PolsatApplication.getAppContext().getString(R.string.left_menu_header_categories));
        navData.put(SECTION_INDEX_SETTING, new ArrayList<BaseData>());
        titles.add(PolsatApplication.getAppContext().getString(R.string.settings));
        navData.put(SECTION_INDEX_ABOUT, new ArrayList<BaseData>());
        titles.add(PolsatApplication.getAppContext().getString(R.string.left_menu_header_about));
    }

    /**
     * Replaces the favorites with a new list copied from items, so later changes to the caller's
     * list do not reach navData.
     */
    public void setFavorites(List<Category> items) {
        if (navData.get(SECTION_INDEX_FAVORITE) != null) {
            ArrayList<BaseData> ncds = new ArrayList<>();
            ncds.addAll(items);
            navData.put(SECTION_INDEX_FAVORITE, ncds);
        }
    }

    /**
     * Appends to the stored list in place; an unknown section key is ignored.
     */
    public void addNavData(List<BaseData> items, int section) {
        if (navData.get(section) != null) {
            ArrayList<BaseData> ncds = navData.get(section);
            ncds.addAll(items);
            navData.put(section, ncds);
        }
    }

    public void setCategories(List<Category> items) {
        if (navData.get(SECTION_INDEX_CATEGORY) != null) {
            ArrayList<BaseData> ncds = new ArrayList<>();
            ncds.addAll(items);
            navData.put(SECTION_INDEX_CATEGORY, ncds);
        }
    }

    /**
     * Clears and refills the same list object, so a list obtained earlier from getNavData sees the
     * new contents.
     */
    public void setNavData(List<BaseData> items, int section) {
        if (navData.get(section) != null) {
            ArrayList<BaseData> ncds = navData.get(section);
            ncds.clear();
            ncds.addAll(items);
            navData.put(section, ncds);
        }
    }

    public int getNotificationSize() {
        if (notificationItemsToShow == null) {
            return 0;
        }
        return notificationItemsToShow.size();
    }

    public int getFavouriteSize() {
        if (favoriteItemsToShow == null) {
            return 0;
        }
        return favoriteItemsToShow.size();
    }

    public int getCategorySize() {
        if (categtoryItemsToShow == null) {
            return 0;
        }
        return categtoryItemsToShow.size();
    }

    //For the moment, we show all category
    private void loadCategoryItemsToShow() {
        // Categories have no limit: every stored category is copied.
        categtoryItemsToShow.clear();
        ArrayList<BaseData> categories = navData.get(SECTION_INDEX_CATEGORY);
        if (categories.size() > 0) {
            for (int i = 0; i < categories.size(); i++) {
                {
                    categtoryItemsToShow.add(categories.get(i));
                }
            }
        }
    }

    /**
     * Keeps the first currentFavoriteItemsToShow entries; with 8 favorites and limit 5, indices 0
     * to 4 stay.
     */
    private void loadFavoriteItemsToShow() {
        favoriteItemsToShow.clear();
        ArrayList<BaseData> categories = navData.get(SECTION_INDEX_FAVORITE);
        if (categories.size() > 0) {
            for (int i = 0; i < categories.size(); i++) {
                if (i < currentFavoriteItemsToShow) {
                    favoriteItemsToShow.add(categories.get(i));
                }
            }
        }
    }

    private void loadNotificationItemsToShow() {
        notificationItemsToShow.clear();
        ArrayList<BaseData> categories = navData.get(SECTION_INDEX_NOTIFICATION);
        if (categories.size() > 0) {
            for (int i = 0; i < categories.size(); i++) {
                if (i < currentNotificationItemsToShow) {
                    notificationItemsToShow.add(categories.get(i));
                }
            }
        }
    }

    /**
     * The addAll order fixes the flat list layout that getRelativePosition and the position checks
     * rely on.
     */
    public void createOnlyItemsWithoutTitles() {
        loadNotificationItemsToShow();
        loadFavoriteItemsToShow();
        loadCategoryItemsToShow();

        allItemsToShowWithoutTitles.clear();
        allItemsToShowWithoutTitles.addAll(notificationItemsToShow);
        allItemsToShowWithoutTitles.addAll(favoriteItemsToShow);
        allItemsToShowWithoutTitles.addAll(categtoryItemsToShow);
    }

    private void expandFavoriteSection() {
        currentFavoriteItemsToShow = currentFavoriteItemsToShow + EXPAND_THRESHOLD;
        createOnlyItemsWithoutTitles();
    }

    private void expandNotificationSection() {
        currentNotificationItemsToShow = currentNotificationItemsToShow + EXPAND_THRESHOLD;
        createOnlyItemsWithoutTitles();
    }

    private Range collapseFavoriteSection() {
        currentFavoriteItemsToShow = FIRST_TOTAL_FAVORITE_ITEM_TO_SHOW;
        createOnlyItemsWithoutTitles();
        return null;
    }

    private Range collapseNotificationSection() {
        currentNotificationItemsToShow = FIRST_TOTAL_NOTIFICATION_ITEM_TO_SHOW;
        createOnlyItemsWithoutTitles();
        return null;
    }

    /**
     * Before the first createOnlyItemsWithoutTitles the visible list is empty, so this returns the
     * full stored count.
     */
    public int totalFavoriteItemNotShow() {
        return navData.get(SECTION_INDEX_FAVORITE).size() - favoriteItemsToShow.size();
    }

    public int totalNotificationItemNotShow() {
        return navData.get(SECTION_INDEX_NOTIFICATION).size() - notificationItemsToShow.size();
    }

    /**
     * Depends only on counts: true when every stored favorite is visible, including when there are
     * none.
     */
    public boolean shouldShowFavoriteCollapse(int position) {
        return navData.get(SECTION_INDEX_FAVORITE).size() == favoriteItemsToShow.size();
    }

    public boolean shouldShowNotificationCollapse(int position){
        return navData.get(SECTION_INDEX_NOTIFICATION).size() == notificationItemsToShow.size();
    }

    /**
     * Favorite rows sit at n+3 through n+f+2, with n and f the visible notification and favorite
     * counts: header 0, n notifications, the start header, then the favorites header. So this
     * matches the last visible favorite row, e.g. n=1, f=5 gives 8, and only when more than five
     * favorites are stored.
     */
    public boolean shouldShowFavoriteExpandButton(int position) {
        return navData.get(SECTION_INDEX_FAVORITE).size() > FIRST_TOTAL_FAVORITE_ITEM_TO_SHOW &&
                position == notificationItemsToShow.size() + favoriteItemsToShow.size() + 2;
    }

    /**
     * Notification rows occupy positions 1 to n after header 0, so position n is the last visible
     * notification.
     */
    public boolean shouldShowNotificationExpandButton(int position) {
        return (navData.get(SECTION_INDEX_NOTIFICATION).size() > FIRST_TOTAL_NOTIFICATION_ITEM_TO_SHOW) &&
                (position == notificationItemsToShow.size());
    }

    //Returns 1 after expanding, 0 after collapsing ("show less")
    public int expandOrCollapseFavoriteSectionIfNeed(){
        // With 12 favorites: limit 5 becomes 10 (returns 1), 10 becomes 15 (returns 1, all 12
        // shown), then 15 is not below 12 so it resets to 5 (returns 0).
        int total = navData.get(SECTION_INDEX_FAVORITE).size();
        if(currentFavoriteItemsToShow < total) {
            expandFavoriteSection();
            return 1;
        }else{
            collapseFavoriteSection();
            return 0;
        }
    }

    /**
     * With 3 notifications the limit goes from 1 to 6 (returns 1); the next call finds 6 not below
     * 3 and resets to 1 (returns 0).
     */
    public int expandOrCollapseNotificationSectionIfNeed(){
        int total = navData.get(SECTION_INDEX_NOTIFICATION).size();
        if(currentNotificationItemsToShow < total){
            expandNotificationSection();
            return 1;
        }else{
            collapseNotificationSection();
            return 0;
        }
    }

    public void collapseAllSection() {
        currentNotificationItemsToShow = FIRST_TOTAL_NOTIFICATION_ITEM_TO_SHOW;
        currentFavoriteItemsToShow = FIRST_TOTAL_FAVORITE_ITEM_TO_SHOW;
        createOnlyItemsWithoutTitles();
    }

    /**
     * Adapter position of the last visible notification row, or of header 0 when none are visible.
     */
    public int getLastPositionOfNotificationSection() {
        return notificationItemsToShow.size();
    }

    public int getLastPositionOfFavoriteSection() {
        return getLastPositionOfNotificationSection() + favoriteItemsToShow.size() + 2;
    }

    /**
     * Adds one header plus the visible items per section until position falls inside. With n=1,
     * f=5, position 4: totals 2, 3, 9, so section 2. A position past every row falls back to 0.
     */
    public int getHeaderSectionIndex(int position){
        int totalSections = getTotalSections();
        int total = 0;

        for(int i=0; i<totalSections; i++){
            total = total + 1;
            total = total + getTotalItemsOfSection(i);
            if(position < total){
                return i;
            }
        }
        return 0;
    }

    public String getHeaderTitle(int position) {
        return titles.get(getHeaderSectionIndex(position));
    }

    /**
     * Header positions are 0, n+1, n+2, n+f+3, n+f+c+4 and n+f+c+5 for visible counts n, f and c.
     */
    public boolean isHeaderSection(int position) {
        int current = 0;
        int totalSections = getTotalSections();
        for(int i=0; i<totalSections; i++){
            if(current == position)
                return true;
            current = current + 1;
            current = current + getTotalItemsOfSection(i);
        }
        return false;
    }

    /**
     * Every section's header counts, even when the section is empty, so this is six more than the
     * flat list size.
     */
    public int getItemCount() {
        return allItemsToShowWithoutTitles.size() + getTitles().size();
    }

    public ArrayList<String> getTitles() {
        return titles;
    }

    public int getTotalSections(){
        return titles.size();
    }

    /**
     * Meant for item rows only; a header position maps to a flat index one below its section's
     * first item. Returns 0 for notifications, 1 for favorite categories, 2 otherwise.
     */
    public int getTypeOfItem(int position) {
        position = getRelativePosition(position);
        BaseData bd = allItemsToShowWithoutTitles.get(position);
        if(bd instanceof AlarmNotification){
            return 0;
        }else if(bd instanceof Category && ((Category)bd).isFavorite()) {
            return 1;
        }else
            return 2;
    }

    /**
     * Notifications, favorites and categories report their visible counts. All other sections hold
     * no rows in the flat list and report 0.
     */
    public int getTotalItemsOfSection(int section) {
        if(section == NavDataProvider.SECTION_INDEX_NOTIFICATION)
            return notificationItemsToShow.size();
        else if(section == NavDataProvider.SECTION_INDEX_FAVORITE)
            return favoriteItemsToShow.size();
        else if(section == NavDataProvider.SECTION_INDEX_CATEGORY)
            return categtoryItemsToShow.size();
        else
            return 0;
    }

    // Maps an adapter position (headers included) to an index in the list without headers
    public int getRelativePosition(int position) {
        // With n=1, f=5 and position 4: section 0 ends at 2, section 1 at 3, section 2 at 9; since
        // 4 < 9 the result is 1 + 4 - 3 - 1 = 1, the first favorite. Position 0 gives -1, so
        // callers test isHeaderSection first.
        int sectionEnd = 0;
        int itemsBefore = 0;
        int sectionStart = 0;
        int totalSections = getTotalSections();
        for(int i=0; i<totalSections; i++){
            sectionEnd = sectionEnd + getTotalItemsOfSection(i) + 1;

            if(position < sectionEnd){
                return itemsBefore + position - sectionStart - 1;
            }
            itemsBefore = itemsBefore + getTotalItemsOfSection(i);
            sectionStart = sectionEnd;
        }
        // Reached only for a position past the last row.
        return position - sectionEnd;
    }

    public BaseData getItem(int position) {
        BaseData bd = null;
        position = getRelativePosition(position);

        bd = allItemsToShowWithoutTitles.get(position);

        return bd;

    }

    /**
     * Returns the stored list itself, so changes by the caller alter navData.
     */
    public List<BaseData> getNavData(int key) {
        return navData.get(key);
    }
}
