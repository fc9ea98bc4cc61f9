/*
 * An event with no fields, so its type alone is the signal.
 */
package com.cyvono.rever.events.event_bus;

public class RideStartedEvent {
}
