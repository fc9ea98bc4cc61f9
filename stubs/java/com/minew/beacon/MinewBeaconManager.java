// Stand-in for the Minew BeaconSET SDK's com.minew.beacon.MinewBeaconManager (BLE beacon scanner, vendor SDK not on
// Maven). There is no radio behind it: a scan finds only the beacons a test puts in range with addBeacon/removeBeacon.
// Bluetooth state and its changes are the device adapter's. Callbacks run on the main thread.
package com.minew.beacon;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MinewBeaconManager {
    private static MinewBeaconManager instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<MinewBeacon> inRange = new ArrayList<>();
    private volatile MinewBeaconManagerListener listener;
    private volatile boolean scanning;

    private MinewBeaconManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                MinewBeaconManagerListener l = listener;
                if (l != null) l.onUpdateState(checkBluetoothState());
            }
        };
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        if (Build.VERSION.SDK_INT >= 33) this.context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        else this.context.registerReceiver(receiver, filter);
    }

    public static synchronized MinewBeaconManager getInstance(Context context) {
        if (instance == null) instance = new MinewBeaconManager(context);
        return instance;
    }

    public void setDeviceManagerDelegateListener(MinewBeaconManagerListener listener) {
        this.listener = listener;
    }

    public BluetoothState checkBluetoothState() {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        if (adapter == null) return BluetoothState.BluetoothStateNotSupported;
        return adapter.isEnabled() ? BluetoothState.BluetoothStatePowerOn : BluetoothState.BluetoothStatePowerOff;
    }

    /** Throws IllegalStateException("BluetoothIsNotEnabled" / "BluetoothIsNotSupport") when it cannot scan. */
    public synchronized void startScan() {
        BluetoothState state = checkBluetoothState();
        if (state == BluetoothState.BluetoothStateNotSupported) throw new IllegalStateException("BluetoothIsNotSupport");
        if (state == BluetoothState.BluetoothStatePowerOff) throw new IllegalStateException("BluetoothIsNotEnabled");
        scanning = true;
        if (!inRange.isEmpty()) report(new ArrayList<>(inRange), null);
    }

    public synchronized void stopScan() {
        scanning = false;
    }

    /** Test hook: a beacon comes into range. While scanning, appear and range callbacks follow. */
    public synchronized void addBeacon(MinewBeacon beacon) {
        inRange.add(beacon);
        if (scanning) report(Collections.singletonList(beacon), null);
    }

    /** Test hook: a beacon goes out of range. While scanning, disappear and range callbacks follow. */
    public synchronized void removeBeacon(MinewBeacon beacon) {
        if (inRange.remove(beacon) && scanning) report(null, Collections.singletonList(beacon));
    }

    private void report(List<MinewBeacon> appeared, List<MinewBeacon> disappeared) {
        List<MinewBeacon> ranged = new ArrayList<>(inRange);
        handler.post(() -> {
            MinewBeaconManagerListener l = listener;
            if (l == null || !scanning) return;
            if (appeared != null) l.onAppearBeacons(appeared);
            if (disappeared != null) l.onDisappearBeacons(disappeared);
            l.onRangeBeacons(ranged);
        });
    }
}
