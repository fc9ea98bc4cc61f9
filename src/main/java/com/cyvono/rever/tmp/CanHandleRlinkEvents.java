/*
 * Callbacks through which an implementer receives Rlink device state, such as location, battery,
 * status and ignition, plus error text. The boxed Float and Boolean parameters can carry null,
 * unlike the primitive ignition flag.
 */
package com.cyvono.rever.tmp;

import android.location.Location;

import com.cyvono.rever.manager.RlinkDeviceManager;

public interface CanHandleRlinkEvents {
    void updateLastLocation(Location loc);

    void updateLastComm(String statusStr);

    void updateLastLocTime(String statusStr);

    void updateBatteryLvl(Float batteryLvl);

    void updateRlinkDeviceStatus(RlinkDeviceManager.RlinkDeviceStatus status);

    void updateGlobalAlertStatus(Boolean alertStatus);

    void updateRlinkTransportMode(Boolean transportMode);

    void showRlinkError(String description);

    void updateIgnitionState(boolean ignitionOn);
}
