package pl.prinodex.polsatsport.player.PseudoDrm;

/**
 * Outcome of a licence request. Exactly one method is called per request, on the main thread,
 * unless the request was stopped first.
 */
public interface PseudoDrmListener {

    void onProperLicense(PseudoDrmLicense license);

    /**
     * The server answered but gave no valid licence.
     */
    void onError(String code, String message);

    /**
     * The licence server could not be reached.
     */
    void onConnectionError();
}
