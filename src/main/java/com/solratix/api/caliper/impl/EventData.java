/*
 * Wraps one Caliper event as a SolratixBase for mixed batches; the empty constructor leaves the
 * event null until setEvent.
 */
package com.solratix.api.caliper.impl;

import com.solratix.api.caliper.impl.events.Event;

/**
 * One event, written as {"event": {...}}.
 */
public class EventData extends SolratixBase {

    private Event event;

    public EventData() {
    }

    public EventData(Event event) {
        this.event = event;
    }

    public Event getEvent() {
        return event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }
}
