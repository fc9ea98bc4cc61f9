// Stand-in for the app's backend server: communities (members, admins, invites, featured rides, leaderboard),
// events, challenges, featured and participate content, the feed (with articles an operator posts), dashboard,
// discover places and image uploads.
package stubserver;

import com.google.gson.*;

import java.time.Instant;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static stubserver.ReverBackend.*;
import static stubserver.Store.*;

final class Social {
    private Social() { }

    static void register(ReverBackend b) {
        b.on("GET", "/ui/v1/users/(\\d+)/communities", r -> { long u = r.store.user(r.id(1)).id;
            return communities(r, c -> c.members.containsKey(u) || c.pending.containsKey(u), r.qi("page", 1), r.qi("size", 1000), false); });
        b.on("POST", "/ui/v1/communities", r -> saveCommunity(r, new Community()));
        b.on("GET", "/ui/v1/communities/recommended", r -> communities(r, c -> c.privacy == 2 && !c.members.containsKey(r.me().id), r.qi("page", 1), r.qi("size", 20), false));
        b.on("GET", "/ui/v1/communities/(\\d+)", r -> community(r, r.store.community(r.id(1))));
        b.on("PUT", "/ui/v1/communities/(\\d+)", r -> saveCommunity(r, admin(r, r.store.community(r.id(1)))));
        b.on("DELETE", "/ui/v1/communities/(\\d+)", Social::deleteCommunity);
        b.on("POST", "/groups/(\\d+)/join\\.json", Social::join);
        b.on("DELETE", "/groups/(\\d+)/leave\\.json", Social::leave);
        b.on("GET", "/users/me/clubs", r -> { String t = Optional.ofNullable(r.q("filter[name]")).orElse("").toLowerCase(Locale.ROOT);
            return communities(r, c -> c.title.toLowerCase(Locale.ROOT).contains(t) && (c.privacy == 2 || c.members.containsKey(r.me().id)), 1, 1000, false); });
        b.on("POST", "/(dis)?approve_as_admin\\.json", r -> member(r, Long.parseLong(r.part("club_id")), Long.parseLong(r.part("user_id")), r.g(1) == null));
        b.on("GET", "/groups/(\\d+)/(accept|decline)_invite", Social::answerInvite);
        b.on("POST", "/riding_groups/(\\d+)/accept\\.json", Social::acceptGroup);
        b.on("GET", "/api/v3/communities/(\\d+)/members", Social::members);
        b.on("GET", "/api/v3/communities/(\\d+)/admins", Social::members);
        b.on("POST", "/api/v3/communities/(\\d+)/community_admins", r -> promote(r, Long.parseLong(Objects.requireNonNull(r.q("id"), "id")), true));
        b.on("DELETE", "/api/v3/communities/(\\d+)/community_admins/(\\d+)", r -> promote(r, r.id(2), false));
        b.on("DELETE", "/ui/v1/communities/(\\d+)/members/(\\d+)/disapprove", r -> member(r, r.id(1), r.id(2), false));
        b.on("POST", "/ui/v1/communities/(\\d+)/members/(\\d+)/approve", r -> member(r, r.id(1), r.id(2), true));
        b.on("GET", "/ui/v1/communities/(\\d+)/leaderboard/page/(\\d+)/size/(\\d+)", Social::communityLeaderboard);
        b.on("GET", "/ui/v1/communities/(\\d+)/routes", Social::communityRides);
        b.on("GET", "/ui/v1/communities/(\\d+)/members_routes", r -> { Community c = r.store.community(r.id(1));
            return Rides.collection(r, Rides.filter(r, x -> c.members.containsKey(x.userId)), r.qi("page", 1), r.qi("size", 20)); });
        b.on("GET", "/ui/v1/communities/(\\d+)/featured_routes/include/[\\w,]+", r -> { Community c = r.store.community(r.id(1));
            return Rides.collection(r, Rides.filter(r, x -> !c.featured.contains(x.id) && (x.userId == r.me().id || c.members.containsKey(x.userId))), r.qi("page", 1), r.qi("size", 20)); });
        b.on("POST", "/api/v3/communities/(\\d+)/featured_routes/bulk_create", r -> featured(r, true));
        b.on("DELETE", "/api/v3/communities/(\\d+)/featured_routes/bulk_destroy", r -> featured(r, false));
        b.on("POST", "/ui/v1/communities/(\\d+)/invite", Social::invite);
        b.on("GET", "/ui/v1/communities/(\\d+)/events", Social::events);
        b.on("POST", "/ui/v1/communities/(\\d+)/events", r -> saveEvent(r, r.store.community(r.id(1)), new Event()));
        b.on("GET", "/ui/v1/events/(\\d+)", r -> event(r, r.store.event(r.id(1))));
        b.on("PUT", "/ui/v1/communities/(\\d+)/events/(\\d+)", r -> saveEvent(r, r.store.community(r.id(1)), editable(r)));
        b.on("DELETE", "/ui/v1/communities/(\\d+)/events/(\\d+)", Social::cancelEvent);
        b.on("GET", "/api/v4/events/(\\d+)/participants", Social::participants);
        b.on("POST", "/ui/v1/users/(\\d+)/events_users/(\\d+)", r -> { Accounts.self(r); r.store.event(r.id(2)).participants.putIfAbsent(r.me().id, System.currentTimeMillis()); return null; });
        b.on("DELETE", "/ui/v1/users/(\\d+)/events_users/(\\d+)", r -> { Accounts.self(r); r.store.event(r.id(2)).participants.remove(r.me().id); return null; });
        b.on("GET", "/challenges\\.json", r -> j(r.store.challenges.values().stream().map(c -> challenge(r, c)).collect(Collectors.toList())));
        b.on("GET", "/challenges/(\\d+)\\.json", r -> challenge(r, challengeOf(r)));
        b.on("POST", "/challenges/(\\d+)/join\\.json", r -> { challengeOf(r).members.putIfAbsent(r.me().id, System.currentTimeMillis()); return null; });
        b.on("DELETE", "/challenges/(\\d+)/leave\\.json", r -> { challengeOf(r).members.remove(r.me().id); return null; });
        b.on("GET", "/ui/v1/challenges/(\\d+)/leaderboard\\.json", Social::challengeLeaderboard);
        b.on("GET", "/ui/v1/challenges/(\\d+)/points/", Social::challengePoints);
        b.on("GET", "/featured_content/all_featured_content\\.json", Social::featuredContent);
        b.on("GET", "/featured_content/get_participate_by_bounding_box\\.json", Social::byBox);
        b.on("GET", "/featured_content/get_participate_by_(list|calender)\\.json", Social::participate);
        b.on("GET", "/api/v3/users/(\\d+)\\]?/feed", Social::feed);   // the app's path carries a stray "]"
        b.open("POST", "/api/v3/articles", Social::addArticle);
        b.on("GET", "/ui/v1/dashboard", Social::dashboard);
        b.on("POST", "/ui/v1/images", Social::uploadImage);
        b.on("GET", "/api/v3/discover_groups", Social::discoverGroups);
        b.on("GET", "/ui/v1/discover/category/([^/]+)/top_left/([^/]+)/bottom_right/([^/]+)/include/[\\w,]+", r -> places(r, r.g(1), r.g(2), r.g(3)));
        b.on("GET", "/ui/v1/discover2/page/\\d+/size/\\w+/include/[\\w,]+", r -> places(r, r.q("point_type_id"), r.q("top_left"), r.q("bottom_right")));
        b.on("GET", "/ui/v1/discover2/tag_ids/([^/]*)/top_left/([^/]+)/bottom_right/([^/]+)/page/\\d+/size/\\w+/include/[\\w,]+", r -> places(r, r.g(1), r.g(2), r.g(3)));
    }

    // ---- communities ----

    static String logo(Req r, Community c) { return c.logo != null ? r.base + "/files/" + c.logo : r.base + "/img/community/" + c.id + ".png"; }

    static String banner(Req r, Community c) { return c.banner != null ? r.base + "/files/" + c.banner : r.base + "/img/banner/" + c.id + ".png"; }

    static boolean isAdmin(Community c, long uid) { return c.ownerId == uid || c.admins.contains(uid); }

    static Community admin(Req r, Community c) {
        if (!isAdmin(c, r.me().id)) throw new ApiError(403, "Only community admins can do that");
        return c;
    }

    static long routesCount(Req r, Community c) { return c.featured.size(); }

    static double totalDistance(Req r, Community c) {
        return r.store.rides.values().stream().filter(x -> x.completed && c.members.containsKey(x.userId)).mapToDouble(x -> x.distance).sum();
    }

    static JsonObject attrs(Req r, Community c) {
        return o("title", c.title, "description", c.description, "location", c.location, "members_count", c.members.size(), "routes_count", routesCount(r, c),
                "privacy_id", c.privacy, "club_type_id", c.clubType, "owner_id", c.ownerId, "supervisor_ids", new ArrayList<>(c.admins), "tag_ids", c.tags,
                "stats", arr(o("title", "total distance", "value", Math.round(totalDistance(r, c)))));
    }

    static JsonObject meta(Req r, Community c) {
        long me = r.user == null ? 0 : r.user.id;
        return o("approved_members_count", c.members.size(), "waiting_members_count", c.pending.size(),
                "is_joined", c.members.containsKey(me) || c.pending.containsKey(me), "is_member", c.members.containsKey(me));
    }

    static JsonObject geo(Double lat, Double lon) { return lat == null || lon == null ? null : o("lat", lat, "lon", lon); }

    /** An item both collection shapes of CommunitiesDeserializer read (flat fields and attributes/links/meta). */
    static JsonObject communityItem(Req r, Community c) {
        JsonObject m = meta(r, c);
        return o("id", c.id, "type", "communities", "title", c.title, "description", c.description, "location", c.location,
                "community_geo_location", geo(c.lat, c.lon), "members_count", c.members.size(), "rides_count", routesCount(r, c),
                "logo_medium_url", logo(r, c), "banner_url", banner(r, c), "privacy_id", c.privacy, "is_joined", m.get("is_joined"), "is_member", m.get("is_member"),
                "attributes", attrs(r, c), "links", o("logo_medium_url", logo(r, c), "banner_url", banner(r, c)), "meta", m);
    }

    static JsonObject community(Req r, Community c) {
        return o("data", o("id", c.id, "type", "communities", "community_geo_location", geo(c.lat, c.lon), "attributes", attrs(r, c), "meta", meta(r, c),
                "links", o("logo_medium_url", logo(r, c), "banner_url", banner(r, c))));
    }

    static JsonElement communities(Req r, Predicate<Community> p, int page, int size, boolean flat) {
        List<Community> all = r.store.communities.values().stream().filter(p)
                .sorted(Comparator.comparingInt((Community c) -> -c.members.size()).thenComparingLong(c -> c.id)).collect(Collectors.toList());
        JsonArray data = (JsonArray) j(Rides.page(all, page, size).stream().map(c -> communityItem(r, c)).collect(Collectors.toList()));
        return flat ? data : o("data", data, "meta", o("pagination", o("current_page", page, "total_count", all.size())));
    }

    static Object saveCommunity(Req r, Community c) {
        JsonObject a = obj(obj(r.json(), "data"), "attributes");
        if (a == null) throw new ApiError(422, "data.attributes is required");
        String title = str(a, "title");
        if (title != null && !title.isBlank()) c.title = title.trim();
        if (c.title == null) throw new ApiError(422, "Title can't be blank");
        if (a.has("description")) c.description = str(a, "description");
        if (a.has("location")) c.location = str(a, "location");
        Double priv = dbl(a, "privacyId") != null ? dbl(a, "privacyId") : dbl(a, "privacy_id");
        if (priv != null && priv > 0) c.privacy = priv.intValue() == 1 ? 1 : 2;
        Double type = dbl(a, "clubTypeId") != null ? dbl(a, "clubTypeId") : dbl(a, "club_type_id");
        if (type != null && type > 0) c.clubType = type.intValue();
        JsonObject g = obj(a, "geoLocation") != null ? obj(a, "geoLocation") : obj(a, "community_geo_location");
        if (g != null && dbl(g, "lat") != null) { c.lat = dbl(g, "lat"); c.lon = dbl(g, "lon"); }
        JsonArray tags = list(a, "tagIds") != null ? list(a, "tagIds") : list(a, "tag_ids");
        if (tags != null) { c.tags.clear(); for (JsonElement t : tags) c.tags.add(t.getAsInt()); }
        if (c.id == 0) {
            c.id = r.store.next(); c.ownerId = r.me().id; c.created = System.currentTimeMillis();
            c.members.put(c.ownerId, c.created);
            r.store.communities.put(c.id, c);
        }
        return community(r, c);
    }

    static Object deleteCommunity(Req r) {
        Community c = r.store.community(r.id(1));
        if (c.ownerId != r.me().id) throw new ApiError(403, "Only the owner can delete the community");
        JsonObject out = community(r, c);
        r.store.communities.remove(c.id);
        r.store.events.values().removeIf(e -> e.communityId == c.id);
        return out;
    }

    static Object join(Req r) {
        Community c = r.store.community(r.id(1));
        User me = r.me();
        if (c.members.containsKey(me.id)) return null;
        if (c.privacy == 2) { c.members.put(me.id, System.currentTimeMillis()); return null; }
        if (c.pending.putIfAbsent(me.id, System.currentTimeMillis()) == null) {
            Set<Long> admins = new LinkedHashSet<>(c.admins);
            admins.add(c.ownerId);
            for (long a : admins) r.store.notify(a, me.id, "community_request", me.name() + " asked to join " + c.title + ".", c.id, null,
                    "Accept", "community_request_accept", "active", "Decline", "community_request_decline", "active");
        }
        return null;
    }

    static Object leave(Req r) {
        Community c = r.store.community(r.id(1));
        long me = r.me().id;
        if (c.ownerId == me) throw new ApiError(422, "The owner can't leave the community");
        if (c.members.remove(me) == null && c.pending.remove(me) == null) throw new ApiError(404, "You are not a member");
        c.admins.remove(me);
        return null;
    }

    /** Approves (or turns down / removes) a member as an admin. */
    static Object member(Req r, long cid, long uid, boolean approve) {
        Community c = admin(r, r.store.community(cid));
        r.store.user(uid);
        for (Note n : r.store.notes.values())
            if ("community_request".equals(n.key) && n.notifiableId == cid && n.notifierId == uid && n.opened == null) n.opened = System.currentTimeMillis();
        if (approve) {
            if (c.pending.remove(uid) == null && !c.members.containsKey(uid)) throw new ApiError(404, "No request from this user");
            c.members.putIfAbsent(uid, System.currentTimeMillis());
            r.store.notify(uid, r.me().id, "community_request_approved", "You are now a member of " + c.title + ".", c.id, null, "view", "community_show", "always");
        } else {
            if (uid == c.ownerId) throw new ApiError(422, "The owner can't be removed");
            if (c.pending.remove(uid) == null && c.members.remove(uid) == null) throw new ApiError(404, "Not a member");
            c.admins.remove(uid);
        }
        return o("result", "ok");
    }

    static Object answerInvite(Req r) { return answerInvite(r, r.store.community(r.id(1)), r.q("community_invite_token"), r.g(2).equals("accept")); }

    static Object answerInvite(Req r, Community c, String token, boolean accept) {
        Long who = token == null ? null : c.invites.get(token);
        if (who == null || who != r.me().id) throw new ApiError(404, "Invite not found");
        c.invites.remove(token);
        if (accept) { c.pending.remove(who); c.members.putIfAbsent(who, System.currentTimeMillis()); }
        for (Note n : r.store.notes.values()) if (token.equals(n.token) && n.opened == null) n.opened = System.currentTimeMillis();
        return null;
    }

    /** A riding group invite from a push: the community invitations are the only groups held, so the one for this id is accepted. */
    static Object acceptGroup(Req r) {
        Community c = r.store.community(r.id(1));
        long me = r.me().id;
        String token = c.invites.entrySet().stream().filter(e -> e.getValue() == me).map(Map.Entry::getKey).findFirst().orElse(null);
        return token == null && c.members.containsKey(me) ? null : answerInvite(r, c, token, true);
    }

    static Object invite(Req r) {
        Community c = r.store.community(r.id(1));
        User me = r.me();
        if (!c.members.containsKey(me.id)) throw new ApiError(403, "Only members can invite");
        JsonArray friends = list(obj(obj(r.json(), "data"), "attributes"), "friends");
        if (friends == null || friends.size() == 0) throw new ApiError(422, "friends is required");
        for (JsonElement f : friends) {
            User u = r.store.user(f.getAsLong());
            if (c.members.containsKey(u.id)) continue;
            String token = UUID.randomUUID().toString();
            c.invites.put(token, u.id);
            r.store.notify(u.id, me.id, "community_invite", me.name() + " invited you to join " + c.title + ".", c.id, token,
                    "Accept", "community_invite_user_accept", "active", "Decline", "community_invite_user_decline", "active");
        }
        return community(r, c);
    }

    static Object members(Req r) {
        Community c = r.store.community(r.id(1));
        Map<Long, Long> set;
        if (r.path.endsWith("/admins")) {
            set = new LinkedHashMap<>();
            set.put(c.ownerId, c.members.getOrDefault(c.ownerId, c.created));
            for (long a : c.admins) set.put(a, c.members.getOrDefault(a, c.created));
        } else if ("false".equals(r.q("active"))) set = c.pending;
        else { // the regular members: the app lists the owner and the admins from /admins before them
            set = new LinkedHashMap<>(c.members); set.keySet().remove(c.ownerId); set.keySet().removeAll(c.admins); }
        List<Map.Entry<Long, Long>> all = new ArrayList<>(set.entrySet());
        JsonArray data = new JsonArray();
        for (Map.Entry<Long, Long> e : Rides.page(all, r.qi("page", 1), r.qi("size", 20))) {
            User u = r.store.users.get(e.getKey());
            if (u == null) continue;
            data.add(o("id", u.id, "type", "members", "links", o("avatar_url", Accounts.avatarUrl(r, u), "url", r.base + "/users/" + u.id),
                    "attributes", o("firstname", u.first, "lastname", u.last, "location", u.location, "member_id", u.id, "member_created_at", iso(e.getValue()))));
        }
        return o("data", data, "meta", o("pagination", o("total_count", all.size())));
    }

    static Object promote(Req r, long uid, boolean on) {
        Community c = r.store.community(r.id(1));
        if (c.ownerId != r.me().id) throw new ApiError(403, "Only the owner can change admins");
        // The create wizard offers the owner's friends as admins: a friend made admin becomes a member too.
        if (on && !c.members.containsKey(uid) && !r.store.friendsOf(c.ownerId).contains(uid)) throw new ApiError(422, "Only members and friends can be admins");
        if (on) { c.members.putIfAbsent(uid, System.currentTimeMillis()); c.admins.add(uid); } else if (!c.admins.remove(uid)) throw new ApiError(404, "Not an admin");
        return o("result", "ok");
    }

    static Object communityLeaderboard(Req r) {
        Community c = r.store.community(r.id(1));
        List<Object[]> rows = new ArrayList<>();
        for (long uid : c.members.keySet()) {
            User u = r.store.users.get(uid);
            if (u != null) rows.add(new Object[]{u, r.store.rides.values().stream().filter(x -> x.completed && x.userId == uid).mapToDouble(x -> x.distance).sum()});
        }
        rows.sort((a, b) -> Double.compare((Double) b[1], (Double) a[1]));
        JsonArray data = new JsonArray();
        int rank = 0;
        for (Object[] row : Rides.page(rows, (int) r.id(2), (int) r.id(3))) {
            User u = (User) row[0];
            data.add(o("id", String.valueOf(u.id), "type", "leaders", "links", o("avatar_thumb_url", Accounts.avatarUrl(r, u)),
                    "attributes", o("name", u.name(), "total_distance", String.valueOf(Math.round((Double) row[1])), "rank", String.valueOf(++rank + ((int) r.id(2) - 1) * (int) r.id(3)), "location", u.location)));
        }
        return o("data", data);
    }

    static Object communityRides(Req r) {
        Community c = r.store.community(r.id(1));
        String q = Optional.ofNullable(r.q("search")).orElse("").toLowerCase(Locale.ROOT);
        return Rides.collection(r, Rides.filter(r, x -> c.featured.contains(x.id) && x.title.toLowerCase(Locale.ROOT).contains(q)), r.qi("page", 1), r.qi("size", 20));
    }

    static Object featured(Req r, boolean add) {
        Community c = admin(r, r.store.community(r.id(1)));
        for (String s : Optional.ofNullable(r.q("ride_ids")).orElse("").split("[,\\s]+")) {
            if (s.isEmpty()) continue;
            long id = Long.parseLong(s.replaceAll("[\\[\\]]", ""));
            if (add) { Rides.visible(r, id); c.featured.add(id); } else c.featured.remove(id);
        }
        return o("featured_route_ids", new ArrayList<>(c.featured));
    }

    // ---- events ----

    static JsonObject eventAttrs(Req r, Event e) {
        return o("name", e.name, "description", e.description == null ? "" : e.description, "start_at", iso(e.start), "end_at", iso(e.end),
                "route_ids", e.routes, "image_ids", e.images, "author_id", e.authorId, "community_id", e.communityId, "location", e.location,
                "event_geo_location", geo(e.lat, e.lon), "is_joined", r.user != null && e.participants.containsKey(r.user.id),
                "participants_count", e.participants.size());
    }

    static String cover(Req r, Event e) {
        return e.images.isEmpty() ? r.base + "/img/event/" + e.id + ".png" : r.base + "/files/" + e.images.get(e.images.size() - 1);
    }

    static Object events(Req r) {
        Community c = r.store.community(r.id(1));
        Long from = parseTime(r.q("range_start")), to = parseTime(r.q("range_end"));
        List<Event> all = r.store.events.values().stream().filter(e -> e.communityId == c.id && (from == null || e.end >= from) && (to == null || e.start <= to))
                .sorted(Comparator.comparingLong(e -> e.start)).collect(Collectors.toList());
        JsonArray data = new JsonArray(), included = new JsonArray();
        Set<Long> routes = new LinkedHashSet<>();
        for (Event e : Rides.page(all, r.qi("page", 1), r.qi("size", 1000))) {
            JsonArray users = new JsonArray();
            for (long u : e.participants.keySet()) users.add(o("id", u, "type", "users"));
            data.add(o("id", e.id, "type", "events", "attributes", eventAttrs(r, e), "links", o("cover_url", cover(r, e)), "relationships", o("users", o("data", users))));
            routes.addAll(e.routes);
        }
        for (long id : routes) {
            Ride x = r.store.rides.get(id);
            if (x != null && r.store.canSee(r.user, x))
                included.add(o("id", x.id, "type", "routes", "attributes", o("title", x.title, "distance", String.valueOf(Math.round(x.distance)), "duration", hms(x.rideTime)),
                        "links", o("large_avatar_url", Rides.mapUrl(r, x))));
        }
        return o("data", data, "included", included, "meta", o("pagination", o("total_count", all.size())));
    }

    static JsonObject event(Req r, Event e) {
        JsonObject a = eventAttrs(r, e);
        JsonArray routes = new JsonArray();
        for (long id : e.routes) {
            Ride x = r.store.rides.get(id);
            if (x != null && r.store.canSee(r.user, x))
                routes.add(o("id", x.id, "title", x.title, "mapbox_map_image_url", Rides.mapUrl(r, x), "route_photo", Rides.photoUrl(r, x),
                        "is_favorite", r.user != null && r.user.favorites.contains(x.id), "distance", x.distance, "ride_time", x.rideTime, "created_at", iso(x.rideDate)));
        }
        a.add("routes_data", routes);
        return o("data", o("id", e.id, "type", "events", "attributes", a, "links", o("cover_url", cover(r, e))));
    }

    static Event editable(Req r) {
        Event e = r.store.event(r.id(2));
        Community c = r.store.community(e.communityId);
        if (e.authorId != r.me().id && !isAdmin(c, r.me().id)) throw new ApiError(403, "Only the organizer can change the event");
        return e;
    }

    static Object saveEvent(Req r, Community c, Event e) {
        JsonObject a = obj(obj(r.json(), "data"), "attributes");
        if (a == null) throw new ApiError(422, "data.attributes is required");
        if (e.id == 0 && !c.members.containsKey(r.me().id)) throw new ApiError(403, "Only members can create events");
        if (str(a, "name") != null) e.name = str(a, "name");
        if (a.has("description")) e.description = str(a, "description");
        if (a.has("location")) e.location = str(a, "location");
        JsonArray g = list(a, "geo_location");
        if (g != null && g.size() >= 2) { e.lon = g.get(0).getAsDouble(); e.lat = g.get(1).getAsDouble(); }
        Long start = instant(str(a, "start_at")), end = instant(str(a, "end_at"));
        if (start != null) e.start = start;
        if (end != null) e.end = end;
        JsonArray routes = list(a, "route_ids"), images = list(a, "image_ids");
        if (routes != null) { e.routes.clear(); for (JsonElement x : routes) if (r.store.rides.containsKey(x.getAsLong())) e.routes.add(x.getAsLong()); }
        if (images != null) for (JsonElement x : images) if (r.store.files.containsKey(x.getAsLong()) && !e.images.contains(x.getAsLong())) e.images.add(x.getAsLong());
        if (e.name == null || e.name.isBlank()) throw new ApiError(422, "Name can't be blank");
        if (e.start == 0) throw new ApiError(422, "Start date can't be blank");
        if (e.end < e.start) e.end = e.start;
        if (e.id == 0) {
            e.id = r.store.next(); e.communityId = c.id; e.authorId = r.me().id; e.created = System.currentTimeMillis();
            e.participants.put(e.authorId, e.created);
            r.store.events.put(e.id, e);
            for (long m : c.members.keySet())
                r.store.notify(m, e.authorId, "community_event", r.me().name() + " created the event " + e.name + " in " + c.title + ".", c.id, null, "view", "community_show", "always");
        }
        return event(r, e);
    }

    static Long instant(String s) {
        if (s == null) return null;
        try { return Instant.parse(s).toEpochMilli(); } catch (Exception ex) { return parseTime(s); }
    }

    static Object cancelEvent(Req r) {
        Event e = editable(r);
        JsonObject out = event(r, e);
        r.store.events.remove(e.id);
        for (long p : e.participants.keySet()) r.store.notify(p, r.me().id, "community_event_cancelled", "The event " + e.name + " was cancelled.", e.communityId, null, "view", "community_show", "always");
        return out;
    }

    static Object participants(Req r) {
        Event e = r.store.event(r.id(1));
        JsonArray users = new JsonArray();
        for (Map.Entry<Long, Long> p : Rides.page(new ArrayList<>(e.participants.entrySet()), r.qi("page", 1), r.qi("size", 20))) {
            User u = r.store.users.get(p.getKey());
            if (u != null) users.add(o("id", u.id, "firstname", u.first, "lastname", u.last, "location", u.location == null ? "" : u.location,
                    "created_at", iso(p.getValue()), "avatar_url", Accounts.avatarUrl(r, u)));
        }
        return o("community_event_participants", o("participants_total", e.participants.size(), "users", users));
    }

    // ---- challenges ----

    static Challenge challengeOf(Req r) { return Store.need(r.store.challenges.get(r.id(1)), "Challenge"); }

    static List<Ride> challengeRides(Req r, Challenge c, long uid) {
        return r.store.rides.values().stream().filter(x -> x.completed && x.userId == uid && x.rideDate >= c.start && x.rideDate <= c.end).collect(Collectors.toList());
    }

    /** POI points the user has passed on a ride during the challenge: point -> time. */
    static Map<Poi, Long> awarded(Req r, Challenge c, long uid) {
        Map<Poi, Long> out = new LinkedHashMap<>();
        for (Ride x : challengeRides(r, c, uid))
            for (Poi p : c.pois)
                if (!out.containsKey(p)) for (double[] pt : x.pts) if (Store.meters(pt[0], pt[1], p.lat, p.lng) <= p.radius) { out.put(p, pt[3] > 0 ? (long) pt[3] : x.rideDate); break; }
        return out;
    }

    static double score(Req r, Challenge c, long uid) {
        return "poi".equals(c.measure) ? awarded(r, c, uid).keySet().stream().mapToInt(p -> p.value).sum()
                : challengeRides(r, c, uid).stream().mapToDouble(x -> x.distance).sum();
    }

    static JsonObject challenge(Req r, Challenge c) {
        String img = r.base + "/img/challenge/" + c.id + ".png";
        List<Ride> rides = c.members.keySet().stream().flatMap(u -> challengeRides(r, c, u).stream()).collect(Collectors.toList());
        return o("id", c.id, "name", c.name, "description", c.description, "prize", c.prize, "rules", c.rules, "start_at", iso(c.start), "end_at", iso(c.end),
                "featured", c.featured, "banner_img_url", img, "avatar_img_url", img, "avatar_url", img, "challenge_type_measure", c.measure,
                "type_id", "poi".equals(c.measure) ? 2 : 1, "total_distance", Math.round(rides.stream().mapToDouble(x -> x.distance).sum()),
                "total_routes", rides.size(), "total_ranks", c.members.size(), "joined", r.user != null && c.members.containsKey(r.user.id));
    }

    static Object challengeLeaderboard(Req r) {
        Challenge c = challengeOf(r);
        List<Object[]> rows = c.members.keySet().stream().filter(r.store.users::containsKey).map(u -> new Object[]{r.store.users.get(u), score(r, c, u)})
                .sorted((a, b) -> Double.compare((Double) b[1], (Double) a[1])).collect(Collectors.toList());
        JsonArray data = new JsonArray();
        int rank = 0;
        for (Object[] row : rows) {
            User u = (User) row[0];
            double v = (Double) row[1];
            data.add(o("id", u.id, "attributes", o("name", u.name(), "rank", ++rank, "total_data", v, "total_distance", "poi".equals(c.measure) ? 0 : v),
                    "links", o("avatar_thumb_url", Accounts.avatarUrl(r, u))));
        }
        return o("data", data);
    }

    static Object challengePoints(Req r) {
        Challenge c = challengeOf(r);
        Map<Poi, Long> got = awarded(r, c, r.me().id);
        JsonArray data = new JsonArray();
        for (Poi p : c.pois)
            data.add(o("id", c.pois.indexOf(p) + 1, "type", "challenge_points", "attributes", o("name", p.name, "radius", p.radius, "poi_value", p.value,
                    "awarded_at", got.containsKey(p) ? iso(got.get(p)) : null, "location", arr(p.lat, p.lng))));
        return o("data", data);
    }

    // ---- featured / participate ----

    static JsonObject item(String type, long id, String name, String img) {
        return o("content_type", type, "id", id, "name", name, "avatar_url", img, "featured_image_url", img, "featured_video_place_holder_url", null,
                "featured_video_url", null, "banner_url", img);
    }

    static Object featuredContent(Req r) {
        long now = System.currentTimeMillis();
        JsonArray ch = new JsonArray(), co = new JsonArray(), all = new JsonArray();
        r.store.challenges.values().stream().filter(c -> c.end >= now).forEach(c -> ch.add(item("Challenge", c.id, c.name, r.base + "/img/challenge/" + c.id + ".png")));
        r.store.communities.values().stream().filter(c -> c.privacy == 2).sorted(Comparator.comparingInt(c -> -c.members.size())).limit(10)
                .forEach(c -> { JsonObject it = item("Community", c.id, c.title, banner(r, c)); it.addProperty("members_count", c.members.size()); co.add(it); });
        r.store.events.values().stream().filter(e -> e.end >= now && r.store.communities.get(e.communityId).privacy == 2).sorted(Comparator.comparingLong(e -> e.start)).limit(10)
                .forEach(e -> all.add(item("Event", e.id, e.name, cover(r, e))));
        ch.forEach(all::add);
        co.forEach(all::add);
        return o("featured_challenge_attributes", ch, "featured_communities_attributes", co, "featured_content_attributes", all);
    }

    static Object byBox(Req r) {
        double[] tl = Rides.latLng(r.q("top_left")), br = Rides.latLng(r.q("bottom_right"));
        Predicate<Double[]> in = p -> p[0] != null && p[1] != null && (tl == null || br == null || (p[0] <= tl[0] && p[0] >= br[0] && p[1] >= tl[1] && p[1] <= br[1]));
        int page = r.qi("page", 1), size = r.qi("size", 50);
        if ("event".equals(r.q("type"))) {
            List<Event> list = r.store.events.values().stream().filter(e -> e.end >= System.currentTimeMillis() && in.test(new Double[]{e.lat, e.lon})
                    && r.store.communities.get(e.communityId).privacy == 2).sorted(Comparator.comparingLong(e -> e.start)).collect(Collectors.toList());
            return j(Rides.page(list, page, size).stream().map(e -> o("id", e.id, "event_type_id", 1, "name", e.name, "description", e.description,
                    "bannerUrl", cover(r, e), "start_at", iso(e.start), "event_geo_location", geo(e.lat, e.lon), "location", e.location)).collect(Collectors.toList()));
        }
        return communities(r, c -> c.privacy == 2 && in.test(new Double[]{c.lat, c.lon}), page, size, true);
    }

    static Object participate(Req r) {
        Set<String> types = new HashSet<>(Arrays.asList(Optional.ofNullable(r.q("type")).orElse("challenge,event,community").split(",")));
        boolean calendar = r.g(1).equals("calender");
        long now = System.currentTimeMillis();
        Long from = parseTime(r.q("start_date")), to = parseTime(r.q("end_date"));
        long lo = from != null ? from : calendar ? now : Long.MIN_VALUE, hi = to != null ? to + 86399999 : Long.MAX_VALUE;
        List<Object[]> items = new ArrayList<>();   // {sort time, json}
        if (types.contains("challenge")) for (Challenge c : r.store.challenges.values())
            if (c.end >= lo && c.start <= hi) items.add(new Object[]{c.start, o("id", c.id, "name", c.name, "content_type", "Challenge", "start_date", iso(c.start),
                    "start_at", iso(c.start), "challenge_type_id", "poi".equals(c.measure) ? "2" : "1", "created_at", iso(c.start))});
        if (types.contains("event")) for (Event e : r.store.events.values())
            if (e.end >= lo && e.start <= hi && r.store.communities.get(e.communityId).privacy == 2)
                items.add(new Object[]{e.start, o("id", e.id, "name", e.name, "content_type", "Event", "start_date", iso(e.start), "start_at", iso(e.start),
                        "event_type_id", "1", "event_type_details", o("id", 1, "title", "Ride", "icon_url", r.base + "/img/eventtype/1.png", "is_enabled", true),
                        "created_at", iso(e.created))});
        if (types.contains("community") && !calendar) for (Community c : r.store.communities.values())
            if (c.privacy == 2) items.add(new Object[]{c.created, o("id", c.id, "name", c.title, "content_type", "Community", "club_type_id", String.valueOf(c.clubType),
                    "created_at", iso(c.created))});
        items.sort(Comparator.comparingLong(a -> (Long) a[0]));
        return o("data", Rides.page(items, r.qi("page", 1), r.qi("size", 20)).stream().map(a -> a[1]).collect(Collectors.toList()));
    }

    // ---- feed and dashboard ----

    static JsonObject feedRoute(Req r, Ride x) {
        JsonObject a = Rides.ride2(r, x), at = a.getAsJsonObject("attributes"), meta = a.getAsJsonObject("meta");
        User u = r.store.users.get(x.userId);
        JsonObject o = o("id", x.id, "links", a.get("links"), "meta", o("is_liked", meta.get("is_liked"), "is_favorited", meta.get("is_favorited"),
                        "reactions_count", x.reactions.size(), "reactions", meta.get("user_reactions"), "user_rating", r.user == null ? null : x.ratings.get(r.user.id)),
                "comments_count", x.comments.size(), "distance", String.valueOf(Math.round(x.distance)), "likes_count", x.reactions.size(),
                "user_ratings_count", x.ratings.size(), "commute", x.commute, "voters", x.reactions.keySet().stream().filter(r.store.users::containsKey)
                        .limit(5).map(id -> o("avatar_url", Accounts.avatarUrl(r, r.store.users.get(id)))).collect(Collectors.toList()),
                "user", u == null ? null : o("full_name", u.name(), "avatar_url", Accounts.avatarUrl(r, u)));
        at.entrySet().forEach(e -> { if (!o.has(e.getKey())) o.add(e.getKey(), e.getValue()); });
        return o;
    }

    static Object feed(Req r) {
        User me = r.me();
        if (r.id(1) != me.id) throw new ApiError(403, "Not allowed");
        Set<Long> friends = new HashSet<>(r.store.friendsOf(me.id));
        int page = r.qi("page", 1), per = r.qi("per", 10);
        List<Ride> rides = Rides.filter(r, x -> x.completed && (x.userId == me.id || friends.contains(x.userId) || x.privacy == 2));
        JsonArray data = new JsonArray();
        if (page == 1) r.store.challenges.values().stream().filter(c -> c.end >= System.currentTimeMillis() && !c.members.containsKey(me.id)).forEach(c -> {
            JsonObject ch = challenge(r, c);
            data.add(o("feed_item_type", "challenge", "challenge", o("id", c.id, "name", c.name, "description", c.description, "total_rides", ch.get("total_routes"),
                    "total_members", c.members.size(), "challenge_type_id", ch.get("type_id"), "links", o("banner_url", ch.get("banner_img_url")))));
        });
        if (page == 1) new ArrayDeque<>(r.store.articles.values()).descendingIterator().forEachRemaining(a -> data.add(o("feed_item_type", "common_tread_article",
                "common_tread_article", o("id", a.id, "headline", a.title, "body", a.body, "image_url", a.image != null ? a.image : r.base + "/img/article/" + a.id + ".png",
                        "source_url", a.url, "created_at", iso(a.created)))));
        int n = 0;
        List<Ride> shown = Rides.page(rides, page, per);
        for (Ride x : shown) {
            boolean recommended = x.userId != me.id && !friends.contains(x.userId);
            data.add(o("feed_item_type", recommended ? "recommended_ride" : "tracked_ride", recommended ? "recommended_ride" : "tracked_ride", feedRoute(r, x)));
            if (page == 1 && ++n == Math.min(3, shown.size())) recommendations(r, me, data);
        }
        if (page == 1 && shown.isEmpty()) recommendations(r, me, data);
        return o("data", data, "meta", o("pagination", o("current_page", page, "total_count", rides.size())));
    }

    /** An operator's article for the feeds: a title and a http(s) url to open, with an optional body and image_url. */
    static Object addArticle(Req r) {
        JsonObject in = r.json();
        String title = str(in, "title"), url = str(in, "url"), image = str(in, "image_url");
        if (title == null || title.isBlank()) throw new ApiError(422, "title is required");
        if (url == null || !url.matches("(?i)https?://\\S+")) throw new ApiError(422, "url must be a http(s) address");
        if (image != null && !image.isBlank() && !image.matches("(?i)https?://\\S+")) throw new ApiError(422, "image_url must be a http(s) address");
        Article a = new Article();
        a.id = r.store.next(); a.created = System.currentTimeMillis(); a.title = title.trim(); a.body = str(in, "body"); a.url = url;
        a.image = image == null || image.isBlank() ? null : image;
        r.store.articles.put(a.id, a);
        return o("article", o("id", a.id, "title", a.title, "body", a.body, "url", a.url, "image_url", a.image, "created_at", iso(a.created)));
    }

    static void recommendations(Req r, User me, JsonArray data) {
        JsonArray cs = new JsonArray();
        r.store.communities.values().stream().filter(c -> c.privacy == 2 && !c.members.containsKey(me.id) && !c.pending.containsKey(me.id)).limit(5)
                .forEach(c -> cs.add(o("recommended_community", o("id", c.id, "title", c.title, "description", c.description == null ? "" : c.description,
                        "total_members", c.members.size(), "total_rides", routesCount(r, c), "links", o("avatar_url", logo(r, c), "banner_url", banner(r, c))))));
        if (cs.size() > 0) data.add(o("feed_item_type", "recommended_communities", "recommended_communities", cs));
        JsonArray us = new JsonArray();
        r.store.users.values().stream().filter(u -> u.id != me.id && "neither".equals(r.store.direction(me.id, u.id))).limit(5).forEach(u -> {
            JsonObject m = Accounts.mini(r, u);
            us.add(o("recommended_user", o("id", u.id, "full_name", u.name(), "total_rides", m.get("total_rides"), "total_ride_distance", m.get("total_distance"),
                    "links", o("avatar_url", Accounts.avatarUrl(r, u)))));
        });
        if (us.size() > 0) data.add(o("feed_item_type", "recommended_users", "recommended_users", us));
    }

    static Object dashboard(Req r) {
        User me = r.me();
        boolean mi = !"metric".equals(me.units);
        List<Ride> rides = Accounts.ridesOf(r.store, me.id, true);
        double total = rides.stream().mapToDouble(x -> x.distance).sum() / (mi ? 1609.344 : 1000);
        long secs = rides.stream().mapToLong(x -> x.rideTime).sum();
        return o("data", o("id", me.id, "type", "dashboard", "attributes", o("total_routes", rides.size(), "total_distance", total,
                "average_distance", rides.isEmpty() ? 0 : total / rides.size(), "total_time", hms(secs), "total_time_short", (secs / 3600) + "h " + (secs / 60) % 60 + "m",
                "distance_units", mi ? "mi" : "km", "velocity_units", mi ? "mph" : "km/h")));
    }

    static Object uploadImage(Req r) {
        Part f = r.file();
        Blob b;
        if (f != null) b = r.store.files.get(Accounts.keep(r, f));
        else { b = new Blob(); b.id = r.store.next(); b.data = new byte[0]; b.type = "image/png"; r.store.files.put(b.id, b); }
        b.imageableType = r.part("imageable_type");
        b.source = r.part("imageable_source");
        b.uuid = r.part("uuid");
        return o("data", o("id", b.id, "type", "images", "attributes", o("imageable_type", b.imageableType, "imageable_id", b.uuid, "imageable_source", b.source,
                "uuid", b.uuid, "url", r.base + "/files/" + b.id)));
    }

    // ---- discover ----

    static Object discoverGroups(Req r) {
        JsonArray data = new JsonArray();
        int pos = 0;
        for (Object[] g : r.store.discoverGroups) {
            JsonArray tags = new JsonArray(), parents = new JsonArray(), children = new JsonArray();
            if (g[3] != null) tags.add(o("id", g[3], "type", "tags"));
            if (!g[4].equals(0L)) parents.add(o("id", g[4], "type", "discover_groups"));
            for (Object[] c : r.store.discoverGroups) if (c[4].equals(g[0])) children.add(o("id", c[0], "type", "discover_groups"));
            data.add(o("id", g[0], "type", "discover_groups", "attributes", o("name", g[1], "color", g[2], "position", ++pos, "pro_enabled", false, "offline", false,
                    "info", false), "links", o("icon_path", r.base + "/img/group/" + g[0] + ".png"),
                    "relationships", o("tags", o("data", tags), "parent_groups", o("data", parents), "child_groups", o("data", children))));
        }
        return o("data", data);
    }

    /** Places held by the stand-in and submitted public rides inside the box, filtered by tag/category ids. */
    static Object places(Req r, String ids, String topLeft, String bottomRight) {
        double[] tl = Rides.latLng(topLeft), br = Rides.latLng(bottomRight);
        Set<Integer> tags = new HashSet<>();
        if (ids != null) for (String s : ids.split(",")) if (s.trim().matches("\\d+")) tags.add(Integer.parseInt(s.trim()));
        Predicate<double[]> in = p -> tl == null || br == null || (p[0] <= tl[0] && p[0] >= br[0] && p[1] >= tl[1] && p[1] <= br[1]);
        JsonArray data = new JsonArray();
        for (Place p : r.store.places) {
            if ((!tags.isEmpty() && !tags.contains(p.tag)) || !in.test(new double[]{p.lat, p.lng})) continue;
            String img = r.base + "/img/place/" + p.id + ".png";
            data.add(o("id", p.id, "type", "points", "attributes", o("title", p.name.split(",")[0], "name", p.name.split(",")[0], "address", p.name,
                            "description", p.name, "category_id", p.tag, "category_ids", arr(p.tag), "point_id", p.id, "geo_location", arr(p.lng, p.lat),
                            "ride_start_point", o("lat", p.lat, "lon", p.lng), "curated", false, "is_favorited", false, "updated_at", iso(0)),
                    "relationships", o("photos", o("data", new JsonArray()), "point_photos", o("data", new JsonArray()),
                            "tags", o("data", arr(o("id", p.tag, "name", r.store.tagNames.get(p.tag))))),
                    "links", o("cover_url", img, "mapbox_avatar_url", img, "large_url", img, "icon_url", img), "meta", o("is_liked", false, "is_favorited", false)));
        }
        for (Ride x : Rides.filter(r, x -> x.submitted && x.privacy == 2)) {
            List<double[]> pts = Rides.shown(r, x);
            if (pts.isEmpty() || !in.test(pts.get(0)) || (!tags.isEmpty() && !tags.contains(47) && !tags.contains(52))) continue;
            User u = r.store.users.get(x.userId);
            int tag = x.twisty ? 52 : 47;
            data.add(o("id", x.id, "type", "routes", "attributes", o("title", x.title, "description", x.description, "route_id", x.id, "ride_distance", Math.round(x.distance),
                            "ride_time", x.rideTime, "duration", hms(x.rideTime), "category_id", tag, "likes_count", x.reactions.size(),
                            "comments_count", x.comments.size(), "cached_average_rating", x.ratings.values().stream().mapToInt(i -> i).average().orElse(0),
                            "ride_start_point", Rides.point(pts.get(0)), "encoded_path", WebApis.polyline(pts, 1e5), "updated_at", iso(x.updated),
                            "is_favorited", r.user != null && r.user.favorites.contains(x.id), "curated", true,
                            "submitted_by_user", u == null ? null : o("id", u.id, "full_name", u.name(), "avatar_url", Accounts.avatarUrl(r, u))),
                    "relationships", o("photos", o("data", new JsonArray()), "point_photos", o("data", new JsonArray()),
                            "tags", o("data", arr(o("id", tag, "name", r.store.tagNames.get(tag))))),
                    "links", o("cover_url", Rides.photoUrl(r, x), "mapbox_avatar_url", Rides.mapUrl(r, x), "large_url", Rides.mapUrl(r, x),
                            "route_photos_urls", x.photos.stream().map(p -> r.base + "/files/" + p.file).collect(Collectors.toList())),
                    "meta", o("is_liked", r.user != null && x.reactions.containsKey(r.user.id), "is_favorited", r.user != null && r.user.favorites.contains(x.id))));
        }
        return o("data", data, "included", new JsonArray());
    }
}
