package pl.prinodex.flexidata.drmcallbacks;

/**
 * A request for DRM data that a player hands to its source's GenericDrmCallback. Implemented by
 * the DRM-specific requests (the Widevine key request, the pseudo-DRM request).
 */
public interface DrmRequest {
}
