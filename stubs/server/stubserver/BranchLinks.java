// Stand-in for the Branch deep-link service that the Branch Android SDK 5.2.0 calls (its v1 API, here under /branch/:
// install/open start a session, url makes a short link, close ends the session) and for the short links it makes
// (GET /branch/l/<id> answers the link's data). The SDK only calls https addresses: see ReverBackend.tlsEndpoint().
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.ReverBackend.*;

final class BranchLinks {
    private BranchLinks() { }

    /** Per backend: link data by id, issued identities (bundle tokens) and open sessions. */
    static final class State { final Map<String, JsonObject> links = new LinkedHashMap<>(); final Set<String> ids = new HashSet<>(), sessions = new HashSet<>(); long next = 1000; }
    private static final Map<Store, State> STATES = new WeakHashMap<>();
    private static final Pattern LINK = Pattern.compile("/branch/l/([A-Za-z0-9_-]+)");

    static synchronized State st(Req r) { return STATES.computeIfAbsent(r.store, s -> new State()); }

    static void register(ReverBackend b) {
        b.open("POST", "/branch/v1/(install|open)", r -> session(b, r));
        b.open("POST", "/branch/v1/url", r -> url(b, r));
        b.open("POST", "/branch/v1/close", r -> { st(key(r)).sessions.remove(str(r.json(), "session_id")); return o(); });
        b.open("GET", "/branch/l/([A-Za-z0-9_-]+)", r -> link(r, r.g(1)));
    }

    /** Every call carries the app's Branch key. */
    static Req key(Req r) {
        String k = str(r.json(), "branch_key");
        if (k == null || !k.startsWith("key_")) throw new ApiError(400, "Invalid or missing app id, Branch key, or secret");
        return r;
    }

    static String token() { return Long.toString(Math.abs(UUID.randomUUID().getMostSignificantBits()), 36); }

    /** A session: the identity kept (or a new one on install), a new session id, the link clicked (if one) as data. */
    static Object session(ReverBackend b, Req r) {
        State s = st(key(r));
        JsonObject q = r.json();
        String bundle = str(q, "randomized_bundle_token"), device = str(q, "randomized_device_token");
        if (bundle == null || !s.ids.contains(bundle)) s.ids.add(bundle = token());
        if (device == null || device.startsWith("bnc_")) device = token();
        String session = token();
        s.sessions.add(session);
        JsonObject clicked = null;
        String id = str(q, "link_identifier");
        for (String k : new String[] {"android_app_link_url", "external_intent_uri"}) {
            Matcher m = LINK.matcher(String.valueOf(str(q, k)));
            if (id == null && m.find()) id = m.group(1);
        }
        if (id != null && s.links.containsKey(id)) clicked = s.links.get(id).deepCopy();
        JsonObject data = clicked != null ? clicked : new JsonObject();
        data.addProperty("+clicked_branch_link", clicked != null);
        data.addProperty("+is_first_session", r.g(1).equals("install"));
        if (clicked != null) data.addProperty("~referring_link", linkUrl(b, id));
        return o("session_id", session, "randomized_bundle_token", bundle, "randomized_device_token", device,
                "link", "http://127.0.0.1:" + b.port() + "/branch/a/" + str(q, "branch_key") + "?%24randomized_bundle_token=" + bundle,
                "data", data.toString());
    }

    /** A short link of a known identity: its data plus the analytics fields; an alias names it once. */
    static Object url(ReverBackend b, Req r) {
        State s = st(key(r));
        JsonObject q = r.json();
        if (!s.ids.contains(str(q, "randomized_bundle_token"))) throw new ApiError(400, "No session: start one with install or open");
        String alias = str(q, "alias"), id = alias == null || alias.isEmpty() ? Long.toString(s.next++, 36) : alias;
        if (s.links.containsKey(id)) throw new ApiError(409, "Alias already in use");
        JsonElement d = q.get("data");
        JsonObject data = d == null || d.isJsonNull() ? new JsonObject() : d.isJsonObject() ? d.getAsJsonObject().deepCopy() : JsonParser.parseString(d.getAsString()).getAsJsonObject();
        for (String k : new String[] {"channel", "feature", "stage", "campaign", "tags", "alias"}) if (q.has(k)) data.add("~" + k, q.get(k));
        data.addProperty("~id", id);
        data.addProperty("url", linkUrl(b, id));
        s.links.put(id, data);
        return o("url", linkUrl(b, id));
    }

    /** Short links are on the app's link domain (set on Branch's dashboard; the app's QR scanner accepts only it). */
    static String linkUrl(ReverBackend b, String id) { return "https://go.friends.example/branch/l/" + id; }

    static Object link(Req r, String id) {
        JsonObject data = st(r).links.get(id);
        if (data == null) throw new ApiError(404, "Link not found");
        return data;
    }
}
