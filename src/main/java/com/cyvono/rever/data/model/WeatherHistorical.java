/*
 * Weather history reply: error text, a success flag, and responses whose periods hold an icon,
 * tempC and tempF.
 */
package com.cyvono.rever.data.model;

public class WeatherHistorical {

    public String error;
    public boolean success;
    public Response[] response;

    public static class Response {
        public Period[] periods;
    }

    public static class Period {
        public String icon;
        public float tempC;
        public float tempF;
    }

}
