/*
 * Gives an empty body for each device callback it declares, so a caller can subclass it and
 * override only the connection, location, sensor, status or power updates it needs. Every update
 * it does not override is ignored.
 */
package io.eltator.ridesdk;

import android.location.Location;

import java.util.Date;

public class SimpleDeviceDelegate implements DeviceDelegate {

    /**
     * The connected flag and the accompanying Throwable are both ignored unless a subclass
     * overrides this.
     */
    @Override
    public void onConnectionStateChange(boolean connected, Throwable throwable) {

    }

    @Override
    public void locationUpdated(Location location) {

    }

    @Override
    public void tiltShockSensitivityUpdated(int sensitivity) {

    }

    @Override
    public void bannedUpdated(boolean banned) {

    }

    @Override
    public void ignitionUpdated(boolean ignitionOn) {

    }

    @Override
    public void transportModeUpdated(boolean enabled) {

    }

    @Override
    public void globalAlertsEnabledUpdated(boolean enabled) {

    }

    @Override
    public void connectedUpdated(boolean connected) {

    }

    @Override
    public void lastCommTimeUpdated(Date date) {

    }

    @Override
    public void lastLocTimeUpdated(Date date) {

    }

    @Override
    public void batteryLevelUpdated(float voltage) {

    }

    @Override
    public void powerSaveModeUpdated(boolean enabled) {

    }
}
