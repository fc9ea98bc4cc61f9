package com.cyvono.rever.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import com.cyvono.rever.ReverApp;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.AccountSettings;
import com.cyvono.rever.service.BackgroundWorkHelper;
import com.cyvono.rever.service.ButlerDBWorker;
import com.mapbox.geojson.Point;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import okhttp3.Request;
import okhttp3.Response;
import timber.log.Timber;

/**
 * The butler roads database: a local SQLite file of road lines by layer. ButlerDBWorker downloads it from the backend
 * (GET /butler/v1/roads, answered 304 when the stored version is current); the map's butler overlays read it.
 */
public class ButlerLayerDBManager implements AutoCloseable {

    /** Receives one road line; the layer index follows R.array.butler_layer_ids. */
    public interface PathHandler {
        void handlePath(int layerIndex, CopyOnWriteArrayList<Point> path);
    }

    /** The overlays in layer index order. */
    private static final AccountSettings.ButlerOverlay[] LAYERS = {
            AccountSettings.ButlerOverlay.G1, AccountSettings.ButlerOverlay.G2, AccountSettings.ButlerOverlay.G3,
            AccountSettings.ButlerOverlay.LOST, AccountSettings.ButlerOverlay.PMT, AccountSettings.ButlerOverlay.DIRT
    };
    public static final String DB_NAME = "butler_roads.db";

    private final Context context;
    private final ButlerDBWorker worker;
    private final CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer;
    private SQLiteDatabase db;

    /**
     * For the map: opens the stored database, if any, and schedules the download that fetches or updates it.
     */
    public ButlerLayerDBManager(Context context) {
        this(context, null, null);
        open();
        Schedulers.io().scheduleDirect(this::scheduleDownload);
    }

    /**
     * For the worker: downloadDbFile completes the work through the completer.
     */
    public ButlerLayerDBManager(Context context, ButlerDBWorker worker, CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) {
        this.context = context.getApplicationContext();
        this.worker = worker;
        this.completer = completer;
    }

    private void scheduleDownload() {
        try {
            BackgroundWorkHelper.INSTANCE.setupButlerDBWorker();
            BackgroundWorkHelper.INSTANCE.observeButlerDBWorker(new ButlerLayerDbFunction(this));
        } catch (Exception e) {
            Timber.e(e, "Butler database download not scheduled");
        }
    }

    /**
     * The download work ended: a success reopens the database it stored.
     */
    public static Unit handleLayerResult(ButlerLayerDBManager manager, Boolean success) {
        if (Boolean.TRUE.equals(success)) {
            manager.open();
        }
        return Unit.INSTANCE;
    }

    private synchronized void open() {
        close();
        File file = context.getDatabasePath(DB_NAME);
        if (file.exists()) {
            try {
                db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
            } catch (SQLiteException e) {
                Timber.e(e, "Butler database can't be opened");
            }
        }
    }

    public synchronized boolean isDBReady() {
        return db != null && db.isOpen();
    }

    @Override
    public synchronized void close() {
        if (db != null) {
            db.close();
            db = null;
        }
    }

    /**
     * Hands each road of the chosen overlays (ALL: every layer) that crosses the box to the handler, on this thread.
     */
    public void getPaths(Set<AccountSettings.ButlerOverlay> overlays, Point northEast, Point southWest, double zoom, PathHandler handler) {
        List<String> args = new ArrayList<>();
        StringBuilder layers = new StringBuilder();
        for (int i = 0; i < LAYERS.length; i++) {
            if (overlays.contains(AccountSettings.ButlerOverlay.ALL) || overlays.contains(LAYERS[i])) {
                layers.append(layers.length() == 0 ? "?" : ",?");
                args.add(String.valueOf(i));
            }
        }
        if (layers.length() == 0) {
            return;
        }
        args.add(String.valueOf(southWest.latitude()));
        args.add(String.valueOf(northEast.latitude()));
        args.add(String.valueOf(southWest.longitude()));
        args.add(String.valueOf(northEast.longitude()));
        synchronized (this) {
            if (!isDBReady()) {
                return;
            }
            try (Cursor cursor = db.rawQuery("SELECT layer, points FROM roads WHERE layer IN (" + layers
                    + ") AND max_lat >= ? AND min_lat <= ? AND max_lng >= ? AND min_lng <= ?", args.toArray(new String[0]))) {
                while (cursor.moveToNext()) {
                    CopyOnWriteArrayList<Point> path = new CopyOnWriteArrayList<>();
                    JSONArray points = new JSONArray(cursor.getString(1));
                    for (int i = 0; i < points.length(); i++) {
                        path.add(Point.fromLngLat(points.getJSONArray(i).getDouble(0), points.getJSONArray(i).getDouble(1)));
                    }
                    handler.handlePath(cursor.getInt(0), path);
                }
            } catch (JSONException e) {
                Timber.e(e, "Bad road in the butler database");
            }
        }
    }

    /**
     * Downloads the roads on a background thread into the database file, then completes the work: success, or retry
     * when the backend can't be reached or refuses.
     */
    public void downloadDbFile() {
        Schedulers.io().scheduleDirect(this::download);
    }

    private void download() {
        boolean ok = false;
        try {
            AccountManager accountManager = ReverApp.getInstance().getAccountManager();
            File file = context.getDatabasePath(DB_NAME);
            int version = file.exists() ? accountManager.getAccountSettings().getDownloadedButlerDbVersion() : 0;
            Request.Builder request = new Request.Builder().url(ReverWebService.getEndpoint() + "/butler/v1/roads?version=" + version);
            String token = accountManager.getToken();
            if (token != null && !token.isEmpty()) {
                request.header("Authorization", "Bearer " + token);
            }
            try (Response response = ReverWebService.getInstance().getNewClient().newCall(request.build()).execute()) {
                if (response.code() == 304) {
                    ok = true;
                } else if (response.isSuccessful() && response.body() != null) {
                    ok = store(new JSONObject(response.body().string()), file, accountManager);
                } else {
                    Timber.e("Butler database download failed: HTTP %d", response.code());
                }
            }
        } catch (Exception e) {
            Timber.e(e, "Butler database download failed");
        }
        if (completer != null) {
            completer.set(ok ? ListenableWorker.Result.success() : ListenableWorker.Result.retry());
        }
    }

    /**
     * Writes the roads to a new file that then replaces the database, and keeps the version it holds.
     */
    private boolean store(JSONObject answer, File file, AccountManager accountManager) throws JSONException {
        JSONArray roads = answer.getJSONArray("roads");
        File download = new File(file.getPath() + ".download");
        SQLiteDatabase.deleteDatabase(download);
        download.getParentFile().mkdirs();
        SQLiteDatabase out = SQLiteDatabase.openOrCreateDatabase(download, null);
        try {
            out.execSQL("CREATE TABLE roads (id INTEGER PRIMARY KEY, layer INTEGER NOT NULL, name TEXT, min_lat REAL, "
                    + "min_lng REAL, max_lat REAL, max_lng REAL, points TEXT NOT NULL)");
            out.beginTransaction();
            for (int i = 0; i < roads.length(); i++) {
                JSONObject road = roads.getJSONObject(i);
                JSONArray points = road.getJSONArray("points");
                int layer = -1;
                for (int l = 0; l < LAYERS.length; l++) {
                    if (LAYERS[l].name().equalsIgnoreCase(road.optString("layer"))) layer = l;
                }
                if (layer < 0 || points.length() == 0) {
                    continue;
                }
                double minLat = 90, maxLat = -90, minLng = 180, maxLng = -180;
                for (int p = 0; p < points.length(); p++) {
                    double lng = points.getJSONArray(p).getDouble(0), lat = points.getJSONArray(p).getDouble(1);
                    minLat = Math.min(minLat, lat);
                    maxLat = Math.max(maxLat, lat);
                    minLng = Math.min(minLng, lng);
                    maxLng = Math.max(maxLng, lng);
                }
                ContentValues values = new ContentValues();
                values.put("id", road.optLong("id", i + 1));
                values.put("layer", layer);
                values.put("name", road.optString("name", null));
                values.put("min_lat", minLat);
                values.put("min_lng", minLng);
                values.put("max_lat", maxLat);
                values.put("max_lng", maxLng);
                values.put("points", points.toString());
                out.insertOrThrow("roads", null, values);
                if (worker != null) {
                    worker.setWorkProgress((i + 1) * 100 / roads.length());
                }
            }
            out.setTransactionSuccessful();
        } finally {
            if (out.inTransaction()) {
                out.endTransaction();
            }
            out.close();
        }
        if (!download.renameTo(file)) {
            return false;
        }
        accountManager.getAccountSettings().setDownloadedButlerDbVersion(answer.getInt("version"));
        accountManager.saveSettings();
        return true;
    }
}
