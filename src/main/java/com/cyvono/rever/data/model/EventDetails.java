/*
 * Holds one Event in a single public field named event.
 */
package com.cyvono.rever.data.model;

public class EventDetails {
    public Event event;
}
