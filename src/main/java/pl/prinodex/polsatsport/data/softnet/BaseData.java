package pl.prinodex.polsatsport.data.softnet;

import com.google.gson.JsonObject;

/**
 * Gson envelope of the sports statistics replies: {"api": {"data": {...}}}. data is kept as a raw
 * JsonObject; the caller picks the part it needs (for example "standings") and parses it itself.
 */
public class BaseData {
    private Api api;

    public Api getApi() {
        return api;
    }

    public static class Api {
        private JsonObject data;

        public JsonObject getData() {
            return data;
        }
    }
}
