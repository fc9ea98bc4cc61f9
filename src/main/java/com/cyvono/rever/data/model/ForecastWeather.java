/*
 * Holds one forecast entry: a timestamp, plus minimum and maximum temperatures in Celsius and
 * Fahrenheit kept as strings.
 */
package com.cyvono.rever.data.model;

import java.util.Date;

public class ForecastWeather {

    public Date timestamp;
    public String maxTempC;
    public String maxTempF;
    public String minTempC;
    public String minTempF;
    public String pop;
}
