// Stand-in for the app's backend server: the garage (user bikes, bike makers/models/types, surfaces) and gear
// (user gear items, gear types and brands).
package stubserver;

import com.google.gson.*;

import java.util.*;
import java.util.stream.Collectors;

import static stubserver.ReverBackend.*;
import static stubserver.Store.*;

final class Garage {
    private Garage() { }

    static void register(ReverBackend b) {
        b.on("POST", "/api/my/user_bikes\\.json", r -> saveBike(r, new Store.Bike()));
        b.on("PUT", "/api/my/user_bikes/(\\d+)\\.json", r -> saveBike(r, myBike(r)));
        b.on("DELETE", "/api/my/user_bikes/(\\d+)\\.json", r -> { Store.Bike k = myBike(r); r.store.bikes.remove(k.id); return null; });
        b.on("GET", "/api/my/user_bikes\\.json", r -> o("user_bikes", r.store.bikes.values().stream().filter(k -> k.userId == r.me().id)
                .map(k -> bike(r, k)).collect(Collectors.toList())));
        b.on("GET", "/api/my/user_bikes/(\\d+)\\.json", r -> bike(r, myBike(r)));
        b.on("PATCH", "/api/my/user_bikes/(\\d+)/(in)?active\\.json", r -> { myBike(r).active = r.g(2) == null; return null; });
        b.on("GET", "/api/bike_types\\.json", Garage::bikeTypes);
        b.on("GET", "/ui/v1/bike_makers", r -> o("data", r.store.makers.entrySet().stream()
                .map(e -> o("id", e.getKey(), "type", "bike_makers", "attributes", o("title", e.getValue()))).collect(Collectors.toList())));
        b.on("GET", "/ui/v1/bike_makers/(\\d+)/bike_models", Garage::bikeModels);
        b.on("GET", "/ui/v1/surfaces/page/(\\d+)/per/(\\d+)", r -> o("data", Rides.page(new ArrayList<>(r.store.surfaces.entrySet()), (int) r.id(1), (int) r.id(2)).stream()
                .map(e -> o("id", e.getKey(), "type", "surfaces", "attributes", o("title", e.getValue(), "is_enabled", true,
                        "icon_url", r.base + "/img/surface/" + e.getKey() + ".png"))).collect(Collectors.toList())));
        b.on("GET", "/ui/v1/gear_brands/(\\d+)", r -> o("data", brand(r, Store.need(r.store.gearBrands.containsKey(r.id(1)) ? r.id(1) : null, "Gear brand"))));
        b.on("GET", "/ui/v1/gear_types/(\\d+)", r -> o("data", gearType(r, Store.need(r.store.gearTypes.containsKey(r.id(1)) ? r.id(1) : null, "Gear type"))));
        b.on("GET", "/ui/v1/gear_brands/page/(\\d+)/size/(\\d+)", r -> o("data", Rides.page(new ArrayList<>(r.store.gearBrands.keySet()), (int) r.id(1), (int) r.id(2))
                .stream().map(id -> brand(r, id)).collect(Collectors.toList())));
        b.on("GET", "/ui/v1/gear_types/(connected/|unconnected/)?page/(\\d+)/size/(\\d+)", Garage::gearTypes);
        b.on("GET", "/ui/v1/users/(\\d+)/gear/page/(\\d+)/size/(\\d+)", Garage::userGear);
        b.on("POST", "/ui/v1/users/(\\d+)/gear", r -> { Accounts.self(r); saveGear(r, new Store.Gear()); return null; });
        b.on("PUT", "/ui/v1/gear/(\\d+)", r -> o("data", gear(r, saveGear(r, myGear(r)))));
        b.on("DELETE", "/ui/v1/gear/(\\d+)", r -> { r.store.gear.remove(myGear(r).id); return null; });
    }

    // ---- bikes ----

    static Store.Bike myBike(Req r) {
        Store.Bike k = Store.need(r.store.bikes.get(r.id(1)), "Bike");
        if (k.userId != r.me().id) throw new ApiError(404, "Bike not found");
        return k;
    }

    static Integer bikeType(Store s, Store.Bike k) {
        Object[] m = k == null ? null : s.models.get(k.modelId);
        return m == null ? null : ((Long) m[2]).intValue();
    }

    static Object saveBike(Req r, Store.Bike k) {
        String maker = r.part("user_bike[bike_maker_id]"), model = r.part("user_bike[bike_model_id]"), name = r.part("user_bike[name]"), year = r.part("user_bike[year]");
        if (maker != null) k.makerId = Long.parseLong(maker);
        if (model != null) k.modelId = Long.parseLong(model);
        if (!r.store.makers.containsKey(k.makerId)) throw new ApiError(422, "Bike maker is invalid");
        Object[] m = r.store.models.get(k.modelId);
        if (k.modelId > 0 && (m == null || (Long) m[0] != k.makerId)) throw new ApiError(422, "Bike model doesn't belong to the maker");
        if (name != null && !name.isBlank()) k.name = name.trim();
        if (k.name == null) k.name = r.store.makers.get(k.makerId) + (m == null ? "" : " " + m[1]);
        if (year != null) k.year = "0".equals(year) ? null : year;
        Part img = r.parts().get("user_bike[image]");
        if (img != null && img.data.length > 0) k.image = Accounts.keep(r, img);
        if (k.id == 0) { k.id = r.store.next(); k.userId = r.me().id; r.store.bikes.put(k.id, k); }
        return null;
    }

    static JsonObject bike(Req r, Store.Bike k) {
        Object[] m = r.store.models.get(k.modelId);
        Integer type = bikeType(r.store, k);
        List<Store.Ride> rides = r.store.rides.values().stream().filter(x -> x.completed && x.bikeId != null && x.bikeId == k.id).collect(Collectors.toList());
        String img = k.image != null ? r.base + "/files/" + k.image : r.base + "/img/bike/" + k.id + ".png";
        return o("id", k.id, "bike_maker_id", k.makerId, "bike_maker", r.store.makers.get(k.makerId), "bike_model", m == null ? null : m[1],
                "bike_model_id", k.modelId, "bike_model_bike_type_id", type, "year", k.year, "name", k.name, "user_id", k.userId, "active", k.active,
                "total_rides", rides.size(), "total_ride_time", rides.stream().mapToLong(x -> x.rideTime).sum(),
                "total_ride_distance", Math.round(rides.stream().mapToDouble(x -> x.distance).sum()),
                "bike_type_default_surface_id", type == null ? null : r.store.bikeTypes.get((long) type)[2],
                "thumbImage", img, "largeImage", img, "image", o("large_url", img, "mobile_thumb_url", img, "thumb_url", img),
                "revzilla_link", null, "revzilla_bmw_link", null, "revzilla_oem_link", null);
    }

    static Object bikeTypes(Req r) {
        JsonArray a = new JsonArray();
        r.store.bikeTypes.forEach((id, t) -> a.add(o("id", id, "title", t[0], "is_enabled", true, "bike_type_id", t[1], "default_surface_id", t[2],
                "icon_url", r.base + "/img/biketype/" + id + ".png")));
        return o("bike_types", a);
    }

    static Object bikeModels(Req r) {
        long maker = Store.need(r.store.makers.containsKey(r.id(1)) ? r.id(1) : null, "Bike maker");
        JsonArray a = new JsonArray();
        r.store.models.forEach((id, m) -> {
            if ((Long) m[0] == maker) a.add(o("id", id, "type", "bike_models", "attributes", o("name", m[1], "is_enabled", true, "bike_maker_id", maker, "bike_type_id", m[2])));
        });
        return o("data", a);
    }

    // ---- gear ----

    static JsonObject brand(Req r, long id) {
        String logo = r.base + "/img/brand/" + id + ".png";
        return o("id", id, "type", "gear_brands", "attributes", o("name", r.store.gearBrands.get(id)), "links", o("logo_url", logo, "logo_thumb_url", logo));
    }

    static JsonObject gearType(Req r, long id) {
        Object[] t = r.store.gearTypes.get(id);
        String icon = r.base + "/img/geartype/" + id + ".png";
        return o("id", id, "type", "gear_types", "attributes", o("name", t[0], "description", t[1], "connected", t[2], "ios_class_name", null,
                "android_package_name", t[3], "active", true, "admin_only", false), "links", o("icon_url", icon, "icon_thumb_url", icon));
    }

    static Object gearTypes(Req r) {
        String kind = r.g(1);
        List<Long> ids = r.store.gearTypes.entrySet().stream()
                .filter(e -> kind == null || (Boolean) e.getValue()[2] == kind.startsWith("connected")).map(Map.Entry::getKey).collect(Collectors.toList());
        return o("data", Rides.page(ids, (int) r.id(2), (int) r.id(3)).stream().map(id -> gearType(r, id)).collect(Collectors.toList()));
    }

    static Store.Gear myGear(Req r) {
        Store.Gear g = Store.need(r.store.gear.get(r.id(1)), "Gear");
        if (g.userId != r.me().id) throw new ApiError(404, "Gear not found");
        return g;
    }

    static Store.Gear saveGear(Req r, Store.Gear g) {
        String name = r.part("data[attributes][name]"), type = r.part("data[attributes][gear_type_id]"), brand = r.part("data[attributes][gear_brand_id]"),
                desc = r.part("data[attributes][description]"), device = r.part("data[attributes][device_id]");
        if (type != null) g.typeId = Long.parseLong(type);
        if (brand != null) g.brandId = Long.parseLong(brand);
        if (!r.store.gearTypes.containsKey(g.typeId)) throw new ApiError(422, "Gear type is invalid");
        if (g.brandId != 0 && !r.store.gearBrands.containsKey(g.brandId)) throw new ApiError(422, "Gear brand is invalid");
        if (name != null && !name.isBlank()) g.name = name.trim();
        if (g.name == null) g.name = (String) r.store.gearTypes.get(g.typeId)[0];
        if (desc != null) g.description = desc;
        if (device != null) g.deviceId = device;
        Part photo = r.parts().get("data[attributes][photo]");
        if (photo != null && photo.data.length > 0) g.photo = Accounts.keep(r, photo);
        g.updated = System.currentTimeMillis();
        if (g.id == 0) { g.id = r.store.next(); g.userId = r.me().id; g.created = g.updated; r.store.gear.put(g.id, g); }
        return g;
    }

    static JsonObject gear(Req r, Store.Gear g) {
        String photo = g.photo != null ? r.base + "/files/" + g.photo : r.base + "/img/geartype/" + g.typeId + ".png";
        return o("id", g.id, "type", "gear", "attributes", o("name", g.name, "description", g.description == null ? "" : g.description,
                        "device_id", g.deviceId, "created_at", iso(g.created), "updated_at", iso(g.updated)),
                "links", o("photo_url", photo, "photo_thumb_url", photo),
                "relationships", o("gear_type", o("data", o("id", g.typeId, "type", "gear_types")), "gear_brand", o("data", o("id", g.brandId, "type", "gear_brands"))));
    }

    static Object userGear(Req r) {
        long uid = r.store.user(r.id(1)).id;
        List<Store.Gear> all = r.store.gear.values().stream().filter(g -> g.userId == uid).collect(Collectors.toList());
        JsonArray data = new JsonArray(), included = new JsonArray();
        Set<Long> types = new LinkedHashSet<>();
        for (Store.Gear g : Rides.page(all, (int) r.id(2), (int) r.id(3))) { data.add(gear(r, g)); if (g.photo == null) types.add(g.typeId); }
        for (long t : types) included.add(gearType(r, t));   // the app shows an included type's icon in place of the item photo
        return o("data", data, "included", included, "meta", o("pagination", o("total_count", all.size())));
    }
}
