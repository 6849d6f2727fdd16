package pl.prinodex.polsatsport.player.Adverts.OverlayAdvert;

/**
 * What the player should do with the overlay after OverlayManager looked at the player time.
 */
public enum OverlayActionState {
    SHOW,
    HIDE,
    NOTHING
}
