/*
 * Builds a new decorated media custom-view notification style on each call.
 */
package app.notify;

import android.app.Notification;

public abstract class MediaStyleFactory {
    public static Notification.DecoratedMediaCustomViewStyle createMediaStyle() {
        return new Notification.DecoratedMediaCustomViewStyle();
    }
}
