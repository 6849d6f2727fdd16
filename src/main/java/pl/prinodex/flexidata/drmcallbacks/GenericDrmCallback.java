package pl.prinodex.flexidata.drmcallbacks;

import pl.prinodex.gmapi.errors.GmException;

/**
 * Use this interface to implement all DRM callbacks
 */
public interface GenericDrmCallback {
    /**
     * Notifies player about begin of drm initialization. This callback is guaranteed to be executed before any data request drm callback.
     * Use it to initialize state in your internal systems if needed
     * @param callback
     */
    void setBeginDrmCallback(BeginDrmCallback callback);

    /**
     * Call this method to get client data which should be supplied during drm setup.
     * If no client data should be supplied, return null
     * @param request drm request for which client data is to be returned
     *
     * @return DRM protocol dependent client data object
     */
    Object getRequiredDrmData(DrmRequest request) throws GmException;

    /**
     * Called if drm callback threw an exception or any other error occurred
     * @return return free text description of problem
     */
    String getError();
}
