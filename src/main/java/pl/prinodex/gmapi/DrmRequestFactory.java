package pl.prinodex.gmapi;

import pl.prinodex.flexidata.drmcallbacks.DrmRequest;
import pl.prinodex.gmapi.utils.RequestParams;

/**
 * Builds DRM requests and the licence request params for them. What the arguments mean depends
 * on their number and types; each implementation says which forms it takes and returns null for
 * the others.
 */
public interface DrmRequestFactory {

    DrmRequest createDrmRequest(Object... parameters);

    RequestParams createRequestParams(Object... args);
}
