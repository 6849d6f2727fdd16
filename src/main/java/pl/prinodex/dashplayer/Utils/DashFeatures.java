package pl.prinodex.dashplayer.Utils;

/**
 * Optional features asked of the DASH player. None is offered by the DASH player of this build
 * (see DashPlayerFactory), so there is nothing to set; a null DashFeatures means the defaults.
 */
public class DashFeatures {
}
