/*
 * Wraps one RideDevice per gear id and exposes its broker connection, registration, emergency pin,
 * firmware and settings operations as RxJava Completable, Single and Observable values. Managers
 * live in a static map keyed by gear id: getInstance(Context, long) creates them lazily, and
 * destroyInstances disconnects each one except the default-id manager and then empties the map.
 * The RideDevice is created on first use with this manager as its delegate, so its change
 * callbacks land in the DeviceDelegate methods here and are pushed into BehaviorSubjects. Several
 * of those callbacks recompute a status (red, green, transport or stolen) from connection,
 * power-save and transport-mode flags and the stored emergency pin, and then publish it.
 */
package com.cyvono.rever.manager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import com.mapbox.maps.MapboxMap;
import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.ui.rlink.RlinkMapHelper;

import io.eltator.ridesdk.DeviceDelegate;
import io.eltator.ridesdk.EmergencyPin;
import io.eltator.ridesdk.RideDevice;
import io.eltator.ridesdk.XivelyApiController;
import io.eltator.ridesdk.XivelyConnection;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.paho.client.mqttv3.MqttException;

import timber.log.Timber;

public class RlinkDeviceManager implements DeviceDelegate {

    /**
     * A manager built without a gear id gets -1. getImei, isBanned and the status calculation
     * treat it as having no device, and hasLocalCredentials throws for it.
     */
    private static final long DEFAULT_IDENTIFIER = -1;
    private static final String USER_PREFS_FILE = "UserPrefsFile";

    /**
     * Only getInstance(Context, long) adds entries here. Managers built directly with a
     * constructor are not registered.
     */
    private static final Map<Long, RlinkDeviceManager> instances = new HashMap<>();

    public static final int REGISTER_REQUEST_CODE = 800;

    private final long gearId;
    private final SharedPreferences sharedPreferences;
    private final RlinkMapHelper rlinkMapHelper;
    private final Context context;
    private final AccountManager accountManager;

    /**
     * Filled by getRideDevice. getImei, isBanned and calculateRlinkDeviceStatus read the field
     * directly, so they see null until some method that calls getRideDevice has run.
     */
    private RideDevice rideDevice;
    /**
     * Starts as RED with the unknown text and is replaced on each calculateRlinkDeviceStatus run.
     */
    private RlinkDeviceStatus currentStatus = new RlinkDeviceStatus();

    public RlinkDeviceManager(Context context, long gearId) {
        this.context = context;
        this.gearId = gearId;
        this.accountManager = ReverApp.getInstance().getAccountManager();
        sharedPreferences = context.getSharedPreferences(USER_PREFS_FILE, 0);
        rlinkMapHelper = RlinkMapHelper.INSTANCE;
    }

    /**
     * Returns the first entry with a positive key in HashMap iteration order, which is not
     * insertion order. It returns null when only the -1 or 0 keys exist or the map is empty.
     */
    public static RlinkDeviceManager getInstance() {
        for (long key : instances.keySet()) {
            if (key > 0) {
                return instances.get(key);
            }
        }
        return null;
    }

    /**
     * A second call with the same gear id returns the first manager and ignores the new context.
     * For example, calling twice with 42 gives one object.
     */
    public static RlinkDeviceManager getInstance(Context applicationContext, long gearId) {
        if (instances.get(gearId) == null) {
            instances.put(gearId, new RlinkDeviceManager(applicationContext, gearId));
        }

        return instances.get(gearId);
    }

    /**
     * The default-id manager is skipped when disconnecting but is still removed by clear.
     */
    public static void destroyInstances() {
        for (long key : instances.keySet()) {
            RlinkDeviceManager manager = instances.get(key);
            if (manager.gearId == DEFAULT_IDENTIFIER) {
                continue;
            }
            manager.disconnect();
        }
        instances.clear();
    }

    public RlinkDeviceManager(Context context) {
        this(context, DEFAULT_IDENTIFIER);
    }

    /**
     * Passing this as the delegate is what routes the device's updates into the callback methods
     * below.
     */
    private RideDevice getRideDevice() {
        if (rideDevice != null) {
            return rideDevice;
        }
        return rideDevice = new RideDevice(gearId, this);
    }

    public long getGearId() {
        return gearId;
    }

    /**
     * Returns null instead of creating the device when it does not exist yet.
     */
    public String getImei() {
        if (rideDevice != null && gearId != DEFAULT_IDENTIFIER) {
            return rideDevice.getImei();
        }
        return null;
    }

    public boolean isBanned() {
        if (rideDevice != null && gearId != DEFAULT_IDENTIFIER) {
            return rideDevice.isBanned();
        }
        return false;
    }

    /**
     * The result of the publish is only logged, so callers cannot observe failure.
     */
    public void saveGearId() {
        getRideDevice().setGearId(gearId, new XivelyConnection.MqttPublishListener() {
            @Override
            public void onSuccess() {
                Timber.d("GearId saved.");
            }

            @Override
            public void onFailed(boolean permanentFail, MqttException e) {
                Timber.d("GearId save failed: %s", e.getMessage());
                e.printStackTrace();
            }
        });
    }

    /**
     * Credentials count as present only when all three keys carrying this gear id exist. For gear
     * 7, each key ends in "_7". With the -1 id it throws, so connectToBroker on a default manager
     * throws unless the device is already connected.
     */
    private boolean hasLocalCredentials() {
        if (gearId == -1) throw new IllegalStateException("gear Id must be setted");
        return sharedPreferences.contains("IO.ELTATOR.RIDESDK.PREF_DEVICE_ID_" + gearId)
                && sharedPreferences.contains("IO.ELTATOR.RIDESDK.PREF_DEVICE_PW_" + gearId)
                && sharedPreferences.contains("IO.ELTATOR.RIDESDK.PREF_RIDE_DEVICE_ID_" + gearId);
    }

    /**
     * Registration starts only after the account email emits. The token is read at that moment.
     */
    public void register(Activity activity) {
        accountManager.getEmail()
                .subscribe(email -> getRideDevice().register(activity, REGISTER_REQUEST_CODE, accountManager.getToken(), email));
    }

    /**
     * Nothing is sent until subscription. Publish success completes the Completable, and failure
     * forwards the MqttException whatever permanentFail says.
     */
    public Completable removeDevice() {
        return Completable.create(completableEmitter ->
                getRideDevice().removeDevice(context, new XivelyConnection.MqttPublishListener() {
                    @Override
                    public void onSuccess() {
                        completableEmitter.onComplete();
                    }

                    @Override
                    public void onFailed(boolean permanentFail, MqttException e) {
                        completableEmitter.onError(e);
                    }
                })
        );
    }

    /**
     * The connected check and the credential check run when this method is called, not when the
     * result is subscribed. Already connected completes at once. Stored credentials connect
     * directly. Otherwise credentials are fetched with the account token first. In both connecting
     * paths, a registration request becomes an IllegalStateException error.
     */
    public Completable connectToBroker() {
        if (getRideDevice().isConnected()) {
            return Completable.complete();
        }
        if (hasLocalCredentials()) {
            return Completable.create(completableEmitter ->
                    getRideDevice().connectToBroker(context, new RideDevice.ConnectListener() {

                        @Override
                        public void onConnect() {
                            completableEmitter.onComplete();
                        }

                        @Override
                        public void onRegistrationRequired() {
                            completableEmitter.onError(new IllegalStateException("registration required"));
                        }

                        @Override
                        public void onFailed(Throwable t) {
                            completableEmitter.onError(t);
                        }
                    })
            );
        }
        // The token is read inside the lambda, so it is taken at subscription time.
        return Completable.create(completableEmitter -> getRideDevice().obtainCredentialsAndConnect(context, accountManager.getToken(), new RideDevice.ConnectListener() {
            @Override
            public void onConnect() {
                completableEmitter.onComplete();
            }

            @Override
            public void onRegistrationRequired() {
                completableEmitter.onError(new IllegalStateException("registration required"));
            }

            @Override
            public void onFailed(Throwable t) {
                completableEmitter.onError(t);
            }
        }));
    }

    /**
     * Republishes the device's current last-communication time to the same subject the
     * lastCommTimeUpdated callback feeds.
     */
    private void notifyRlinkStatuses() {
        lastCommNotifier.onNext(getRideDevice().getLastCommTime());
    }

    /**
     * Calling this creates the RideDevice if it did not exist yet, though a new one then reports
     * not connected.
     */
    public void disconnect() {
        if (getRideDevice().isConnected()) {
            getRideDevice().disconnect();
        }
    }

    /**
     * Draws nothing and returns null when there is no broker connection or no last location.
     * Otherwise it draws the marker and returns the location it used.
     */
    public Location showRLinkMarker(MapboxMap mapboxMap) {
        if (!getRideDevice().isConnected()) {
            return null;
        }
        Location location = getRideDevice().getLastLocation();
        if (location == null) {
            return null;
        }
        rlinkMapHelper.draw(mapboxMap, location);
        return location;
    }

    /**
     * Unlike showRLinkMarker, this does not check the connection. A null argument falls back to
     * the device's last location, and it returns silently if that is null too.
     */
    public void moveRlinkMarker(MapboxMap mapboxMap, Location location) {
        if (location == null) {
            location = getRideDevice().getLastLocation();
            if (location == null) {
                return;
            }
        }
        rlinkMapHelper.draw(mapboxMap, location);
    }

    public void hideRlinkMarker(MapboxMap mapboxMap) {
        rlinkMapHelper.clear(mapboxMap);
    }

    /**
     * These subjects start without a value, so subscribers get nothing until the first delegate
     * callback. After that, each new subscriber receives the latest value.
     */
    private final BehaviorSubject<Boolean> globalAlertsOnOfNotifier = BehaviorSubject.create();
    private final BehaviorSubject<Float> batteryLvlNotifier = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> igntionStateNotifier = BehaviorSubject.create();
    private final BehaviorSubject<Location> locationNotifier = BehaviorSubject.create();

    private final BehaviorSubject<Date> lastCommNotifier = BehaviorSubject.create();
    private final BehaviorSubject<Date> lastLocNotifier = BehaviorSubject.create();

    private final BehaviorSubject<Boolean> transportModeNotifier = BehaviorSubject.create();
    private final BehaviorSubject<Boolean> bannedNotifier = BehaviorSubject.create();

    public Observable<Boolean> getGlobalAlertsOnOfNotifier() {
        return globalAlertsOnOfNotifier;
    }

    public Observable<Float> getBatteryLvlNotifier() {
        return batteryLvlNotifier;
    }

    public Observable<Date> getLastCommNotifier() {
        return lastCommNotifier;
    }

    public Observable<Date> getLastLocNotifier() {
        return lastLocNotifier;
    }

    public Observable<Location> getLastLocationNotifier() {
        return locationNotifier;
    }

    public Observable<Boolean> getIgnitionStateNotifier() {
        return igntionStateNotifier;
    }

    public Observable<Boolean> getTransportModeNotifier() {
        return transportModeNotifier;
    }

    public Observable<Boolean> getBannedNotifier() {
        return bannedNotifier;
    }

    /**
     * The power-save flag itself is not published. It only feeds the status recalculation.
     */
    @Override
    public void powerSaveModeUpdated(boolean b) {
        updateRlinkDeviceState();
    }

    @Override
    public void ignitionUpdated(boolean b) {
        igntionStateNotifier.onNext(b);
    }

    @Override
    public void globalAlertsEnabledUpdated(boolean b) {
        globalAlertsOnOfNotifier.onNext(b);
    }

    /**
     * Emits the mode first, then recomputes status, so transport subscribers hear the change
     * before status subscribers.
     */
    @Override
    public void transportModeUpdated(boolean b) {
        transportModeNotifier.onNext(b);
        updateRlinkDeviceState();
    }

    @Override
    public void bannedUpdated(boolean b) {
        bannedNotifier.onNext(b);
    }

    @Override
    public void batteryLevelUpdated(float v) {
        batteryLvlNotifier.onNext(v);
    }

    @Override
    public void locationUpdated(Location location) {
        locationNotifier.onNext(location);
    }

    @Override
    public void lastCommTimeUpdated(Date date) {
        lastCommNotifier.onNext(date);
    }

    @Override
    public void lastLocTimeUpdated(Date date) {
        lastLocNotifier.onNext(date);
    }

    private final BehaviorSubject<Integer> sensitivityNotifier = BehaviorSubject.create();

    @Override
    public void tiltShockSensitivityUpdated(int i) {
        sensitivityNotifier.onNext(i);
    }

    /**
     * The text is resolved from resources at construction through ReverApp, so building a status
     * needs the application instance available.
     */
    public static class RlinkDeviceStatus {
        public RlinkDeviceState state;
        public String text;

        /**
         * RED with the unknown text, used whenever there is no device or the gear id is the
         * default.
         */
        public RlinkDeviceStatus() {
            this(RlinkDeviceState.RED, R.string.rlink_unknown);
        }

        public RlinkDeviceStatus(RlinkDeviceState state, int textId) {
            this.state = state;
            text = ReverApp.getInstance().getApplicationContext().getResources().getString(textId);
        }
    }

    public enum RlinkDeviceState {
        RED, GREEN, TRANSPORT, STOLEN
    }

    @Override
    public void connectedUpdated(boolean b) {
        updateRlinkDeviceState();
    }

    /**
     * Any error is logged, and the status is recomputed regardless of the reported state.
     */
    @Override
    public void onConnectionStateChange(boolean b, Throwable throwable) {
        if (throwable != null) {
            Timber.d("onConnectionStateChange() got an exception: %s", throwable.getMessage());
            throwable.printStackTrace();
        }
        updateRlinkDeviceState();
    }

    private void updateRlinkDeviceState() {
        calculateRlinkDeviceStatus();
        notifyRlinkDeviceStatus();
    }

    /**
     * Later checks override earlier ones. Connected or power-save gives GREEN armed, otherwise RED
     * disarmed. Transport mode replaces that with TRANSPORT, and a non-empty stored pin replaces
     * everything with STOLEN. For example, a device that is disconnected, in power save, with no
     * pin is GREEN. One that is connected, in transport mode, with a pin stored is STOLEN.
     */
    private void calculateRlinkDeviceStatus() {
        currentStatus = new RlinkDeviceStatus();
        if (rideDevice != null && gearId != DEFAULT_IDENTIFIER) {
            if (rideDevice.isConnected()) {
                currentStatus = new RlinkDeviceStatus(RlinkDeviceState.GREEN, R.string.rlink_armed);
            } else if (rideDevice.isPowerSaveModeEnabled()) {
                currentStatus = new RlinkDeviceStatus(RlinkDeviceState.GREEN, R.string.rlink_armed);
            } else {
                currentStatus = new RlinkDeviceStatus(RlinkDeviceState.RED, R.string.rlink_disarmed);
            }

            if (rideDevice.isTransportModeEnabled()) {
                currentStatus = new RlinkDeviceStatus(RlinkDeviceState.TRANSPORT, R.string.rlink_transport);
            }

            if (!accountManager.getRlinkEmergencyPin().isEmpty()) {
                currentStatus = new RlinkDeviceStatus(RlinkDeviceState.STOLEN, R.string.rlink_stolen);
            }

        }
    }

    private void notifyRlinkDeviceStatus() {
        Timber.d("notifyRlinkDeviceStatus() %s '%s'", currentStatus.state.name(), currentStatus.text);
        rlinkDeviceStatusNotifier.onNext(currentStatus);
    }

    /**
     * Fed only through updateRlinkDeviceState. getRlinkDeviceStatusNotifier prepends a freshly
     * computed value.
     */
    private final BehaviorSubject<RlinkDeviceStatus> rlinkDeviceStatusNotifier = BehaviorSubject.create();

    /**
     * The request is dropped without any signal when not connected.
     */
    public void enableRlinkGlobalAlerts(boolean get) {
        if (getRideDevice().isConnected()) {
            getRideDevice().setGlobalAlertsEnabled(get);
        }
    }

    /**
     * The checks run at subscription. Already being in transport mode gives an
     * IllegalStateException with no message. No connection or ignition on gives the localized
     * bad-state message. Otherwise the request is sent and completion is signalled immediately,
     * without waiting for the device to confirm.
     */
    public Completable enableRlinkTransportMode() {
        return Completable.create(emitter -> {
            if (getRideDevice().isTransportModeEnabled()) {
                emitter.onError(new IllegalStateException());
            } else if (!getRideDevice().isConnected()) {
                emitter.onError(new IllegalStateException(
                        ReverApp.getInstance().getString(R.string.rlink_main_vp_transportmode_bad_state)));
            } else if (getRideDevice().isIgnitionOn()) {
                emitter.onError(new IllegalStateException(
                        ReverApp.getInstance().getString(R.string.rlink_main_vp_transportmode_bad_state)));
            } else {
                getRideDevice().enableTransportMode();
                emitter.onComplete();
            }
        });
    }

    public void openAlertSettingsView(Context context) {
        getRideDevice().editNotificationSettings(context);
    }

    /**
     * A pin already stored in AccountManager is returned without contacting the device.
     */
    public Single<String> getEmergencyPin() {
        String emergencyPin = accountManager.getRlinkEmergencyPin();
        if (!emergencyPin.isEmpty()) {
            return Single.just(emergencyPin);
        }
        return generateEmergencyPin();
    }

    /**
     * connectToBroker() is evaluated now, while andThen subscribes to the pin request only after
     * the connection completes. A missing or empty device id is taken as the sign that no
     * connection has set it yet.
     */
    public Single<String> generateEmergencyPin() {
        if (getRideDevice().getId() == null || getRideDevice().getId().isEmpty()) {
            return connectToBroker().andThen(getEmergencyPinInternal());
        }
        return getEmergencyPinInternal();
    }

    /**
     * The pin is stored before success is emitted, so the following status update sees it and
     * reports STOLEN.
     */
    private Single<String> getEmergencyPinInternal(){
        return Single.create(emitter -> {
            getRideDevice().getEmergencyPin(new XivelyApiController.EmergencyPinListener() {
                @Override
                public void onEmergencyPinRecieved(EmergencyPin emergencyPin) {
                    accountManager.setRlinkEmergencyPin(emergencyPin.getPin());
                    emitter.onSuccess(emergencyPin.getPin());
                    updateRlinkDeviceState();
                }

                @Override
                public void onFailure() {
                    emitter.onError(new IllegalStateException("can't getting pin"));
                }
            });
        });
    }

    /**
     * Only recomputes status. Status leaves STOLEN only once the pin read from AccountManager is
     * empty.
     */
    public void emergencyCanceled() {
        updateRlinkDeviceState();
    }

    /**
     * Status is recomputed synchronously when this is called. Because the subject replays its last
     * value after the startWith item, a subscriber can receive two statuses back to back.
     */
    public Observable<RlinkDeviceStatus> getRlinkDeviceStatusNotifier() {
        Timber.d("getRlinkDeviceStatusNotifier() invoked");
        calculateRlinkDeviceStatus();
        return rlinkDeviceStatusNotifier.startWith(currentStatus);
    }

    private final BehaviorSubject<String> firmwareVersionNotifier = BehaviorSubject.create();
    private final BehaviorSubject<String> deviceVersionNotifier = BehaviorSubject.create();

    /**
     * The firmware version is read from the device when this method is called, not at
     * subscription.
     */
    public Observable<String> getFirmwareVersionNotifier() {
        return firmwareVersionNotifier.startWith(getRideDevice().getFirmwareVersion());
    }

    public Observable<String> getDeviceVersionNotifier() {
        return deviceVersionNotifier.startWith(getRideDevice().getHardwareVersion());
    }

    public Observable<Integer> getSensitivityNotifier() {
        return sensitivityNotifier;
    }

    /**
     * An exception thrown inside create is delivered as onError. Each check result's boolean is
     * emitted, and its integer argument is not passed on.
     */
    public Observable<Boolean> isFirmvareUpToDate() {
        return Observable.create(emitter -> {
            if (!getRideDevice().isConnected()) {
                throw new IllegalStateException("you not connected to broker");
            }
            getRideDevice().checkForFirmwareUpdates(new RideDevice.FirmwareUpdateCheckListener() {
                @Override
                public void onFirmwareVersionRecieved(boolean b, int i) {
                    emitter.onNext(b);
                }

                @Override
                public void onFailed() {
                    emitter.onError(new RuntimeException("firmare checking failed"));
                }
            });
        });
    }

    /**
     * Emits the boolean from the device's response, or a RuntimeException on failure.
     */
    public Single<Boolean> updateFirmware() {
        return Single.create(emitter -> {
            if (!getRideDevice().isConnected()) {
                throw new IllegalStateException("you not connected to broker");
            }
            getRideDevice().updateFirmware(new RideDevice.FirmwareUpdateListener() {
                @Override
                public void onResponse(boolean b) {
                    emitter.onSuccess(b);
                }

                @Override
                public void onFailed() {
                    emitter.onError(new RuntimeException("error updating firmware"));
                }
            });
        });
    }

    /**
     * The checks run in order: no connection is an error, and an unchanged value completes without
     * sending anything, even with ignition off. Ignition off is an error. Otherwise the value is
     * sent and completion is not tied to a device reply. For example, with a current value of 3,
     * calling with 3 completes at once.
     */
    public Completable setSensitivity(int value) {
        return Completable.create(emitter -> {
            if (!getRideDevice().isConnected()) {
                throw new IllegalStateException("you not connected to broker");
            }
            if (getRideDevice().getTiltShockSensitivity() == value) {
                emitter.onComplete();
                return;
            }
            if (!getRideDevice().isIgnitionOn()) {
                emitter.onError(new IllegalStateException("ignition must be on"));
                return;
            }
            getRideDevice().setTiltShockSensitivity(value);
            emitter.onComplete();
        });
    }


    /**
     * Pushes the device's current sensitivity so subscribers refresh without waiting for
     * tiltShockSensitivityUpdated.
     */
    public void refreshSensivity() {
        sensitivityNotifier.onNext(getRideDevice().getTiltShockSensitivity());
    }

    /**
     * Needs both the broker connection (isConnected) and the device's own link
     * (isDeviceConnected), with ignition off. Completion follows the publish result.
     */
    public Completable resetFactory() {
        return Completable.create(emitter -> {
            if (!getRideDevice().isConnected()) {
                throw new IllegalStateException("you not connected to broker");
            }
            if (!getRideDevice().isDeviceConnected() || getRideDevice().isIgnitionOn()) {
                emitter.onError(new IllegalStateException("device must be connected and ignition off"));
                return;
            }
            getRideDevice().factoryReset(new XivelyConnection.MqttPublishListener() {
                @Override
                public void onSuccess() {
                    emitter.onComplete();
                }

                @Override
                public void onFailed(boolean b, MqttException e) {
                    emitter.onError(e);
                }
            });
        });
    }

    /**
     * Creates the RideDevice if absent, so this always asks a device instance.
     */
    public boolean isConnected() {
        return getRideDevice().isConnected();
    }
}
