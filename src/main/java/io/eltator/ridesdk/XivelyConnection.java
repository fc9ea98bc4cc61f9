/*
 * Keeps one MQTT session with the device-cloud broker for a ride device, and turns SDK calls into
 * publishes on topics prefixed with the ride device id. connect builds a new client and
 * disconnects any earlier one. connectInternal then closes the old client, installs the new one
 * and connects; on success it turns on an offline buffer and hands the client to the caller.
 * Commands go out through publish, either as raw byte codes on the outgoing channel or as partial
 * JSON state on the set-fields channel. subscribe parses JSON from the updates channel into
 * XivelyState and delivers it on the main thread.
 */
package io.eltator.ridesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;

import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.util.Date;

import javax.net.ssl.SSLContext;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.android.service.MqttTraceHandler;
import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class XivelyConnection {
    private static final String TAG = "XivelyConnection";
    private static final String CHANNEL_UPDATES_FIELDS = "_updates/fields";
    private static final String CHANNEL_OUTGOING = "outgoing";
    private static final String CHANNEL_SET_FIELDS = "_set/fields";
    /**
     * Gson writes Date fields such as LastCommTime in this form. The 'Z' is a quoted literal, not a
     * zone pattern, so they are read with Instant.parse below, which takes the Z as UTC.
     */
    protected static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    /**
     * The first argument is the device id and the second is the channel, so "r1" with "outgoing"
     * gives the topic "r1/outgoing".
     */
    private static final String topicPrefixTemplate = "%1$s/%2$s";
    static final String brokerUrl = "ssl://broker.devicecloud.example:8883";

    /**
     * Long command codes are sent by publishCode(long), which turns the value into the whole
     * message payload with ByteUtils.longToBytes.
     */
    static final long CODE_DISABLE_EARLY_ALERT = 17660926937586L;


    static final long CODE_ENABLE_EARLY_ALERT = 17660926884241L;


    /**
     * String codes are hex text; publishCode(String) converts them into payload bytes with
     * ByteUtils.hexStringToByteArray.
     */
    static final String CODE_ALARM_TRANSPORT_MODE = "1010014A087E";


    static final String CODE_FACTORY_RESET = "10100199F360";

    /**
     * setTiltShockSensitivity picks one of these five codes by level, from 1 to 5.
     */
    static final long CODE_TILT_SHOCK_SENSITIVITY_LEVEL_1 = 1157428546130498896L;


    static final long CODE_TILT_SHOCK_SENSITIVITY_LEVEL_2 = 1157428546130568499L;


    static final long CODE_TILT_SHOCK_SENSITIVITY_LEVEL_3 = 1157428546130638098L;

    static final long CODE_TILT_SHOCK_SENSITIVITY_LEVEL_4 = 1157428546130675189L;

    static final long CODE_TILT_SHOCK_SENSITIVITY_LEVEL_5 = 1157428546130744788L;


    /**
     * Null until the first connect; connectInternal replaces it and closeClient sets it back to
     * null.
     */
    private MqttAndroidClient mqttAndroidClient;
    /**
     * Used as both the MQTT client id and the user name. The ride device id below is used only as
     * the topic prefix.
     */
    private String xiDeviceId;
    private String xiRideDeviceId;
    /**
     * Written from the MQTT callbacks and read through isConnected(); volatile so a write on one
     * thread is seen by readers on others.
     */
    private volatile boolean isConnected = false;
    /**
     * Set on every client that connect builds. Both a first connect and a reconnect mark the
     * session connected and notify the listener; the reconnect flag only changes the log line.
     */
    private final MqttCallbackExtended MQTT_CALLBACK = new MqttCallbackExtended() {
        @Override
        public void connectComplete(boolean reconnect, String serverURI) {
            isConnected = true;
            if (connectionListener != null) {
                connectionListener.onStateUpdated(true, null);
            }
            if (reconnect) {
                Log.d(TAG, "Reconnected to : " + serverURI);
            } else {
                Log.d(TAG, "Connected to: " + serverURI);
            }
        }

        @Override
        public void connectionLost(Throwable cause) {
            // The cause can be null, so the message is guarded and an empty string is logged in
            // that case.
            Log.e(TAG, "The Connection was lost: " + (cause != null ? cause.getMessage() : ""), cause);
            isConnected = false;
            if (connectionListener != null) {
                connectionListener.onStateUpdated(false, cause);
            }
        }

        @Override
        public void messageArrived(String topic, MqttMessage message) throws Exception {
            // Only messages without a listener of their own land here, and they are just logged.
            // The updates subscription has its own listener in subscribe.
            Log.d("PahoController", "Incoming message on topic " + topic + ": " + new String(message.getPayload()));
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {

        }
    };

    private ConnectionStateUpdateListener connectionListener;
    /**
     * Shared for parsing updates and for writing partial states. setDateFormat controls how Dates
     * are written, while the registered deserializer controls how they are read.
     */
    private final Gson gson = new GsonBuilder().setDateFormat(XivelyConnection.DATE_FORMAT)
            .registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, type, context) -> Date.from(Instant.parse(json.getAsString())))
            .create();

    public boolean isConnected() {
        return isConnected;
    }

    /**
     * The ids and the listener are stored before any network step, so later publishes use these
     * ids even if the connection fails. Any earlier client is disconnected with a zero quiesce
     * timeout. connectInternal then runs whether that disconnect succeeds, fails or throws, so a
     * new connection is attempted in every case.
     */
    public void connect(Context context, String xiDeviceId, String xiDevicePassword, String xiAccount, String xiRideDeviceId, MqttConnectListener listener, ConnectionStateUpdateListener connectionListener) {
        this.xiDeviceId = xiDeviceId;
        this.xiRideDeviceId = xiRideDeviceId;
        this.connectionListener = connectionListener;
        MqttAndroidClient client = new MqttAndroidClient(context, brokerUrl, xiDeviceId);
        client.setCallback(MQTT_CALLBACK);

        // All three trace levels, errors included, go to logcat at debug level.
        client.setTraceEnabled(true);
        client.setTraceCallback(new MqttTraceHandler() {
            @Override
            public void traceDebug(String tag, String message) {
                Log.d("MqttTrace", tag + ": " + message);
            }

            @Override
            public void traceError(String tag, String message) {
                Log.d("MqttTrace", tag + ": " + message);
            }

            @Override
            public void traceException(String tag, String message, Exception e) {
                Log.d("MqttTrace", tag + ": " + message);
            }
        });

        if (mqttAndroidClient != null) {
            try {
                mqttAndroidClient.disconnect(0, this, new IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken asyncActionToken) {
                        Log.d(TAG, "Disconnected client due to another request to connect");
                        connectInternal(client, xiDevicePassword, listener);
                    }

                    @Override
                    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                        Log.e(TAG, "Error disconnecting existing client: " + (exception != null ? exception.getMessage() : ""));
                        connectInternal(client, xiDevicePassword, listener);
                    }
                });
            } catch (Exception e) {
                Log.e(TAG, "Error disconnecting existing client: " + e.getMessage());
                connectInternal(client, xiDevicePassword, listener);
            }
        } else {
            Log.d(TAG, "Connecting client");
            connectInternal(client, xiDevicePassword, listener);
        }
    }


    /**
     * The flag is cleared first. Exceptions from unregisterResources or close are only logged, so
     * the field is still set to null afterwards.
     */
    private void closeClient() {
        isConnected = false;
        if (mqttAndroidClient == null) {
            return;
        }
        Log.d(TAG, "closing client");
        try {
            mqttAndroidClient.unregisterResources();
            mqttAndroidClient.close();
        } catch (Exception e) {
            Log.d(TAG, "Error closing client: " + e.getMessage());
        }
        mqttAndroidClient = null;
    }

    /**
     * Needs connect to have stored the ids first. Because cleanSession is false, the broker keeps
     * this client id's subscriptions and queued QoS 1 messages across reconnects.
     */
    private void connectInternal(final MqttAndroidClient client, String xiDevicePassword, MqttConnectListener listener) {
        closeClient();

        mqttAndroidClient = client;

        isConnected = false;

        MqttConnectOptions options = new MqttConnectOptions();
        options.setUserName(xiDeviceId);
        options.setMqttVersion(MqttConnectOptions.MQTT_VERSION_3_1_1);
        options.setPassword(xiDevicePassword.toCharArray());
        options.setCleanSession(false);
        try {
            // If no default SSLContext is available, the error is only logged and connect still
            // runs without this factory.
            options.setSocketFactory(SSLContext.getDefault().getSocketFactory());
        } catch (NoSuchAlgorithmException e) {
            Log.e(TAG, "SSLContext issue", e);
        }
        try {
            mqttAndroidClient.connect(options, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    Log.d(TAG, "connection success!");
                    // Applied only after a successful connect. Up to 100 publishes are held in
                    // memory while disconnected. With deleteOldest false, a publish on a full
                    // buffer fails instead of dropping the oldest entry.
                    DisconnectedBufferOptions disconnectedBufferOptions = new DisconnectedBufferOptions();
                    disconnectedBufferOptions.setBufferEnabled(true);
                    disconnectedBufferOptions.setBufferSize(100);
                    disconnectedBufferOptions.setPersistBuffer(false);
                    disconnectedBufferOptions.setDeleteOldestMessages(false);

                    try {
                        mqttAndroidClient.setBufferOpts(disconnectedBufferOptions);
                    } catch (Exception e) {
                        Log.e(TAG, "Error setting disconnected buffer options", e);
                    }
                    // The flag is set only after onConnected returns, so code inside the listener
                    // cannot rely on this write.
                    listener.onConnected(mqttAndroidClient);
                    isConnected = true;
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    Log.d("PahoController", "connection failure: ", exception);
                    listener.onFailed(exception);
                    isConnected = false;
                }
            });
        } catch (MqttException e) {
            e.printStackTrace();
            listener.onFailed(e);
        }
    }

    /**
     * Uses a zero quiesce timeout. The client is closed and set to null only on success; after a
     * failure the old client stays installed.
     */
    void disconnect() {
        try {
            mqttAndroidClient.disconnect(0, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    closeClient();
                    Log.d(TAG, "disconnected mqttAndroidClient");
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    Log.d(TAG, "failed disconnecting mqttAndroidClient", exception);
                }
            });
        } catch (Exception e) {
            Log.d(TAG, "error disconnecting mqttAndroidClient: " + e.getMessage());
        }
    }


    /**
     * Subscribes at QoS 1 to the ride device's updates topic. Each payload is parsed on the
     * callback thread, then the result is posted to the main looper, so onStateUpdate always runs
     * on the UI thread.
     */
    public void subscribe(final StateUpdateListener listener) {

        try {
            mqttAndroidClient.subscribe(getFormattedChannel(CHANNEL_UPDATES_FIELDS, xiRideDeviceId), 1, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    Log.d(TAG, "Subscribed to topic: " + CHANNEL_UPDATES_FIELDS);
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    Log.d(TAG, "Failed to subscribe to topic: " + CHANNEL_UPDATES_FIELDS);
                }
            }, (topic, message) -> {
                XivelyState state = gson.fromJson(message.toString(), XivelyState.class);
                Log.d(TAG, String.format("message received on topic %s: %s", topic, message.toString()));
                // output to main thread
                new Handler(Looper.getMainLooper()).post(()->
                        listener.onStateUpdate(state));
            });
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG,e.getMessage());
        }
    }

    /**
     * The code value becomes the entire payload of a message on the outgoing channel.
     */
    void publishCode(long code, MqttPublishListener listener) {
        publish(CHANNEL_OUTGOING, new MqttMessage(ByteUtils.longToBytes(code)), listener);
    }

    void publishCode(String hexCode, MqttPublishListener listener) {
        publish(CHANNEL_OUTGOING, new MqttMessage(ByteUtils.hexStringToByteArray(hexCode)), listener);
    }

    /**
     * The JSON string is sent as is on the set-fields channel, using the platform default charset.
     */
    void publishReflection(String rideStateJson, MqttPublishListener listener) {
        publish(CHANNEL_SET_FIELDS, new MqttMessage(rideStateJson.getBytes()), listener);
    }

    /**
     * The full topic is the ride device id plus the channel; for example, "r1" with "_set/fields"
     * gives "r1/_set/fields". With no client installed, the listener fails at once. An
     * asynchronous failure passes a null exception, so the listener gets only the connection flag.
     */
    void publish(final String channel, final MqttMessage message, final MqttPublishListener mqttPublishListener) {
        if (mqttAndroidClient == null) {
            Log.e(TAG, "MQTT Client is null, cannot publish");
            if (mqttPublishListener != null) {
                mqttPublishListener.onFailed(isConnected, new MqttException(new Throwable("MQTT Client is null, cannot publish")));
            }
            return;
        }

        try {

            mqttAndroidClient.publish(getFormattedChannel(channel, xiRideDeviceId), message, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    if (mqttPublishListener != null) {
                        mqttPublishListener.onSuccess();
                    }
                    Log.d(TAG, "Published message to topic: " + channel + ": " + message.toString());
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    if (mqttPublishListener != null) {
                        mqttPublishListener.onFailed(isConnected, null);
                    }
                    Log.d(TAG, "Failed to publishCode message to topic: " + channel);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (mqttPublishListener != null) {
                // Exceptions that are not MqttException are wrapped, so the listener always
                // receives the MqttException type.
                if (e instanceof MqttException) {
                    mqttPublishListener.onFailed(isConnected, (MqttException) e);
                } else {
                    mqttPublishListener.onFailed(isConnected, new MqttException(e));
                }
            }
        }
    }

    /**
     * Gson skips null fields by default here, so only the one set field is written. For example,
     * true gives {"state":{"DesiredEarlyAlert":"true"}}.
     */
    void setGlobalAlertsEnabled(boolean enabled, MqttPublishListener listener) {
        XivelyState rideState = new XivelyState();
        rideState.state.globalAlertsEnabled = String.valueOf(enabled);
        publishReflection(gson.toJson(rideState), listener);
    }

    void enableTransportMode(MqttPublishListener listener) {
        publishCode(CODE_ALARM_TRANSPORT_MODE, listener);
    }

    void setPerimeterSensorEnabled(boolean enabled, MqttPublishListener listener) {
    }

    void setTiltAlertEnabled(boolean enabled, MqttPublishListener listener) {
    }

    void factoryReset(MqttPublishListener listener) {
        publishCode(CODE_FACTORY_RESET, listener);
    }

    /**
     * A level outside 1 to 5 matches no case, so nothing is published and the listener is never
     * called.
     */
    void setTiltShockSensitivity(int level, MqttPublishListener listener) {
        switch (level) {
            case 1:
                publishCode(CODE_TILT_SHOCK_SENSITIVITY_LEVEL_1, listener);
                break;
            case 2:
                publishCode(CODE_TILT_SHOCK_SENSITIVITY_LEVEL_2, listener);
                break;
            case 3:
                publishCode(CODE_TILT_SHOCK_SENSITIVITY_LEVEL_3, listener);
                break;
            case 4:
                publishCode(CODE_TILT_SHOCK_SENSITIVITY_LEVEL_4, listener);
                break;
            case 5:
                publishCode(CODE_TILT_SHOCK_SENSITIVITY_LEVEL_5, listener);
                break;
        }
    }

    /**
     * A null phoneNumber stays null and is left out of the JSON, so only the SMS configuration is
     * sent.
     */
    void setSmsConfiguration(String smsConfiguration, String phoneNumber, MqttPublishListener listener) {
        XivelyState rideState = new XivelyState();
        rideState.state.smsConfiguration = smsConfiguration;
        if (phoneNumber != null) {
            rideState.state.phoneNumber = phoneNumber;
        }
        publishReflection(gson.toJson(rideState), listener);
    }

    /**
     * A null id leaves every field null, which serializes to {"state":{}}.
     */
    void setGearId(Long id, MqttPublishListener listener) {
        XivelyState rideState = new XivelyState();
        rideState.state.gearId = id;
        publishReflection(gson.toJson(rideState), listener);
    }

    /**
     * Written by hand because this Gson instance drops nulls. The explicit nulls send these six
     * fields to the device as null values, which the XivelyState path cannot express.
     */
    void removeDevice(MqttPublishListener mqttPublishListener) {
        String json = "{\"state\":{\"GearId\":null, \"ReverUserId\":null, \"PhoneNumber\":null, \"SMSConfiguration\":null, \"EmailAddress\":null, \"name\":null}}";
        publishReflection(json, mqttPublishListener);
    }

    /**
     * Callers pass the ride device id as the second argument, despite its parameter name.
     */
    private String getFormattedChannel(String channel, String xiDeviceId) {
        return String.format(topicPrefixTemplate, xiDeviceId, channel);
    }

    /**
     * Called from connectInternal's callbacks: onConnected after a successful connect, and
     * onFailed for both asynchronous and synchronous failures.
     */
    interface MqttConnectListener {
        void onConnected(MqttAndroidClient mqttAndroidClient);

        void onFailed(Throwable e);
    }

    interface StateUpdateListener {
        void onStateUpdate(XivelyState rideState);
    }

    /**
     * Fed by MQTT_CALLBACK on connect, reconnect and connection loss; cause is null on connect.
     */
    interface ConnectionStateUpdateListener {
        void onStateUpdated(boolean connected, Throwable cause);
    }

    /**
     * isClientConnected is the flag's value when the failure is reported. The exception is null
     * when the broker call itself failed asynchronously.
     */
    public interface MqttPublishListener {
        void onSuccess();

        void onFailed(boolean isClientConnected, MqttException exception);
    }
}
