// Stand-in for the server of the Fentetec Mobile in-app messaging SDK (under /fentetec/v1/): devices, their message
// streams, uploaded session/custom events and impressions. Requests are signed with HTTP Basic auth, the app's API key
// as user name; each key has its own devices and messages. Operators send a message with POST /fentetec/v1/messages.
package stubserver;

import com.google.gson.*;

import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.stream.Collectors;

import static stubserver.ReverBackend.*;

final class Fentetec {
    static final class Device { String id, key; JsonObject data = new JsonObject(); final Set<String> read = new HashSet<>();
        final List<JsonObject> events = new ArrayList<>(), customEvents = new ArrayList<>(), impressions = new ArrayList<>(); }

    static final class Message { String id, key, userId, deviceId; long created; JsonObject data; }

    final Map<String, Device> devices = new LinkedHashMap<>();
    final Map<String, Message> messages = new LinkedHashMap<>();
    private long seq;

    private Fentetec() { }

    static void register(ReverBackend b) {
        Fentetec f = new Fentetec();
        String p = "/fentetec/v1/";
        b.open("POST", p + "devices", r -> f.saveDevice(r, null));
        b.open("PUT", p + "devices/([^/]+)", r -> f.saveDevice(r, f.device(r)));
        b.open("GET", p + "devices/([^/]+)", r -> o("device", f.json(f.device(r))));
        b.open("GET", p + "devices/([^/]+)/messages", r -> {
            Device d = f.device(r);
            List<Message> ms = f.stream(d);
            return o("messages", ms.stream().map(m -> f.json(m, d)).collect(Collectors.toList()),
                    "unread_count", ms.stream().filter(m -> !d.read.contains(m.id)).count());
        });
        b.open("GET", p + "devices/([^/]+)/messages/([^/]+)", r -> {
            Device d = f.device(r);
            Message m = f.stream(d).stream().filter(x -> x.id.equals(r.g(2))).findFirst().orElseThrow(() -> new ApiError(404, "Message not found"));
            d.read.add(m.id);
            return o("message", f.json(m, d));
        });
        b.open("POST", p + "devices/([^/]+)/events", r -> {
            Device d = f.device(r);
            JsonObject s = obj(r.json(), "session");
            if (s == null) throw new ApiError(422, "session is missing");
            for (String k : new String[]{"events", "custom_events"}) {
                JsonArray a = list(s, k);
                if (a == null) continue;
                for (JsonElement e : a) {
                    if (!e.isJsonObject()) throw new ApiError(422, k + " must hold objects");
                    JsonObject ev = e.getAsJsonObject();
                    (k.equals("events") ? d.events : d.customEvents).add(ev);
                    String mid = str(ev, "message_id");
                    if (mid != null && String.valueOf(str(ev, "code")).startsWith("MESSAGE_")) d.read.add(mid);
                }
            }
            return null;
        });
        b.open("POST", p + "devices/([^/]+)/impressions", r -> { f.device(r).impressions.add(r.json()); return null; });
        b.open("POST", p + "messages", f::send);
        b.open("GET", p + "messages", r -> { String k = key(r); return o("messages", f.messages.values().stream().filter(m -> m.key.equals(k))
                .map(m -> f.json(m, null)).collect(Collectors.toList())); });
    }

    /** The API key of a request: the user name of its HTTP Basic credentials. */
    static String key(Req r) {
        String a = r.headers.getFirst("Authorization");
        if (a == null || !a.regionMatches(true, 0, "Basic ", 0, 6)) throw new ApiError(401, "API key missing");
        String cred;
        try { cred = new String(Base64.getDecoder().decode(a.substring(6).trim()), StandardCharsets.UTF_8); }
        catch (IllegalArgumentException e) { throw new ApiError(401, "Malformed credentials"); }
        String k = cred.contains(":") ? cred.substring(0, cred.indexOf(':')) : cred;
        if (k.isEmpty()) throw new ApiError(401, "API key missing");
        return k;
    }

    Device device(Req r) {
        Device d = devices.get(r.g(1));
        if (d == null || !d.key.equals(key(r))) throw new ApiError(404, "Device not found");
        return d;
    }

    /** Creates (d null) or updates a device: the fields sent under "device" replace the stored ones. */
    Object saveDevice(Req r, Device d) {
        String k = key(r);
        JsonObject in = obj(r.json(), "device");
        if (in == null) throw new ApiError(422, "device is missing");
        if (d == null) { d = new Device(); d.id = UUID.randomUUID().toString(); d.key = k; devices.put(d.id, d); }
        for (Map.Entry<String, JsonElement> e : in.entrySet()) if (!e.getKey().equals("id")) d.data.add(e.getKey(), e.getValue());
        return o("device", json(d));
    }

    JsonObject json(Device d) {
        JsonObject o = d.data.deepCopy();
        o.addProperty("id", d.id);
        o.add("events", j(d.events));
        o.add("custom_events", j(d.customEvents));
        o.add("impressions", j(d.impressions));
        return o;
    }

    /** The messages a device sees: those of its key sent to all devices, to its user or to it, newest first. */
    List<Message> stream(Device d) {
        String user = str(d.data, "user_id");
        List<Message> out = messages.values().stream().filter(m -> m.key.equals(d.key)
                && (m.deviceId != null ? m.deviceId.equals(d.id) : m.userId == null || m.userId.equals(user))).collect(Collectors.toList());
        Collections.reverse(out);
        return out;
    }

    JsonObject json(Message m, Device d) {
        JsonObject o = m.data.deepCopy();
        o.addProperty("id", m.id);
        o.addProperty("created_at", iso(m.created));
        if (d != null) o.addProperty("is_read", d.read.contains(m.id));
        return o;
    }

    /** An operator's message: title and text (or a url for a link message), to a user_id or device_id, or to everyone. */
    Object send(Req r) {
        String k = key(r);
        JsonObject in = r.json();
        String title = str(in, "title"), text = str(in, "text"), url = str(in, "url");
        if ((title == null || title.isBlank()) && (text == null || text.isBlank())) throw new ApiError(422, "title or text is required");
        Message m = new Message();
        m.id = String.valueOf(++seq);
        m.key = k;
        m.userId = str(in, "user_id");
        m.deviceId = str(in, "device_id");
        m.created = System.currentTimeMillis();
        String type = str(in, "type");
        m.data = o("title", title == null ? "" : title, "text", text == null ? "" : text, "image_url", str(in, "image_url"),
                "type", type != null ? type : url != null ? "link_message" : "text_message", "url", url);
        messages.put(m.id, m);
        return o("message", json(m, null));
    }
}
