/*
 * List of weather alerts, each with a name, a body and an expiry date; the list starts empty.
 */
package com.cyvono.rever.data.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WeatherAlerts {

    public List<WeatherAlert> weatherAlerts = new ArrayList<>();

    public static class WeatherAlert {
        public String name;
        public String body;
        public Date expires;
    }

}
