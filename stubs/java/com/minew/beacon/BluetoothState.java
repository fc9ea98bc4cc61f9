// Stand-in for the Minew BeaconSET SDK's com.minew.beacon.BluetoothState (vendor SDK not on Maven).
package com.minew.beacon;

public enum BluetoothState {
    BluetoothStateNotSupported,
    BluetoothStatePowerOff,
    BluetoothStatePowerOn
}
