package pl.prinodex.lgdualscreen;

/**
 * Told when a second screen is attached (true) or detached (false). Register it with
 * LgDualScreenUtils.INSTANCE.registerSecondScreenListener.
 */
public interface LgSecondScreenListener {

    void onSecondScreenStateChanged(boolean enabled);
}
