/*
 * Two manufacturer names, kept as lowercase string constants for shared use.
 */
package com.cyvono.rever.data.constants;

public class Manufacturer {
    public static final String SAMSUNG = "samsung";
    public static final String HTC = "htc";
}
