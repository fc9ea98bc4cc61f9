/*
 * Empty class with no fields or methods, so an instance carries nothing but its type.
 */
package com.cyvono.rever.events.event_bus;

public class RlinkRegistredEvent {
}
