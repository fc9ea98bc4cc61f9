// Stand-in for the web APIs the app reaches besides its own REST API (ad units, NaviRider and Mapbox routing,
// map matching and geocoding, Google elevation, Mapbox terrain-RGB and Mapbox/Google imagery tiles, Aeris weather,
// TheDyrt campgrounds, R-Link ride data) and for the file/image host the backend's URLs point at.
package stubserver;

import com.google.gson.*;

import javax.imageio.ImageIO;
import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.*;
import java.util.List;
import java.util.regex.*;
import java.util.stream.Collectors;

import static stubserver.ReverBackend.*;
import static stubserver.Store.*;

final class WebApis {
    private WebApis() { }

    static final String[] AD_VIEWS = {"Feed_Main", "SaveRide_Main", "Map_Settings", "Profile_Main", "Garage_Main", "Friends_Main", "Gear_Main", "Communities_Main", "Discover_Main"};

    static void register(ReverBackend b) {
        b.open("GET", "/([\\w-]+)/mobileApp/AdUnits\\.json", WebApis::ads);
        b.open("GET", "/navirider/([\\w-]+)/route/([^/]+)", r -> route(r, r.g(2), "driving-traffic"));
        b.open("GET", "/directions/v5/[\\w.-]+/([\\w-]+)/([^/]+?)(\\.json)?", r -> route(r, r.g(2), r.g(1)));
        b.open("GET", "/matching/v5/[\\w.-]+/([\\w-]+)/([^/]+?)(\\.json)?", r -> match(r, r.g(2), r.g(1)));
        b.open("POST", "/matching/v5/[\\w.-]+/([\\w-]+)", r -> { r.query.putAll(r.form()); return match(r, r.q("coordinates"), r.g(1)); });
        b.open("GET", "/geocoding/v5/([\\w.-]+)/([^/]+?)\\.json", WebApis::geocode);
        b.open("GET", "/maps/api/elevation/json", WebApis::elevation);
        b.open("GET", "/v4/mapbox\\.terrain-rgb/(\\d+)/(\\d+)/(\\d+)\\.pngraw", r -> tile(r, r.id(1), r.id(2), r.id(3), true));
        b.open("GET", "/styles/v1/[^/]+/[^/]+/tiles/256/(\\d+)/(\\d+)/(\\d+)", r -> tile(r, r.id(1), r.id(2), r.id(3), false));
        b.open("GET", "/vt/lyrs=\\w+&x=(\\d+)&y=(\\d+)&z=(\\d+)", r -> tile(r, r.id(3), r.id(1), r.id(2), false));
        b.open("GET", "/aeris/observations/(?!archive$)([^/]+)", WebApis::current);
        b.open("GET", "/aeris/forecasts/([^/]+)", WebApis::forecast);
        b.open("GET", "/aeris/alerts/([^/]+)", WebApis::alerts);
        b.open("GET", "/aeris/.*", WebApis::weather);
        b.open("GET", "/thedyrt/.*", WebApis::campgrounds);
        b.on("GET", "/api/rides", WebApis::rlink);
        b.open("GET", "/files/(\\d+).*", WebApis::file);
        b.open("GET", "/img/(\\w+)/(\\d+)\\.png", WebApis::image);
    }

    static Object ads(Req r) {
        JsonArray data = new JsonArray();
        for (String v : AD_VIEWS) data.add(o("view", v, "show", true, "adUnit", r.g(1) + "/" + v));
        return o("constants", o("insertAdsPerRow", 5), "data", data);
    }

    // ---- routing ----

    static List<double[]> coords(String s) {
        List<double[]> out = new ArrayList<>();
        if (s == null) return out;
        for (String p : s.split(";")) {
            String[] ll = p.split(",");
            if (ll.length < 2) throw new ApiError(422, "Coordinates must be lng,lat pairs separated by ;");
            out.add(new double[]{Double.parseDouble(ll[1]), Double.parseDouble(ll[0])});   // lat, lng
        }
        if (out.size() < 2) throw new ApiError(422, "At least two coordinates are needed");
        return out;
    }

    static double speed(String profile) { return profile.contains("walking") ? 1.4 : profile.contains("cycling") ? 4.5 : 16.7; }

    /** Points every ~500 m along the straight line from a to b. */
    static List<double[]> line(double[] a, double[] b) {
        int n = Math.max(1, (int) Math.ceil(Store.meters(a[0], a[1], b[0], b[1]) / 500));
        List<double[]> out = new ArrayList<>();
        for (int i = 0; i <= n; i++) out.add(new double[]{a[0] + (b[0] - a[0]) * i / n, a[1] + (b[1] - a[1]) * i / n});
        return out;
    }

    static String polyline(List<double[]> pts, double factor) {
        StringBuilder sb = new StringBuilder();
        long plat = 0, plng = 0;
        for (double[] p : pts) {
            long lat = Math.round(p[0] * factor), lng = Math.round(p[1] * factor);
            enc(sb, lat - plat); enc(sb, lng - plng);
            plat = lat; plng = lng;
        }
        return sb.toString();
    }

    private static void enc(StringBuilder sb, long v) {
        v = v < 0 ? ~(v << 1) : v << 1;
        while (v >= 0x20) { sb.append((char) ((0x20 | (v & 0x1f)) + 63)); v >>= 5; }
        sb.append((char) (v + 63));
    }

    static JsonElement geometry(Req r, List<double[]> pts) {
        String g = Optional.ofNullable(r.q("geometries")).orElse("polyline6");
        if (g.equals("geojson")) return o("type", "LineString", "coordinates", pts.stream().map(p -> arr(p[1], p[0])).collect(Collectors.toList()));
        return new JsonPrimitive(polyline(pts, g.equals("polyline") ? 1e5 : 1e6));
    }

    static double bearing(double[] a, double[] b) {
        double y = Math.sin(Math.toRadians(b[1] - a[1])) * Math.cos(Math.toRadians(b[0]));
        double x = Math.cos(Math.toRadians(a[0])) * Math.sin(Math.toRadians(b[0])) - Math.sin(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.cos(Math.toRadians(b[1] - a[1]));
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }

    static JsonObject step(Req r, List<double[]> pts, double dist, double dur, String type, String text, double before, double after) {
        double[] at = pts.get(0);
        JsonObject s = o("distance", dist, "duration", dur, "weight", dur, "geometry", geometry(r, pts), "name", "", "mode", "driving", "driving_side", "right",
                "maneuver", o("location", arr(at[1], at[0]), "bearing_before", Math.round(before), "bearing_after", Math.round(after), "instruction", text, "type", type),
                "intersections", arr(o("location", arr(at[1], at[0]), "bearings", arr(Math.round(after)), "entry", arr(true), "out", 0)));
        if (!"false".equals(r.q("voice_instructions")))
            s.add("voiceInstructions", arr(o("distanceAlongGeometry", dist, "announcement", text, "ssmlAnnouncement", "<speak>" + text + "</speak>")));
        if (!"false".equals(r.q("banner_instructions")))
            s.add("bannerInstructions", arr(o("distanceAlongGeometry", dist, "primary", o("text", text, "type", type, "components", arr(o("text", text, "type", "text"))))));
        return s;
    }

    /** One leg per pair of consecutive stops, each a straight line with a depart and an arrive step. */
    static JsonObject legs(Req r, List<double[]> stops, String profile, List<double[]> all) {
        JsonArray legs = new JsonArray();
        double total = 0, v = speed(profile);
        for (int i = 1; i < stops.size(); i++) {
            List<double[]> pts = line(stops.get(i - 1), stops.get(i));
            double d = Store.meters(stops.get(i - 1)[0], stops.get(i - 1)[1], stops.get(i)[0], stops.get(i)[1]), t = d / v, br = bearing(stops.get(i - 1), stops.get(i));
            total += d;
            if (all.isEmpty()) all.addAll(pts); else all.addAll(pts.subList(1, pts.size()));
            String last = i == stops.size() - 1 ? "You have arrived at your destination" : "You have arrived at waypoint " + i;
            JsonArray dists = new JsonArray(), durs = new JsonArray(), speeds = new JsonArray(), cong = new JsonArray();
            for (int k = 1; k < pts.size(); k++) {
                double seg = Store.meters(pts.get(k - 1)[0], pts.get(k - 1)[1], pts.get(k)[0], pts.get(k)[1]);
                dists.add(seg); durs.add(seg / v); speeds.add(v); cong.add("low");
            }
            legs.add(o("distance", d, "duration", t, "weight", t, "summary", "", "steps", arr(
                    step(r, pts, d, t, "depart", String.format(Locale.US, "Head %s for %.1f km", compass(br), d / 1000), 0, br),
                    step(r, List.of(stops.get(i), stops.get(i)), 0, 0, "arrive", last, br, 0)),
                    "annotation", o("distance", dists, "duration", durs, "speed", speeds, "congestion", cong)));
        }
        return o("legs", legs, "distance", total, "duration", total / v);
    }

    static String compass(double b) { return new String[]{"north", "northeast", "east", "southeast", "south", "southwest", "west", "northwest"}[(int) Math.round(b / 45) % 8]; }

    static Object route(Req r, String coordinates, String profile) {
        List<double[]> stops = coords(dec(coordinates)), all = new ArrayList<>();
        JsonObject l = legs(r, stops, profile, all);
        JsonObject route = o("distance", l.get("distance"), "duration", l.get("duration"), "weight", l.get("duration"), "weight_name", "routability",
                "geometry", geometry(r, all), "legs", l.get("legs"), "voiceLocale", Optional.ofNullable(r.q("language")).orElse("en-US"));
        JsonArray wps = new JsonArray();
        for (double[] s : stops) wps.add(o("name", "", "location", arr(s[1], s[0]), "distance", 0));
        return o("code", "Ok", "uuid", UUID.randomUUID().toString(), "routes", arr(route), "waypoints", wps);
    }

    /** Matches a trace to itself: the path runs through the given points, with legs between the waypoint indices. */
    static Object match(Req r, String coordinates, String profile) {
        List<double[]> pts = coords(dec(Objects.requireNonNull(coordinates, "coordinates"))), all = new ArrayList<>();
        List<Integer> idx = new ArrayList<>();
        if (r.q("waypoints") != null) for (String s : r.q("waypoints").split(";")) idx.add(Integer.parseInt(s));
        else for (int i = 0; i < pts.size(); i++) idx.add(i);
        JsonArray legs = new JsonArray();
        double dist = 0, v = speed(profile);
        for (int i = 1; i < idx.size(); i++) {
            List<double[]> part = pts.subList(idx.get(i - 1), idx.get(i) + 1);
            JsonObject l = legs(r, part, profile, all);
            JsonArray inner = l.getAsJsonArray("legs");
            double d = l.get("distance").getAsDouble();
            dist += d;
            JsonArray steps = new JsonArray();
            for (JsonElement e : inner) for (JsonElement s : e.getAsJsonObject().getAsJsonArray("steps")) steps.add(s);
            legs.add(o("distance", d, "duration", d / v, "weight", d / v, "summary", "", "steps", "true".equals(r.q("steps")) ? steps : new JsonArray()));
        }
        JsonArray trace = new JsonArray();
        for (int i = 0; i < pts.size(); i++)
            trace.add(o("matchings_index", 0, "waypoint_index", idx.indexOf(i) >= 0 ? idx.indexOf(i) : null, "alternatives_count", 0, "name", "", "location", arr(pts.get(i)[1], pts.get(i)[0])));
        JsonObject m = o("confidence", 1.0, "distance", dist, "duration", dist / v, "weight", dist / v, "weight_name", "routability", "geometry", geometry(r, all),
                "legs", legs, "voiceLocale", "en-US");
        return o("code", "Ok", "matchings", arr(m), "tracepoints", trace);
    }

    // ---- geocoding ----

    static Object geocode(Req r) {
        String q = dec(r.g(2)).trim();
        int limit = r.qi("limit", 5);
        List<Object[]> found = new ArrayList<>();   // {name, lat, lng, kind, score}
        Store s = r.store;
        List<Object[]> all = new ArrayList<>();
        for (Place p : s.places) all.add(new Object[]{p.name, p.lat, p.lng, p.kind});
        for (Community c : s.communities.values()) if (c.lat != null && c.location != null) all.add(new Object[]{c.location, c.lat, c.lon, "place"});
        for (Store.Event e : s.events.values()) if (e.lat != null && e.location != null) all.add(new Object[]{e.location, e.lat, e.lon, "address"});
        for (Ride x : s.rides.values())
            if (s.canSee(r.user, x)) for (JsonElement w : x.waypoints) {
                JsonObject wo = w.getAsJsonObject();
                String t = str(wo, "title");
                if (t != null && !t.isBlank() && !t.equals("empty")) all.add(new Object[]{t, dbl(wo, "lat"), dbl(wo, "lon"), "poi"});
            }
        Matcher rev = Pattern.compile("(-?[\\d.]+),\\s*(-?[\\d.]+)").matcher(q);
        double[] near = Rides.latLng(r.q("proximity") == null ? null : r.q("proximity").split(",").length == 2 ? r.q("proximity").split(",")[1] + "," + r.q("proximity").split(",")[0] : null);
        if (rev.matches()) {
            double lng = Double.parseDouble(rev.group(1)), lat = Double.parseDouble(rev.group(2));
            for (Object[] p : all) found.add(new Object[]{p[0], p[1], p[2], p[3], -Store.meters(lat, lng, (Double) p[1], (Double) p[2])});
        } else {
            String[] words = q.toLowerCase(Locale.ROOT).split("[\\s,]+");
            for (Object[] p : all) {
                String name = ((String) p[0]).toLowerCase(Locale.ROOT);
                if (Arrays.stream(words).allMatch(name::contains))
                    found.add(new Object[]{p[0], p[1], p[2], p[3], near == null ? (name.startsWith(words[0]) ? 1.0 : 0.5) : -Store.meters(near[0], near[1], (Double) p[1], (Double) p[2])});
            }
        }
        found.sort((a, b) -> Double.compare((Double) b[4], (Double) a[4]));
        JsonArray features = new JsonArray();
        Set<String> seen = new HashSet<>();
        for (Object[] f : found) {
            if (features.size() >= limit || !seen.add((String) f[0])) continue;
            String name = (String) f[0];
            features.add(o("id", f[3] + "." + Math.abs(name.hashCode()), "type", "Feature", "place_type", arr(f[3]), "relevance", 1.0, "properties", new JsonObject(),
                    "text", name.split(",")[0], "place_name", name, "center", arr(f[2], f[1]), "geometry", o("type", "Point", "coordinates", arr(f[2], f[1])),
                    "context", new JsonArray()));
        }
        return o("type", "FeatureCollection", "query", Arrays.asList(q.split("[\\s,]+")), "features", features, "attribution", "stand-in places");
    }

    // ---- elevation and weather ----

    static List<double[]> decode(String s, double factor) {
        List<double[]> out = new ArrayList<>();
        int i = 0;
        long lat = 0, lng = 0;
        while (i < s.length()) {
            long[] v = new long[2];
            for (int k = 0; k < 2; k++) {
                long result = 0; int shift = 0, c;
                do { c = s.charAt(i++) - 63; result |= (long) (c & 0x1f) << shift; shift += 5; } while (c >= 0x20);
                v[k] = (result & 1) != 0 ? ~(result >> 1) : result >> 1;
            }
            lat += v[0]; lng += v[1];
            out.add(new double[]{lat / factor, lng / factor});
        }
        return out;
    }

    /** Altitude of the nearest track point any stored ride holds within 500 m, else 0. */
    static double altitude(Store s, double lat, double lng) {
        List<double[]> all = new ArrayList<>();
        for (Ride x : s.rides.values()) all.addAll(x.pts);
        return altitude(all, lat, lng);
    }

    /** The same over the given track points. */
    static double altitude(List<double[]> pts, double lat, double lng) {
        double best = 500, alt = 0;
        for (double[] p : pts) {
            double d = Store.meters(lat, lng, p[0], p[1]);
            if (d < best && p[2] != 0) { best = d; alt = p[2]; }
        }
        return alt;
    }

    /** Latitude of a web-mercator tile row (rows 0..1 from north to south). */
    static double tileLat(double row) { return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * row)))); }

    /**
     * A 256 px web-mercator tile drawn from the elevation model above: terrain-RGB heights
     * (-10000 m + (R * 65536 + G * 256 + B) * 0.1 m), or imagery shaded lighter with height.
     */
    static Object tile(Req r, long z, long x, long y, boolean terrain) throws Exception {
        double n = Math.pow(2, z), north = tileLat(y / n), south = tileLat((y + 1) / n);
        double mLat = 0.006, mLng = mLat / Math.cos(Math.toRadians(Math.max(Math.abs(north), Math.abs(south))));   // > 500 m
        List<double[]> near = new ArrayList<>();
        for (Ride ride : r.store.rides.values())
            for (double[] p : ride.pts)
                if (p[0] >= south - mLat && p[0] <= north + mLat && p[1] >= x / n * 360 - 180 - mLng && p[1] <= (x + 1) / n * 360 - 180 + mLng) near.add(p);
        BufferedImage img = new BufferedImage(256, 256, BufferedImage.TYPE_INT_RGB);
        for (int py = 0; py < 256; py++) {
            double lat = tileLat((y + (py + 0.5) / 256) / n);
            for (int px = 0; px < 256; px++) {
                double h = altitude(near, lat, (x + (px + 0.5) / 256) / n * 360 - 180);
                img.setRGB(px, py, terrain ? (int) Math.round((h + 10000) * 10) : Color.HSBtoRGB(0.28f, 0.35f, (float) Math.min(1, 0.55 + h / 5000)));
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Resp(200, out.toByteArray(), "image/png");
    }

    static Object elevation(Req r) {
        String path = Optional.ofNullable(r.q("path")).orElse(r.q("locations"));
        if (path == null) return o("status", "INVALID_REQUEST", "results", new JsonArray());
        List<double[]> pts = path.startsWith("enc:") ? decode(path.substring(4), 1e5) : new ArrayList<>();
        if (!path.startsWith("enc:")) for (String p : path.split("\\|")) { double[] ll = Rides.latLng(p); if (ll != null) pts.add(ll); }
        int n = Math.max(pts.size() > 1 ? 2 : 1, r.qi("samples", pts.size()));
        List<double[]> samples = new ArrayList<>();
        double total = Rides.length(pts.stream().map(p -> new double[]{p[0], p[1], 0, 0}).collect(Collectors.toList()));
        for (int i = 0; i < n && !pts.isEmpty(); i++) samples.add(along(pts, n == 1 ? 0 : total * i / (n - 1)));
        JsonArray results = new JsonArray();
        for (double[] p : samples) results.add(o("elevation", altitude(r.store, p[0], p[1]), "location", o("lat", p[0], "lng", p[1]), "resolution", 30.0));
        return o("status", pts.isEmpty() ? "INVALID_REQUEST" : "OK", "results", results);
    }

    static double[] along(List<double[]> pts, double dist) {
        for (int i = 1; i < pts.size(); i++) {
            double d = Store.meters(pts.get(i - 1)[0], pts.get(i - 1)[1], pts.get(i)[0], pts.get(i)[1]);
            if (dist <= d && d > 0) { double f = dist / d; return new double[]{pts.get(i - 1)[0] + (pts.get(i)[0] - pts.get(i - 1)[0]) * f, pts.get(i - 1)[1] + (pts.get(i)[1] - pts.get(i - 1)[1]) * f}; }
            dist -= d;
        }
        return pts.get(pts.size() - 1);
    }

    // Weather is a climate estimate from latitude, season and solar hour (no observations are held).

    static double season(double lat, long millis) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.setTimeInMillis(millis);
        return Math.cos(2 * Math.PI * (c.get(Calendar.DAY_OF_YEAR) - 196) / 365.0) * (lat >= 0 ? 1 : -1);
    }

    static double solarHour(double lng, long millis) { return ((millis / 3600000.0 + lng / 15) % 24 + 24) % 24; }

    /** Air temperature in °C: cooler toward the poles, a seasonal swing growing with latitude, coolest at 03:00 solar time. */
    static double tempAt(double lat, double lng, long millis) {
        return 27 - 0.4 * Math.abs(lat) + season(lat, millis) * Math.abs(lat) / 90 * 24 - 4 * Math.cos(2 * Math.PI * (solarHour(lng, millis) - 3) / 24);
    }

    /** Chance of precipitation in %: wet tropics, dry subtropics, wetter mid-latitudes, dry poles; the tropics are wetter in summer. */
    static int pop(double lat, long millis) {
        double a = Math.abs(lat), p = 15;
        double[][] belt = {{0, 60}, {15, 45}, {25, 15}, {35, 30}, {50, 45}, {65, 35}, {90, 15}};
        for (int i = 1; i < belt.length; i++)
            if (a <= belt[i][0]) { p = belt[i - 1][1] + (a - belt[i - 1][0]) / (belt[i][0] - belt[i - 1][0]) * (belt[i][1] - belt[i - 1][1]); break; }
        if (a < 30) p += 15 * season(lat, millis);
        return (int) Math.max(0, Math.min(100, Math.round(p / 5) * 5));
    }

    /** The weather icon (a drawable of the app, Aeris naming) for a temperature, chance of precipitation and solar hour. */
    static String icon(double tempC, int pop, double solarHour) {
        boolean night = solarHour < 6 || solarHour >= 19;
        String base = pop >= 50 ? (tempC <= 0 ? "snow" : tempC < 2 ? "rainandsnow" : "showers") : pop >= 35 ? "pcloudy"
                : tempC >= 35 && !night ? "hot" : tempC <= -15 ? "cold" : night ? "clear" : "sunny";
        return base + (night && !base.equals("hot") ? "n" : "") + ".png";
    }

    static long fahrenheit(double c) { return Math.round(c * 9 / 5 + 32); }

    /** "lat,lng" of a path, or null. */
    static double[] place(String s) {
        double[] ll = Rides.latLng(s);
        return ll == null || Math.abs(ll[0]) > 90 || Math.abs(ll[1]) > 180 ? null : ll;
    }

    static JsonObject badPlace() { return o("success", false, "error", o("code", "invalid_location", "description", "A lat,lng location is required"), "response", new JsonArray()); }

    static JsonObject answer(JsonElement response) { return o("success", true, "error", null, "response", response); }

    /** Latest observation: the estimate for this minute. */
    static Object current(Req r) {
        double[] p = place(r.g(1));
        if (p == null) return badPlace();
        long now = System.currentTimeMillis() / 60000 * 60000;
        double t = tempAt(p[0], p[1], now);
        return answer(o("loc", o("lat", p[0], "long", p[1]), "ob", o("timestamp", now / 1000, "dateTimeISO", iso(now), "tempC", Math.round(t), "tempF", fahrenheit(t),
                "icon", icon(t, pop(p[0], now), solarHour(p[1], now)))));
    }

    /** Seven daily periods from the local (solar) day of today, each with the low and high of its hourly estimates. */
    static Object forecast(Req r) {
        double[] p = place(r.g(1));
        if (p == null) return badPlace();
        long off = Math.round(p[1] / 15 * 60) * 60000, day = Math.floorDiv(System.currentTimeMillis() + off, 86400000L) * 86400000L - off;
        JsonArray periods = new JsonArray();
        for (int d = 0; d < 7; d++) {
            long s = day + d * 86400000L;
            double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
            for (int h = 0; h < 24; h++) { double t = tempAt(p[0], p[1], s + h * 3600000L); min = Math.min(min, t); max = Math.max(max, t); }
            int pop = pop(p[0], s + 43200000L);
            periods.add(o("timestamp", (s + 7 * 3600000L) / 1000, "dateTimeISO", iso(s + 7 * 3600000L), "minTempC", Math.round(min), "maxTempC", Math.round(max),
                    "minTempF", fahrenheit(min), "maxTempF", fahrenheit(max), "pop", pop, "icon", icon(max, pop, 12)));
        }
        return answer(arr(o("loc", o("lat", p[0], "long", p[1]), "interval", "day", "periods", periods)));
    }

    /** Alerts for the next 24 hours: extreme cold at -25 °C or below, or a freeze on days whose mean stays above 2 °C; each ends 6 h after the low. */
    static Object alerts(Req r) {
        double[] p = place(r.g(1));
        if (p == null) return badPlace();
        long now = System.currentTimeMillis() / 3600000 * 3600000, lowAt = now;
        double min = Double.MAX_VALUE, sum = 0;
        for (int h = 0; h < 24; h++) {
            double t = tempAt(p[0], p[1], now + h * 3600000L);
            sum += t;
            if (t < min) { min = t; lowAt = now + h * 3600000L; }
        }
        JsonArray out = new JsonArray();
        String low = String.format(Locale.US, "%d °C (%d °F)", Math.round(min), fahrenheit(min));
        String[] a = min <= -25 ? new String[]{"WC", "Extreme Cold Warning", "Temperatures down to " + low + " are expected. Exposed skin can freeze within minutes."}
                : min <= 0 && sum / 24 >= 2 ? new String[]{"FZ", "Freeze Warning", "Temperatures as low as " + low + " are expected. Watch for ice on bridges and shaded roads."} : null;
        if (a != null) out.add(o("id", a[0] + "." + Math.round(p[0] * 10) + "." + Math.round(p[1] * 10) + "." + lowAt / 1000, "loc", o("lat", p[0], "long", p[1]),
                "details", o("type", a[0] + ".W", "name", a[1], "body", a[2]),
                "timestamps", o("issued", now / 1000, "begins", now / 1000, "expires", (lowAt + 6 * 3600000L) / 1000)));
        return answer(out);
    }

    /** Historical weather at a "lat,lng" and time found anywhere in the path or query. */
    static Object weather(Req r) {
        String all = r.path + "?" + String.join("&", r.query.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.toList()));
        Matcher ll = Pattern.compile("(-?\\d+(?:\\.\\d+)?),(-?\\d+(?:\\.\\d+)?)").matcher(all);
        if (!ll.find()) return badPlace();
        double lat = Double.parseDouble(ll.group(1)), lng = Double.parseDouble(ll.group(2));
        Matcher dt = Pattern.compile("\\d{4}-\\d{2}-\\d{2}(T[\\d:.]+(Z|[+-]\\d{2}:?\\d{2})?)?").matcher(all);
        Long t = dt.find() ? parseTime(dt.group()) : null;
        long at = t != null ? t : System.currentTimeMillis();
        float tc = Math.round(tempAt(lat, lng, at) * 10) / 10f;
        return o("success", true, "error", null, "response", arr(o("loc", o("lat", lat, "long", lng),
                "periods", arr(o("timestamp", at / 1000, "icon", icon(tc, pop(lat, at), solarHour(lng, at)), "tempC", tc, "tempF", Math.round((tc * 9 / 5 + 32) * 10) / 10f)))));
    }

    static Object campgrounds(Req r) {
        String all = r.path + "?" + String.join("&", r.query.values());
        Matcher m = Pattern.compile("(-?[\\d.]+),(-?[\\d.]+),(-?[\\d.]+),(-?[\\d.]+)").matcher(all);
        double w = -180, s = -90, e = 180, n = 90;
        if (m.find()) { w = Double.parseDouble(m.group(1)); s = Double.parseDouble(m.group(2)); e = Double.parseDouble(m.group(3)); n = Double.parseDouble(m.group(4)); }
        JsonArray out = new JsonArray();
        for (Place p : r.store.places)
            if (p.kind.equals("campground") && p.lat >= s && p.lat <= n && p.lng >= w && p.lng <= e)
                out.add(o("name", p.name.split(",")[0], "url", r.base + "/thedyrt/campgrounds/" + p.id, "lat", p.lat, "lng", p.lng,
                        "thumb_url", r.base + "/img/place/" + p.id + ".png", "reviewCount", 0, "rating", 0));
        return o("campgrounds", out);
    }

    /** Track points of the signed-in rider's rides between start and end, newest first. */
    static Object rlink(Req r) {
        Long from = parseTime(r.q("start")), to = parseTime(r.q("end"));
        if (from == null || to == null) throw new ApiError(422, "start and end are required");
        List<double[]> pts = new ArrayList<>();
        for (Ride x : r.store.rides.values())
            if (x.userId == r.me().id) for (double[] p : x.pts) {
                long t = p[3] > 0 ? (long) p[3] : x.rideDate;
                if (t >= from && t <= to) pts.add(new double[]{p[0], p[1], p[2], t});
            }
        pts.sort((a, b) -> Double.compare(b[3], a[3]));
        return o("route_data", pts.stream().map(p -> o("latitude", p[0], "longitude", p[1], "altitude", p[2], "date", iso((long) p[3]))).collect(Collectors.toList()));
    }

    // ---- files and images ----

    static Object file(Req r) {
        Blob b = Store.need(r.store.files.get(r.id(1)), "File");
        return new Resp(200, b.data, b.type);
    }

    /** A PNG drawn for an id: a ride's map line, or a plain coloured tile for avatars, banners and icons. */
    static Object image(Req r) throws Exception {
        String kind = r.g(1);
        long id = r.id(2);
        Ride x = kind.equals("ride") ? r.store.ride(id) : null;
        int w = x != null || kind.equals("banner") || kind.equals("cover") || kind.equals("event") || kind.equals("challenge") ? 608 : 200, h = w == 608 ? 358 : 200;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        Color base = Color.getHSBColor((Math.abs((kind + id).hashCode()) % 360) / 360f, 0.45f, 0.85f);
        g.setColor(x != null ? new Color(0xE8EEF2) : base);
        g.fillRect(0, 0, w, h);
        if (x != null) {
            User viewer = r.user;
            r.user = null;
            List<double[]> pts = Rides.shown(r, x);
            r.user = viewer;
            if (pts.size() > 1) {
                double minLat = pts.stream().mapToDouble(p -> p[0]).min().getAsDouble(), maxLat = pts.stream().mapToDouble(p -> p[0]).max().getAsDouble();
                double minLng = pts.stream().mapToDouble(p -> p[1]).min().getAsDouble(), maxLng = pts.stream().mapToDouble(p -> p[1]).max().getAsDouble();
                double sx = (w - 40) / Math.max(1e-9, maxLng - minLng), sy = (h - 40) / Math.max(1e-9, maxLat - minLat), sc = Math.min(sx, sy);
                int[] px = new int[pts.size()], py = new int[pts.size()];
                for (int i = 0; i < pts.size(); i++) {
                    px[i] = (int) (w / 2.0 + (pts.get(i)[1] - (minLng + maxLng) / 2) * sc);
                    py[i] = (int) (h / 2.0 - (pts.get(i)[0] - (minLat + maxLat) / 2) * sc);
                }
                g.setColor(new Color(0xF26522));
                g.setStroke(new BasicStroke(4, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
                g.drawPolyline(px, py, px.length);
                g.setColor(new Color(0x2E7D32)); g.fillOval(px[0] - 7, py[0] - 7, 14, 14);
                g.setColor(new Color(0xC62828)); g.fillOval(px[px.length - 1] - 7, py[py.length - 1] - 7, 14, 14);
            }
        } else {
            g.setColor(base.darker());
            g.fillOval(w / 2 - h / 4, h / 4, h / 2, h / 2);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Resp(200, out.toByteArray(), "image/png");
    }
}
