package pl.prinodex.polsatsport.player.Core;

/**
 * States of PrePlayController, from asking for the pre-play data through the licence and the
 * adverts to READY.
 */
public enum PrePlayState {
    IDLE,
    INITIALIZING,
    CANCELLING,
    CANCELLED,
    PREPLAY_DOWNLOADING,
    PREPLAY_DOWNLOADED,
    PSEUDODRM_BEGIN,
    PSEUDODRM_OK,
    PSEUDODRM_FAILED,
    PSEUDODRM_NONE,
    ADVERT_DOWNLOADING,
    ADVERT_DOWNLOADED,
    LOADER_DOWNLOADING,
    LOADER_DOWNLOADED,
    LOADER_XML_DOWNLOADED,
    OVERLAY_DOWNLOADING,
    OVERLAY_DOWNLOADED,
    READY,
    ERROR,
    ERROR_NETWORK,
    ERROR_NETWORK_3G_DISABLED,
    ERROR_DRM_NOT_SUPPORTED
}
