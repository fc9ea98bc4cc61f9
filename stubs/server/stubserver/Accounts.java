// Stand-in for the app's backend server: accounts, tokens, profile and settings, friends, notifications,
// privacy zones, live location, SMS relay, subscriptions and onboarding tags.
package stubserver;

import com.google.gson.*;

import java.nio.charset.StandardCharsets;
import java.time.ZoneId;
import java.util.*;
import java.util.stream.Collectors;

import static stubserver.ReverBackend.*;
import static stubserver.Store.*;

final class Accounts {
    private Accounts() { }

    static void register(ReverBackend b) {
        b.open("POST", "/api/v1/tokens\\.json", Accounts::signIn);
        b.open("POST", "/users\\.json", Accounts::signUp);
        b.open("POST", "/users/password\\.json", Accounts::resetPassword);
        b.on("GET", "/users/me\\.json", r -> user(r, r.me()));
        b.on("GET", "/users/(\\d+)\\.json", r -> user(r, r.store.user(r.id(1))));
        b.on("DELETE", "/api/v3/users/(\\d+)", Accounts::deleteAccount);
        b.on("GET", "/users/me/app-settings\\.json", r -> appSettings(r.me()));
        b.on("PUT", "/users/me/app-settings\\.json", Accounts::saveAppSettings);
        b.on("GET", "/ui/v1/settings\\.json", r -> profile(r.me()));
        b.on("PUT", "/ui/v1/settings\\.json", Accounts::saveProfile);
        b.on("POST", "/avatars\\.json", r -> avatar(r, true));
        b.on("POST", "/avatars/cover_photo\\.json", r -> avatar(r, false));
        b.on("POST", "/friendships\\.json", Accounts::addFriend);
        b.on("POST", "/friendships/(\\d+)/accept\\.json", Accounts::acceptFriend);
        b.on("DELETE", "/ui/v1/users/(\\d+)/unfriend", Accounts::unfriend);
        b.on("GET", "/ui/v1/friends/all", Accounts::friendsList);
        b.on("GET", "/users/nearby/([^/,]+),([^/]+)\\.json", Accounts::nearby);
        b.on("POST", "/user_location/([^/,]+),([^/,]+),([^/,]+),([^/]+)", Accounts::shareLocation);
        b.on("POST", "/user_location/", Accounts::setSharing);
        b.open("GET", "/live/([\\w-]+)", Accounts::liveLocation);
        b.on("GET", "/ui/v1/users/(\\d+)/notifies/page/(\\d+)/size/(\\d+)", r -> notes(r, false));
        b.on("GET", "/ui/v1/users/(\\d+)/notifies/unread/page/(\\d+)/size/(\\d+)", r -> notes(r, true));
        b.on("PUT", "/ui/v1/users/(\\d+)/notifies/update_last_seen_time", r -> { self(r); r.me().lastSeenNotes = System.currentTimeMillis(); return null; });
        b.on("PUT", "/ui/v1/users/(\\d+)/notifies/(\\d+)/mark_as_read", Accounts::markRead);
        b.on("DELETE", "/ui/v1/users/(\\d+)/notifies/(\\d+)", r -> { self(r); r.store.notes.remove(myNote(r).id); return null; });
        b.on("GET", "/ui/v2/users/(\\d+)/user_privacy_zones", Accounts::zones);
        b.on("POST", "/ui/v2/users/(\\d+)/user_privacy_zones", r -> saveZone(r, new Zone()));
        b.on("PATCH", "/ui/v2/users/(\\d+)/user_privacy_zones/(\\d+)", r -> saveZone(r, myZone(r)));
        b.on("DELETE", "/ui/v2/users/(\\d+)/user_privacy_zones/(\\d+)", r -> { Zone z = myZone(r); r.store.zones.remove(z.id); return zone(z); });
        b.on("POST", "/send-sms", Accounts::sendSms);
        b.on("POST", "/ui/v1/google_subscription", r -> { throw new ApiError(422, "The purchase could not be verified."); });
        b.on("POST", "/ui/v1/subscription", r -> { throw new ApiError(422, r.part("data[attributes][coupon]") != null ? "Coupon not found" : "Payment could not be verified."); });
        b.on("DELETE", "/ui/v1/subscription", r -> { r.me().role = "free"; r.me().subscribedAt = null; r.me().subSource = null; return null; });
        b.on("GET", "/coupons/([^/]+)/describe\\.json", r -> { throw new ApiError(404, "Coupon not found"); });
        b.on("POST", "/partner_connect", Accounts::partnerConnect);
        b.on("GET", "/ui/v1/timezones", Accounts::timezones);
        b.on("GET", "/api/v3/tag_groups/([\\w-]+)", Accounts::tagGroup);
        b.on("POST", "/api/v3/onboarding_user_tags", Accounts::saveTags);
    }

    // ---- accounts ----

    static JsonObject account(User u) { return o("id", u.id, "email", u.email, "authentication_token", u.token); }

    static Object signIn(Req r) {
        JsonObject body = r.json();
        if (body.has("user") && body.get("user").isJsonObject()) body = body.getAsJsonObject("user");
        String email = str(body, "email");
        if (email == null && r.has("device_token")) {       // FCM token update for the signed-in account
            User u = r.me();
            u.fcm = r.q("device_token");
            return account(u);
        }
        User u = r.store.userByEmail(email);
        if (u == null || !u.password.equals(str(body, "password"))) throw new ApiError(401, "Invalid email or password.");
        if (str(body, "device_token") != null) u.fcm = str(body, "device_token");
        return account(u);
    }

    static Object signUp(Req r) {
        JsonObject c = obj(r.json(), "user");
        if (c == null) c = r.json();
        String email = str(c, "email"), pw = str(c, "password"), conf = str(c, "password_confirmation");
        Map<String, String> errs = new LinkedHashMap<>();
        if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) errs.put("email", "is invalid");
        else if (r.store.userByEmail(email) != null) errs.put("email", "has already been taken");
        if (pw == null || pw.length() < 6) errs.put("password", "is too short (minimum is 6 characters)");
        else if (conf != null && !conf.equals(pw)) errs.put("password_confirmation", "doesn't match Password");
        if (!errs.isEmpty()) return invalid(errs);
        User u = new User();
        u.id = r.store.next();
        u.email = email.trim();
        u.password = pw;
        u.token = UUID.randomUUID().toString().replace("-", "");
        u.first = Optional.ofNullable(str(c, "firstname")).orElse("");
        u.last = Optional.ofNullable(str(c, "lastname")).orElse("");
        u.zip = str(c, "zip");
        u.fcm = str(c, "device_token");
        r.store.users.put(u.id, u);
        return account(u);
    }

    /** 422 with field errors, read by the app as "field --> 'message'". */
    static Resp invalid(Map<String, String> errs) {
        String msg = errs.entrySet().stream().map(e -> e.getKey() + " " + e.getValue()).collect(Collectors.joining(", "));
        JsonObject body = o("error", msg, "message", msg);   // field arrays at top level, as sign-up's error reader expects
        errs.forEach((k, v) -> body.add(k, arr(v)));
        return new Resp(422, body.toString().getBytes(StandardCharsets.UTF_8), "application/json");
    }

    static Object resetPassword(Req r) {
        String email = r.form().get("user[email]");
        User u = r.store.userByEmail(email);
        if (u == null) return invalid(Map.of("email", "not found"));
        u.resetToken = UUID.randomUUID().toString();   // what the mailed reset link carries; the password stays until it is used
        return new Resp(201, "{}".getBytes(StandardCharsets.UTF_8), "application/json");
    }

    static Object deleteAccount(Req r) {
        User u = self(r);
        Store s = r.store;
        s.users.remove(u.id);
        s.rides.values().removeIf(x -> x.userId == u.id);
        s.bikes.values().removeIf(x -> x.userId == u.id);
        s.gear.values().removeIf(x -> x.userId == u.id);
        s.zones.values().removeIf(x -> x.userId == u.id);
        s.notes.values().removeIf(x -> x.userId == u.id || x.notifierId == u.id);
        s.friendRequests.removeIf(k -> k.startsWith(u.id + ">") || k.endsWith(">" + u.id));
        for (Community c : s.communities.values()) { c.members.remove(u.id); c.pending.remove(u.id); c.admins.remove(u.id); }
        for (Event e : s.events.values()) e.participants.remove(u.id);
        for (Challenge c : s.challenges.values()) c.members.remove(u.id);
        for (Ride x : s.rides.values()) { x.reactions.remove(u.id); x.ratings.remove(u.id); x.comments.removeIf(c -> c.userId == u.id); }
        return o("id", u.id, "name", u.name());
    }

    static User self(Req r) {
        if (r.id(1) != r.me().id) throw new ApiError(403, "Not allowed");
        return r.me();
    }

    // ---- users ----

    static String avatarUrl(Req r, User u) { return u.avatarFile != null ? r.base + "/files/" + u.avatarFile : r.base + "/img/avatar/" + u.id + ".png"; }

    static String coverUrl(Req r, User u) { return u.coverFile != null ? r.base + "/files/" + u.coverFile : r.base + "/img/cover/" + u.id + ".png"; }

    static List<Ride> ridesOf(Store s, long uid, boolean completed) {
        return s.rides.values().stream().filter(x -> x.userId == uid && x.completed == completed).collect(Collectors.toList());
    }

    static JsonObject user(Req r, User u) {
        Store s = r.store;
        User me = r.user;
        List<Ride> done = ridesOf(s, u.id, true);
        long dist = Math.round(done.stream().mapToDouble(x -> x.distance).sum()), time = done.stream().mapToLong(x -> x.rideTime).sum();
        Ride recent = done.stream().max(Comparator.comparingLong(x -> x.rideDate)).orElse(null);
        long comms = s.communities.values().stream().filter(c -> c.members.containsKey(u.id)).count();
        boolean self = me != null && me.id == u.id;
        return o("id", u.id, "firstname", u.first, "lastname", u.last, "email", self ? u.email : null, "fb_id", null,
                "friendship_direction", me == null || self ? "neither" : s.direction(me.id, u.id), "location", u.location,
                "avatar_url", avatarUrl(r, u), "cover_photo_url", coverUrl(r, u), "distance", dist, "total_time_in_seconds", time, "time", hms(time),
                "recent_ride", recent == null ? null : recent.title, "rides_count", done.size(), "communities_count", comms,
                "bikes_count", s.bikes.values().stream().filter(x -> x.userId == u.id).count(),
                "gear_count", s.gear.values().stream().filter(x -> x.userId == u.id).count(),
                "followers_count", s.friendRequests.stream().filter(k -> k.endsWith(">" + u.id)).count(),
                "following_count", s.friendRequests.stream().filter(k -> k.startsWith(u.id + ">")).count(),
                "role", u.role, "subscription_source", u.subSource, "zip", u.zip, "created_at", iso(u.created),
                "pro_preview_date", u.proPreview, "subscribed_at", u.subscribedAt, "gender", self ? u.gender : null, "birthday", self ? u.birthday : null,
                "time_zone", self ? u.timeZone : null,
                "tags", u.tags.stream().map(t -> o("id", t, "name", s.tagNames.get(t))).collect(Collectors.toList()));
    }

    /** The small user record the feed, reactions and lists embed. */
    static JsonObject mini(Req r, User u) {
        Store s = r.store;
        List<Ride> done = ridesOf(s, u.id, true);
        String state = r.user == null ? "none" : friendshipState(s.direction(r.user.id, u.id));
        return o("id", u.id, "full_name", u.name(), "firstname", u.first, "lastname", u.last, "avatar_url", avatarUrl(r, u), "location", u.location,
                "total_rides", done.size(), "total_distance", done.stream().mapToDouble(x -> x.distance).sum(), "friendship_state", state,
                "meta", o("friendship_state", state));
    }

    static String friendshipState(String direction) {
        switch (direction) { case "both": return "friends"; case "from": case "to": return "pending"; default: return "none"; }
    }

    static JsonObject appSettings(User u) {
        return o("units", u.units, "notifications", u.notifications, "include_stats_in_sms", u.statsInSms, "hide_max_speed_on", u.hideMaxSpeed,
                "gender", u.gender, "birthday", u.birthday);
    }

    static Object saveAppSettings(Req r) {
        User u = r.me();
        JsonObject b = r.json();
        if (obj(b, "settings") != null) b = obj(b, "settings");
        if (str(b, "units") != null) u.units = str(b, "units");
        if (bool(b, "notifications") != null) u.notifications = bool(b, "notifications");
        if (bool(b, "include_stats_in_sms") != null) u.statsInSms = bool(b, "include_stats_in_sms");
        if (bool(b, "hide_max_speed_on") != null) u.hideMaxSpeed = bool(b, "hide_max_speed_on");
        if (str(b, "gender") != null) u.gender = str(b, "gender");
        if (str(b, "birthday") != null) u.birthday = str(b, "birthday");
        return appSettings(u);
    }

    static JsonObject profile(User u) {
        return o("data", o("type", "settings", "attributes", o("firstname", u.first, "lastname", u.last, "gender", u.gender, "birthday", u.birthday,
                "location", u.location, "time_zone", u.timeZone, "about_me", u.about)));
    }

    static Object saveProfile(Req r) {
        User u = r.me();
        JsonObject a = obj(obj(r.json(), "data"), "attributes");
        if (a == null) throw new ApiError(422, "data.attributes is required");
        if (str(a, "firstname") != null) u.first = str(a, "firstname");
        if (str(a, "lastname") != null) u.last = str(a, "lastname");
        if (str(a, "gender") != null) u.gender = str(a, "gender");
        if (str(a, "birthday") != null) u.birthday = str(a, "birthday");
        if (str(a, "location") != null) u.location = str(a, "location");
        if (str(a, "time_zone") != null) u.timeZone = str(a, "time_zone");
        if (str(a, "about_me") != null) u.about = str(a, "about_me");
        return profile(u);
    }

    /** Keeps an uploaded file; returns its id. */
    static long keep(Req r, Part p) {
        if (p == null || p.data.length == 0) throw new ApiError(422, "A file is required");
        Blob b = new Blob();
        b.id = r.store.next();
        b.data = p.data;
        b.type = p.type != null && !p.type.contains("*") ? p.type : "image/jpeg";
        b.name = p.filename;
        r.store.files.put(b.id, b);
        return b.id;
    }

    static Object avatar(Req r, boolean isAvatar) {
        long id = keep(r, r.file());
        if (isAvatar) r.me().avatarFile = id; else r.me().coverFile = id;
        String url = r.base + "/files/" + id;
        return o("avatarid", id, "url", url, "small_url", url, "avatarThumb", url, "thumb_url", url, "status", true);
    }

    // ---- friends ----

    static Object addFriend(Req r) {
        User me = r.me();
        long to = Long.parseLong(Objects.requireNonNull(str(r.json(), "user_id"), "user_id"));
        User other = r.store.user(to);
        if (to == me.id) throw new ApiError(422, "You can't add yourself");
        if (r.store.friendRequests.add(me.id + ">" + to)) {
            if (r.store.friends(me.id, to)) friendAccepted(r, me, other);
            else r.store.notify(to, me.id, "friend_request", me.name() + " sent you a friend request.", me.id, null,
                    "Accept", "friend_request_accept", "active", "Decline", "friend_request_decline", "active");
        }
        return o("id", to, "friendship_direction", r.store.direction(me.id, to));
    }

    static void friendAccepted(Req r, User me, User other) {
        for (Note n : r.store.notes.values())
            if (n.userId == me.id && n.notifierId == other.id && "friend_request".equals(n.key) && n.opened == null) n.opened = System.currentTimeMillis();
        r.store.notify(other.id, me.id, "friend_request_accepted", me.name() + " accepted your friend request.", me.id, null, "view", "user_show", "always");
    }

    static Object acceptFriend(Req r) {
        User me = r.me(), other = r.store.user(r.id(1));
        if (!r.store.friendRequests.contains(other.id + ">" + me.id)) throw new ApiError(404, "Friend request not found");
        if (r.store.friendRequests.add(me.id + ">" + other.id)) friendAccepted(r, me, other);
        return null;
    }

    static Object unfriend(Req r) {
        long me = r.me().id, other = r.id(1);
        boolean had = r.store.friendRequests.remove(me + ">" + other) | r.store.friendRequests.remove(other + ">" + me);
        if (!had) throw new ApiError(404, "Friendship not found");
        for (Note n : r.store.notes.values())
            if (n.userId == me && n.notifierId == other && "friend_request".equals(n.key) && n.opened == null) n.opened = System.currentTimeMillis();
        return null;
    }

    static Object friendsList(Req r) {
        User me = r.me();
        List<String> order = List.of("to", "both", "from");
        List<User> list = r.store.users.values().stream().filter(u -> u.id != me.id && order.contains(r.store.direction(me.id, u.id)))
                .sorted(Comparator.comparing((User u) -> order.indexOf(r.store.direction(me.id, u.id))).thenComparing(User::name))
                .collect(Collectors.toList());
        JsonArray data = new JsonArray();
        for (User u : list) {
            String dir = r.store.direction(me.id, u.id);
            data.add(o("id", u.id, "type", "users", "meta", o("is_friend", dir.equals("both"), "friendship_direction", dir, "status", dir.equals("both") ? "approved" : "pending"),
                    "attributes", o("full_name", u.name(), "avatar_url", avatarUrl(r, u))));
        }
        return o("data", data, "meta", o("pagination", o("total_count", list.size())));
    }

    // ---- live location ----

    static Object nearby(Req r) {
        User me = r.me();
        double lat = r.d(1), lng = r.d(2);
        long since = System.currentTimeMillis() - 24L * 3600000;
        JsonArray out = new JsonArray();
        for (long id : r.store.friendsOf(me.id)) {
            User u = r.store.users.get(id);
            if (u.lat == null || u.locAt < since || Store.meters(lat, lng, u.lat, u.lng) > 200000) continue;
            out.add(o("latitude", u.lat, "longitude", u.lng, "updated_at", iso(u.locAt),
                    "user", o("id", u.id, "firstname", u.first, "lastname", u.last, "avatar_url", avatarUrl(r, u))));
        }
        return o("users", out);
    }

    static JsonObject shareResult(Req r, User u) {
        return o("result", "ok", "is_enabled", u.sharing, "share_url", r.base + "/live/" + u.shareToken);
    }

    static Object shareLocation(Req r) {
        User u = r.me();
        u.lat = r.d(1); u.lng = r.d(2); u.ele = r.d(3);
        Long t = parseTime(r.g(4));
        u.locAt = t != null ? t : System.currentTimeMillis();
        return shareResult(r, u);
    }

    static Object setSharing(Req r) {
        Boolean on = bool(r.json(), "is_enabled");
        if (on == null) throw new ApiError(422, "is_enabled is required");
        r.me().sharing = on;
        return shareResult(r, r.me());
    }

    static Object liveLocation(Req r) {
        for (User u : r.store.users.values())
            if (u.shareToken.equals(r.g(1)) && u.sharing)
                return o("name", u.name(), "latitude", u.lat, "longitude", u.lng, "elevation", u.ele, "updated_at", u.lat == null ? null : iso(u.locAt));
        throw new ApiError(404, "This live ride is not shared");
    }

    // ---- notifications ----

    static JsonObject note(Req r, Note n) {
        User from = r.store.users.get(n.notifierId);
        String type = n.key.startsWith("community") ? "communities" : n.key.startsWith("route") ? "routes" : n.key.startsWith("challenge") ? "challenges" : "users";
        return o("id", n.id, "type", "notifies", "attributes", o("key", n.key, "actions", n.actions, "body_text", n.text, "created_at", iso(n.created),
                        "opened_at", n.opened == null ? null : iso(n.opened), "icon", from == null ? r.base + "/img/notification/" + n.id + ".png" : avatarUrl(r, from),
                        "parameters", n.token == null ? new JsonObject() : o("token", n.token)),
                "relationships", o("notifiable", o("data", o("id", n.notifiableId, "type", type)), "notifier", o("data", o("id", n.notifierId, "type", "users"))));
    }

    static Object notes(Req r, boolean unread) {
        User me = self(r);
        int page = Math.max(1, (int) r.id(2)), size = Math.max(1, (int) r.id(3));
        List<Note> mine = r.store.notes.values().stream().filter(n -> n.userId == me.id && (!unread || n.opened == null))
                .sorted(Comparator.comparingLong((Note n) -> n.created).thenComparingLong(n -> n.id).reversed()).collect(Collectors.toList());
        long unseen = r.store.notes.values().stream().filter(n -> n.userId == me.id && n.created > me.lastSeenNotes).count();
        JsonArray data = new JsonArray();
        mine.stream().skip((long) (page - 1) * size).limit(size).forEach(n -> data.add(note(r, n)));
        return o("data", data, "meta", o("pagination", o("current_page", page, "total_count", mine.size(), "total_pages", (mine.size() + size - 1) / size,
                "unseen_count", unseen, "unread_count", mine.stream().filter(n -> n.opened == null).count())));
    }

    static Note myNote(Req r) {
        Note n = Store.need(r.store.notes.get(r.id(2)), "Notification");
        if (n.userId != r.me().id) throw new ApiError(404, "Notification not found");
        return n;
    }

    static Object markRead(Req r) {
        self(r);
        Note n = myNote(r);
        if (n.opened == null) n.opened = System.currentTimeMillis();
        return o("data", note(r, n));
    }

    // ---- privacy zones ----

    static JsonObject zone(Zone z) { return o("id", z.id, "name", z.name, "lat", z.lat, "long", z.lon, "meter_radius", z.radius); }

    static Object zones(Req r) {
        User me = self(r);
        return j(r.store.zones.values().stream().filter(z -> z.userId == me.id).map(Accounts::zone).collect(Collectors.toList()));
    }

    static Zone myZone(Req r) {
        Zone z = Store.need(r.store.zones.get(r.id(2)), "Privacy zone");
        if (z.userId != self(r).id) throw new ApiError(404, "Privacy zone not found");
        return z;
    }

    static Object saveZone(Req r, Zone z) {
        User me = self(r);
        String name = r.part("user_privacy_zone[name]"), lat = r.part("user_privacy_zone[lat]"), lng = r.part("user_privacy_zone[long]"),
                rad = r.part("user_privacy_zone[meter_radius]");
        if (z.id == 0 && (lat == null || lng == null || rad == null)) throw new ApiError(422, "lat, long and meter_radius are required");
        if (name != null) z.name = name;
        if (lat != null) z.lat = Double.parseDouble(lat);
        if (lng != null) z.lon = Double.parseDouble(lng);
        if (rad != null) z.radius = (int) Double.parseDouble(rad);
        if (z.radius <= 0) throw new ApiError(422, "meter_radius must be greater than 0");
        if (z.id == 0) { z.id = r.store.next(); z.userId = me.id; r.store.zones.put(z.id, z); }
        return zone(z);
    }

    /** A partner link can't be checked with the partner here: a well-formed request is answered as an unknown link, never with PRO. */
    static Object partnerConnect(Req r) {
        String id = str(r.json(), "partner_uuid"), email = str(r.json(), "rpm_email");
        Map<String, String> errs = new LinkedHashMap<>();
        if (id == null || id.isBlank()) errs.put("partner_uuid", "can't be blank");
        if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) errs.put("rpm_email", "is invalid");
        if (!errs.isEmpty()) return invalid(errs);
        throw new ApiError(404, "No partner subscription found for " + email.trim());
    }

    static Object sendSms(Req r) {
        Map<String, String> f = r.form();
        if (f.get("to") == null || f.get("to").isBlank()) throw new ApiError(422, "to is required");
        r.store.sms.add(f.get("to") + ": " + f.getOrDefault("text", ""));
        return o("result", "queued", "to", f.get("to"));
    }

    static Object timezones(Req r) {
        JsonArray data = new JsonArray();
        ZoneId.getAvailableZoneIds().stream().filter(z -> z.matches("(Africa|America|Asia|Atlantic|Australia|Europe|Indian|Pacific)/[^/]+")).sorted()
                .forEach(z -> data.add(o("id", z, "type", "timezones", "attributes", o("title", z.replace('_', ' ')))));
        return o("data", data);
    }

    static Object tagGroup(Req r) {
        Object[] g = Store.need(r.store.tagGroups.get(r.g(1)), "Tag group");
        JsonArray tags = new JsonArray();
        for (int t : (int[]) g[2]) tags.add(o("id", t, "name", r.store.tagNames.get(t)));
        return o("data", o("id", String.valueOf(g[0]), "type", "tag_groups", "attributes", o("name", g[1], "tags", tags)));
    }

    static Object saveTags(Req r) {
        JsonArray ids = list(r.json(), "tag_ids");
        if (ids == null) throw new ApiError(422, "tag_ids is required");
        User u = r.me();
        u.tags.clear();
        for (JsonElement e : ids) if (r.store.tagNames.containsKey(e.getAsInt())) u.tags.add(e.getAsInt());
        return o("message", u.tags.size() + " tags saved");
    }
}
