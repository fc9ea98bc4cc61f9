/*
 * Empty abstract class declaring no fields or methods, so it adds no behavior of its own.
 */
package com.cyvono.rever.manager;

public abstract class AbstractManagerHelper {
}
