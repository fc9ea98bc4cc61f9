/*
 * Wraps a list of Event objects supplied by the caller and returns that same list from getEvents.
 */
package com.cyvono.rever.data.model;

import java.util.ArrayList;

public class EventCollection {
    private ArrayList<Event> events;

    public EventCollection(ArrayList<Event> events) {
        this.events = events;
    }

    public ArrayList<Event> getEvents() {
        return events;
    }
}
