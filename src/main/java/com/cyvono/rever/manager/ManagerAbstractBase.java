/*
 * Empty abstract class that declares no fields or methods.
 */
package com.cyvono.rever.manager;

public abstract class ManagerAbstractBase {
}
