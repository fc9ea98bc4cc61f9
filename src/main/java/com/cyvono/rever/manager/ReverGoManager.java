/*
 * Wraps the singleton Minew beacon scanner to watch for one registered beacon, matched by a fixed
 * UUID plus a major/minor pair, and to report every ranged beacon with that UUID. Callers start a
 * scan with a status listener, which gets appear and disappear events for the registered beacon,
 * or with a range listener, which gets the filtered list; both can be active together. The scanner
 * calls back into onAppearBeacons, onDisappearBeacons, onRangeBeacons and onUpdateState, which
 * filter and forward. The fields major, minor and isBeaconInRange and the two counters carry state
 * between callbacks, so onRangeBeacons can force enter and exit after runs of hits or misses and
 * can restart the scan on a timer. The registration itself is kept in AccountManager, where
 * identifier -1 and empty strings mean none.
 */
package com.cyvono.rever.manager;

import android.content.Context;

import com.minew.beacon.BeaconValueIndex;
import com.minew.beacon.BluetoothState;
import com.minew.beacon.MinewBeacon;
import com.minew.beacon.MinewBeaconManager;
import com.minew.beacon.MinewBeaconManagerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import timber.log.Timber;

public class ReverGoManager implements MinewBeaconManagerListener {

    /**
     * Every beacon is filtered on this UUID, compared case-insensitively with the string the
     * scanner reports.
     */
    private static final     String      GO_GUID_STRING       = "cdad3766-57af-11e8-9c2d-fa7ae01bbebc";
    /**
     * Exceptions with this or the next message are turned into a Bluetooth state report to the
     * listeners; any other exception is rethrown.
     */
    private static final     String      EXCEPTION_MSG_BLUETOOTH_OFF         = "BluetoothIsNotEnabled";
    private static final     String      EXCEPTION_MSG_BLUETOOTH_NOT_SUPPORTED = "BluetoothIsNotSupport";
    /**
     * Delay before the timer set in onRangeBeacons restarts a scan it stopped.
     */
    private static final     long        BEACON_RESTART_SCAN_WAIT_MSECS      = 5000;
    /**
     * Consecutive range callbacks containing the registered beacon that are needed to force an
     * appear event while not in range.
     */
    private static  final   long        ENTER_THRESHOLD                      = 5;
    /**
     * Consecutive range callbacks without the registered beacon that are needed to force a
     * disappear event while in range.
     */
    private static  final   long        EXIT_THRESHOLD                       = 180;
    /**
     * Each time the miss count reaches a multiple of this, the scan is stopped and restarted after
     * the wait.
     */
    private static  final   long        NOT_FOUND_COUNT_RESTART_THRESHOLD    = 30;

    private static ReverGoManager instance;

    private MinewBeaconManager beaconManager;
    private BeaconRangeListener beaconRangeListener;
    private BeaconStatusListener beaconStatusListener;
    private UUID goUuid;
    private String major;
    private String minor;
    /**
     * Set true only by the automatic stop in onRangeBeacons; startScan and stopScan clear it, so a
     * restart timer that fires after a manual start or stop does nothing.
     */
    private boolean sneakyStoppedScan = true;
    /**
     * Each counter resets the other: a hit zeroes notFoundCount and a miss zeroes foundCount, so
     * both count consecutive callbacks.
     */
    private long foundCount;
    private long notFoundCount;
    private boolean isBeaconInRange;

    /**
     * Registers this object as the scanner's delegate, so every scanner callback lands in the
     * methods below.
     */
    private ReverGoManager(Context context) {
        goUuid = UUID.fromString(GO_GUID_STRING);
        beaconManager = MinewBeaconManager.getInstance(context);
        beaconManager.setDeviceManagerDelegateListener(this);
    }

    /**
     * Only the context from the first call is used; later arguments are ignored once the instance
     * exists.
     */
    public static ReverGoManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ReverGoManager.class) {
                if (instance == null) {
                    instance = new ReverGoManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * A registration counts only when all three values are set, e.g. identifier 42 with major ""
     * is reported as none.
     */
    public boolean hasReverGo(AccountManager accountManager) {
        long identifier = accountManager.getReverGoIdentifier();
        String major = accountManager.getReverGoMajor();
        String minor = accountManager.getReverGoMinor();
        return (identifier != -1 &&
                major != null && !major.isEmpty() &&
                minor != null && !minor.isEmpty());
    }

    /**
     * The three setters are followed by refreshPreferences, so the stored values are read back
     * after the change.
     */
    public void saveReverGoInfo(AccountManager accountManager, long identifier, String major, String minor) {
        accountManager.setReverGoIdentifier(identifier);
        accountManager.setReverGoMajor(major);
        accountManager.setReverGoMinor(minor);
        accountManager.refreshPreferences();
    }

    /**
     * Writes the values that hasReverGo treats as no registration.
     */
    public void deleteReverGoInfo(AccountManager accountManager) {
        saveReverGoInfo(accountManager, -1, "", "");
    }

    /**
     * Stores major and minor for the appear and disappear filters; if Bluetooth is not powered on,
     * it reports the state to the listener and does not start scanning.
     */
    public void startScan(BeaconStatusListener beaconStatusListener, String major, String minor) {
        try {
            sneakyStoppedScan = false;
            this.major = major;
            this.minor = minor;
            this.beaconStatusListener = beaconStatusListener;
            if (beaconManager.checkBluetoothState() != BluetoothState.BluetoothStatePowerOn) {
                beaconStatusListener.onBluetoothStateChanged(beaconManager.checkBluetoothState());
            } else {
                beaconManager.startScan();
            }
        } catch (Exception e) {
            if (e.getMessage().equalsIgnoreCase(EXCEPTION_MSG_BLUETOOTH_OFF) ||
                e.getMessage().equalsIgnoreCase(EXCEPTION_MSG_BLUETOOTH_NOT_SUPPORTED)) {
                beaconStatusListener.onBluetoothStateChanged(beaconManager.checkBluetoothState());
            } else {
                throw e;
            }
        }
    }

    /**
     * Leaves major, minor and the status listener as they are, so a range scan can run alongside a
     * status scan.
     */
    public void startScan(BeaconRangeListener beaconRangeListener) {
        try {
            sneakyStoppedScan = false;
            this.beaconRangeListener = beaconRangeListener;
            if (beaconManager.checkBluetoothState() != BluetoothState.BluetoothStatePowerOn) {
                beaconRangeListener.onBluetoothStateChanged(beaconManager.checkBluetoothState());
            } else {
                beaconManager.startScan();
            }
        } catch (Exception e) {
            if (e.getMessage().equalsIgnoreCase(EXCEPTION_MSG_BLUETOOTH_OFF) ||
                e.getMessage().equalsIgnoreCase(EXCEPTION_MSG_BLUETOOTH_NOT_SUPPORTED)) {
                beaconRangeListener.onBluetoothStateChanged(beaconManager.checkBluetoothState());
            } else {
                throw e;
            }
        }
    }

    /**
     * Nulling the listeners and major/minor makes every scanner callback return early. If the
     * scanner throws, the clearing is skipped, so the listeners are still set and receive the
     * Bluetooth state.
     */
    public void stopScan() {
        try {
            sneakyStoppedScan = false;
            if (beaconManager != null) {
                beaconManager.stopScan();
            }
            beaconRangeListener = null;
            beaconStatusListener = null;
            major = null;
            minor = null;
        } catch (Exception e) {
            if (e.getMessage().equalsIgnoreCase(EXCEPTION_MSG_BLUETOOTH_OFF) ||
                e.getMessage().equalsIgnoreCase(EXCEPTION_MSG_BLUETOOTH_NOT_SUPPORTED)) {
                if (beaconRangeListener != null) {
                    beaconRangeListener.onBluetoothStateChanged(beaconManager.checkBluetoothState());
                }
                if (beaconStatusListener != null) {
                    beaconStatusListener.onBluetoothStateChanged(beaconManager.checkBluetoothState());
                }
            } else {
                throw e;
            }
        }
    }

    /**
     * Reports the current state only to the given listener and does not store it.
     */
    public void checkBluetoothState(BeaconRangeListener beaconRangeListener) {
        if (beaconRangeListener != null) {
            beaconRangeListener.onBluetoothStateChanged(beaconManager.checkBluetoothState());
        }
    }

    public void checkBluetoothState(BeaconStatusListener beaconStatusListener) {
        if (beaconStatusListener != null) {
            beaconStatusListener.onBluetoothStateChanged(beaconManager.checkBluetoothState());
        }
    }

    /**
     * Goes through onUpdateState, so both stored listeners receive the state.
     */
    public void checkBluetoothState() {
        onUpdateState(beaconManager.checkBluetoothState());
    }

    @Override
    public void onAppearBeacons(List<MinewBeacon> beacons) {
        if (beaconStatusListener == null || major == null || minor == null) {
            return;
        }
        for (MinewBeacon beacon : beacons) {
            String uuid = beacon.getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_UUID).getStringValue();
            String major = beacon.getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_Major).getStringValue();
            String minor = beacon.getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_Minor).getStringValue();
            if (uuid == null || major == null || minor == null) {
                continue;
            }
            if (uuid.equalsIgnoreCase(GO_GUID_STRING) &&
                major.equalsIgnoreCase(this.major) && minor.equalsIgnoreCase(this.minor)) {
                beaconStatusListener.onAppearBeacon(beacon);
                isBeaconInRange = true;
                break;
            }
        }
    }

    @Override
    public void onDisappearBeacons(List<MinewBeacon> beacons) {
        if (beaconStatusListener == null || major == null || minor == null) {
            return;
        }
        for (MinewBeacon beacon : beacons) {
            String uuid = beacon.getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_UUID).getStringValue();
            String major = beacon.getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_Major).getStringValue();
            String minor = beacon.getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_Minor).getStringValue();
            if (uuid == null || major == null || minor == null) {
                continue;
            }
            if (uuid.equalsIgnoreCase(GO_GUID_STRING) &&
                major.equalsIgnoreCase(this.major) && minor.equalsIgnoreCase(this.minor)) {
                beaconStatusListener.onDisappearBeacon(beacon);
                isBeaconInRange = false;
                break;
            }
        }
    }

    @Override
    public void onRangeBeacons(List<MinewBeacon> beacons) {
        if (beaconRangeListener == null && beaconStatusListener == null) {
            return;
        }
        MinewBeacon foundBeacon = null;
        final List<MinewBeacon> rangedBeacons = new ArrayList<>();
        for (MinewBeacon beacon : beacons) {
            String uuid = beacon.getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_UUID).getStringValue();
            if (uuid == null || !uuid.equalsIgnoreCase(GO_GUID_STRING)) {
                continue;
            }
            if (beaconRangeListener != null) {
                rangedBeacons.add(beacon);
            }
            if (beaconStatusListener == null) {
                continue;
            }
            String major = beacon.getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_Major).getStringValue();
            String minor = beacon.getBeaconValue(BeaconValueIndex.MinewBeaconValueIndex_Minor).getStringValue();
            if (major != null && minor != null && major.equalsIgnoreCase(this.major) && minor.equalsIgnoreCase(this.minor)) {
                foundBeacon = beacon;
                if (beaconRangeListener == null) {
                    break;
                }
            }
        }
        if (beaconStatusListener != null) {
            if (foundBeacon != null) {
                notFoundCount = 0;
                foundCount++;
                // Example: while out of range, five callbacks in a row that contain the beacon
                // bring foundCount to 5, and the fifth fires onAppearBeacon.
                if (!isBeaconInRange && foundCount >= ENTER_THRESHOLD) {
                    Timber.d("onRangeBeacons - Forcing Go! back in range");
                    isBeaconInRange = true;
                    beaconStatusListener.onAppearBeacon(foundBeacon);
                }
            } else {
                foundCount = 0;
                notFoundCount++;
                // Exit needs 180 consecutive misses while in range; every 30 misses restart the
                // scan, and a run that is not in range then counts again from 0.
                if (isBeaconInRange && notFoundCount >= EXIT_THRESHOLD) {
                    Timber.d("onRangeBeacons - Forcing Go! out of range");
                    isBeaconInRange = false;
                    // On this branch foundBeacon is null, so the listener receives null.
                    beaconStatusListener.onDisappearBeacon(foundBeacon);
                } else if (notFoundCount % NOT_FOUND_COUNT_RESTART_THRESHOLD == 0) {
                    // restart the scan after a short pause, unless it was started or stopped meanwhile
                    final String savedMajor = major;
                    // Copies are taken first because stopScan nulls major, minor and both
                    // listeners.
                    final String savedMinor = minor;
                    final BeaconStatusListener savedStatusListener = beaconStatusListener;
                    final BeaconRangeListener savedRangeListener = beaconRangeListener;
                    // Out of range, the count goes back to 0, so a restart happens every 30
                    // misses. In range it keeps climbing: restarts at 30, 60, 90, 120 and 150,
                    // then the exit check wins at 180.
                    if (!isBeaconInRange) {
                        notFoundCount = 0;
                    }
                    stopScan();
                    // Must come after stopScan, which sets the flag to false.
                    sneakyStoppedScan = true;
                    Timer beaconRestartScanTimer = new Timer();
                    beaconRestartScanTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // Runs on the Timer's thread. The range listener is restored directly
                            // because the status overload of startScan sets only the status
                            // listener and major/minor.
                            if (sneakyStoppedScan) {
                                beaconRangeListener = savedRangeListener;
                                startScan(savedStatusListener, savedMajor, savedMinor);
                            }
                        }
                    }, BEACON_RESTART_SCAN_WAIT_MSECS);
                }
            }
        }
        // After a restart, stopScan has already nulled the range listener, so the list from that
        // callback is not delivered.
        if (beaconRangeListener != null) {
            beaconRangeListener.onRangeBeacons(rangedBeacons);
        }
    }

    @Override
    public void onUpdateState(BluetoothState state) {
        if (beaconRangeListener != null) {
            beaconRangeListener.onBluetoothStateChanged(state);
        }
        if (beaconStatusListener != null) {
            beaconStatusListener.onBluetoothStateChanged(state);
        }
    }

    /**
     * Gets the beacons that carry the fixed UUID, whatever their major/minor, plus Bluetooth state
     * changes.
     */
    public interface BeaconRangeListener {
        void onRangeBeacons(List<MinewBeacon> beacons);
        void onBluetoothStateChanged(BluetoothState state);
    }

    /**
     * Gets appear and disappear events for the registered beacon only, plus Bluetooth state
     * changes.
     */
    public interface BeaconStatusListener {
        void onAppearBeacon(MinewBeacon beacon);
        void onDisappearBeacon(MinewBeacon beacon);
        void onBluetoothStateChanged(BluetoothState state);
    }
}
