/*
 * Represents one ride tracking unit to app code. It gets or loads broker credentials, connects
 * through a XivelyConnection, and mirrors the unit's reported state in fields that are pushed to a
 * DeviceDelegate as they change. Connecting runs connectToBroker and then connectToBrokerInternal,
 * whose success subscribes so that every incoming XivelyState flows through updateFields into the
 * private setters. Commands such as alerts, transport mode, sensitivity, gear id and SMS settings
 * are published through the same connection, and a shared default listener reports their failures
 * to the delegate. Credentials are stored in shared preferences under keys ending in gearId, and
 * every constructed instance is registered in a static map keyed by unitId.
 */
package io.eltator.ridesdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.MqttException;

public class RideDevice {
    /**
     * The delegate-only constructor uses this as unitId, and so as gearId. Every instance made
     * that way shares the same registry key, and each one replaces the one before.
     */
    static final long DEFAULT_ID = -1;
    static final long NO_ID = -2;

    /**
     * Set to the ride device id when a broker connection is started and null until then.
     * getEmergencyPin sends whatever it holds.
     */
    private String id;
    /**
     * Starts equal to unitId and can later be changed by a state update or a successful setGearId.
     * It forms the suffix of all three credential preference keys.
     */
    private long gearId = DEFAULT_ID;
    private boolean powerSaveModeEnabled = false;
    private boolean ignitionOn = false;
    private boolean globalAlertsEnabled = false;
    private boolean transportModeEnabled = false;
    private float batteryLevel = 0f;
    private Location lastLocation;
    private int tiltShockSensitivity = 0;
    /**
     * This is the connection flag the unit reports in its state messages, separate from
     * isConnected, which asks the broker connection. The command methods return this value as it
     * stands at call time.
     */
    private boolean connected = false;
    private boolean banned = false;
    private Date lastCommTime = null;
    private Date lastLocTime = null;
    /**
     * Both versions are kept as strings. checkForFirmwareUpdates parses firmwareVersion as an
     * integer, so with the default "0" any reported latest version above 0 counts as an available
     * update.
     */
    private String hardwareVersion = "0";
    private String firmwareVersion = "0";
    /**
     * -1 matches none of the INSTALLED_STATUS constants, so it marks a status that no state update
     * has supplied yet.
     */
    private int perimeterInstalledStatus = -1;
    private String imei = null;
    private long reverUserId = -1;
    private String phoneNumber = null;
    private NotificationSettings smsConfiguration = null;
    /**
     * Holds weak references, so a registered listener is notified only while something else keeps
     * it reachable.
     */
    private ArrayList<WeakReference<SmsConfigChangeListener>> smsConfigChangeListeners = new ArrayList<>();

    private XivelyConnection xivelyConnection;
    private String phoneDeviceId;
    private String deviceAccountId;
    private String devicePassword;
    private String rideDeviceId;
    private String userAccountEmail;
    /**
     * May be null, and every callback site checks it first. setDeviceDelegate can swap it at any
     * time, and the change takes effect from the next callback.
     */
    private DeviceDelegate deviceDelegate;
    private long unitId;

    public static final int INSTALLED_STATUS_NOT_SUPPORTED = 0;
    public static final int INSTALLED_STATUS_SUPPORTED_NOT_INSTALLED = 1;
    public static final int INSTALLED_STATUS_INSTALLED_DISABLED = 2;
    public static final int INSTALLED_STATUS_INSTALLED_ENABLED = 3;

    private static final String PREF_DEVICE_ID_PREFIX = "IO.ELTATOR.RIDESDK.PREF_DEVICE_ID_";
    private static final String PREF_DEVICE_PW_PREFIX = "IO.ELTATOR.RIDESDK.PREF_DEVICE_PW_";
    private static final String PREF_RIDE_DEVICE_ID_PREFIX = "IO.ELTATOR.RIDESDK.PREF_RIDE_DEVICE_ID_";
    private static final String USER_PREFS_FILE = "UserPrefsFile";

    /**
     * Static registry shared by all instances and keyed by unitId. A later instance with the same
     * unitId replaces the earlier one. Package code can look a device up by the unitId, which is
     * also sent as an intent extra to the SDK activities.
     */
    private static final HashMap<Long, RideDevice> ACTIVE_DEVICES = new HashMap<>();

    /**
     * Every public constructor ends here. Each instance therefore starts with gearId equal to
     * unitId and is registered before any connection work begins.
     */
    RideDevice(long unitId, DeviceDelegate deviceDelegate, XivelyConnection xivelyConnection) {
        this.unitId = unitId;
        this.gearId = unitId;
        this.deviceDelegate = deviceDelegate;
        this.xivelyConnection = xivelyConnection;
        ACTIVE_DEVICES.put(unitId, this);
        pruneActiveDevices();
    }

    public RideDevice(DeviceDelegate deviceDelegate) {
        this(DEFAULT_ID, deviceDelegate, new XivelyConnection());
    }

    public RideDevice(long unitId, DeviceDelegate deviceDelegate) {
        this(unitId, deviceDelegate, new XivelyConnection());
    }

    /**
     * Fetches credentials with the given token. On success it stores them and calls
     * connectToBroker, which takes its in-memory branch when all three values are non-null. On
     * failure the listener gets a RuntimeException carrying the server message, or an empty
     * message if no response arrived. connectListener must not be null on this path.
     */
    public RideDevice(final Context context, long gearId, String authenticationToken, final DeviceDelegate deviceDelegate, final ConnectListener connectListener) {
        this(gearId, deviceDelegate);
        XivelyApiController.getInstance().setAuthenticationToken(authenticationToken);
        XivelyApiController.getInstance().getDeviceCredentials(new XivelyApiController.ActivationListener() {
            @Override
            public void onActivated(DeviceCredentials credentials) {
                RideDevice.this.phoneDeviceId = credentials.getPhoneDeviceId();
                RideDevice.this.devicePassword = credentials.getPhoneDevicePW();
                RideDevice.this.rideDeviceId = credentials.getRideDeviceId();
                RideDevice.this.connectToBroker(context, connectListener);
            }

            @Override
            public void onFailure(ErrorResponse response) {
                connectListener.onFailed(new RuntimeException(response != null ? response.message : ""));
            }
        });
    }

    /**
     * Runs the same credential fetch and connect as the five-argument constructor, but on an
     * instance that already exists. The token is set on the shared XivelyApiController singleton,
     * so it also applies to later calls made through that controller.
     */
    public void obtainCredentialsAndConnect(final Context context, String authenticationToken, final ConnectListener connectListener) {
        XivelyApiController.getInstance().setAuthenticationToken(authenticationToken);
        XivelyApiController.getInstance().getDeviceCredentials(new XivelyApiController.ActivationListener() {
            @Override
            public void onActivated(DeviceCredentials credentials) {
                RideDevice.this.phoneDeviceId = credentials.getPhoneDeviceId();
                RideDevice.this.devicePassword = credentials.getPhoneDevicePW();
                RideDevice.this.rideDeviceId = credentials.getRideDeviceId();
                RideDevice.this.connectToBroker(context, connectListener);
            }

            @Override
            public void onFailure(ErrorResponse response) {
                connectListener.onFailed(new RuntimeException(response != null ? response.message : ""));
            }
        });
    }

    /**
     * Stores the email for getUserAccountEmail and launches RegistrationActivity with the unitId
     * as an extra. The result comes back to the calling activity's onActivityResult under
     * requestCode.
     */
    public void register(Activity activity, int requestCode, String authenticationToken, String userAccountEmail) {
        XivelyApiController.getInstance().setAuthenticationToken(authenticationToken);
        this.userAccountEmail = userAccountEmail;
        Intent registrationIntent = new Intent(activity, RegistrationActivity.class);
        registrationIntent.putExtra("IO.ELTATOR.RIDESDK.DEVICE_IDENTIFIER_EXTRA", unitId);
        activity.startActivityForResult(registrationIntent, requestCode);
    }

    /**
     * Removes registry keys whose mapped value is null. Called after each registration.
     */
    private void pruneActiveDevices() {
        Set<Long> idSet = ACTIVE_DEVICES.keySet();
        for (long id : idSet) {
            if (ACTIVE_DEVICES.get(id) == null) {
                ACTIVE_DEVICES.remove(id);
            }
        }
    }

    /**
     * Returns null when no instance was registered for this unitId.
     */
    static RideDevice getActiveDevice(long unitId) {
        return ACTIVE_DEVICES.get(unitId);
    }

    /**
     * id is set before the attempt, so it changes even if the connection then fails. The
     * credentials are stored and subscribe runs only after the broker accepts them. Subscribing
     * happens before the caller's listener fires, so state messages are already routed to
     * updateFields when onConnected arrives. Broker connection state changes go to whichever
     * delegate is set when each change happens.
     */
    void connectToBrokerInternal(Context context, final String phoneDeviceId, final String devicePassword, String deviceAccountId, final String rideDeviceId, final XivelyConnection.MqttConnectListener listener) {
        this.id = rideDeviceId;
        xivelyConnection.connect(context, phoneDeviceId, devicePassword, deviceAccountId, rideDeviceId, new XivelyConnection.MqttConnectListener() {
            @Override
            public void onConnected(MqttAndroidClient mqttAndroidClient) {
                RideDevice.this.phoneDeviceId = phoneDeviceId;
                RideDevice.this.devicePassword = devicePassword;
                RideDevice.this.rideDeviceId = rideDeviceId;
                subscribe();
                listener.onConnected(mqttAndroidClient);
            }

            @Override
            public void onFailed(Throwable throwable) {
                listener.onFailed(throwable);
            }
        }, new XivelyConnection.ConnectionStateUpdateListener() {
            @Override
            public void onStateUpdated(boolean connected, Throwable throwable) {
                if (deviceDelegate != null) {
                    deviceDelegate.onConnectionStateChange(connected, throwable);
                }
            }
        });
    }

    /**
     * Credentials are looked up in a fixed order: the in-memory fields first, then the stored
     * preferences, and otherwise onRegistrationRequired. The stored keys end in the current
     * gearId, so gearId 42 reads "IO.ELTATOR.RIDESDK.PREF_DEVICE_ID_42" and its two siblings. If
     * gearId changes after saving, those entries are no longer found.
     */
    public void connectToBroker(Context context, final ConnectListener connectListener) {
        SharedPreferences prefs = context.getSharedPreferences(USER_PREFS_FILE, Context.MODE_PRIVATE);
        Log.d("RideDevice", "gearId : " + this.gearId);
        Log.d("RideDevice", "looking for credential : " + PREF_DEVICE_ID_PREFIX + this.gearId);
        // First branch: credentials are already in memory from a credential fetch, an earlier
        // preference load or an earlier successful connect. The stored preferences are not read at
        // all in this case.
        if (this.phoneDeviceId != null && this.devicePassword != null && this.rideDeviceId != null) {
            connectToBrokerInternal(context, phoneDeviceId, devicePassword, deviceAccountId, rideDeviceId, new XivelyConnection.MqttConnectListener() {
                @Override
                public void onConnected(MqttAndroidClient mqttAndroidClient) {
                    if (connectListener != null) {
                        connectListener.onConnect();
                    }
                }

                @Override
                public void onFailed(Throwable throwable) {
                    if (connectListener != null) {
                        connectListener.onFailed(throwable);
                    }
                }
            });
        } else if (prefs.contains(PREF_DEVICE_ID_PREFIX + this.gearId) && prefs.contains(PREF_DEVICE_PW_PREFIX + this.gearId) && prefs.contains(PREF_RIDE_DEVICE_ID_PREFIX + this.gearId)) {
            // The loaded values overwrite the fields before connecting, so they stay in memory for
            // later calls even if this connection fails.
            this.phoneDeviceId = prefs.getString(PREF_DEVICE_ID_PREFIX + this.gearId, null);
            this.devicePassword = prefs.getString(PREF_DEVICE_PW_PREFIX + this.gearId, null);
            this.rideDeviceId = prefs.getString(PREF_RIDE_DEVICE_ID_PREFIX + this.gearId, null);
            Log.d("RideDevice", "looking for credential : " + PREF_DEVICE_ID_PREFIX + this.gearId);
            connectToBrokerInternal(context, this.phoneDeviceId, this.devicePassword, deviceAccountId, this.rideDeviceId, new XivelyConnection.MqttConnectListener() {
                @Override
                public void onConnected(MqttAndroidClient mqttAndroidClient) {
                    if (connectListener != null) {
                        connectListener.onConnect();
                    }
                }

                @Override
                public void onFailed(Throwable throwable) {
                    if (connectListener != null) {
                        connectListener.onFailed(throwable);
                    }
                }
            });
        } else {
            // Neither source held credentials. Here connectListener may be null, unlike on the
            // constructor path.
            if (connectListener != null) {
                connectListener.onRegistrationRequired();
            }
        }
    }

    public void disconnect() {
        xivelyConnection.disconnect();
    }

    /**
     * Writes the credentials currently in memory under the current gearId, so call it after a
     * successful connect or credential fetch. apply updates the in-memory preferences at once and
     * writes to disk in the background.
     */
    public void saveCredentials(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(USER_PREFS_FILE, Context.MODE_PRIVATE).edit();
        editor.putString(PREF_DEVICE_ID_PREFIX + this.gearId, this.phoneDeviceId);
        editor.putString(PREF_DEVICE_PW_PREFIX + this.gearId, this.devicePassword);
        editor.putString(PREF_RIDE_DEVICE_ID_PREFIX + this.gearId, this.rideDeviceId);
        editor.apply();
        Log.d("RideDevice", "saving credential : " + PREF_DEVICE_ID_PREFIX + this.gearId);
    }

    /**
     * Requires a live broker connection (isConnected, not the unit-reported flag) and throws
     * IllegalStateException otherwise. The stored credentials for the current gearId are removed
     * before the removal message is published, so they are gone even if that publish later fails.
     */
    public void removeDevice(Context context, final XivelyConnection.MqttPublishListener l) {
        if (isConnected()) {
            SharedPreferences.Editor editor = context.getSharedPreferences(USER_PREFS_FILE, Context.MODE_PRIVATE).edit();
            editor.remove(PREF_DEVICE_ID_PREFIX + this.gearId);
            editor.remove(PREF_DEVICE_PW_PREFIX + this.gearId);
            editor.remove(PREF_RIDE_DEVICE_ID_PREFIX + this.gearId);
            editor.apply();
            xivelyConnection.removeDevice(l);
        } else {
            throw new IllegalStateException("Device must be connected to remove");
        }
    }

    /**
     * Uses id, which stays null until connectToBrokerInternal has run.
     */
    public void getEmergencyPin(XivelyApiController.EmergencyPinListener l) {
        XivelyApiController.getInstance().getEmergencyPin(id, l);
    }

    /**
     * Starts NotificationsActivity for this unit, which it identifies by the unitId extra.
     */
    public void editNotificationSettings(Context context) {
        Intent notificationsIntent = new Intent(context, NotificationsActivity.class);
        notificationsIntent.putExtra("IO.ELTATOR.RIDESDK.DEVICE_IDENTIFIER_EXTRA", unitId);
        context.startActivity(notificationsIntent);
    }

    /**
     * Asks for the latest firmware for the current hardwareVersion and reports whether it is
     * greater than firmwareVersion. For example, with "12" installed, a latest version of 14 gives
     * updateAvailable true and a latest version of 12 gives false.
     */
    public void checkForFirmwareUpdates(final FirmwareUpdateCheckListener listener) {
        XivelyApiController.getInstance().getLatestFirmwareVersion(hardwareVersion, new XivelyApiController.LatestFirmwareVersionListener() {

            @Override
            public void onFirmwareVersionRecieved(int firmware) {
                Log.d("RideDevice", "firmware:" + firmware);
                listener.onFirmwareVersionRecieved(firmware > Integer.valueOf(firmwareVersion), firmware);
            }

            @Override
            public void onFailure() {
                Log.d("RideDevice", "Failed to get firmware");
                listener.onFailed();
            }
        });
    }

    /**
     * Checks the preconditions in this order and throws IllegalStateException with the first
     * failing reason. With connected true, ignition on and power save on, the message names
     * ignition. An empty error string means every check passed. The checks use the unit-reported
     * flags from state messages, not the broker connection.
     */
    public void updateFirmware(final FirmwareUpdateListener listener) {
        String error = "";
        if (!connected) {
            error = "Device not connected, cannot update firmware";
        } else if (ignitionOn) {
            error = "Ignition is on, cannot update firmware";
        } else if (powerSaveModeEnabled) {
            error = "Power save mode is enabled, cannot update firmware";
        }
        if (error.length() == 0) {
            // Passes the credentials held in memory. The listener receives the server's success
            // flag or onFailed, and it must not be null.
            XivelyApiController.getInstance().initiateFirmwareUpdate(rideDeviceId, phoneDeviceId, devicePassword, new XivelyApiController.FirmwareUpdateListener() {
                @Override
                public void onResponse(boolean success) {
                    Log.d("RideDevice", "firmware: " + firmwareVersion);
                    listener.onResponse(success);
                }

                @Override
                public void onFailure() {
                    Log.d("RideDevice", "Failed to initiate firmware update");
                    listener.onFailed();
                }
            });
        } else {
            throw new IllegalStateException(error);
        }
    }

    /**
     * Called only from the successful connect callback. From then on, every state message received
     * is applied by updateFields.
     */
    private void subscribe() {
        xivelyConnection.subscribe(new XivelyConnection.StateUpdateListener() {
            @Override
            public void onStateUpdate(XivelyState xivelyState) {
                updateFields(xivelyState);
            }
        });
    }

    /**
     * Applies only the fields present in the message, leaves the rest unchanged, and fires
     * delegate callbacks in this fixed order. Boolean-like strings count as true only when they
     * equal "true" ignoring case, so "TRUE" is true and "yes" is false.
     */
    private void updateFields(XivelyState xivelyState) {
        XivelyState.State state = xivelyState.state;
        if (state.ignitionStatus != null) {
            setIgnitionOnInternal(state.ignitionStatus);
        }
        if (state.powerSavingEnabled != null) {
            setPowerSaveModeEnabledInternal(state.powerSavingEnabled.equalsIgnoreCase(String.valueOf(true)));
        }
        if (state.batteryLevel != null) {
            setBatteryLevelInternal(state.batteryLevel);
        }
        if (state.globalAlertsEnabled != null) {
            setGlobalAlertsEnabledInternal(state.globalAlertsEnabled.equalsIgnoreCase(String.valueOf(true)));
        }
        if (state.transportModeEnabled != null) {
            setTransportModeEnabledInternal(state.transportModeEnabled.equalsIgnoreCase(String.valueOf(true)));
        }
        // A partial position is merged with the last one. Latitude 10 with no longitude keeps the
        // previous longitude, or uses 0 if none exists yet, giving (10, 0). A new Location object
        // is built and sent to the delegate each time.
        if (state.latitude != null || state.longitude != null) {
            Location location = new Location("ride_device");
            if (state.latitude != null) {
                location.setLatitude(state.latitude);
            } else if (lastLocation != null) {
                location.setLatitude(lastLocation.getLatitude());
            } else {
                location.setLatitude(0D);
            }
            if (state.longitude != null) {
                location.setLongitude(state.longitude);
            } else if (lastLocation != null) {
                location.setLongitude(lastLocation.getLongitude());
            } else {
                location.setLongitude(0D);
            }
            setLastLocationInternal(location);
        }
        if (state.sensitivity != null) {
            setTiltShockSensitivityInternal(state.sensitivity);
        }
        if (state.connected != null) {
            setConnectedInternal(state.connected);
        }
        if (state.banned != null) {
            setBannedInternal(state.banned.equalsIgnoreCase(String.valueOf(true)));
        }
        if (state.lastCommTime != null) {
            setLastCommTimeInternal(state.lastCommTime);
        }
        if (state.lastLocTime != null) {
            setLastLocTimeInternal(state.lastLocTime);
        }
        if (state.hardwareVersion != null) {
            setHardwareVersionInternal(state.hardwareVersion);
        }
        if (state.firmwareVersion != null) {
            setFirmwareVersionInternal(state.firmwareVersion);
        }
        if (state.perimeterInstalledStatus != null) {
            setPerimeterInstalledStatusInternal(state.perimeterInstalledStatus);
        }
        if (state.smsConfiguration != null) {
            setSmsConfigurationInternal(state.smsConfiguration);
        }
        if (state.imei != null) {
            setImeiInternal(state.imei);
        }
        if (state.reverUserId != null) {
            setReverUserIdInternal(state.reverUserId);
        }
        // Changing gearId here also changes which preference keys saveCredentials, removeDevice
        // and connectToBroker use.
        if (state.gearId != null) {
            setGearIdInternal(state.gearId);
        }
        if (state.phoneNumber != null) {
            setPhoneNumberInternal(state.phoneNumber);
        }
    }

    public void setDeviceDelegate(DeviceDelegate d) {
        this.deviceDelegate = d;
    }

    /**
     * Cleared references are removed on each add. The same listener added twice is kept twice and
     * notified twice.
     */
    public void addSmsConfigChangeListener(SmsConfigChangeListener l) {
        Iterator<WeakReference<SmsConfigChangeListener>> it = smsConfigChangeListeners.iterator();
        while (it.hasNext()) {
            WeakReference<SmsConfigChangeListener> listener = it.next();
            if (listener.get() == null) {
                it.remove();
            }
        }
        smsConfigChangeListeners.add(new WeakReference<>(l));
    }

    /**
     * Reflects the broker connection, whereas isDeviceConnected returns the flag the unit itself
     * reports.
     */
    public boolean isConnected() {
        return xivelyConnection.isConnected();
    }

    public String getId() {
        return id;
    }

    public boolean isPowerSaveModeEnabled() {
        return powerSaveModeEnabled;
    }

    /**
     * Each private setter in this class is called only from updateFields. The delegate therefore
     * hears about a value only when a state message carries it, and it hears again even if the
     * value is unchanged.
     */
    private void setPowerSaveModeEnabledInternal(boolean powerSaveModeEnabled) {
        this.powerSaveModeEnabled = powerSaveModeEnabled;
        if (deviceDelegate != null) {
            deviceDelegate.powerSaveModeUpdated(powerSaveModeEnabled);
        }
    }

    public boolean isIgnitionOn() {
        return ignitionOn;
    }

    private void setIgnitionOnInternal(String ignitionOnStr) {
        // Anything other than "true" ignoring case, including an empty string, sets ignition off.
        this.ignitionOn = ignitionOnStr.equalsIgnoreCase("true");
        if (deviceDelegate != null) {
            deviceDelegate.ignitionUpdated(ignitionOn);
        }
    }

    public boolean isGlobalAlertsEnabled() {
        return globalAlertsEnabled;
    }

    private void setGlobalAlertsEnabledInternal(boolean globalAlertsEnabled) {
        this.globalAlertsEnabled = globalAlertsEnabled;
        if (deviceDelegate != null) {
            deviceDelegate.globalAlertsEnabledUpdated(globalAlertsEnabled);
        }
    }

    /**
     * Publishes the request and returns the unit-reported connected flag at call time, not the
     * publish result. globalAlertsEnabled changes only when the unit reports the new value in a
     * state message. Publish failures go to the delegate's onConnectionStateChange.
     */
    public boolean setGlobalAlertsEnabled(boolean enabled) {
        xivelyConnection.setGlobalAlertsEnabled(enabled, defaultMqttPublishListener);
        return connected;
    }

    public boolean isTransportModeEnabled() {
        return transportModeEnabled;
    }

    private void setTransportModeEnabledInternal(boolean transportModeEnabled) {
        this.transportModeEnabled = transportModeEnabled;
        if (deviceDelegate != null) {
            deviceDelegate.transportModeUpdated(transportModeEnabled);
        }
    }

    /**
     * Works like setGlobalAlertsEnabled: it returns the unit-reported connected flag and leaves
     * transportModeEnabled to a later state message.
     */
    public boolean enableTransportMode() {
        xivelyConnection.enableTransportMode(defaultMqttPublishListener);
        return connected;
    }

    public float getBatteryLevel() {
        return batteryLevel;
    }

    private void setBatteryLevelInternal(float batteryLevel) {
        this.batteryLevel = batteryLevel;
        if (deviceDelegate != null) {
            deviceDelegate.batteryLevelUpdated(batteryLevel);
        }
    }

    public Location getLastLocation() {
        return lastLocation;
    }

    private void setLastLocationInternal(Location lastLocation) {
        this.lastLocation = lastLocation;
        if (deviceDelegate != null) {
            deviceDelegate.locationUpdated(lastLocation);
        }
    }

    public int getTiltShockSensitivity() {
        return tiltShockSensitivity;
    }

    private void setTiltShockSensitivityInternal(int tiltShockSensitivity) {
        this.tiltShockSensitivity = tiltShockSensitivity;
        if (deviceDelegate != null) {
            deviceDelegate.tiltShockSensitivityUpdated(tiltShockSensitivity);
        }
    }

    /**
     * tiltShockSensitivity is updated only when the unit reports it back. The return value is the
     * unit-reported connected flag.
     */
    public boolean setTiltShockSensitivity(int sensitivity) {
        xivelyConnection.setTiltShockSensitivity(sensitivity, defaultMqttPublishListener);
        return connected;
    }

    public String getImei() {
        return imei;
    }

    /**
     * The setters for imei, hardware and firmware versions, perimeter status, rever user id, gear
     * id and phone number store the value without notifying the delegate.
     */
    private void setImeiInternal(String imei) {
        this.imei = imei;
    }

    public boolean isDeviceConnected() {
        return connected;
    }

    private void setConnectedInternal(boolean connected) {
        this.connected = connected;
        if (deviceDelegate != null) {
            deviceDelegate.connectedUpdated(connected);
        }
    }

    public boolean isBanned() {
        return banned;
    }

    private void setBannedInternal(boolean banned) {
        this.banned = banned;
        if (deviceDelegate != null) {
            deviceDelegate.bannedUpdated(banned);
        }
    }

    public Date getLastCommTime() {
        return lastCommTime;
    }

    private void setLastCommTimeInternal(Date lastCommTime) {
        this.lastCommTime = lastCommTime;
        if (deviceDelegate != null) {
            deviceDelegate.lastCommTimeUpdated(lastCommTime);
        }
    }

    public Date getLastLocTime() {
        return lastLocTime;
    }

    private void setLastLocTimeInternal(Date lastLocTime) {
        this.lastLocTime = lastLocTime;
        if (deviceDelegate != null) {
            deviceDelegate.lastLocTimeUpdated(lastLocTime);
        }
    }

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    private void setHardwareVersionInternal(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    private void setFirmwareVersionInternal(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public int getPerimeterInstalledStatus() {
        return perimeterInstalledStatus;
    }

    private void setPerimeterInstalledStatusInternal(int perimeterInstalledStatus) {
        this.perimeterInstalledStatus = perimeterInstalledStatus;
    }

    public long getReverUserId() {
        return reverUserId;
    }

    private void setReverUserIdInternal(long reverUserId) {
        this.reverUserId = reverUserId;
    }

    public long getGearId() {
        return gearId;
    }

    private void setGearIdInternal(long gearId) {
        this.gearId = gearId;
    }

    /**
     * The local gearId changes only after the publish succeeds, and before the caller's listener
     * runs, so the listener already sees the new value. A failure leaves gearId unchanged.
     * listener must not be null. Credentials saved under the old gearId stay under the old keys.
     */
    public void setGearId(final long gearId, final XivelyConnection.MqttPublishListener listener) {
        xivelyConnection.setGearId(gearId, new XivelyConnection.MqttPublishListener() {
            @Override
            public void onSuccess() {
                RideDevice.this.gearId = gearId;
                listener.onSuccess();
            }

            @Override
            public void onFailed(boolean connected, MqttException e) {
                listener.onFailed(connected, e);
            }
        });
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    private void setPhoneNumberInternal(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Returns a new NotificationSettings filled with new SmsSettingPair objects built from the
     * stored ones, or an empty one if no configuration has arrived yet.
     */
    NotificationSettings getSmsConfiguration() {
        NotificationSettings configuration = new NotificationSettings();
        if (this.smsConfiguration != null) {
            for (SmsSettingPair pair : this.smsConfiguration) {
                configuration.add(new SmsSettingPair(pair));
            }
        }
        return configuration;
    }

    /**
     * Expects a JSON array of two-element arrays of the form [target, prefs]. A root that is not
     * an array is ignored and the previous configuration stays. The target may be an array of
     * phone strings (empty ones are dropped), the string "false" or boolean false marking a push
     * entry, boolean true giving neither phones nor push, or any other non-empty string as a
     * single phone. For example, [["555",""],5] gives phones ["555"] with prefs 5, and [false,3]
     * gives a push entry with prefs 3.
     */
    private void setSmsConfigurationInternal(String smsConfigurationJson) {
        JsonParser parser = new JsonParser();
        JsonElement root = parser.parse(smsConfigurationJson);
        if (!root.isJsonArray()) {
            return;
        }
        JsonArray rootArray = (JsonArray) root;
        NotificationSettings configuration = new NotificationSettings();
        for (JsonElement element : rootArray) {
            SmsSettingPair pair = new SmsSettingPair();
            ArrayList<String> smsPhones = new ArrayList<>();
            boolean pushNotificationSettings = false;
            JsonArray pairArray = (JsonArray) element;
            JsonElement smsElement = pairArray.get(0);
            if (smsElement.isJsonArray()) {
                for (JsonElement phone : smsElement.getAsJsonArray()) {
                    if (phone.getAsString().length() > 0) {
                        smsPhones.add(phone.getAsString());
                    }
                }
            } else if (smsElement.isJsonPrimitive()) {
                if (smsElement.getAsJsonPrimitive().isString()) {
                    if (smsElement.getAsString().equalsIgnoreCase("false")) {
                        pushNotificationSettings = true;
                    } else if (smsElement.getAsString().length() > 0) {
                        smsPhones.add(smsElement.getAsString());
                    }
                } else if (smsElement.getAsJsonPrimitive().isBoolean()) {
                    pushNotificationSettings = !smsElement.getAsBoolean();
                }
            }
            int smsPrefs = pairArray.get(1).getAsInt();
            pair.setPhone(smsPhones);
            pair.setPrefs(smsPrefs);
            pair.setPushNotificationSettings(pushNotificationSettings);
            configuration.add(pair);
        }
        // Listeners receive this stored object itself, not the copy that getSmsConfiguration
        // returns.
        this.smsConfiguration = configuration;
        for (WeakReference<SmsConfigChangeListener> l : smsConfigChangeListeners) {
            Log.d("RideDevice", "notifying sms listener");
            if (l.get() != null) {
                Log.d("RideDevice", "sms listener notified");
                l.get().onSmsConfigChanged(smsConfiguration);
            }
        }
    }

    /**
     * Uses the default listener, so publish failures reach the delegate's onConnectionStateChange.
     */
    boolean setSmsConfiguration(NotificationSettings settings, String userId) {
        return setSmsConfiguration(settings, userId, defaultMqttPublishListener);
    }

    /**
     * Builds JSON in the shape setSmsConfigurationInternal reads. A push entry becomes [false,
     * prefs], no phones becomes ["", prefs], one phone becomes ["555", prefs], and several become
     * [["a", "b"], prefs]. Entries are joined by ", " inside an outer array, so an empty list
     * sends "[]". Returns the unit-reported connected flag, not the publish result.
     */
    boolean setSmsConfiguration(NotificationSettings settings, String userId, XivelyConnection.MqttPublishListener listener) {
        StringBuilder configurationStringBuilder = new StringBuilder("[");
        for (int i = 0; i < settings.size(); i++) {
            SmsSettingPair pair = settings.get(i);
            configurationStringBuilder.append("[");
            if (pair.isPushNotificationSettings()) {
                configurationStringBuilder.append("false, ");
            } else {
                if (pair.getPhone().size() < 1) {
                    configurationStringBuilder.append("\"");
                    configurationStringBuilder.append("\", ");
                } else if (pair.getPhone().size() == 1) {
                    configurationStringBuilder.append("\"");
                    configurationStringBuilder.append(pair.getPhone().get(0));
                    configurationStringBuilder.append("\", ");
                } else {
                    configurationStringBuilder.append("[");
                    for (int j = 0; j < pair.getPhone().size(); j++) {
                        configurationStringBuilder.append("\"");
                        configurationStringBuilder.append(pair.getPhone().get(j));
                        configurationStringBuilder.append("\"");
                        if (j < pair.getPhone().size() - 1) {
                            configurationStringBuilder.append(", ");
                        }
                    }
                    configurationStringBuilder.append("], ");
                }
            }
            configurationStringBuilder.append(pair.getPrefs());
            configurationStringBuilder.append("]");
            if (i < settings.size() - 1) {
                configurationStringBuilder.append(", ");
            }
        }
        configurationStringBuilder.append("]");
        xivelyConnection.setSmsConfiguration(configurationStringBuilder.toString(), userId, listener);
        return connected;
    }

    /**
     * Passes the caller's listener straight through. No field of this object changes.
     */
    public void factoryReset(XivelyConnection.MqttPublishListener listener) {
        xivelyConnection.factoryReset(listener);
    }

    public String getUserAccountEmail() {
        return userAccountEmail;
    }

    public long getUnitId() {
        return this.unitId;
    }

    /**
     * Shared by the command methods. Success is ignored, and a failure is reported as a connection
     * state change carrying the publish exception, to the delegate current at that moment.
     */
    private final XivelyConnection.MqttPublishListener defaultMqttPublishListener = new XivelyConnection.MqttPublishListener() {
        @Override
        public void onSuccess() {

        }

        @Override
        public void onFailed(boolean connected, MqttException exception) {
            if (deviceDelegate != null) {
                deviceDelegate.onConnectionStateChange(connected, exception);
            }
        }
    };

    /**
     * Outcomes of connectToBroker: onConnect or onFailed come from the broker attempt, and
     * onRegistrationRequired fires when neither memory nor preferences held all three credentials.
     */
    public interface ConnectListener {
        void onConnect();

        void onRegistrationRequired();

        void onFailed(Throwable error);
    }

    public void setPhoneNumber(String phoneNumber) {
    }

    /**
     * checkForFirmwareUpdates computes updateAvailable by comparing latestVersion with the stored
     * firmwareVersion.
     */
    public interface FirmwareUpdateCheckListener {
        void onFirmwareVersionRecieved(boolean updateAvailable, int latestVersion);

        void onFailed();
    }

    public interface FirmwareUpdateListener {
        void onResponse(boolean complete);

        void onFailed();
    }

    public interface GearIdSetListener {
        void onSuccess();

        void onFailed(boolean connected);
    }

    public interface SmsConfigChangeListener {
        void onSmsConfigChanged(NotificationSettings configuration);
    }
}
