/*
 * Three callbacks telling a listener when the settings or quality lists appear or hide.
 */
package pl.prinodex.polsatsport.player.PlayerUI.Settings;

public interface SettingsVisibilityListener {
    void onSettingsShown();

    void onQualityShown();

    void onSettingsHide();
}
