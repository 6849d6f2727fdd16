package pl.prinodex.polsatsport.polsatplayer.components.settings;

/**
 * Choices made in GuiSettings. The values are the option strings as listed.
 */
public interface GuiSettingsListener {

    void qualityChanged(String quality);

    void audioLangChanged(String lang);

    void screenSizeChanged(String size);

    /**
     * The settings panel is shown.
     */
    void onOpen();

    /**
     * The user closed the settings panel.
     */
    void onClose();
}
