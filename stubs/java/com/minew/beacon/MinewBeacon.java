// Stand-in for the Minew BeaconSET SDK's com.minew.beacon.MinewBeacon (vendor SDK not on Maven): an iBeacon seen by
// the scanner, identified by proximity UUID, major and minor.
package com.minew.beacon;

import java.util.EnumMap;
import java.util.Map;

public class MinewBeacon {
    private final Map<BeaconValueIndex, MinewBeaconValue> values = new EnumMap<>(BeaconValueIndex.class);

    /** For tests: a beacon to hand to MinewBeaconManager.addBeacon. */
    public MinewBeacon(String uuid, String major, String minor) {
        values.put(BeaconValueIndex.MinewBeaconValueIndex_UUID, new MinewBeaconValue(uuid));
        values.put(BeaconValueIndex.MinewBeaconValueIndex_Major, new MinewBeaconValue(major));
        values.put(BeaconValueIndex.MinewBeaconValueIndex_Minor, new MinewBeaconValue(minor));
    }

    public MinewBeaconValue getBeaconValue(BeaconValueIndex index) {
        return values.get(index);
    }
}
