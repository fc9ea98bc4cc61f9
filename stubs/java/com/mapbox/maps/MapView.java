// Stand-in for com.mapbox.maps.MapView (Mapbox Maps SDK v10): a plain FrameLayout (inflatable from XML) holding a
// MapboxMap and the map plugins; touches go to the gestures plugin. It draws no map.
package com.mapbox.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import com.mapbox.maps.plugin.gestures.GesturesPlugin;
import com.mapbox.maps.plugin.gestures.GesturesUtils;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class MapView extends FrameLayout {
    public interface OnSnapshotReady { void onSnapshotReady(Bitmap bitmap); }

    private final MapboxMap mapboxMap;
    private final Map<String, Object> plugins = new HashMap<>();

    public MapView(Context context) { this(context, null); }
    public MapView(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mapboxMap = new MapboxMap(this, context.getResources().getDisplayMetrics().density);
        setWillNotDraw(false);
    }

    public MapboxMap getMapboxMap() { return mapboxMap; }

    /** The plugin kept under this id, made on first use. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T getPlugin(String id, Supplier<T> factory) {
        Object p = plugins.get(id);
        if (p == null) plugins.put(id, p = factory.get());
        return (T) p;
    }

    public void onStart() {}
    public void onStop() {}
    public void onLowMemory() { mapboxMap.reduceMemoryUse(); }
    public void onDestroy() { mapboxMap.onDestroy(); }

    @Override public boolean onTouchEvent(MotionEvent event) {
        GesturesPlugin gestures = GesturesUtils.getGestures(this);
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    /** Draws this view (its child views; no map is rendered) into a bitmap. */
    public Bitmap snapshot() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }

    public void snapshot(OnSnapshotReady listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSnapshotReady(snapshot()));
    }
}
