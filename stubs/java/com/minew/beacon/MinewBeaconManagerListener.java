// Stand-in for the Minew BeaconSET SDK's com.minew.beacon.MinewBeaconManagerListener (vendor SDK not on Maven).
package com.minew.beacon;

import java.util.List;

public interface MinewBeaconManagerListener {
    void onAppearBeacons(List<MinewBeacon> beacons);

    void onDisappearBeacons(List<MinewBeacon> beacons);

    void onRangeBeacons(List<MinewBeacon> beacons);

    void onUpdateState(BluetoothState state);
}
