package pl.prinodex.polsatsport.polsatplayer;

/**
 * A screen that can hold the player's GUI fragment: the inline players of articles, galleries and
 * videos, and the full-screen player dialog.
 */
public interface IFlexiGuiUiManager {

    /**
     * Puts the FlexiObject's GUI fragment into this screen's player frame.
     */
    void onAddFlexiFragment();

    /**
     * Takes the GUI fragment out, so another screen can hold it.
     */
    void onRemoveFlexiFragment();

    /**
     * Starts the material again.
     */
    void onReplay();
}
