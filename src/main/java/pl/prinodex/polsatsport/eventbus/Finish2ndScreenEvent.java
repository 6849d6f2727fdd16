package pl.prinodex.polsatsport.eventbus;

/**
 * Asks the activity on the second screen to finish.
 */
public class Finish2ndScreenEvent {
}
