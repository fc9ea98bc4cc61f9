/*
 * Callback contract for changes on a device: each method receives the new value of one property,
 * such as ignition, battery level, location or last communication time, and
 * onConnectionStateChange also carries the Throwable behind a connection change.
 */
package io.eltator.ridesdk;

import android.location.Location;

import java.util.Date;

public interface DeviceDelegate
{
    public void tiltShockSensitivityUpdated(int sensitivity);
    public void ignitionUpdated(boolean ignition);
    public void transportModeUpdated(boolean transportMode);
    public void connectedUpdated(boolean connected);
    public void powerSaveModeUpdated(boolean onoff);
    public void bannedUpdated(boolean banned);
    public void lastCommTimeUpdated(Date date);
    public void lastLocTimeUpdated(Date date);
    public void batteryLevelUpdated(float value);
    public void locationUpdated(Location newLocation);
    public void globalAlertsEnabledUpdated(boolean enabled);
    public void onConnectionStateChange(boolean connected,Throwable cause);
}
