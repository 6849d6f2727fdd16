package pl.prinodex.flexiplayercore.player;

/**
 * Kind of a player error; typeStr is the value reported to the statistics systems.
 */
public enum ErrorType {
    PLAYBACK("playback"),
    OTHER("other"),
    DRM("drm"),
    NATIVE("native");

    public final String typeStr;

    ErrorType(String typeStr) {
        this.typeStr = typeStr;
    }
}
