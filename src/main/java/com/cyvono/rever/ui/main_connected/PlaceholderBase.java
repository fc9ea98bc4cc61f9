/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.cyvono.rever.ui.main_connected;

public abstract class PlaceholderBase {

}
