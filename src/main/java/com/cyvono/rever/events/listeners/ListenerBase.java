/*
 * An abstract base class with no members, so it adds no behaviour.
 */
package com.cyvono.rever.events.listeners;

public abstract class ListenerBase {
}
