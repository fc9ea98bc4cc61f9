/*
 * Empty abstract class with no members, so subclasses inherit nothing from it.
 */
package com.cyvono.rever.manager;

public abstract class AbstractManagerBase {
}
