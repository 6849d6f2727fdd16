// Stand-in for the unserved Gemius AdOcean SDK: AdOceanConfig, the global emitter host setting.
// Ads are never requested in this build, so the host is only kept.
package com.gemius.sdk.adocean;

public final class AdOceanConfig {

    private static volatile String emitterHost;

    private AdOceanConfig() {
    }

    public static void setEmitterHost(String host) {
        emitterHost = host;
    }
}
