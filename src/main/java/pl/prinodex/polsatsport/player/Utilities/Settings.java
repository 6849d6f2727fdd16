package pl.prinodex.polsatsport.player.Utilities;

/**
 * Player-wide switches.
 */
public class Settings {

    private static Settings mInstance;

    /**
     * Whether playing over a mobile (GSM) network is allowed at all. When it is not, a start on a
     * mobile network is not attempted.
     */
    private boolean mGsmEnabled = true;

    public static synchronized Settings getInstance() {
        if (mInstance == null) {
            mInstance = new Settings();
        }
        return mInstance;
    }

    public boolean isGsmEnabled() {
        return mGsmEnabled;
    }
}
