/*
 * Abstract class with no members; it cannot be instantiated directly, only subclassed.
 */
package com.cyvono.rever.manager;

public abstract class ManagerBase {
}
