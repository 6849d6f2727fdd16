/*
 * Records one playback event, stamped with the wall-clock time when it is built, and turns it into
 * a text fragment of a report. getRepresentation writes begin events as "start;offset;duration"
 * fields with "^p" or "!f" suffixes, and end events as '$' plus a letter. While doing so it
 * changes startOffset, offset and duration, which getCalculatedActionDuration then reads, so
 * rendering must come before that call. Time spans are whole seconds taken from
 * getDurationOfEvent.
 */
package pl.prinodex.gemiusstream;

public class GemiusStreamEvent {

	/**
	 * Type codes held in eventType: 0 begins playback, 1 to 7 end it (see isEndEvent), and 8 and 9
	 * are neither begin nor end.
	 */
	public static final int	EVENT_TYPE_BEG_EVENT_PLAY = 0;
	public static final int	EVENT_TYPE_END_EVENT_PAUSE = 1;
	public static final int	EVENT_TYPE_END_EVENT_REWIND = 2;
	public static final int	EVENT_TYPE_END_COMPLETED = 3;
	public static final int	EVENT_TYPE_END_QUIT = 4;
	public static final int	EVENT_TYPE_END_BUFFERING = 5;
	public static final int	EVENT_TYPE_END_STOPPED = 6;
	public static final int	EVENT_TYPE_END_MOVIE_CHANGED = 7;
	public static final int	EVENT_TYPE_FIRST_PLAYING_EVENT = 8;
	public static final int	EVENT_TYPE_CHANGE_MOVIE_EVENT = 9;

	private static final String mTag = "GemiusStream_v6Event";
	private static final boolean mShowDebug = false;

	/**
	 * Media position, compared with videoLength in the same units; forced to 0 for first-playing
	 * events.
	 */
	public long offset;

	/**
	 * Milliseconds since the epoch, set at construction; callers may overwrite it to move the
	 * event's reference time.
	 */
	public long eventTime;

	public int duration;

	/**
	 * Seconds from the caller's reference time to this event, set by getRepresentation for begin
	 * events; a nonzero value changes getCalculatedActionDuration.
	 */
	public int startOffset;

	/**
	 * Set only when getRepresentation returns a fragment; a null return leaves it unchanged.
	 */
	public boolean consumed;

	public int eventType;

	/**
	 * When true, GemiusStreamSarg.addAction resets its currentTime and lastTime to this event's
	 * time.
	 */
	public boolean resetSargEventTime;

	public GemiusStreamEvent(long offset, int eventType) {
		super();

		this.eventTime = System.currentTimeMillis();

		this.eventType = eventType;
		this.offset = offset;

		if (eventType == EVENT_TYPE_FIRST_PLAYING_EVENT) {
			this.offset = 0; // offset wysylany w first playing jest oznaczony jako 0
		}
	}

	public boolean isBegEvent() {
		return (eventType == EVENT_TYPE_BEG_EVENT_PLAY);
	}

	/**
	 * Codes 1 to 7 count as end events; 0, 8 and 9 do not.
	 */
	public boolean isEndEvent() {
		if (eventType == EVENT_TYPE_END_EVENT_PAUSE ||
			eventType == EVENT_TYPE_END_EVENT_REWIND ||
			eventType == EVENT_TYPE_END_COMPLETED ||
			eventType == EVENT_TYPE_END_QUIT ||
			eventType == EVENT_TYPE_END_BUFFERING ||
			eventType == EVENT_TYPE_END_STOPPED ||
			eventType == EVENT_TYPE_END_MOVIE_CHANGED)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	public boolean isEventConsumed() {
		return consumed;
	}

	public long getEventTime() {
		return eventTime;
	}

	/**
	 * Callers store the result as their new package total. With a nonzero startOffset the passed
	 * total is ignored, for example duration 40 and startOffset 20 give 60. Otherwise initDuration
	 * is added, for example 40 + 20 = 60, except that a quit event with a zero total yields 1.
	 */
	public int getCalculatedActionDuration(long initDuration) {
		if (startOffset != 0) {
			return (this.duration + startOffset);
		}
		else {
			if (eventType == EVENT_TYPE_END_QUIT &&
				initDuration == 0)
				return 1;
			else
				return (this.duration + (int) initDuration);
		}
	}

	public int getEventType() {
		return eventType;
	}

	/**
	 * Always non-negative whole seconds: floored when currentTime is later, rounded up when it is
	 * earlier. For example, 2500 ms later gives 2, and 2500 ms earlier gives 3.
	 */
	public int getDurationOfEvent(long currentTime) {
		int event_duration = 0;
		if (currentTime >= eventTime) {
			event_duration = (int) Math.floor( (currentTime - eventTime) / 1000.0);
		}
		else {
			event_duration = (int) Math.ceil( (eventTime - currentTime) / 1000.0);
		}
		return event_duration;
	}

	/**
	 * nextTime is the time of the following event or -1 if there is none; firstSarg drops the
	 * leading '|' and forces startOffset to 0; nextValue is appended after '#' unless it is -1;
	 * videoLength of 0 or less turns off clamping. Returns null when a begin event's duration
	 * comes out zero.
	 */
	public CharSequence getRepresentation(long currentTime, long nextTime, boolean firstSarg, long nextValue, int nextEventType, int videoLength) {
		int durationOfEvent;

		StringBuilder actionsBuffer = new StringBuilder();

		boolean additional = false;

		// Yields "seconds;0;0!f", since the constructor forced offset to 0.
		if (eventType == GemiusStreamEvent.EVENT_TYPE_FIRST_PLAYING_EVENT) {
			durationOfEvent = getDurationOfEvent(currentTime);
			actionsBuffer.append(durationOfEvent);
			actionsBuffer.append(';');
			actionsBuffer.append(offset);
			actionsBuffer.append(';');
			actionsBuffer.append(0);
			actionsBuffer.append('!').append('f');
		}
		else if (eventType == GemiusStreamEvent.EVENT_TYPE_BEG_EVENT_PLAY) {
			if (!consumed) {
				if (!firstSarg) {       // po poprzednim end event
					actionsBuffer.append('|');
				}

				startOffset = getDurationOfEvent(currentTime);

				if (firstSarg &&
					startOffset != 0)
				{
					startOffset = 0;
				}

				actionsBuffer.append(startOffset).append(';');

				// Clamps offset to the last position, for example videoLength 600 and offset 620
				// give 599.
				if (videoLength > 0 && offset >= videoLength) {
					offset = videoLength - 1;
				}

				actionsBuffer.append(offset).append(';');

				if (videoLength > 0 && (offset + duration) > videoLength) {
					duration = (int) (videoLength - offset);
				}

				// With a known next event, duration runs up to that event, or to the end of the
				// video when the next event is a completion.
				if (nextTime != -1) {
					if (nextEventType == EVENT_TYPE_END_COMPLETED &&
						videoLength > 0)
					{
						duration = (int) (videoLength - offset);
					}
					else {
						duration = getDurationOfEvent(nextTime);

						if (duration == 0) {
							return null;
						}
					}

					int fullDuration = duration;
					if (fullDuration > 300) { // nie podajemy w okienku wiecej niz maksymalna wartosc okna czasowego
						duration = 300;
						// Keeps only the text before the first ';' (the optional '|' and
						// startOffset) and moves offset forward so that the 300 reported seconds
						// are the last ones. For example, offset 100 and fullDuration 450 become
						// offset 250 and duration 300.
						actionsBuffer = new StringBuilder(actionsBuffer.substring(0, actionsBuffer.indexOf(";")));
						actionsBuffer.append(';').append(offset + (fullDuration - 300)).append(';');
					}

					actionsBuffer.append(duration);
				}
				else {
					duration = getDurationOfEvent(System.currentTimeMillis());

					if (duration == 0) {
						return null;
					}
					else {
						// This leaves duration = 300 - startOffset, for example 20 gives 280, so
						// start plus duration fills the 300-second window.
						duration += 300 - (startOffset + duration);
					}

					actionsBuffer.append(duration);
				}

				actionsBuffer.append('^').append('p');

				additional = (nextValue == -1) ? false : true;
			}
			else {
				startOffset = getDurationOfEvent(currentTime);

				if (firstSarg &&
					startOffset != 0)
				{
					startOffset = 0;
				}

				actionsBuffer.append(startOffset).append(';');

				if (videoLength > 0 && offset >= videoLength) {
					offset = videoLength - 1;
				}

				actionsBuffer.append(offset).append(';');

				duration = getDurationOfEvent(System.currentTimeMillis());

				if (nextTime != -1 && nextEventType == EVENT_TYPE_END_COMPLETED && videoLength > 0) {
					duration = (int) (videoLength - offset);
				}

				if (duration == 0) {
					return null;
				}

				if (videoLength > 0 && (offset + duration) > videoLength) {
					duration = (int) (videoLength - offset);
				}

				actionsBuffer.append(duration);

				additional = (nextValue == -1) ? false : true;
			}
		}
		else if (eventType == GemiusStreamEvent.EVENT_TYPE_END_EVENT_PAUSE) {
			actionsBuffer.append('$').append('p');
		}
		else if (eventType == GemiusStreamEvent.EVENT_TYPE_END_EVENT_REWIND) {
			actionsBuffer.append('$').append('r');
		}
		else if (eventType == GemiusStreamEvent.EVENT_TYPE_END_COMPLETED) {
			actionsBuffer.append('$').append('c');
		}
		else if (eventType == GemiusStreamEvent.EVENT_TYPE_END_QUIT) {
			actionsBuffer.append('$').append('q');
		}
		else if (eventType == GemiusStreamEvent.EVENT_TYPE_END_STOPPED) {
			actionsBuffer.append('$').append('s');
		}
		else if (eventType == GemiusStreamEvent.EVENT_TYPE_END_BUFFERING) {
			actionsBuffer.append('$').append('b');
		}

		// '#' and nextValue follow a begin fragment that had nextValue, or any fragment rendered
		// with firstSarg.
		if (additional ||
			(firstSarg &&
			nextValue != -1))
		{
			// "^p" przed koncem pauzy lub zakonczenia jest usuwane
			if (actionsBuffer.toString().endsWith("^p$p")) {
				actionsBuffer.replace(actionsBuffer.length() - 4, actionsBuffer.length(), "$p");
			}
			else if (actionsBuffer.toString().endsWith("^p$c")) {
				actionsBuffer.replace(actionsBuffer.length() - 4, actionsBuffer.length(), "$c");
			}

			actionsBuffer.append('#').append(nextValue);
		}

		consumed = true;

		return actionsBuffer;
	}

	public boolean isResetSargEventTime() {
		return resetSargEventTime;
	}

	public void setResetSargEventTime(boolean resetSargEventTime) {
		this.resetSargEventTime = resetSargEventTime;
	}
}
