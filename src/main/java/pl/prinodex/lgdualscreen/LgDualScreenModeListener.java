package pl.prinodex.lgdualscreen;

/**
 * Told when dual-screen mode is switched on or off. A registered second-screen listener that also
 * implements this interface receives these calls as well.
 */
public interface LgDualScreenModeListener {

    void onDualScreenModeStateChanged(boolean enabled);
}
