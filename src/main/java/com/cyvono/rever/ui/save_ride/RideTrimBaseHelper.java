/*
 * Abstract class with no members, so only subclasses can be instantiated.
 */
package com.cyvono.rever.ui.save_ride;

public abstract class RideTrimBaseHelper {
}
