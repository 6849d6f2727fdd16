package pl.prinodex.polsatsport.eventbus;

/**
 * Tells the activity on the second screen that playback is starting there.
 */
public class StartPlayer2ndEvent {
}
