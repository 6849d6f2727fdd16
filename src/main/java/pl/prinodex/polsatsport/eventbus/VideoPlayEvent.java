package pl.prinodex.polsatsport.eventbus;

/**
 * Posted on every playback progress update of the player.
 */
public class VideoPlayEvent {
}
