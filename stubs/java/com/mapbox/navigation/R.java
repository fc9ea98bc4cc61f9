// Stand-in for the resource class com.mapbox.navigation.R of the Mapbox Navigation SDK v2: the puck drawable the app
// asks for lives in the app's own resources.
package com.mapbox.navigation;

public final class R {
    public static final class drawable {
        public static final int mapbox_navigation_puck_icon = com.cyvono.rever.R.drawable.mapbox_navigation_puck_icon;
    }
}
