/*
 * Declares an empty interface with no methods.
 */
package com.cyvono.rever.data.model;

public interface Rides  {
}
