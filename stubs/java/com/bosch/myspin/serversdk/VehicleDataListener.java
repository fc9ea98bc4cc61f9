// Stand-in: part of the mySPIN server SDK, which is not served; written from the app's and the SDK's callers.
package com.bosch.myspin.serversdk;

import android.os.Bundle;

/**
 * Receives the vehicle data of the keys it is registered for, on the main thread. The value sits
 * in the bundle under "value".
 */
public interface VehicleDataListener {
    void onVehicleDataUpdate(long timestamp, Bundle data);
}
