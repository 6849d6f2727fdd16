// Stand-in for the unserved Gemius audience SDK: AudienceConfig, the process-wide settings (script
// identifier and hit collector host) that AudienceEvent.sendEvent reads.
package com.gemius.sdk.audience;

public final class AudienceConfig {

    private static final AudienceConfig SINGLETON = new AudienceConfig();

    private volatile String scriptIdentifier;
    private volatile String hitCollectorHost;

    private AudienceConfig() {
    }

    public static AudienceConfig getSingleton() {
        return SINGLETON;
    }

    public void setScriptIdentifier(String scriptIdentifier) {
        this.scriptIdentifier = scriptIdentifier;
    }

    public void setHitCollectorHost(String hitCollectorHost) {
        this.hitCollectorHost = hitCollectorHost;
    }

    public String getHitCollectorHost() {
        return hitCollectorHost;
    }

    String scriptIdentifier() {
        return scriptIdentifier;
    }
}
