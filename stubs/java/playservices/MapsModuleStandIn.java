// Stand-in for the Google Play services maps module (the map renderer that play-services-maps loads from the Play
// services app through DynamiteModule): each map is a plain view; its map keeps the camera (web mercator projection),
// type, padding, listeners and the shapes added to it, answers on the main looper and snapshots a bitmap of the view's
// size. install() puts it where the library keeps the loaded module; click()/longClick()/drag() work the newest map as
// a user's finger would (a tap on a marker goes to the marker click listener).
package playservices;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzaa;
import com.google.android.gms.internal.maps.zzad;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.internal.maps.zzl;
import com.google.android.gms.internal.maps.zzx;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.IMapViewDelegate;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.internal.zzal;
import com.google.android.gms.maps.internal.zzan;
import com.google.android.gms.maps.internal.zzap;
import com.google.android.gms.maps.internal.zzar;
import com.google.android.gms.maps.internal.zzat;
import com.google.android.gms.maps.internal.zzbu;
import com.google.android.gms.maps.internal.zzd;
import com.google.android.gms.maps.internal.zzf;
import com.google.android.gms.maps.internal.zzn;
import com.google.android.gms.maps.internal.zzp;
import com.google.android.gms.maps.internal.zzt;
import com.google.android.gms.maps.internal.zzv;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MapsModuleStandIn {
    private static final float MIN_ZOOM = 2f, MAX_ZOOM = 21f;
    // The library's obfuscated model methods -> the property each reads or writes (a setter takes one argument).
    private static final String MARKER = "d:alpha e:rotation f:zIndex g:hashCode h:tag i:position j:id k:snippet l:title"
            + " m:hideInfo n:remove o:alpha q:draggable r:flat s:icon u:position v:rotation w:snippet x:tag y:title"
            + " z:visible A:zIndex B:showInfo C:equals D:draggable E:flat F:infoWindowShown G:visible";
    private static final String CIRCLE = "d:radius e:strokeWidth f:zIndex g:fillColor h:strokeColor i:hashCode j:tag"
            + " k:center l:id m:strokePattern n:remove o:center p:clickable q:fillColor r:radius s:strokeColor"
            + " t:strokePattern u:strokeWidth v:tag w:visible x:zIndex y:equals z:clickable A:visible";
    private static final String POLYLINE = "d:width e:zIndex f:color g:jointType h:hashCode i:tag j:endCap k:startCap"
            + " l:id m:pattern n:points o:remove p:clickable q:color r:endCap s:geodesic t:jointType u:pattern v:points"
            + " w:startCap x:tag y:visible z:width A:zIndex B:equals C:clickable D:geodesic E:visible";
    private static final String POLYGON = "d:strokeWidth e:zIndex f:fillColor g:strokeColor h:strokeJointType"
            + " i:hashCode j:tag k:id l:holes m:points n:strokePattern o:remove p:clickable q:fillColor r:geodesic s:holes"
            + " t:points u:strokeColor v:strokeJointType w:strokePattern x:strokeWidth y:tag z:visible A:zIndex B:equals"
            + " C:clickable D:geodesic E:visible";
    private static final List<MapHolder> maps = new ArrayList<>();
    private static int ids;

    /** A camera update made by the camera update factory: the position it moves a map to. */
    private interface Update {
        CameraPosition apply(MapHolder map);
    }

    private static final Object CREATOR = proxy(zzf.class, (p, m, a) -> {
        switch (m.getName()) {
            case "zzd": return 1;
            case "zze": return proxy(ICameraUpdateFactoryDelegate.class, MapsModuleStandIn::cameraUpdate);
            case "zzf": return new MapHolder((Context) ObjectWrapper.unwrap((IObjectWrapper) a[0]), null).fragment;
            case "zzg": return new MapHolder((Context) ObjectWrapper.unwrap((IObjectWrapper) a[0]),
                    (GoogleMapOptions) a[1]).view;
            case "zzj": return proxy(zzi.class, (q, n, b) -> ObjectWrapper.wrap(b == null ? "default" : b[0]));
            default: return null;
        }
    });

    private MapsModuleStandIn() {
    }

    /** Installs the module where the maps library keeps the one it loaded; maps of earlier apps are forgotten. */
    public static void install() throws ReflectiveOperationException {
        synchronized (maps) {
            maps.clear();
        }
        Field creator = Class.forName("com.google.android.gms.maps.internal.zzca").getDeclaredField("zzc");
        creator.setAccessible(true);
        creator.set(null, CREATOR);
    }

    /** Taps the newest map at a place: the top visible marker within 24 dp of it gets the tap, else the map. */
    public static void click(LatLng at) throws Exception {
        MapHolder map = newest();
        Point tap = map.toPoint(at, map.camera);
        float reach = 24 * map.context.getResources().getDisplayMetrics().density;
        for (int i = map.shapes.size() - 1; i >= 0; i--) {
            Shape s = map.shapes.get(i);
            Point p = s.type == zzx.class && Boolean.TRUE.equals(s.values.get("visible"))
                    ? map.toPoint((LatLng) s.values.get("position"), map.camera) : null;
            if (p != null && Math.hypot(p.x - tap.x, p.y - tap.y) <= reach) {
                zzat listener = (zzat) map.state.get("setOnMarkerClickListener");
                if (listener == null || !listener.zzb((zzx) s.proxy)) {
                    s.values.put("infoWindowShown", true);
                }
                return;
            }
        }
        zzal listener = (zzal) map.state.get("setOnMapClickListener");
        if (listener != null) {
            listener.zzb(at);
        }
    }

    /** Long-presses the newest map at a place. */
    public static void longClick(LatLng at) throws Exception {
        zzap listener = (zzap) newest().state.get("setOnMapLongClickListener");
        if (listener != null) {
            listener.zzb(at);
        }
    }

    /** Drags the newest map by a finger's move of dx, dy pixels: the camera follows, the move listeners hear it. */
    public static void drag(float dx, float dy) {
        MapHolder map = newest();
        map.camera = at(map.toLatLng(map.centerX() - dx, map.centerY() - dy, map.camera), map.camera.zoom);
        map.moved(1, null);
    }

    /** The colours of the lines on the newest map, in the order they were added. */
    public static List<Integer> lineColours() {
        List<Integer> colours = new ArrayList<>();
        for (Shape s : newest().shapes) {
            if (s.type == zzad.class) {
                colours.add((Integer) s.values.get("color"));
            }
        }
        return colours;
    }

    /** The camera of the newest map. */
    public static CameraPosition camera() {
        return newest().camera;
    }

    private static MapHolder newest() {
        synchronized (maps) {
            if (maps.isEmpty()) {
                throw new IllegalStateException("no map is shown");
            }
            return maps.get(maps.size() - 1);
        }
    }

    private static Object cameraUpdate(Object p, Method m, Object[] a) {
        Update u;
        switch (m.getName()) {
            case "newCameraPosition": u = map -> (CameraPosition) a[0]; break;
            case "newLatLng": u = map -> at((LatLng) a[0], map.camera.zoom); break;
            case "newLatLngZoom": u = map -> at((LatLng) a[0], (Float) a[1]); break;
            case "newLatLngBounds": u = map -> map.fit((LatLngBounds) a[0], map.width(), map.height(), (Integer) a[1]); break;
            case "newLatLngBoundsWithSize": u = map -> map.fit((LatLngBounds) a[0], (Integer) a[1], (Integer) a[2],
                    (Integer) a[3]); break;
            case "scrollBy": u = map -> at(map.toLatLng(map.centerX() + (Float) a[0], map.centerY() + (Float) a[1],
                    map.camera), map.camera.zoom); break;
            case "zoomBy": u = map -> at(map.camera.target, map.camera.zoom + (Float) a[0]); break;
            case "zoomByWithFocus": u = map -> {
                float zoom = map.camera.zoom + (Float) a[0];
                double f = Math.pow(2, -(Float) a[0]);
                double fx = (Integer) a[1], fy = (Integer) a[2];
                return at(map.toLatLng(fx + (map.centerX() - fx) * f, fy + (map.centerY() - fy) * f, map.camera), zoom);
            }; break;
            case "zoomIn": u = map -> at(map.camera.target, map.camera.zoom + 1); break;
            case "zoomOut": u = map -> at(map.camera.target, map.camera.zoom - 1); break;
            case "zoomTo": u = map -> at(map.camera.target, (Float) a[0]); break;
            default: return null;
        }
        return ObjectWrapper.wrap(u);
    }

    private static CameraPosition at(LatLng target, float zoom) {
        return new CameraPosition(target, zoom, 0, 0);
    }

    private static double worldX(LatLng p, double scale) {
        return (p.longitude + 180) / 360 * scale;
    }

    private static double worldY(LatLng p, double scale) {
        double s = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, p.latitude))));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * scale;
    }

    private static LatLng fromWorld(double x, double y, double scale) {
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / scale))));
        return new LatLng(lat, x / scale * 360 - 180);
    }

    private static void post(Handler main, Callback call) {
        main.post(() -> {
            try {
                call.run();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private interface Callback {
        void run() throws Exception;
    }

    /** A proxy of a module interface; Object's and IInterface's own methods answered, other answers made neutral. */
    private static Object proxy(Class<?> type, InvocationHandler h) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            if (m.getDeclaringClass() == Object.class) {
                switch (m.getName()) {
                    case "equals": return p == a[0];
                    case "hashCode": return System.identityHashCode(p);
                    default: return type.getSimpleName() + " stand-in";
                }
            }
            Object r = m.getName().equals("asBinder") ? null : h.invoke(p, m, a);
            return r != null ? r : neutral(m.getReturnType());
        });
    }

    private static Object neutral(Class<?> t) {
        if (t == boolean.class) return false;
        if (t == int.class) return 0;
        if (t == float.class) return 0f;
        if (t == double.class) return 0d;
        if (t == long.class) return 0L;
        return null;
    }

    private static final class MapHolder {
        final Handler main = new Handler(Looper.getMainLooper());
        final Map<String, Object> state = new HashMap<>();
        final Map<String, Boolean> ui = new HashMap<>();
        final List<Shape> shapes = new ArrayList<>();
        final Object map = proxy(IGoogleMapDelegate.class, this::onMap);
        final Object view = proxy(IMapViewDelegate.class, this::onView);
        final Object fragment = proxy(IMapFragmentDelegate.class, this::onView);
        Context context;
        View mapView;
        CameraPosition camera;
        int mapType;
        int[] padding = new int[4];

        MapHolder(Context context, GoogleMapOptions options) {
            this.context = context;
            options(options);
            synchronized (maps) {
                maps.add(this);
            }
        }

        void options(GoogleMapOptions options) {
            camera = options != null && options.getCamera() != null ? options.getCamera() : at(new LatLng(0, 0), MIN_ZOOM);
            mapType = options != null && options.getMapType() >= 0 ? options.getMapType() : 1;
        }

        View view() {
            if (mapView == null) {
                mapView = new View(context);
            }
            return mapView;
        }

        Object onView(Object p, Method m, Object[] a) {
            switch (m.getName()) {
                case "getView": return ObjectWrapper.wrap(view());
                case "onInflate": options((GoogleMapOptions) a[1]); return null;
                case "onCreateView":
                    context = ((LayoutInflater) ObjectWrapper.unwrap((IObjectWrapper) a[0])).getContext();
                    mapView = null;
                    return ObjectWrapper.wrap(view());
                case "getMap": return map;
                case "isReady": return true;
                case "getMapAsync": post(main, () -> ((zzar) a[0]).zzb((IGoogleMapDelegate) map)); return null;
                case "onDestroy":
                    synchronized (maps) {
                        maps.remove(this);
                    }
                    return null;
                default: return null;
            }
        }

        Object onMap(Object p, Method m, Object[] a) {
            String name = m.getName();
            switch (name) {
                case "getCameraPosition": return camera;
                case "getProjection": return projection(camera, width(), height());
                case "getUiSettings": return proxy(IUiSettingsDelegate.class, (q, n, b) -> b != null
                        ? ui.put(n.getName().substring(3), (Boolean) b[0]) : ui.getOrDefault(n.getName().substring(2), true));
                case "moveCamera": move((IObjectWrapper) a[0], null); return null;
                case "animateCamera": move((IObjectWrapper) a[0], null); return null;
                case "animateCameraWithCallback": move((IObjectWrapper) a[0], (zzd) a[1]); return null;
                case "animateCameraWithDurationAndCallback": move((IObjectWrapper) a[0], (zzd) a[2]); return null;
                case "getMapType": return mapType;
                case "setMapType": mapType = (Integer) a[0]; return null;
                case "setPadding": padding = new int[]{(Integer) a[0], (Integer) a[1], (Integer) a[2], (Integer) a[3]}; return null;
                case "getMaxZoomLevel": return MAX_ZOOM;
                case "getMinZoomLevel": return MIN_ZOOM;
                case "setMapStyle": case "setIndoorEnabled": return true;
                case "clear": shapes.clear(); return null;
                case "addMarker": return shape(zzx.class, MARKER, a[0]);
                case "addCircle": return shape(zzl.class, CIRCLE, a[0]);
                case "addPolyline": return shape(zzad.class, POLYLINE, a[0]);
                case "addPolygon": return shape(zzaa.class, POLYGON, a[0]);
                case "getMapAsync": post(main, () -> ((zzar) a[0]).zzb((IGoogleMapDelegate) map)); return null;
                case "snapshot": case "snapshotForTest": {
                    Object given = a.length > 1 && a[1] != null ? ObjectWrapper.unwrap((IObjectWrapper) a[1]) : null;
                    Bitmap bitmap = given != null ? (Bitmap) given
                            : Bitmap.createBitmap(width(), height(), Bitmap.Config.ARGB_8888);
                    if (mapView != null) {
                        mapView.draw(new Canvas(bitmap));
                    }
                    post(main, () -> ((zzbu) a[0]).zzb(bitmap));
                    return null;
                }
                case "setOnMapLoadedCallback":
                    if (a[0] != null) {
                        post(main, () -> ((zzan) a[0]).zzb());
                    }
                    return null;
                default:
                    if (name.startsWith("setOn") || name.equals("setInfoWindowAdapter") || name.equals("setLocationSource")) {
                        state.put(name, a[0]);
                    } else if (name.startsWith("set") && a != null && a.length == 1 && a[0] instanceof Boolean) {
                        state.put(name.substring(3), a[0]);
                    } else if (name.startsWith("is")) {
                        return state.getOrDefault(name.substring(2), false);
                    }
                    return null;
            }
        }

        void move(IObjectWrapper update, zzd callback) {
            CameraPosition to = ((Update) ObjectWrapper.unwrap(update)).apply(this);
            camera = new CameraPosition(to.target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, to.zoom)), to.tilt, to.bearing);
            moved(3, callback);
        }

        void moved(int reason, zzd callback) {
            post(main, () -> {
                zzv started = (zzv) state.get("setOnCameraMoveStartedListener");
                zzt moving = (zzt) state.get("setOnCameraMoveListener");
                zzn changed = (zzn) state.get("setOnCameraChangeListener");
                zzp idle = (zzp) state.get("setOnCameraIdleListener");
                if (started != null) started.zzb(reason);
                if (moving != null) moving.zzb();
                if (changed != null) changed.zzb(camera);
                if (idle != null) idle.zzb();
                if (callback != null) callback.zzc();
            });
        }

        int width() {
            return mapView != null && mapView.getWidth() > 0 ? mapView.getWidth() : context.getResources().getDisplayMetrics().widthPixels;
        }

        int height() {
            return mapView != null && mapView.getHeight() > 0 ? mapView.getHeight() : context.getResources().getDisplayMetrics().heightPixels;
        }

        double centerX() {
            return padding[0] + (width() - padding[0] - padding[2]) / 2.0;
        }

        double centerY() {
            return padding[1] + (height() - padding[1] - padding[3]) / 2.0;
        }

        LatLng toLatLng(double x, double y, CameraPosition at) {
            double scale = 256 * Math.pow(2, at.zoom);
            return fromWorld(worldX(at.target, scale) + x - centerX(), worldY(at.target, scale) + y - centerY(), scale);
        }

        Point toPoint(LatLng p, CameraPosition at) {
            double scale = 256 * Math.pow(2, at.zoom);
            return new Point((int) Math.round(worldX(p, scale) - worldX(at.target, scale) + centerX()),
                    (int) Math.round(worldY(p, scale) - worldY(at.target, scale) + centerY()));
        }

        CameraPosition fit(LatLngBounds bounds, int w, int h, int pad) {
            if (w == 0 || h == 0) {
                throw new IllegalStateException("Map size can't be 0.");
            }
            double x1 = worldX(bounds.southwest, 256), x2 = worldX(bounds.northeast, 256);
            double y1 = worldY(bounds.northeast, 256), y2 = worldY(bounds.southwest, 256);
            if (x2 < x1) {
                x2 += 256;
            }
            double spaceX = w - 2 * pad - padding[0] - padding[2], spaceY = h - 2 * pad - padding[1] - padding[3];
            if (spaceX <= 0 || spaceY <= 0) {
                throw new IllegalStateException("View size is too small after padding is applied.");
            }
            double zoom = Math.min(Math.log(spaceX / Math.max(x2 - x1, 1e-9)), Math.log(spaceY / Math.max(y2 - y1, 1e-9)))
                    / Math.log(2);
            return at(fromWorld((x1 + x2) / 2 % 256, (y1 + y2) / 2, 256), (float) Math.min(MAX_ZOOM, zoom));
        }

        Object projection(CameraPosition at, int w, int h) {
            return proxy(IProjectionDelegate.class, (p, m, a) -> {
                switch (m.getName()) {
                    case "toScreenLocation": return ObjectWrapper.wrap(toPoint((LatLng) a[0], at));
                    case "fromScreenLocation": {
                        Point s = (Point) ObjectWrapper.unwrap((IObjectWrapper) a[0]);
                        return toLatLng(s.x, s.y, at);
                    }
                    default: {
                        LatLng nearLeft = toLatLng(0, h, at), nearRight = toLatLng(w, h, at);
                        LatLng farLeft = toLatLng(0, 0, at), farRight = toLatLng(w, 0, at);
                        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, new LatLngBounds(
                                new LatLng(nearLeft.latitude, nearLeft.longitude), new LatLng(farRight.latitude, farRight.longitude)));
                    }
                }
            });
        }

        /** A shape on the map: keeps the properties of its options and what is set later; remove() takes it off. */
        Object shape(Class<?> type, String table, Object options) {
            Map<String, String> props = new HashMap<>();
            for (String entry : table.split(" ")) {
                props.put("zz" + entry.substring(0, entry.indexOf(':')), entry.substring(entry.indexOf(':') + 1));
            }
            Map<String, Object> values = new HashMap<>();
            values.put("tag", ObjectWrapper.wrap(null));
            values.put("id", "s" + ++ids);
            for (String prop : props.values()) {
                String cap = Character.toUpperCase(prop.charAt(0)) + prop.substring(1);
                for (String getter : new String[]{"get" + cap, "is" + cap}) {
                    try {
                        Object v = options.getClass().getMethod(getter).invoke(options);
                        values.put(prop, v instanceof List ? new ArrayList<>((List<?>) v) : v);
                    } catch (ReflectiveOperationException ignored) {
                        // no such option: the property starts neutral
                    }
                }
            }
            Shape shape = new Shape(type, values);
            shape.proxy = proxy(type, (p, m, a) -> {
                String prop = props.get(m.getName());
                if (prop == null) {
                    return null;
                }
                switch (prop) {
                    case "hashCode": return System.identityHashCode(p);
                    case "equals": return p == a[0];
                    case "remove": shapes.remove(shape); return null;
                    case "showInfo": values.put("infoWindowShown", true); return null;
                    case "hideInfo": values.put("infoWindowShown", false); return null;
                    default:
                        if (a != null && a.length == 1) {
                            values.put(prop, a[0] instanceof List ? new ArrayList<>((List<?>) a[0]) : a[0]);
                            return null;
                        }
                        return values.get(prop);
                }
            });
            shapes.add(shape);
            return shape.proxy;
        }
    }

    private static final class Shape {
        final Class<?> type;
        final Map<String, Object> values;
        Object proxy;

        Shape(Class<?> type, Map<String, Object> values) {
            this.type = type;
            this.values = values;
        }
    }
}
