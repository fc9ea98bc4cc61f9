/*
 * Plain mutable holder for a weather reading: tempF and tempC strings, an icon string and a Date
 * timestamp.
 */
package com.cyvono.rever.data.model;

import java.util.Date;

public class CurrentWeather {
    public String tempF;
    public String tempC;
    public String icon;
    public Date timestamp;
}
