// Stand-in for paho's org.eclipse.paho.android.service.MqttAndroidClient: the phone's link to the R-Link telematics
// unit through its MQTT broker (a device; the library is pre-AndroidX and the broker is not reachable here). Behind it
// sits one simulated unit per ride device id: it keeps the state the unit reports (battery, ignition, alerts,
// location, ...), merges what the phone publishes on "<id>/_set/fields", acknowledges commands on "<id>/outgoing",
// and reports its whole state on "<id>/_updates/fields" to subscribers. A test makes the unit report something new
// with reportState(rideDeviceId, stateJson). Action callbacks run on the main thread, messages on a worker thread.
package org.eclipse.paho.android.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttMessageListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.MqttToken;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MqttAndroidClient {
    private static final String UPDATES = "/_updates/fields";
    private static final String SET = "/_set/fields";
    private static final Map<String, JsonObject> UNITS = new HashMap<>();
    private static final List<MqttAndroidClient> CLIENTS = new CopyOnWriteArrayList<>();
    private static final ExecutorService DELIVERY = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "mqtt-standin");
        t.setDaemon(true);
        return t;
    });

    private final Handler main = new Handler(Looper.getMainLooper());
    private final String serverUri;
    private final String clientId;
    private final Map<String, IMqttMessageListener> subscriptions = new ConcurrentHashMap<>();
    private volatile MqttCallback callback;
    private volatile boolean connected;

    public MqttAndroidClient(Context context, String serverURI, String clientId) {
        this.serverUri = serverURI;
        this.clientId = clientId;
    }

    public void setCallback(MqttCallback callback) {
        this.callback = callback;
    }

    public void setTraceEnabled(boolean enabled) {
    }

    public void setTraceCallback(MqttTraceHandler traceHandler) {
    }

    public void setBufferOpts(DisconnectedBufferOptions options) {
    }

    public boolean isConnected() {
        return connected;
    }

    /** The broker takes any phone identity that brings a user name and a password. */
    public IMqttToken connect(MqttConnectOptions options, Object userContext, IMqttActionListener listener) throws MqttException {
        MqttToken token = new MqttToken(clientId);
        if (options.getUserName() == null || options.getPassword() == null) {
            main.post(() -> listener.onFailure(token, new MqttException(MqttException.REASON_CODE_FAILED_AUTHENTICATION)));
            return token;
        }
        connected = true;
        CLIENTS.add(this);
        main.post(() -> {
            listener.onSuccess(token);
            MqttCallback cb = callback;
            if (cb instanceof MqttCallbackExtended) ((MqttCallbackExtended) cb).connectComplete(false, serverUri);
        });
        return token;
    }

    public IMqttToken disconnect(long quiesceTimeout, Object userContext, IMqttActionListener listener) throws MqttException {
        connected = false;
        CLIENTS.remove(this);
        subscriptions.clear();
        MqttToken token = new MqttToken(clientId);
        if (listener != null) main.post(() -> listener.onSuccess(token));
        return token;
    }

    /** Subscribing to a unit's updates topic delivers its current state at once. */
    public IMqttToken subscribe(String topic, int qos, Object userContext, IMqttActionListener listener, IMqttMessageListener messageListener)
            throws MqttException {
        checkConnected();
        subscriptions.put(topic, messageListener);
        MqttToken token = new MqttToken(clientId);
        if (listener != null) main.post(() -> listener.onSuccess(token));
        if (topic.endsWith(UPDATES)) {
            String json = wrap(unit(topic.substring(0, topic.length() - UPDATES.length())));
            DELIVERY.execute(() -> deliver(topic, json));
        }
        return token;
    }

    public IMqttDeliveryToken publish(String topic, MqttMessage message, Object userContext, IMqttActionListener listener) throws MqttException {
        checkConnected();
        String unitId = topic.endsWith(SET) ? topic.substring(0, topic.length() - SET.length())
                : topic.lastIndexOf('/') > 0 ? topic.substring(0, topic.lastIndexOf('/')) : topic;
        JsonObject changes = new JsonObject();
        if (topic.endsWith(SET)) {
            JsonObject sent = JsonParser.parseString(new String(message.getPayload(), StandardCharsets.UTF_8)).getAsJsonObject();
            if (sent.has("state")) changes = sent.getAsJsonObject("state");
        }
        report(unitId, changes);
        MqttDeliveryToken token = new MqttDeliveryToken(clientId);
        if (listener != null) main.post(() -> listener.onSuccess(token));
        return token;
    }

    public void unregisterResources() {
    }

    public void close() {
        connected = false;
        CLIENTS.remove(this);
    }

    /** Test hook: the unit with this ride device id reports these fields (a JSON object of state fields). */
    public static void reportState(String rideDeviceId, String stateJson) {
        report(rideDeviceId, JsonParser.parseString(stateJson).getAsJsonObject());
    }

    private static void report(String unitId, JsonObject changes) {
        String json;
        synchronized (UNITS) {
            JsonObject state = unit(unitId);
            for (Map.Entry<String, com.google.gson.JsonElement> e : changes.entrySet()) {
                if (e.getValue().isJsonNull()) state.remove(e.getKey());
                else state.add(e.getKey(), e.getValue());
            }
            state.addProperty("LastCommTime", now());
            json = wrap(state);
        }
        String topic = unitId + UPDATES;
        for (MqttAndroidClient c : CLIENTS) if (c.subscriptions.containsKey(topic)) DELIVERY.execute(() -> c.deliver(topic, json));
    }

    private static JsonObject unit(String unitId) {
        synchronized (UNITS) {
            JsonObject s = UNITS.get(unitId);
            if (s == null) {
                s = new JsonObject();
                s.addProperty("id", unitId);
                s.addProperty("BatteryLevel", 12.6f);
                s.addProperty("IgnitionStatus", "off");
                s.addProperty("DesiredEarlyAlert", "false");
                s.addProperty("DeepPowerSavingMode", "false");
                s.addProperty("TransportMode", "false");
                s.addProperty("TiltSensitivity", 3);
                s.addProperty("connected", true);
                s.addProperty("Banned", "false");
                s.addProperty("LastCommTime", now());
                s.addProperty("HardwareVersion", "1");
                s.addProperty("firmwareVersion", "12");
                UNITS.put(unitId, s);
            }
            return s;
        }
    }

    private static String wrap(JsonObject state) {
        JsonObject o = new JsonObject();
        o.add("state", state.deepCopy());
        return o.toString();
    }

    private static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    private void deliver(String topic, String json) {
        IMqttMessageListener l = subscriptions.get(topic);
        if (l == null || !connected) return;
        try {
            l.messageArrived(topic, new MqttMessage(json.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            MqttCallback cb = callback;
            if (cb != null) cb.connectionLost(e);
        }
    }

    private void checkConnected() throws MqttException {
        if (!connected) throw new MqttException(MqttException.REASON_CODE_CLIENT_NOT_CONNECTED);
    }
}
