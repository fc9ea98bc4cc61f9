// Stand-in for the app's backend server: the in-memory state it keeps (accounts, rides, garage, social data)
// and the reference lists (bike makers, surfaces, gear types, tags, places) a real server would hold.
package stubserver;

import com.google.gson.JsonArray;

import java.util.*;

import static stubserver.ReverBackend.*;

final class Store {
    static final class User {
        long id, created = System.currentTimeMillis(), lastSeenNotes, locAt;
        String email, password, token, first = "", last = "", location, zip, about, gender, birthday, timeZone, fcm;
        String resetToken, role = "free", subSource, subscribedAt, proPreview, units = "imperial";
        Long avatarFile, coverFile;
        boolean notifications = true, statsInSms, hideMaxSpeed, sharing;
        String shareToken = UUID.randomUUID().toString().substring(0, 8);
        Double lat, lng, ele;
        final List<Integer> tags = new ArrayList<>();
        final Set<Long> favorites = new LinkedHashSet<>();
        String name() { return (first + " " + last).trim(); }
    }

    static final class Ride {
        long id, userId, created, updated, rideDate, rideTime, movingTime;
        String uuid, title = "", description, startSky, endSky;
        boolean completed = true, commute, twisty, mapMatch, mapMatchSteps, avoidHighways, avoidTolls, avoidFerries, submitted;
        int privacy = 2, source = 2;
        double distance, maxSpeed, avgSpeed;
        Double startTemp, endTemp;
        Integer bikeId, bikeTypeId, surfaceId, startIdx, finishIdx;
        List<double[]> pts = new ArrayList<>();          // lat, lng, alt, epoch millis (0 = unknown)
        JsonArray waypoints = new JsonArray(), youtube = new JsonArray();
        final Map<Long, String> reactions = new LinkedHashMap<>();
        final Map<Long, Long> reactedAt = new HashMap<>();
        final Map<Long, Integer> ratings = new LinkedHashMap<>();
        final List<Comment> comments = new ArrayList<>();
        final List<Photo> photos = new ArrayList<>();
    }

    static final class Comment { long id, userId, created, updated; String body; int rating; }

    static final class Photo { long id, userId, file; String caption, time; double lat, lng; }

    static final class Bike { long id, userId, makerId, modelId; String name, year; boolean active = true; Long image; }

    static final class Gear { long id, userId, typeId, brandId, created, updated; String name, description, deviceId; Long photo; }

    static final class Community {
        long id, ownerId, created; String title, description, location; Double lat, lon; int privacy = 2, clubType = 1;
        Long logo, banner;
        final Set<Long> admins = new LinkedHashSet<>();
        final Map<Long, Long> members = new LinkedHashMap<>(), pending = new LinkedHashMap<>();
        final Set<Long> featured = new LinkedHashSet<>();
        final Map<String, Long> invites = new HashMap<>();
        final List<Integer> tags = new ArrayList<>();
    }

    static final class Event {
        long id, communityId, authorId, start, end, created; String name, description, location; Double lat, lon;
        final List<Long> routes = new ArrayList<>(), images = new ArrayList<>();
        final Map<Long, Long> participants = new LinkedHashMap<>();
    }

    static final class Note {
        long id, userId, created, notifierId, notifiableId; Long opened; String key, text, icon, token; JsonArray actions;
    }

    static final class Zone { long id, userId; String name; double lat, lon; int radius; }

    static final class Blob { long id; byte[] data; String type, name, imageableType, source, uuid; }

    static final class Poi { String name; double lat, lng; int radius, value; Poi(String n, double la, double ln, int r, int v) { name = n; lat = la; lng = ln; radius = r; value = v; } }

    static final class Challenge {
        long id, start, end; String name, description, prize, rules, measure; boolean featured;
        final List<Poi> pois = new ArrayList<>();
        final Map<Long, Long> members = new LinkedHashMap<>();
    }

    static final class Article { long id, created; String title, body, url, image; }

    static final class Place { long id; String name, kind; double lat, lng; int tag; Place(long id, String n, String k, double la, double ln, int t) { this.id = id; name = n; kind = k; lat = la; lng = ln; tag = t; } }

    private long seq = 1000;
    long next() { return ++seq; }

    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<Long, Ride> rides = new LinkedHashMap<>();
    final Map<Long, Bike> bikes = new LinkedHashMap<>();
    final Map<Long, Gear> gear = new LinkedHashMap<>();
    final Map<Long, Community> communities = new LinkedHashMap<>();
    final Map<Long, Event> events = new LinkedHashMap<>();
    final Map<Long, Note> notes = new LinkedHashMap<>();
    final Map<Long, Zone> zones = new LinkedHashMap<>();
    final Map<Long, Blob> files = new LinkedHashMap<>();
    final Map<Long, Challenge> challenges = new LinkedHashMap<>();
    final Map<Long, Article> articles = new LinkedHashMap<>();     // posted by an operator, shown in every feed
    final Set<String> friendRequests = new HashSet<>();   // "from>to"; friends when both ways are present
    final List<String> sms = new ArrayList<>();

    // reference lists: {id, name, parent/extra...}
    final Map<Long, String> makers = new LinkedHashMap<>();
    final Map<Long, Object[]> models = new LinkedHashMap<>();      // id -> {makerId, name, bikeTypeId}
    final Map<Long, Object[]> bikeTypes = new LinkedHashMap<>();   // id -> {title, parentId, surfaceId}
    final Map<Long, String> surfaces = new LinkedHashMap<>();
    final Map<Long, Object[]> gearTypes = new LinkedHashMap<>();   // id -> {name, description, connected, androidPackage}
    final Map<Long, String> gearBrands = new LinkedHashMap<>();
    final Map<Integer, String> tagNames = new LinkedHashMap<>();
    final Map<String, Object[]> tagGroups = new LinkedHashMap<>(); // key -> {id, name, tag ids}
    final List<Object[]> discoverGroups = new ArrayList<>();       // {id, name, color, tag id or null, parent id or 0}
    final List<Place> places = new ArrayList<>();

    Store() {
        String[][] mk = {{"Harley-Davidson", "Street Glide:19", "Fat Boy:18", "Sportster S:18"}, {"Honda", "Gold Wing:19", "Africa Twin:21", "CBR1000RR:20"},
                {"BMW", "R 1250 GS:21", "K 1600 GTL:19", "S 1000 RR:20"}, {"Ducati", "Multistrada V4:21", "Panigale V4:20", "Monster:23"},
                {"Yamaha", "MT-09:23", "Tenere 700:21", "YZF-R1:20"}, {"Kawasaki", "Ninja ZX-10R:20", "Versys 650:21", "Z900:23"},
                {"Triumph", "Tiger 900:21", "Bonneville T120:23", "Street Triple:23"}, {"KTM", "1290 Super Adventure:21", "390 Duke:23"},
                {"Can-Am", "Spyder RT:25", "Ryker:25"}};
        long modelId = 100;
        for (int i = 0; i < mk.length; i++) {
            makers.put((long) i + 1, mk[i][0]);
            for (int k = 1; k < mk[i].length; k++) {
                String[] nm = mk[i][k].split(":");
                models.put(++modelId, new Object[]{(long) i + 1, nm[0], Long.parseLong(nm[1])});
            }
        }
        String[] st = {"Dirt", "Paved", "Gravel", "Mixed"};
        for (int i = 0; i < st.length; i++) surfaces.put((long) i + 1, st[i]);
        Object[][] bt = {{17L, "Motorcycle", null, 2L}, {18L, "Cruiser", 17L, 2L}, {19L, "Touring", 17L, 2L}, {20L, "Sport", 17L, 2L},
                {21L, "Adventure", 17L, 4L}, {22L, "Dual Sport", 17L, 1L}, {23L, "Standard", 17L, 2L}, {24L, "Scooter", 17L, 2L}, {25L, "Three Wheeler", null, 2L}};
        for (Object[] b : bt) bikeTypes.put((Long) b[0], new Object[]{b[1], b[2], b[3]});
        Object[][] gt = {{1L, "Helmet", "Head protection", false, null}, {2L, "Jacket", "Riding jacket", false, null}, {3L, "Gloves", "Riding gloves", false, null},
                {4L, "Boots", "Riding boots", false, null}, {8L, "Pants", "Riding pants", false, null},
                {6L, "Communicator", "Bluetooth helmet communicator", true, "com.example.communicator"}, {7L, "Tracker", "GPS tracking beacon", true, "com.example.tracker"},
                {5L, "R-Link", "R-Link telematics unit", true, null}, {15L, "REVER Go!", "Bike presence beacon", true, null}};   // the app knows 5 and 15 by id
        for (Object[] g : gt) gearTypes.put((Long) g[0], new Object[]{g[1], g[2], g[3], g[4]});
        String[] gb = {"Arai", "Shoei", "Alpinestars", "Dainese", "Klim", "Sena", "Cardo", "REVER"};
        for (int i = 0; i < gb.length; i++) gearBrands.put((long) i + 1, gb[i]);
        String[] tn = {"Cruising", "Touring", "Sport Riding", "Adventure", "Off-Road", "Commuting", "Paved Roads", "Gravel Roads", "Dirt Trails",
                "Scenic Roads", "Twisty Roads", "Campgrounds", "Points of Interest"};
        int[] ti = {1, 2, 3, 4, 5, 6, 7, 8, 9, 47, 52, 12, 57};   // the place categories have the ids the app asks for
        for (int i = 0; i < tn.length; i++) tagNames.put(ti[i], tn[i]);
        tagGroups.put("1", new Object[]{1, "Riding Style", new int[]{1, 2, 3, 4, 5, 6}});
        tagGroups.put("community-surface-tags", new Object[]{2, "Surfaces", new int[]{7, 8, 9}});
        discoverGroups.add(new Object[]{10L, "Paved", "#37474F", null, 0L});        // the Track tab's Discover menus
        discoverGroups.add(new Object[]{11L, "Off-Road", "#5D4037", null, 0L});
        discoverGroups.add(new Object[]{12L, "Adventure", "#00695C", null, 0L});
        discoverGroups.add(new Object[]{1L, "Scenic Roads", "#2E7D32", 47, 10L});
        discoverGroups.add(new Object[]{2L, "Twisty Roads", "#C62828", 52, 10L});
        discoverGroups.add(new Object[]{3L, "Campgrounds", "#6D4C41", 12, 11L});
        discoverGroups.add(new Object[]{4L, "Points of Interest", "#1565C0", 57, 12L});
        Object[][] pl = {{"Denver, Colorado, United States", "place", 39.7392, -104.9903, 57}, {"Boulder, Colorado, United States", "place", 40.0150, -105.2705, 57},
                {"Vail, Colorado, United States", "place", 39.6403, -106.3742, 57}, {"Aspen, Colorado, United States", "place", 39.1911, -106.8175, 57},
                {"Trail Ridge Road, Colorado, United States", "poi", 40.3920, -105.6880, 47}, {"Independence Pass, Colorado, United States", "poi", 39.1086, -106.5639, 52},
                {"San Francisco, California, United States", "place", 37.7749, -122.4194, 57}, {"Golden Gate Bridge, San Francisco, California, United States", "poi", 37.8199, -122.4783, 47},
                {"Los Angeles, California, United States", "place", 34.0522, -118.2437, 57}, {"Munich, Bavaria, Germany", "place", 48.1351, 11.5820, 57},
                {"Stelvio Pass, Lombardy, Italy", "poi", 46.5286, 10.4531, 52}, {"Sydney, New South Wales, Australia", "place", -33.8688, 151.2093, 57},
                {"Maroon Bells Campground, Colorado, United States", "campground", 39.0986, -106.9406, 12},
                {"Chatfield State Park Campground, Colorado, United States", "campground", 39.5434, -105.0664, 12},
                {"Kirby Cove Campground, California, United States", "campground", 37.8270, -122.4890, 12}};
        for (Object[] p : pl) places.add(new Place(next(), (String) p[0], (String) p[1], (Double) p[2], (Double) p[3], (Integer) p[4]));
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0); c.set(Calendar.MINUTE, 0); c.set(Calendar.SECOND, 0); c.set(Calendar.MILLISECOND, 0);
        Challenge d = new Challenge();
        d.id = 1; d.name = "Ride 1,000 Miles"; d.measure = "distance"; d.featured = true; d.start = c.getTimeInMillis(); d.end = d.start + 90L * 86400000;
        d.description = "Log 1,000 miles of tracked rides while the challenge runs."; d.prize = "A finisher badge"; d.rules = "Only tracked rides recorded during the challenge count.";
        Challenge p = new Challenge();
        p.id = 2; p.name = "Colorado Passes"; p.measure = "poi"; p.start = d.start; p.end = d.end;
        p.description = "Ride past the listed Colorado landmarks."; p.prize = "A passes badge"; p.rules = "Pass within the radius of each point on a tracked ride.";
        p.pois.add(new Poi("Trail Ridge Road", 40.3920, -105.6880, 1000, 10));
        p.pois.add(new Poi("Independence Pass", 39.1086, -106.5639, 1000, 10));
        p.pois.add(new Poi("Vail", 39.6403, -106.3742, 2000, 5));
        challenges.put(d.id, d);
        challenges.put(p.id, p);
    }

    // ---- lookups ----

    User userByToken(String token) {
        if (token == null) return null;
        for (User u : users.values()) if (token.equals(u.token)) return u;
        return null;
    }

    User userByEmail(String email) {
        for (User u : users.values()) if (u.email.equalsIgnoreCase(email == null ? "" : email.trim())) return u;
        return null;
    }

    static <T> T need(T v, String what) { if (v == null) throw new ApiError(404, what + " not found"); return v; }

    User user(long id) { return need(users.get(id), "User"); }

    Ride ride(long id) { return need(rides.get(id), "Ride"); }

    Community community(long id) { return need(communities.get(id), "Community"); }

    Event event(long id) { return need(events.get(id), "Event"); }

    // ---- friendships ----

    boolean friends(long a, long b) { return friendRequests.contains(a + ">" + b) && friendRequests.contains(b + ">" + a); }

    /** "both" (friends), "from" (a asked b), "to" (b asked a) or "neither". */
    String direction(long a, long b) {
        boolean ab = friendRequests.contains(a + ">" + b), ba = friendRequests.contains(b + ">" + a);
        return ab && ba ? "both" : ab ? "from" : ba ? "to" : "neither";
    }

    List<Long> friendsOf(long id) {
        List<Long> out = new ArrayList<>();
        for (long o : users.keySet()) if (o != id && friends(id, o)) out.add(o);
        return out;
    }

    boolean canSee(User viewer, Ride r) { return r.privacy == 2 || (viewer != null && viewer.id == r.userId); }

    // ---- notifications ----

    Note notify(long to, long from, String key, String text, long notifiableId, String token, Object... actions) {
        if (to == from || !users.containsKey(to)) return null;
        Note n = new Note();
        n.id = next(); n.userId = to; n.notifierId = from; n.key = key; n.text = text; n.notifiableId = notifiableId; n.token = token;
        n.created = System.currentTimeMillis();
        n.actions = new JsonArray();
        for (int i = 0; i + 2 < actions.length; i += 3) n.actions.add(o("button", actions[i], "action", actions[i + 1], "status", actions[i + 2]));
        notes.put(n.id, n);
        return n;
    }

    /** Distance in metres between two points. */
    static double meters(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000, p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2), dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(a)));
    }
}
