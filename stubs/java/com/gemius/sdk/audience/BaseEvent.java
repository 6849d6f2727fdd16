// Stand-in for the unserved Gemius audience SDK: BaseEvent, the event base holding the event type.
package com.gemius.sdk.audience;

public abstract class BaseEvent {

    public enum EventType {
        FULL_PAGEVIEW,
        PARTIAL_PAGEVIEW
    }

    private EventType eventType = EventType.FULL_PAGEVIEW;

    public void setEventType(EventType eventType) {
        this.eventType = eventType;
    }

    EventType eventType() {
        return eventType;
    }
}
