// Stand-in for the unserved YouTube Android Player API: YouTubeStandalonePlayer. Without the
// YouTube player the video is opened as its watch page: an ACTION_VIEW intent for
// https://www.youtube.com/watch?v=<id>, handled by the YouTube app or a browser.
package com.google.android.youtube.player;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class YouTubeStandalonePlayer {

    private YouTubeStandalonePlayer() {
    }

    public static Intent createVideoIntent(Activity activity, String developerKey, String videoId,
                                           int timeMillis, boolean autoplay, boolean lightboxMode) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + videoId));
    }
}
