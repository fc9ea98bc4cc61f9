/*
 * Periodically fetches the riders near a stored location and draws each one as a round avatar
 * marker on a Mapbox map. activate starts a Timer whose UpdateTask requests nearby riders every 30
 * seconds. Each response clears the old markers and starts one Glide load per rider. When every
 * load has reported back, a single pass adds the avatar images, a GeoJSON source and a symbol
 * layer to the style. deactivate stops the timer, removes the markers and disposes pending
 * subscriptions.
 */
package com.cyvono.rever.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.util.Log;
import android.util.Pair;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.Rider;
import com.cyvono.rever.utils.ImageUtils;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class NearFriendsManager {

    private static final String FRIEND_TRACKER_SOURCE_ID = "show-friends-source";
    public static final String FRIEND_TRACKER_LAYER_ID = "show-friends-layer";

    /**
     * 30 * 1000 = 30000 ms, so a fetch runs every 30 seconds.
     */
    private static final int UPDATE_PERIOD = 30 * 1000;  //millis
    private static final int AVATAR_WIDTH = 100;
    private static final int AVATAR_HEIGHT = 100;

    private Context context;

    /**
     * Riders currently shown; getRider searches this list.
     */
    public ArrayList<Rider> riders = new ArrayList<>();
    /**
     * Image names added to the style, kept so removeMarkers can remove exactly those images.
     */
    private ArrayList<String> imageStrings = new ArrayList<>();
    private MapboxMap mapboxMap;

    private boolean active;
    private Location location;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Static, so every instance shares one timer, and activate on any instance cancels the timer
     * started by another.
     */
    private static Timer timer;
    private UpdateTask updateTask;
    private SymbolLayer markerLayer;

    private ArrayList<Feature> markerFeatures = new ArrayList<>();
    /**
     * Counts avatar loads that have finished, whether they succeeded or failed; drawing starts
     * when it equals the rider count.
     */
    private int ridersHandled = 0;
    private List<Pair<String, Bitmap>> riderAvatars = new ArrayList<>();

    public NearFriendsManager(MapboxMap mapboxMap, Context context, Location location) {
        this.mapboxMap = mapboxMap;
        this.context = context;
        this.location = location;
    }

    /**
     * Returns before clearing any lists if the style is missing or not fully loaded, so the rider
     * and feature lists keep their old contents in that case.
     */
    private void removeMarkers() {
        if (mapboxMap == null) return;
        Style style = mapboxMap.getStyle();
        if (style == null || !style.isFullyLoaded()) {
            return;
        }
        for (String imageString : imageStrings) {
            style.removeImage(imageString);
        }
        imageStrings.clear();
        // The source is removed only together with the layer, because showRiders always adds them
        // as a pair.
        if (style.getLayer(FRIEND_TRACKER_LAYER_ID) != null) {
            style.removeLayer(FRIEND_TRACKER_LAYER_ID);
            style.removeSource(FRIEND_TRACKER_SOURCE_ID);
            markerLayer = null;
        }
        markerFeatures.clear();
        riders.clear();
    }

    /**
     * Runs on the main thread and checks active again, since deactivate may have been called while
     * the avatars were loading.
     */
    private void showRiders() {
        FeatureCollection featureCollection = FeatureCollection.fromFeatures(this.markerFeatures);
        compositeDisposable.add(Completable.fromAction(() -> {
                    if (!isActive() || mapboxMap == null) return;
                    Style style = mapboxMap.getStyle();
                    if (style != null && style.isFullyLoaded()) {
                        for (Pair<String, Bitmap> riderAvatar : riderAvatars) {
                            style.addImage(riderAvatar.first, riderAvatar.second);
                            imageStrings.add(riderAvatar.first);
                        }
                        GeoJsonSource source = new GeoJsonSource(FRIEND_TRACKER_SOURCE_ID, featureCollection);
                        style.addSource(source);
                        markerLayer = new SymbolLayer(FRIEND_TRACKER_LAYER_ID, FRIEND_TRACKER_SOURCE_ID)
                                .withProperties(
                                        PropertyFactory.iconImage("{marker-id}"),
                                        PropertyFactory.iconAnchor("bottom"),
                                        PropertyFactory.iconAllowOverlap(true)
                                );
                        // Adds the layer below the named location shadow layer, so friend markers
                        // are drawn beneath it.
                        style.addLayerBelow(markerLayer, "mapbox-location-shadow-layer");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe());
    }

    /**
     * Resets the markers, counter and avatar list, then starts one asynchronous avatar load per
     * rider. With an empty list no load starts and the counter never matches, so no layer is added
     * and the map stays cleared.
     */
    private void showRiders(ArrayList<Rider> riders) {
        if (!isActive()) return;
        removeMarkers();
        this.riders.addAll(riders);
        ridersHandled = 0;
        riderAvatars.clear();

        for (Rider rider : riders) {
            String avatarUrl;

            // Absolute URLs are used unchanged. A relative path is appended to the service
            // endpoint, for example "/a.png" becomes the endpoint followed by "/a.png".
            if (rider.avatar.contains("https://") || rider.avatar.contains("http://")) {
                avatarUrl = rider.avatar;
            } else {
                avatarUrl = ReverWebService.getEndpoint() + rider.avatar;
            }

            Glide.with(context)
                    .asBitmap()
                    .load(avatarUrl)
                    .apply(RequestOptions.centerCropTransform().override(AVATAR_WIDTH, AVATAR_HEIGHT))
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e,
                                                    Object model,
                                                    Target<Bitmap> target,
                                                    boolean isFirstResource) {
                            // A failed load still counts toward the total, but no feature is
                            // added, so that rider is left off the map.
                            ridersHandled++;
                            if (ridersHandled == riders.size()) {
                                NearFriendsManager.this.showRiders();
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource,
                                                       Object model,
                                                       Target<Bitmap> target,
                                                       DataSource dataSource,
                                                       boolean isFirstResource) {
                            ridersHandled++;
                            // The counter is increased before this check, so a load that finishes
                            // after deactivation counts but adds nothing and does not trigger
                            // drawing.
                            if (!active) return false;
                            Bitmap scaledBitmap = ImageUtils.getCroppedBitmap(resource);

                            // The image name comes from the rider id, so id 42 gives "rider-42".
                            String markerId = "rider-" + rider.id;
                            Pair pair = new Pair<>(markerId, scaledBitmap);
                            riderAvatars.add(pair);

                            // GeoJSON points take longitude first, then latitude.
                            Feature feature = Feature.fromGeometry(Point.fromLngLat(rider.lng, rider.lat));
                            // Stores the rider id on the feature, so a feature found on the layer
                            // can be matched back with getRider.
                            feature.addNumberProperty("id", rider.id);
                            feature.addStringProperty("marker-id", markerId);
                            markerFeatures.add(feature);
                            if (ridersHandled == riders.size()) {
                                NearFriendsManager.this.showRiders();
                            }
                            return false;
                        }
                    })
                    .submit();
        }
    }

    /**
     * A cancelled Timer cannot be rescheduled, so a new timer and task replace any old ones. The
     * delay of 0 makes the first fetch run at once.
     */
    public void activate() {
        active = true;
        if (timer != null) {
            timer.cancel();
        }
        if (updateTask != null) {
            updateTask.cancel();
        }
        timer = new Timer();
        updateTask = new UpdateTask();
        timer.schedule(updateTask, 0, UPDATE_PERIOD);
    }

    /**
     * Cancels the task and the timer first, so no new fetch starts while the markers and
     * subscriptions are being cleared.
     */
    public void deactivate() {
        active = false;
        if (updateTask != null) {
            updateTask.cancel();
        }
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        removeMarkers();
        compositeDisposable.clear();
    }

    /**
     * Linear search by id; returns null when no shown rider matches.
     */
    public Rider getRider(long riderId) {
        for (Rider rider : riders) {
            if (rider.id == riderId) {
                return rider;
            }
        }
        return null;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * When the first location arrives while the manager is active, restarting the timer fetches at
     * once. Otherwise UpdateTask would skip fetches until the next run, up to 30 seconds later.
     */
    public void setLocation(Location loc) {
        Location oldLocation = location;
        location = loc;

        if (active && oldLocation == null && loc != null) {
            activate();
        }
    }

    private class UpdateTask extends TimerTask {
        @Override
        public void run() {
            if (!active) cancel();
            // Without a location there is nothing to query, so this run is skipped.
            if (location == null) return;
            // Disposes any request still in flight and any pending draw, so only the latest
            // response updates the markers.
            compositeDisposable.clear();
            compositeDisposable.add(ReverWebService.getInstance().getService()
                    .getNearbyRiders(location.getLatitude(), location.getLongitude())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(riderCollection -> showRiders(riderCollection.riders),
                            throwable -> Log.e("NearFriendsManager", "Error getting nearby riders.", throwable)));
        }
    }
}
