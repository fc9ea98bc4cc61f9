// Stand-in for the app's backend server: rides (upload, lists, details, edit, delete), likes, reactions,
// comments, photos, favourites, ratings and ride statistics.
package stubserver;

import com.google.gson.*;

import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static stubserver.ReverBackend.*;
import static stubserver.Store.*;

final class Rides {
    private Rides() { }

    static final List<String> REACTIONS = List.of("the-horns", "fire", "knuckles", "raised-fist", "thumbs-up", "checkered-flag", "peace-fingers");

    static void register(ReverBackend b) {
        b.on("POST", "/routes", Rides::upload);
        b.on("PUT", "/routes/(\\d+)(\\.json)?", Rides::update);
        b.on("DELETE", "/routes/(\\d+)\\.json", Rides::delete);
        b.on("GET", "/v2/routes/(\\d+)\\.json", r -> ride(r, visible(r, r.id(1)), true));
        b.on("GET", "/v2/routes/mine\\.json", r -> mineOrFriends(r, r.me().id, r.qi("size", 20)));
        b.on("GET", "/v2/routes/friends/(\\d+)/rides\\.json", r -> mineOrFriends(r, r.store.user(r.id(1)).id, r.qi("per", 20)));
        b.on("GET", "/v2/routes/of_all_my_friends\\.json", r -> { Set<Long> f = new HashSet<>(r.store.friendsOf(r.me().id));
            return j(page(filter(r, x -> x.completed && f.contains(x.userId)), r.qi("page", 1), r.qi("size", 20)).stream().map(x -> ride(r, x, false)).collect(Collectors.toList())); });
        b.on("GET", "/routes/(\\d+)/popularity\\.json", r -> likes(r, visible(r, r.id(1))));
        b.on("POST", "/routes/(\\d+)/popularity\\.json", Rides::toggleLike);
        b.on("GET", "/api/v3/routes/(\\d+)/reactions", Rides::reactions);
        b.on("POST", "/api/v3/routes/(\\d+)/reactions", Rides::react);
        b.on("DELETE", "/api/v3/routes/(\\d+)/reactions/([\\w-]+)", Rides::unreact);
        b.on("GET", "/api/routes/(\\d+)/route_comments\\.json", r -> o("route_comments",
                visible(r, r.id(1)).comments.stream().map(c -> comment(r, r.store.rides.get(r.id(1)), c)).collect(Collectors.toList())));
        b.on("POST", "/api/routes/(\\d+)/route_comments\\.json", Rides::addComment);
        b.on("GET", "/api/routes/(\\d+)/route_photos\\.json", r -> { Ride x = visible(r, r.id(1)); return o("route_photos", x.photos.stream().map(p -> photo(r, x, p)).collect(Collectors.toList())); });
        b.on("POST", "/api/routes/(\\d+)/route_photos\\.json", Rides::addPhoto);
        b.on("DELETE", "/api/routes/(\\d+)/route_photos/(\\d+)\\.json", r -> { long id = r.id(2);
            if (!own(r, r.id(1)).photos.removeIf(p -> p.id == id)) throw new ApiError(404, "Photo not found"); return null; });
        b.on("GET", "/ui/v1/favorite_routes", r -> collection(r, filter(r, x -> r.me().favorites.contains(x.id)), r.qi("page", 1), r.qi("size", 20)));
        b.on("POST", "/ui/v1/favorite_routes/(\\d+)", r -> favorite(r, true));
        b.on("DELETE", "/ui/v1/favorite_routes/(\\d+)", r -> favorite(r, false));
        b.on("GET", "/ui/v1/bikes/(\\d+)/routes", r -> { long bike = r.id(1); return collection(r, filter(r, x -> x.bikeId != null && x.bikeId == bike), r.qi("page", 1), r.qi("size", 20)); });
        b.on("POST", "/api/user_ratings\\.json", Rides::rate);
        b.on("POST", "/api/v3/user_generated_content", Rides::submit);
        b.on("GET", "/api/my/routes/stats\\.json", r -> stats(r, x -> x.userId == r.me().id));
        b.on("GET", "/api/my/user_bikes/(\\d+)/stats\\.json", r -> { Store.Bike k = Garage.myBike(r); return stats(r, x -> x.bikeId != null && x.bikeId == k.id); });
        b.on("GET", "/ui/v1/friends/(\\d+)/route_stats\\.json", r -> { long u = r.store.user(r.id(1)).id; return stats(r, x -> x.userId == u && r.store.canSee(r.user, x)); });
    }

    // ---- access ----

    static Ride visible(Req r, long id) {
        Ride x = r.store.ride(id);
        if (!r.store.canSee(r.user, x)) throw new ApiError(404, "Ride not found");
        return x;
    }

    static Ride own(Req r, long id) {
        Ride x = r.store.ride(id);
        if (x.userId != r.me().id) throw new ApiError(403, "Only the rider can change this ride");
        return x;
    }

    static List<Ride> filter(Req r, Predicate<Ride> p) {
        Predicate<Ride> inBox = box(r);
        return r.store.rides.values().stream().filter(x -> r.store.canSee(r.user, x) && p.test(x) && inBox.test(x))
                .sorted(Comparator.comparingLong((Ride x) -> x.rideDate).reversed()).collect(Collectors.toList());
    }

    /** The top_left / bottom_right ("lat,lng") box of the query, or everything. */
    static Predicate<Ride> box(Req r) {
        double[] tl = latLng(r.q("top_left")), br = latLng(r.q("bottom_right"));
        if (tl == null || br == null) return x -> true;
        return x -> x.pts.stream().anyMatch(p -> p[0] <= tl[0] && p[0] >= br[0] && (tl[1] <= br[1] ? p[1] >= tl[1] && p[1] <= br[1] : p[1] >= tl[1] || p[1] <= br[1]));
    }

    static double[] latLng(String s) {
        if (s == null) return null;
        String[] p = s.split(",");
        try { return p.length == 2 ? new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())} : null; } catch (NumberFormatException e) { return null; }
    }

    static <T> List<T> page(List<T> l, int page, int size) {
        size = Math.max(1, size);
        return l.stream().skip((long) (Math.max(1, page) - 1) * size).limit(size).collect(Collectors.toList());
    }

    // ---- upload / edit ----

    static Object upload(Req r) {
        JsonObject route = obj(r.json(), "route");
        if (route == null) throw new ApiError(422, "route is required");
        User me = r.me();
        String uuid = str(route, "uuid");
        Ride x = uuid == null ? null : r.store.rides.values().stream().filter(o -> o.userId == me.id && uuid.equals(o.uuid)).findFirst().orElse(null);
        if (x == null) {
            x = new Ride();
            x.userId = me.id;
            x.created = System.currentTimeMillis();
        }
        apply(r, x, route);
        if (x.id == 0) { x.id = r.store.next(); r.store.rides.put(x.id, x); }
        return ride(r, x, false);
    }

    static Object update(Req r) {
        Ride x = own(r, r.id(1));
        JsonObject route = obj(r.json(), "route");
        apply(r, x, route != null ? route : r.json());
        return ride(r, x, false);
    }

    /** Copies the fields the app sends (RideSerializeAdapter or a partial JSON object) onto the ride. */
    static void apply(Req r, Ride x, JsonObject in) {
        if (in.has("data")) {
            JsonElement d = in.get("data");
            JsonObject data = d.isJsonObject() ? d.getAsJsonObject() : JsonParser.parseString(d.getAsString()).getAsJsonObject();
            JsonArray pts = list(data, "route_data");
            if (pts == null || pts.size() == 0) throw new ApiError(422, "Route data can't be blank");
            List<double[]> out = new ArrayList<>();
            for (JsonElement e : pts) {
                JsonArray p = e.getAsJsonArray();
                Long t = p.size() > 3 && !p.get(3).isJsonNull() ? parseTime(p.get(3).getAsString()) : null;
                out.add(new double[]{p.get(0).getAsDouble(), p.get(1).getAsDouble(), p.size() > 2 && !p.get(2).isJsonNull() ? p.get(2).getAsDouble() : 0, t == null ? 0 : t});
            }
            x.pts = out;
            x.waypoints = new JsonArray();
            JsonArray wps = list(data, "waypoints");
            if (wps != null) for (JsonElement e : wps) {
                JsonObject w = e.getAsJsonObject();
                x.waypoints.add(o("lat", dbl(w, "latitude"), "lon", dbl(w, "longitude"), "title", str(w, "location")));
            }
            Double si = dbl(obj(data, "origin"), "start_ordinal_index"), fi = dbl(obj(data, "destination"), "finish_ordinal_index");
            x.startIdx = si == null ? null : si.intValue();
            x.finishIdx = fi == null ? null : fi.intValue();
        }
        if (in.has("title")) x.title = Optional.ofNullable(str(in, "title")).orElse("");
        if (in.has("description")) x.description = str(in, "description");
        if (in.has("uuid")) x.uuid = str(in, "uuid");
        if (in.has("completed")) x.completed = !Boolean.FALSE.equals(bool(in, "completed"));
        if (dbl(in, "privacy_id") != null) x.privacy = dbl(in, "privacy_id").intValue() == 1 ? 1 : 2;
        if (dbl(in, "device_source_id") != null) x.source = dbl(in, "device_source_id").intValue();
        if (in.has("commute")) x.commute = Boolean.TRUE.equals(bool(in, "commute"));
        if (dbl(in, "max_speed") != null) x.maxSpeed = dbl(in, "max_speed");
        if (dbl(in, "average_speed") != null) x.avgSpeed = dbl(in, "average_speed");
        if (in.has("twisty_route")) x.twisty = Boolean.TRUE.equals(bool(in, "twisty_route"));
        if (in.has("map_matching")) x.mapMatch = Boolean.TRUE.equals(bool(in, "map_matching"));
        if (in.has("map_match_steps")) x.mapMatchSteps = Boolean.TRUE.equals(bool(in, "map_match_steps"));
        if (in.has("avoid_highways")) x.avoidHighways = Boolean.TRUE.equals(bool(in, "avoid_highways"));
        if (in.has("avoid_tolls")) x.avoidTolls = Boolean.TRUE.equals(bool(in, "avoid_tolls"));
        if (in.has("avoid_ferries")) x.avoidFerries = Boolean.TRUE.equals(bool(in, "avoid_ferries"));
        if (in.has("user_bike_id")) {
            Double bike = dbl(in, "user_bike_id");
            if (bike != null && bike > 0) {
                Store.Bike k = r.store.bikes.get(bike.longValue());
                if (k == null || k.userId != x.userId) throw new ApiError(422, "User bike is not one of your bikes");
                x.bikeId = (int) k.id;
            } else x.bikeId = null;
        }
        if (in.has("bike_type_id")) { Double t = dbl(in, "bike_type_id"); x.bikeTypeId = t == null || t <= 0 ? null : t.intValue(); }
        if (x.bikeTypeId == null && x.bikeId != null) x.bikeTypeId = Garage.bikeType(r.store, r.store.bikes.get((long) x.bikeId));
        if (in.has("surface_id")) { Double t = dbl(in, "surface_id"); x.surfaceId = t == null || t <= 0 ? null : t.intValue(); }
        if (in.has("start_sky")) { x.startSky = str(in, "start_sky"); x.startTemp = dbl(in, "start_temperature"); }
        if (in.has("end_sky")) { x.endSky = str(in, "end_sky"); x.endTemp = dbl(in, "end_temperature"); }
        if (in.has("start_ordinal_index")) { Double v = dbl(in, "start_ordinal_index"); x.startIdx = v == null ? null : v.intValue(); }
        if (in.has("finish_ordinal_index")) { Double v = dbl(in, "finish_ordinal_index"); x.finishIdx = v == null ? null : v.intValue(); }
        if (list(in, "youtube_urls") != null) x.youtube = list(in, "youtube_urls");
        Long date = parseTime(str(in, "ride_date"));
        if (date != null) x.rideDate = date;
        if (x.rideDate == 0) x.rideDate = x.pts.isEmpty() || x.pts.get(0)[3] == 0 ? System.currentTimeMillis() : (long) x.pts.get(0)[3];
        List<double[]> kept = trimmed(x);
        Double dist = dbl(in, "ride_distance");
        if (dist != null && dist > 0) x.distance = dist;
        else if (in.has("data") || in.has("start_ordinal_index")) x.distance = length(kept);
        Double time = dbl(in, "ride_time");
        if (time != null && time > 0) x.rideTime = time.longValue();
        else if (in.has("data") && kept.size() > 1 && kept.get(0)[3] > 0) x.rideTime = (long) ((kept.get(kept.size() - 1)[3] - kept.get(0)[3]) / 1000);
        if (dbl(in, "moving_time") != null) x.movingTime = dbl(in, "moving_time").longValue();
        if (x.avgSpeed == 0 && x.rideTime > 0) x.avgSpeed = x.distance / x.rideTime;
        x.updated = System.currentTimeMillis();
    }

    static List<double[]> trimmed(Ride x) {
        int from = x.startIdx == null ? 0 : Math.max(0, Math.min(x.startIdx, x.pts.size() - 1));
        int to = x.finishIdx == null ? x.pts.size() - 1 : Math.max(from, Math.min(x.finishIdx, x.pts.size() - 1));
        return x.pts.isEmpty() ? x.pts : x.pts.subList(from, to + 1);
    }

    static double length(List<double[]> pts) {
        double d = 0;
        for (int i = 1; i < pts.size(); i++) d += Store.meters(pts.get(i - 1)[0], pts.get(i - 1)[1], pts.get(i)[0], pts.get(i)[1]);
        return d;
    }

    /** The points others may see: those inside the rider's privacy zones are left out. */
    static List<double[]> shown(Req r, Ride x) {
        List<double[]> pts = trimmed(x);
        if (r.user != null && r.user.id == x.userId) return pts;
        List<Store.Zone> zones = r.store.zones.values().stream().filter(z -> z.userId == x.userId).collect(Collectors.toList());
        if (zones.isEmpty()) return pts;
        return pts.stream().filter(p -> zones.stream().noneMatch(z -> Store.meters(p[0], p[1], z.lat, z.lon) <= z.radius)).collect(Collectors.toList());
    }

    static Object delete(Req r) {
        Ride x = own(r, r.id(1));
        Store s = r.store;
        s.rides.remove(x.id);
        for (User u : s.users.values()) u.favorites.remove(x.id);
        for (Community c : s.communities.values()) c.featured.remove(x.id);
        for (Event e : s.events.values()) e.routes.remove(x.id);
        return null;
    }

    // ---- JSON ----

    static String mapUrl(Req r, Ride x) { return r.base + "/img/ride/" + x.id + ".png"; }

    static String photoUrl(Req r, Ride x) { return x.photos.isEmpty() ? null : r.base + "/files/" + x.photos.get(0).file; }

    static JsonArray topReactions(Ride x) {
        Map<String, Long> count = x.reactions.values().stream().collect(Collectors.groupingBy(s -> s, LinkedHashMap::new, Collectors.counting()));
        return (JsonArray) j(count.entrySet().stream().sorted(Map.Entry.<String, Long>comparingByValue().reversed()).map(Map.Entry::getKey).collect(Collectors.toList()));
    }

    static JsonArray mine(Req r, Ride x) { String t = r.user == null ? null : x.reactions.get(r.user.id); return t == null ? new JsonArray() : arr(t); }

    static JsonObject point(double[] p) { return p == null ? new JsonObject() : o("lat", p[0], "lon", p[1]); }

    static double ascent(List<double[]> pts) {
        double up = 0;
        for (int i = 1; i < pts.size(); i++) up += Math.max(0, pts.get(i)[2] - pts.get(i - 1)[2]);
        return up;
    }

    /** A ride the way RemoteRideDeserializer (lists) and RideDeserializeAdapter (details) read it. */
    static JsonObject ride(Req r, Ride x, boolean detail) {
        Store s = r.store;
        User rider = s.users.get(x.userId);
        List<double[]> pts = shown(r, x);
        double avg = x.ratings.values().stream().mapToInt(i -> i).average().orElse(0);
        JsonObject totals = new JsonObject();
        for (int i = 1; i <= 5; i++) { int k = i; totals.addProperty(String.valueOf(i), x.ratings.values().stream().filter(v -> v == k).count()); }
        JsonObject o = o("id", x.id, "uuid", x.uuid, "title", x.title, "description", x.description, "created_at", iso(x.rideDate), "ride_date", iso(x.rideDate),
                "updated_at", x.updated / 1000, "favorited", r.user != null && r.user.favorites.contains(x.id), "ride_distance", x.distance,
                "user_bike_id", x.bikeId, "liked", r.user != null && x.reactions.containsKey(r.user.id), "likes_count", x.reactions.size(),
                "total_reactions", x.reactions.size(), "user_reactions", mine(r, x), "unique_reactions", topReactions(x),
                "user_rating", r.user == null ? 0 : x.ratings.getOrDefault(r.user.id, 0), "user_ratings_average", avg, "user_ratings_count", x.ratings.size(),
                "user_ratings_totals", totals, "privacy_id", x.privacy, "average_speed", x.avgSpeed, "max_speed", x.maxSpeed,
                "mapbox_map_image_url", mapUrl(r, x), "static_map_url", mapUrl(r, x), "screenshot_url", mapUrl(r, x),
                "rider_id", x.userId, "rider_name", rider == null ? "" : rider.name(), "user_avatar", rider == null ? "" : Accounts.avatarUrl(r, rider),
                "user_avatar_url", rider == null ? null : Accounts.avatarUrl(r, rider), "time", hms(x.rideTime), "surface_id", x.surfaceId,
                "bike_type_id", x.bikeTypeId, "route_photo", photoUrl(r, x), "comments_count", x.comments.size(), "commute", x.commute,
                "completed", x.completed, "type", x.completed ? "ridden" : "planned", "ride_type_id", 1, "twisty_route", x.twisty,
                "map_matching", x.mapMatch, "map_match_steps", x.mapMatchSteps, "avoid_highways", x.avoidHighways, "avoid_tolls", x.avoidTolls,
                "avoid_ferries", x.avoidFerries, "ride_time", detail ? hms(x.rideTime) : x.rideTime, "moving_time", x.movingTime,
                "elevation", ascent(pts), "is_submitted_to_ugc", x.submitted, "youtube_urls", x.youtube,
                "start_sky", x.startSky, "start_temperature", x.startTemp, "end_sky", x.endSky, "end_temperature", x.endTemp);
        if (x.submitted && rider != null) o.add("submitted_by_user", o("id", rider.id, "full_name", rider.name(), "avatar_url", Accounts.avatarUrl(r, rider)));
        if (x.submitted) o.add("ugc", o("status", "pending"));
        if (!pts.isEmpty()) { o.add("ride_start_point", point(pts.get(0))); o.add("ride_finish_point", point(pts.get(pts.size() - 1))); }
        if (detail) {
            if (x.startIdx != null) o.addProperty("start_ordinal_index", x.startIdx);
            if (x.finishIdx != null) o.addProperty("finish_ordinal_index", x.finishIdx);
            JsonArray track = new JsonArray();
            for (double[] p : r.user != null && r.user.id == x.userId ? x.pts : pts)
                track.add(o("lat", p[0], "lon", p[1], "alt", p[2], "time", p[3] == 0 ? null : iso((long) p[3])));
            o.add("ride", track);
            o.add("waypoints", x.waypoints);
        }
        return o;
    }

    /** One ride in the JSON:API shape FeedRideDeserializer reads. */
    static JsonObject ride2(Req r, Ride x) {
        List<double[]> pts = shown(r, x);
        JsonObject a = o("title", x.title, "description", x.description, "ride_distance", x.distance, "ride_date", iso(x.rideDate), "ride_time", x.rideTime,
                "duration", hms(x.rideTime), "average_speed", x.avgSpeed, "max_speed", x.maxSpeed, "privacy_id", x.privacy, "reactions_count", x.reactions.size(),
                "reactions", topReactions(x), "user_id", x.userId, "updated_at", iso(x.updated), "surface_id", x.surfaceId, "user_bike_id", x.bikeId,
                "bike_type_id", x.bikeTypeId, "completed", x.completed, "twisty_route", x.twisty, "map_matching", x.mapMatch, "map_match_steps", x.mapMatchSteps,
                "avoid_highways", x.avoidHighways, "avoid_tolls", x.avoidTolls, "avoid_ferries", x.avoidFerries);
        if (!pts.isEmpty()) { a.add("ride_start_point", point(pts.get(0))); a.add("ride_finish_point", point(pts.get(pts.size() - 1))); }
        return o("id", x.id, "type", "routes", "attributes", a,
                "meta", o("comments_count", x.comments.size(), "likes_count", x.reactions.size(), "is_liked", r.user != null && x.reactions.containsKey(r.user.id),
                        "user_reactions", mine(r, x), "is_favorited", r.user != null && r.user.favorites.contains(x.id)),
                "links", o("avatar_url", mapUrl(r, x), "mapbox_avatar_url", mapUrl(r, x), "large_avatar_url", mapUrl(r, x), "cover_url", photoUrl(r, x)));
    }

    /** A page of rides with the riders as "included" users and the total in meta.pagination. */
    static JsonObject collection(Req r, List<Ride> all, int page, int size) {
        JsonArray data = new JsonArray(), included = new JsonArray();
        Set<Long> riders = new LinkedHashSet<>();
        for (Ride x : page(all, page, size)) { data.add(ride2(r, x)); riders.add(x.userId); }
        for (long id : riders) {
            User u = r.store.users.get(id);
            if (u != null) included.add(o("id", u.id, "type", "users", "attributes", o("full_name", u.name()), "links", o("avatar_url", Accounts.avatarUrl(r, u))));
        }
        return o("data", data, "included", included, "meta", o("pagination", o("current_page", page, "total_count", all.size())));
    }

    static Object mineOrFriends(Req r, long uid, int size) {
        boolean planned = r.has("planned");
        return j(page(filter(r, x -> x.userId == uid && x.completed != planned), r.qi("page", 1), size).stream().map(x -> ride(r, x, false)).collect(Collectors.toList()));
    }

    // ---- likes and reactions ----

    static JsonObject likes(Req r, Ride x) { return o("likes_counter", x.reactions.size(), "liked", r.user != null && x.reactions.containsKey(r.user.id)); }

    static void reacted(Req r, Ride x, String type) {
        User me = r.me();
        boolean isNew = !x.reactions.containsKey(me.id);
        x.reactions.put(me.id, type);
        x.reactedAt.put(me.id, System.currentTimeMillis());
        if (isNew) r.store.notify(x.userId, me.id, "route_reaction", me.name() + " reacted to your ride " + x.title + ".", x.id, null, "view", "route_show", "always");
    }

    static Object toggleLike(Req r) {
        Ride x = visible(r, r.id(1));
        if (x.reactions.remove(r.me().id) == null) reacted(r, x, "thumbs-up");
        return likes(r, x);
    }

    static Object react(Req r) {
        Ride x = visible(r, r.id(1));
        String type = r.q("reaction");
        if (!REACTIONS.contains(type)) throw new ApiError(422, "Unknown reaction " + type);
        reacted(r, x, type);
        return likes(r, x);
    }

    static Object unreact(Req r) {
        Ride x = visible(r, r.id(1));
        if (!r.g(2).equals(x.reactions.get(r.me().id))) throw new ApiError(404, "Reaction not found");
        x.reactions.remove(r.me().id);
        return likes(r, x);
    }

    static Object reactions(Req r) {
        Ride x = visible(r, r.id(1));
        JsonArray list = new JsonArray();
        x.reactions.forEach((uid, type) -> {
            User u = r.store.users.get(uid);
            if (u == null) return;
            String at = iso(x.reactedAt.getOrDefault(uid, x.updated));
            list.add(o("created_at", at, "updated_at", at, "reaction", type, "user", Accounts.mini(r, u)));
        });
        return o("reactions", list, "meta", o("unique_reactions", topReactions(x), "user_reactions", mine(r, x), "total_reactions", x.reactions.size()));
    }

    // ---- comments and photos ----

    static JsonObject comment(Req r, Ride x, Store.Comment c) {
        User u = r.store.users.get(c.userId);
        String av = u == null ? null : Accounts.avatarUrl(r, u);
        return o("id", c.id, "body", c.body, "created_at", iso(c.created), "updated_at", iso(c.updated), "route_id", x.id, "rating", c.rating, "user_id", c.userId,
                "user", o("id", c.userId, "firstname", u == null ? "" : u.first, "lastname", u == null ? "" : u.last, "avatar_url", av,
                        "avatar", o("url", av, "small_url", av, "thumb_url", av)));
    }

    static Object addComment(Req r) {
        Ride x = visible(r, r.id(1));
        JsonObject c = obj(r.json(), "route_comment");
        String body = str(c, "body");
        if (body == null || body.isBlank()) throw new ApiError(422, "Body can't be blank");
        Store.Comment cm = new Store.Comment();
        cm.id = r.store.next(); cm.userId = r.me().id; cm.body = body.trim(); cm.created = cm.updated = System.currentTimeMillis();
        Double rating = dbl(c, "rating");
        cm.rating = rating == null ? 0 : rating.intValue();
        x.comments.add(cm);
        r.store.notify(x.userId, cm.userId, "route_comment", r.me().name() + " commented on your ride " + x.title + ": " + cm.body, x.id, null, "view", "route_show", "always");
        return comment(r, x, cm);
    }

    static JsonObject photo(Req r, Ride x, Store.Photo p) {
        String url = r.base + "/files/" + p.file;
        return o("id", p.id, "route_id", x.id, "url", url, "caption", p.caption, "time", p.time, "position", arr(p.lat, p.lng),
                "image", o("large_url", url, "mobile_thumb_url", url, "thumb_url", url));
    }

    static Object addPhoto(Req r) {
        Ride x = own(r, r.id(1));
        Part f = r.parts().get("route_photo[image]");
        Store.Photo p = new Store.Photo();
        p.file = Accounts.keep(r, f != null ? f : r.file());
        p.id = r.store.next(); p.userId = r.me().id; p.caption = r.part("route_photo[caption]"); p.time = r.part("route_photo[time]");
        String pos = r.part("route_photo[position]");
        if (pos != null) {
            JsonArray a = JsonParser.parseString(pos).getAsJsonArray();
            p.lat = a.get(0).getAsDouble();
            p.lng = a.get(1).getAsDouble();
        }
        x.photos.add(p);
        return photo(r, x, p);
    }

    static Object favorite(Req r, boolean on) {
        Ride x = visible(r, r.id(1));
        if (on) r.me().favorites.add(x.id); else r.me().favorites.remove(x.id);
        return collection(r, filter(r, y -> r.me().favorites.contains(y.id)), 1, 1000);
    }

    static Object rate(Req r) {
        Double id = dbl(r.json(), "id"), rating = dbl(r.json(), "rating");
        if (id == null || rating == null || rating < 1 || rating > 5) throw new ApiError(422, "A rating from 1 to 5 is required");
        Ride x = visible(r, id.longValue());
        x.ratings.put(r.me().id, rating.intValue());
        return o("id", x.id, "user_id", r.me().id, "route_id", x.id, "rating", rating.intValue());
    }

    static Object submit(Req r) {
        String id = r.form().get("submitted_route_id");
        if (id == null || !id.matches("\\d+")) throw new ApiError(422, "submitted_route_id is required");
        Ride x = own(r, Long.parseLong(id));
        if (x.privacy != 2) throw new ApiError(422, "Only public rides can be submitted");
        x.submitted = true;
        return o("success", true, "message", "Ride submitted for review");
    }

    // ---- statistics ----

    /** Distance per week or month over the asked period, plus totals. */
    static Object stats(Req r, Predicate<Ride> p) {
        List<Ride> rides = r.store.rides.values().stream().filter(x -> x.completed && p.test(x)).collect(Collectors.toList());
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.set(Calendar.HOUR_OF_DAY, 0); c.set(Calendar.MINUTE, 0); c.set(Calendar.SECOND, 0); c.set(Calendar.MILLISECOND, 0);
        boolean weekly = r.has("last_x_weeks");
        int n = r.qi("time_period", weekly ? 4 : 12);
        if (weekly) { c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek()); c.add(Calendar.WEEK_OF_YEAR, -(n - 1)); }
        else {
            c.set(Calendar.DAY_OF_MONTH, 1);
            if (r.has("monthly_year_to_date")) { n = c.get(Calendar.MONTH) + 1; c.set(Calendar.MONTH, 0); }
            else if (r.has("monthly_all_time")) {
                long first = rides.stream().mapToLong(x -> x.rideDate).min().orElse(c.getTimeInMillis());
                Calendar f = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                f.setTimeInMillis(first);
                n = Math.max(1, (c.get(Calendar.YEAR) - f.get(Calendar.YEAR)) * 12 + c.get(Calendar.MONTH) - f.get(Calendar.MONTH) + 1);
                c.add(Calendar.MONTH, -(n - 1));
            } else c.add(Calendar.MONTH, -(n - 1));
        }
        SimpleDateFormat label = new SimpleDateFormat(weekly ? "MM/dd" : "MMM yy", Locale.US);
        label.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonArray stats = new JsonArray();
        double total = 0; long time = 0; int count = 0;
        for (int i = 0; i < n; i++) {
            long from = c.getTimeInMillis();
            String l = label.format(c.getTime());
            c.add(weekly ? Calendar.WEEK_OF_YEAR : Calendar.MONTH, 1);
            long to = c.getTimeInMillis();
            double d = 0;
            for (Ride x : rides) if (x.rideDate >= from && x.rideDate < to) { d += x.distance; time += x.rideTime; count++; }
            total += d;
            stats.add(o("label", l, "value", d));
        }
        return o("stats", stats, "summary", o("total_distance", total, "total_rides", count, "total_time", time));
    }
}
