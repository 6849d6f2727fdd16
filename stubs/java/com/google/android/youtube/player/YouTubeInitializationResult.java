// Stand-in for the unserved YouTube Android Player API: YouTubeInitializationResult, the reason an
// initialisation failed. The stand-in has no YouTube service, so it is always SERVICE_MISSING.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SERVICE_MISSING
}
