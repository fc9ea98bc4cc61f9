// Stand-in for the app's backend server: the butler roads database (road lines by map layer) the app downloads for its
// map overlays. An operator adds a road with POST /butler/v1/roads; each change raises the database version, and a
// download that names the current version is answered 304.
package stubserver;

import com.google.gson.*;

import java.util.*;

import static stubserver.ReverBackend.*;

final class Butler {
    static final Set<String> LAYERS = new HashSet<>(Arrays.asList("G1", "G2", "G3", "LOST", "PMT", "DIRT"));

    final List<JsonObject> roads = new ArrayList<>();
    int version;

    private Butler() { }

    static void register(ReverBackend b) {
        Butler f = new Butler();
        b.open("GET", "/butler/v1/roads", r -> f.version > 0 && String.valueOf(f.version).equals(r.q("version"))
                ? new Resp(304, new byte[0], "application/json; charset=utf-8")
                : o("version", f.version, "roads", f.roads));
        b.open("POST", "/butler/v1/roads", f::add);
    }

    /** {"layer": "G1".."DIRT", "name": ..., "points": [[lng, lat], ...]} */
    Object add(Req r) {
        JsonObject in = r.json();
        String layer = str(in, "layer");
        if (layer == null || !LAYERS.contains(layer.toUpperCase(Locale.US))) throw new ApiError(422, "layer must be one of " + LAYERS);
        JsonArray points = list(in, "points");
        if (points == null || points.size() == 0) throw new ApiError(422, "points are required");
        JsonArray clean = new JsonArray();
        for (JsonElement e : points) {
            if (!e.isJsonArray() || e.getAsJsonArray().size() < 2) throw new ApiError(422, "each point is [lng, lat]");
            double lng = e.getAsJsonArray().get(0).getAsDouble(), lat = e.getAsJsonArray().get(1).getAsDouble();
            if (Math.abs(lng) > 180 || Math.abs(lat) > 90) throw new ApiError(422, "point out of range");
            clean.add(j(Arrays.asList(lng, lat)));
        }
        JsonObject road = o("id", roads.size() + 1, "layer", layer.toUpperCase(Locale.US), "name", str(in, "name"), "points", clean);
        roads.add(road);
        version++;
        return o("road", road, "version", version);
    }
}
