// Stand-in for the device clouds the app's embedded SDKs call: the R-Link device cloud's REST API (device
// association, MQTT credentials, emergency PIN, firmware; paths under /xively/api/, as the SDK's Retrofit
// interface names them) and the hazard-report API of the voice hazard SDK (/barracuda/hazards/).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.ReverBackend.*;

final class Devices {
    private Devices() { }

    /** An associated R-Link: its IMEI, owner and the MQTT identities the phone uses. */
    static final class Unit { String imei, rideDeviceId, phoneDeviceId, password, pin; long userId; }

    /** Per backend: units by IMEI, hazards by hid. */
    static final class State { final Map<String, Unit> units = new LinkedHashMap<>(); final Map<String, JsonObject> hazards = new LinkedHashMap<>(); }
    private static final Map<Store, State> STATES = new WeakHashMap<>();

    static synchronized State st(Req r) { return STATES.computeIfAbsent(r.store, s -> new State()); }
    private static final Pattern TOKEN = Pattern.compile("token=\"?([^\"]+)\"?");

    static void register(ReverBackend b) {
        b.open("POST", "/xively/api/devices/([^/]+)", Devices::associate);
        b.open("POST", "/xively/api/credentials", r -> credentials(r, owner(r)));
        b.open("POST", "/xively/api/pin", Devices::pin);
        b.open("GET", "/xively/api/firmware/hardware/([^/]+)", r -> o("latest", 12));
        b.open("PUT", "/xively/api/firmware/device/([^/]+)", r -> new Resp(200, "true".getBytes(), "text/plain"));
        b.open("POST", "/barracuda/hazards/", Devices::report);
        b.open("PUT", "/barracuda/hazards/", Devices::report);
        b.open("DELETE", "/barracuda/hazards/([^/]+)", r -> { if (st(r).hazards.remove(r.g(1)) == null) throw new ApiError(404, "Hazard not found"); return o("hid", r.g(1)); });
        b.open("GET", "/barracuda/hazards/", r -> { JsonArray a = new JsonArray(); st(r).hazards.values().forEach(a::add); return a; });
    }

    /** The signed-in user of the SDK's "Token token=..." header. */
    static Store.User owner(Req r) {
        String h = r.headers.getFirst("Authorization");
        Matcher m = h == null ? null : TOKEN.matcher(h);
        Store.User u = m != null && m.find() ? r.store.userByToken(m.group(1)) : null;
        if (u == null) throw new ApiError(401, "Invalid authentication token");
        return u;
    }

    /** A 15-digit IMEI and an activation code of 4+ characters associate the unit with the user once. */
    static Object associate(Req r) {
        Store.User u = owner(r);
        String imei = r.g(1), code = r.json().has("activationCode") ? r.json().get("activationCode").getAsString() : "";
        if (!imei.matches("\\d{15}")) return sdkError(400, 1000, "Invalid IMEI");
        if (code.length() < 4) return sdkError(400, 1001, "Invalid activation code");
        Unit k = st(r).units.get(imei);
        if (k != null && k.userId != u.id) return sdkError(409, 1002, "Activation code already used");
        if (k == null) {
            k = new Unit();
            k.imei = imei; k.userId = u.id; k.rideDeviceId = "ride-" + imei; k.phoneDeviceId = "phone-" + u.id + "-" + imei;
            k.password = Long.toHexString(Double.doubleToLongBits(Math.random()));
            st(r).units.put(imei, k);
        }
        return creds(k);
    }

    static Object credentials(Req r, Store.User u) {
        for (Unit k : st(r).units.values()) if (k.userId == u.id) return creds(k);
        return sdkError(404, 4, "No device registered");
    }

    static JsonObject creds(Unit k) {
        return o("phoneDeviceId", k.phoneDeviceId, "phoneDevicePW", k.password, "rideDeviceId", k.rideDeviceId);
    }

    /** The device's emergency PIN (keyed by the IMEI or the ride device id the SDK sends); a new one each call. */
    static Object pin(Req r) {
        String imei = r.json().has("imei") && !r.json().get("imei").isJsonNull() ? r.json().get("imei").getAsString() : "";
        Unit k = st(r).units.get(imei);
        if (k == null) for (Unit x : st(r).units.values()) if (x.rideDeviceId.equals(imei)) k = x;
        if (k == null) throw new ApiError(404, "Device not found");
        k.pin = String.format("%04d", (int) (Math.random() * 10000));
        return o("pin", k.pin);
    }

    static Resp sdkError(int status, int code, String msg) {
        return new Resp(status, o("errorCode", code, "message", msg, "name", "Error", "statusCode", status).toString().getBytes(), "application/json");
    }

    /** Stores a reported hazard (needs the SDK's apiuser and apikey headers) and answers it back. */
    static Object report(Req r) {
        if (r.headers.getFirst("apiuser") == null || r.headers.getFirst("apikey") == null) throw new ApiError(401, "Missing API credentials");
        JsonObject h = r.json();
        if (!h.has("hid") || !h.has("lat") || !h.has("lon") || !h.has("htype")) throw new ApiError(422, "hid, lat, lon and htype are required");
        st(r).hazards.put(h.get("hid").getAsString(), h);
        return h;
    }
}
