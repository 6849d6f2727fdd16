package pl.prinodex.polsatsport.player.PlayerUI.Settings;

/**
 * One row of the settings popup. A MAIN row opens the list whose rows name it as their parent; a
 * SUBCATEGORY row is a value to pick, parentTitle telling which setting it belongs to.
 */
public class PlayerSettingsItem {

    public enum TYPE {
        MAIN,
        SUBCATEGORY
    }

    private final String mTitle;
    private final String mState;
    private final boolean mSelected;
    private final TYPE mType;
    private final String mParentTitle;

    public PlayerSettingsItem(String title, String state, boolean selected, TYPE type, String parentTitle) {
        mTitle = title;
        mState = state;
        mSelected = selected;
        mType = type;
        mParentTitle = parentTitle;
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * For a MAIN row, the value currently chosen.
     */
    public String getState() {
        return mState;
    }

    public boolean isSelected() {
        return mSelected;
    }

    public TYPE getType() {
        return mType;
    }

    public String getParentTitle() {
        return mParentTitle;
    }
}
