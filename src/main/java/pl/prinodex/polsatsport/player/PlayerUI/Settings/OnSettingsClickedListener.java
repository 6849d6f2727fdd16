/*
 * A single callback that is handed a PlayerSettingsItem when one is clicked.
 */
package pl.prinodex.polsatsport.player.PlayerUI.Settings;

public interface OnSettingsClickedListener {
    void onSubcategoryItemClicked(PlayerSettingsItem item);
}
