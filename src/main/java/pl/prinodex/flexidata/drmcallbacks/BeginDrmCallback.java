package pl.prinodex.flexidata.drmcallbacks;

/**
 * Told when DRM setup of a source begins, with what the licence said about the sale.
 */
public interface BeginDrmCallback {

    /**
     * @param sellModel the licence's sell model, or null when not known yet
     * @param licenseId the licence id, or null when not known yet
     */
    void onBeginDrm(String sellModel, String licenseId);
}
