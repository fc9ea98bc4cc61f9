// Stand-in for the Minew BeaconSET SDK's com.minew.beacon.BeaconValueIndex (vendor SDK not on Maven).
package com.minew.beacon;

public enum BeaconValueIndex {
    MinewBeaconValueIndex_UUID,
    MinewBeaconValueIndex_Major,
    MinewBeaconValueIndex_Minor
}
