/*
 * Wraps an int event code and an optional untyped payload into one object to post on the EventBus,
 * so one subscriber method can branch on getType() rather than needing a class per event.
 */
package pl.prinodex.polsatsport.eventbus;

public class EventData<T> {

    /**
     * Stays null when the one-argument constructor is used, so subscribers should check the type
     * before casting it.
     */
    private Object data;
    private int type;

    /* type */
    public static final int EVENT_NEWS_NOTIFICATION_CHANGE = 1000;
    public static final int EVENT_CATEGORY_CHANGE = 1001;
    public static final int EVENT_ALARM_NOTIFICATION_CHANGE = 1002;
    public static final int EVENT_NEW_FEED = 1003;
    public static final int EVENT_ADD_FAVORITE = 1004;
    public static final int EVENT_REMOVE_FAVORITE = 1005;
    public static final int EVENT_NEED_RELOAD_DATA = 1006;

    public static final int EVENT_APP_ENTER_BACKGROUND = 2001;
    public static final int EVENT_APP_ENTER_FOREGROUND = 2002;
    public static final int EVENT_NEWS_DUALSCREEN_CHANGED = 3000;
    public static final int EVENT_VIDEO_DUALSCREEN_CHANGED = 3001;
    public static final int EVENT_DUAL_SCREEN_POP_BACK  = 3002;
    public static final int EVENT_CLEAR_DUALSCREEN_DATA  = 3003;
    public static final int EVENT_DUAL_SCREEN_DISABLED = 3004;
    public static final int EVENT_DUAL_SCREEN_ABOUT = 3005;
    public static final int EVENT_GET_CATEGORY_BACKGROUND_SUCCESS = 3006;
    public static final int EVENT_DYNAMIC_LINK = 3008;
    public static final int EVENT_SHOW_ADS_RF = 3009;
    public static final int EVENT_GONE_ADS_RF = 3010;
    public static final int EVENT_NOTIFY_ADS = 3011;
    public static final int EVENT_NOTIFY_SHOW_ONE_TRUST = 3012;
    public static final int EVENT_CLOSE_ACTIVITY = 3013;


    /**
     * Signal-only form, as used when the spotlight guide posts EVENT_NOTIFY_SHOW_ONE_TRUST.
     */
    public EventData(int type) {
        this.type = type;
    }

    public EventData(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    public int getType() {
        return type;
    }

    /**
     * The instance is mutable, and every subscriber of one post receives the same object, so
     * changes made here are seen by later subscribers.
     */
    public void setData(Object data) {
        this.data = data;
    }

    public void setType(int type) {
        this.type = type;
    }

}
