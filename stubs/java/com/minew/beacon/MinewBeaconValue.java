// Stand-in for the Minew BeaconSET SDK's com.minew.beacon.MinewBeaconValue (vendor SDK not on Maven).
package com.minew.beacon;

public class MinewBeaconValue {
    private final String stringValue;

    MinewBeaconValue(String stringValue) {
        this.stringValue = stringValue;
    }

    public String getStringValue() {
        return stringValue;
    }
}
