/*
 * Returns the service solicitation UUIDs from a Bluetooth LE ScanRecord by forwarding the call;
 * the class is abstract, so it cannot be instantiated.
 */
package com.mapbox.navigator;

import android.bluetooth.le.ScanRecord;
import android.os.ParcelUuid;

import java.util.List;

public abstract class ScanRecordUuids {
    public static List<ParcelUuid> getServiceSolicitationUuids(ScanRecord scanRecord) {
        return scanRecord.getServiceSolicitationUuids();
    }
}
