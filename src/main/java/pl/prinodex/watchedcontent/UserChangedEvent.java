package pl.prinodex.watchedcontent;

/**
 * Posted on the default EventBus when the user changes; userLogingOut is true on logout.
 */
public class UserChangedEvent {

    public boolean userLogingOut;
}
