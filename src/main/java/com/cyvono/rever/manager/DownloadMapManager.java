/*
 * Manages offline map region downloads through the Mapbox OfflineManager as a single shared
 * instance, and provides static helpers that add an extra raster or hillshade layer to a loaded
 * map style. Download, delete and region-list results are pushed to callers through three
 * PublishSubjects, while currentOfflineStatus keeps the latest download state for callers that ask
 * for it later. downloadRegion creates a region, marks it active and tracks it in
 * downloadableRegion; the region observer turns progress, completion, tile-limit and error events
 * into OfflineStatus values. Clearing downloadableRegion makes the observer ignore later
 * tile-limit and progress events. A completed download also posts a system notification that opens
 * MainActivity.
 */
package com.cyvono.rever.manager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.offline.OfflineManager;
import com.mapbox.mapboxsdk.offline.OfflineRegion;
import com.mapbox.mapboxsdk.offline.OfflineRegionError;
import com.mapbox.mapboxsdk.offline.OfflineRegionStatus;
import com.mapbox.mapboxsdk.offline.OfflineTilePyramidRegionDefinition;
import com.mapbox.mapboxsdk.style.layers.HillshadeLayer;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.layers.RasterLayer;
import com.mapbox.mapboxsdk.style.sources.RasterDemSource;
import com.mapbox.mapboxsdk.style.sources.RasterSource;
import com.mapbox.mapboxsdk.style.sources.TileSet;
import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.ui.main.MainActivity;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DownloadMapManager {
    /**
     * MAPBOX_RELIEF_STYLE_URL is MAPBOX_DEF_STYLE_URL with this character prepended.
     */
    public static final char MAPBOX_RELIEF_STYLE_PREFIX = '*';
    public static final String MAPBOX_RELIEF_STYLE_URL = "*mapbox://styles/mapbox/streets-v11";
    public static final String MAPBOX_DEF_STYLE_URL = "mapbox://styles/mapbox/streets-v11";
    public static final String MAPBOX_URBAN_STYLE_URL = "mapbox://styles/example-user/ck427c3uo0qtv1cnse47nt1c6";
    public static final String ACCUTERRA_OUTDOOR_STYLE_URL = "https://maps.accuterra.com/v1/styles/accuterra-outdoors/style.json?key=YOUR_ACCUTERRA_API_KEY";
    public static final String ACCUTERRA_LAND_USE_STYLE_URL = "https://maps.accuterra.com/v1/styles/accuterra-outdoors/style.json?key=YOUR_ACCUTERRA_API_KEY";
    public static final String ACCUTERRA_TOPO_STYLE_URL = "https://maps.accuterra.com/v1/styles/accuterra-topo/style.json?key=YOUR_ACCUTERRA_API_KEY";

    /**
     * Values for OfflineStatus.status: STATUS_DELETE_COMPLETE is sent only on the delete stream,
     * STATUS_NORMAL is used only as the stored reset state, and the rest go on the download
     * stream.
     */
    public static final int STATUS_NORMAL = 0;
    public static final int STATUS_DOWNLOAD = 1;
    public static final int STATUS_DOWNLOAD_COMPLETE = 2;
    public static final int STATUS_DOWNLOAD_ERROR = 3;
    public static final int STATUS_DELETE_COMPLETE = 4;

    public static final String JSON_FIELD_REGION_NAME = "FIELD_REGION_NAME";
    public static final String JSON_CHARSET = "UTF-8";
    private static DownloadMapManager instance = null;
    /**
     * Handed to OfflineManager as the cap on Mapbox tiles stored offline; a download that would
     * exceed it triggers mapboxTileCountLimitExceeded in the region observer.
     */
    private static final int TILE_LIMIT = 8000000;

    private OfflineRegion downloadableRegion;
    private PublishSubject<OfflineStatus> downloadStatusNotifier;
    private PublishSubject<OfflineStatus> deleteStatusNotifier;
    private PublishSubject<List<OfflineRegion>> subjectListRegions;
    private OfflineStatus currentOfflineStatus;
    private OfflineManager offlineManager;

    /**
     * Both helper layers use the same layer id and source id, and each is inserted below the style
     * layer named by EXTRA_LAYER_BELOW_ID.
     */
    private static final String EXTRA_LAYER_BELOW_ID = "water";
    private static final String EXTRA_LAYER_ID = "rever-extra-layer";
    private static final String EXTRA_SOURCE_ID = "rever-extra-source";

    private static final String HILLSHADE_SOURCE_URL = "mapbox://mapbox.terrain-rgb";
    private static final String HILLSHADE_HIGHLIGHT_COLOR = "#008924";

    /**
     * Private so that getInstance is the only way to build one; the tile limit is applied here,
     * once, when the OfflineManager is first obtained.
     */
    private DownloadMapManager(Context context) {
        downloadStatusNotifier = PublishSubject.create();
        deleteStatusNotifier = PublishSubject.create();
        subjectListRegions = PublishSubject.create();
        currentOfflineStatus = new OfflineStatus(STATUS_NORMAL, "", 0, null);

        offlineManager = OfflineManager.getInstance(context);
        offlineManager.setOfflineMapboxTileCountLimit((long) TILE_LIMIT);
    }

    /**
     * Adds a raster layer of 256-pixel tiles whose URL template takes zoom, then row, then column;
     * getStyle() must return a loaded style before this is called.
     */
    public static void addHTopoLayer(MapboxMap mapboxMap) {
        TileSet tileSet = new TileSet("2.1.0", "https://basemap.nationalmap.gov/arcgis/rest/services/USGSTopo/MapServer/tile/{z}/{y}/{x}");
        RasterSource rasterSource = new RasterSource(EXTRA_SOURCE_ID, tileSet, 256);
        mapboxMap.getStyle().addSource(rasterSource);

        RasterLayer rasterLayer = new RasterLayer(EXTRA_LAYER_ID, EXTRA_SOURCE_ID);
        mapboxMap.getStyle().addLayerBelow(rasterLayer, EXTRA_LAYER_BELOW_ID);
    }

    /**
     * Adds a hillshade layer computed from a raster DEM source, with HILLSHADE_HIGHLIGHT_COLOR for
     * highlights and black for shadows; like addHTopoLayer, it needs a loaded style.
     */
    public static void addHillsideShader(MapboxMap mapboxMap) {
        RasterDemSource rasterDemSource = new RasterDemSource(EXTRA_SOURCE_ID, HILLSHADE_SOURCE_URL);
        mapboxMap.getStyle().addSource(rasterDemSource);

        HillshadeLayer hillshadeLayer = new HillshadeLayer(EXTRA_LAYER_ID, EXTRA_SOURCE_ID).withProperties(
                PropertyFactory.hillshadeHighlightColor(Color.parseColor(HILLSHADE_HIGHLIGHT_COLOR)),
                PropertyFactory.hillshadeShadowColor(Color.BLACK));
        mapboxMap.getStyle().addLayerBelow(hillshadeLayer, EXTRA_LAYER_BELOW_ID);
    }

    /**
     * The instance is created on the first call; the context is used only then, so later calls
     * ignore their argument.
     */
    public static DownloadMapManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadMapManager.class) {
                instance = new DownloadMapManager(context);
            }
        }
        return instance;
    }

    /**
     * Rounds to the given number of decimal places by scaling, rounding to a long and scaling
     * back. For example, round(42.3456, 2) gives 4234.56, then 4235, then 42.35. Negative places
     * throw IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    /**
     * Takes the application context from ReverApp, so it works from SDK callbacks with no activity
     * at hand; the NotificationManager is looked up once and cached in the field.
     */
    private void showNotification(String message) {
        Context context = ReverApp.getInstance().getApplicationContext();
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // From Android O on, a notification needs a channel; this one is created with high
        // importance the first time it is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = "rever_channgel";
            if (notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID) == null) {
                NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                        context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TOP together with SINGLE_TOP brings an existing MainActivity to the front instead
        // of stacking a new one, and FLAG_CANCEL_CURRENT replaces any earlier pending intent with
        // request code 0.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        Notification notification = new NotificationCompat.Builder(context, "rever_channgel")
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.drawable.icon_notification)
                .setTicker(message)
                .setAutoCancel(true)
                .setContentTitle(context.getString(R.string.offline_maps))
                .setContentText(message)
                .build();
        // The id is the current time in whole seconds, so notifications posted in different
        // seconds do not replace each other.
        final int notificationId = (int) ((new Date().getTime() / 1000L) % Integer.MAX_VALUE);
        notificationManager.notify(notificationId, notification);
    }

    private NotificationManager notificationManager;

    /**
     * Sets the tracked region inactive and reports STATUS_DOWNLOAD_COMPLETE with that same region,
     * so subscribers see a cancel as a finished download; clearing downloadableRegion makes the
     * observer ignore later tile-limit and progress events.
     */
    public void cancelDownloading() {
        if (currentOfflineStatus.getOfflineRegion() != null)
            currentOfflineStatus.getOfflineRegion().setDownloadState(OfflineRegion.STATE_INACTIVE);
        currentOfflineStatus = new OfflineStatus(STATUS_DOWNLOAD_COMPLETE, "", 0,
                currentOfflineStatus.getOfflineRegion());
        downloadStatusNotifier.onNext(currentOfflineStatus);
        downloadableRegion = null;
    }

    /**
     * The result goes only to the delete stream; success and failure both use
     * STATUS_DELETE_COMPLETE and differ only in the message, which on failure is the error text.
     */
    public void deleteRegion(OfflineRegion region, Context context) {
        region.delete(new OfflineRegion.OfflineRegionDeleteCallback() {
            @Override
            public void onDelete() {
                deleteStatusNotifier.onNext(new OfflineStatus(STATUS_DELETE_COMPLETE,
                        context.getString(R.string.deleting_complete), 0, null));
            }

            @Override
            public void onError(String error) {
                deleteStatusNotifier.onNext(new OfflineStatus(STATUS_DELETE_COMPLETE, error, 0, null));
            }
        });
    }

    /**
     * The created region becomes downloadableRegion, replacing any earlier one, and a
     * STATUS_DOWNLOAD at 0 percent is emitted before the observer is attached.
     */
    public void downloadRegion(final String regionName,
                               OfflineTilePyramidRegionDefinition definition,
                               byte[] metadata, final Context context) {
        offlineManager.createOfflineRegion(definition, metadata, new OfflineManager.CreateOfflineRegionCallback() {
            @Override
            public void onCreate(OfflineRegion offlineRegion) {
                offlineRegion.setDownloadState(OfflineRegion.STATE_ACTIVE);
                downloadableRegion = offlineRegion;
                currentOfflineStatus = new OfflineStatus(STATUS_DOWNLOAD, "", 0, offlineRegion);
                downloadStatusNotifier.onNext(currentOfflineStatus);
                offlineRegion.setObserver(new OfflineRegion.OfflineRegionObserver() {

                    @Override
                    public void mapboxTileCountLimitExceeded(long limit) {
                        Log.d(DownloadMapManager.class.getName(), "Limit exceeded: " + limit);

                        // Returns early when the download was already finished or cancelled, so no
                        // error is reported for it.
                        if (downloadableRegion == null) return;

                        currentOfflineStatus = new OfflineStatus(STATUS_DOWNLOAD_ERROR,
                                context.getString(R.string.sorry_your_max_offline), 0, null);
                        downloadStatusNotifier.onNext(currentOfflineStatus);
                        downloadableRegion = null;
                    }

                    @Override
                    public void onError(OfflineRegionError error) {
                        Log.d(DownloadMapManager.class.getName(), "Error: " + error.getMessage());
                        currentOfflineStatus = new OfflineStatus(STATUS_DOWNLOAD_ERROR,
                                context.getString(R.string.check_internet_connection), 0, null);
                        downloadStatusNotifier.onNext(currentOfflineStatus);
                        // Connection and server errors are reported but leave the region active
                        // and tracked; any other reason sets the region inactive and stops
                        // tracking it.
                        if (!error.getReason().equals(OfflineRegionError.REASON_CONNECTION)
                                && !error.getReason().equals(OfflineRegionError.REASON_SERVER)
                                && downloadableRegion != null) {
                            downloadableRegion.setDownloadState(OfflineRegion.STATE_INACTIVE);
                            downloadableRegion = null;
                        }
                    }

                    @Override
                    public void onStatusChanged(OfflineRegionStatus status) {
                        // Completed resources as a percentage of those required; for example, 150
                        // of 600 gives 25.0, which is later rounded to two places.
                        double percentage = status.getRequiredResourceCount() >= 0
                                ? 100.0 * status.getCompletedResourceCount()
                                / status.getRequiredResourceCount() : 0.0;

                        if (downloadableRegion == null)
                            return;

                        if (status.isComplete()) {
                            Log.d(DownloadMapManager.class.getName(),
                                    "Downloaded tiles count: " + status.getCompletedTileCount());
                            // The completion status keeps the region for subscribers, and both the
                            // message and the notification name the region.
                            currentOfflineStatus = new OfflineStatus(STATUS_DOWNLOAD_COMPLETE,
                                    String.format(context.getString(R.string.region_downloaded), regionName), 0,
                                    offlineRegion);
                            downloadStatusNotifier.onNext(currentOfflineStatus);
                            downloadableRegion = null;
                            showNotification(String.format(context.getString(R.string.region_downloaded), regionName));
                        } else if (status.isRequiredResourceCountPrecise()) {
                            currentOfflineStatus = new OfflineStatus(STATUS_DOWNLOAD,
                                    "", round(percentage, 2), offlineRegion);
                            downloadStatusNotifier.onNext(currentOfflineStatus);
                        }
                    }
                });
            }

            @Override
            public void onError(String error) {
                // A region that could not be created is reported with the connection message,
                // whatever the error text says.
                currentOfflineStatus = new OfflineStatus(STATUS_DOWNLOAD_ERROR,
                        context.getString(R.string.check_internet_connection), 0, null);
                downloadStatusNotifier.onNext(currentOfflineStatus);
                downloadableRegion = null;
            }
        });
    }

    public OfflineStatus getCurrentStatus() {
        return currentOfflineStatus;
    }

    public Observable<OfflineStatus> getObservableDeleteStatus() {
        return deleteStatusNotifier;
    }

    public Observable<OfflineStatus> getObservableDownloadStatus() {
        return downloadStatusNotifier;
    }

    public Observable<List<OfflineRegion>> getObservableListRegions() {
        return subjectListRegions;
    }

    /**
     * Results arrive only through subjectListRegions. Regions whose style URL equals the
     * hard-coded URL below are deleted instead of listed, and the outcome of each deletion is
     * ignored; a listing error emits nothing.
     */
    public void requestRegionList() {
        offlineManager.listOfflineRegions(new OfflineManager.ListOfflineRegionsCallback() {
            @Override
            public void onList(OfflineRegion[] offlineRegions) {
                List<OfflineRegion> listRegions = new ArrayList<>();
                for (OfflineRegion region: offlineRegions) {
                    if (region.getDefinition().getStyleURL()
                            .equals("mapbox://styles/example-user/cj6enlm8k1qsk2qrsncvwcr99")) {
                        region.delete(new OfflineRegion.OfflineRegionDeleteCallback() {
                            @Override
                            public void onDelete() {
                            }
                            @Override
                            public void onError(String error) {
                            }
                        });
                    } else {
                        listRegions.add(region);
                    }
                }
                subjectListRegions.onNext(listRegions);
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    /**
     * Resets the stored status without notifying any subscriber.
     */
    public void setNormalOfflineStatus() {
        currentOfflineStatus = new OfflineStatus(STATUS_NORMAL, "", 0, null);
    }

    /**
     * Immutable snapshot of a download or delete state; being a non-static inner class, each
     * instance holds a reference to its manager.
     */
    public class OfflineStatus {
        private int status;
        private String message;
        /**
         * The percent of required resources completed, rounded to two places; it is nonzero only
         * in STATUS_DOWNLOAD progress updates.
         */
        private double percentage;
        private OfflineRegion offlineRegion;

        public OfflineStatus(int status, String message, double percentage, OfflineRegion offlineRegion) {
            this.status = status;
            this.message = message;
            this.percentage = percentage;
            this.offlineRegion = offlineRegion;
        }

        public String getMessage() {
            return message;
        }

        public OfflineRegion getOfflineRegion() {
            return offlineRegion;
        }

        public double getPercentage() {
            return percentage;
        }

        public int getStatus() {
            return status;
        }
    }
}
