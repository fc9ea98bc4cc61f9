/*
 * Draws one kind of point-of-interest overlay at a time on a Mapbox map, and keeps the fetched
 * records so that a marker's title can be mapped back to its record. showPoiMarkers clears the
 * previous overlay and then picks a loader: a geocoding search, a web-service fetch of campgrounds
 * or places, or the points of a stored challenge. Each loader builds GeoJSON features off the main
 * thread and stores the decoded marker bitmap in a shared field. Then, on the main thread, it
 * registers that image and adds sources and layers under fixed ids. Every loader uses the same
 * ids, so clear() must run before another overlay is added; it also cancels pending work and
 * recycles the bitmaps.
 */
package com.cyvono.rever.manager;

import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.circleColor;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.circleOpacity;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.circleRadius;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.circleStrokeColor;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.circleStrokeWidth;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconAllowOverlap;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconAnchor;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconImage;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.textAllowOverlap;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.textColor;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.textField;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.textIgnorePlacement;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.textSize;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.mapbox.api.geocoding.v5.MapboxGeocoding;
import com.mapbox.api.geocoding.v5.models.CarmenFeature;
import com.mapbox.api.geocoding.v5.models.GeocodingResponse;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.Polygon;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.expressions.Expression;
import com.mapbox.mapboxsdk.style.layers.CircleLayer;
import com.mapbox.mapboxsdk.style.layers.FillLayer;
import com.mapbox.mapboxsdk.style.layers.Property;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonOptions;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.cyvono.rever.R;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.AccountSettings;
import com.cyvono.rever.data.model.Campground;
import com.cyvono.rever.data.model.Challenge;
import com.cyvono.rever.data.model.ChallengePoint;
import com.cyvono.rever.data.model.PlaceAttributes;
import com.cyvono.rever.data.model.PlaceData;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class POIMarkersManager {
    /**
     * Style image names. Features pick between them through their marker-id property, and the tick
     * variant is used for challenge points that have been awarded.
     */
    private static final String AVATAR_IMAGE_NAME = "challenge-marker";
    private static final String AVATAR_IMAGE_TICK_NAME = "challenge-marker-tick";
    /**
     * The four cluster circle layers get this prefix plus 0 to 3, in the same order as the
     * thresholds table. clear() removes exactly those four ids.
     */
    private static final String POI_CLUSTER_LAYER_ID_PREFIX = "poi-cluster-layer";
    private static final String POI_CLUSTER_COUNT_LAYER_ID = "poi-cluster-count-layer";
    /**
     * Public, unlike the other ids. Every overlay type draws its icons in a layer with this id.
     */
    public static final String POI_MARKER_LAYER_ID = "poi-marker-layer";
    private static final String POI_MARKER_SOURCE_ID = "poi-marker-source";
    private static final String POI_RADIUS_LAYER_ID = "poi-radius-layer";
    private static final String POI_RADIUS_SOURCE_ID = "poi-radius-source";

    /**
     * Copies the marker into a new bitmap of the same size and config, then draws the avatar
     * scaled into a square 70% of the marker's width. The square is inset by the same margin from
     * the left and the top. For example, a 100 px wide marker gives a 70 px avatar at difference
     * 15, so the avatar fills the rect (15,15)-(85,85).
     */
    public static Bitmap overlayAvatar(@NonNull Bitmap marker, @NonNull Bitmap avatar) {
        Bitmap output = Bitmap.createBitmap(marker.getWidth(), marker.getHeight(), marker.getConfig());
        Canvas canvas = new Canvas(output);
        canvas.drawBitmap(marker, new Matrix(), null);
        int avatarWidth = (int) Math.round(marker.getWidth() * 0.7);
        int difference = Math.round(marker.getWidth() - avatarWidth) / 2;
        Rect dest = new Rect(difference, difference, avatarWidth + difference, avatarWidth + difference);
        canvas.drawBitmap(avatar, null, dest, null);
        return output;
    }

    /**
     * Copies the marker, then draws the tick scaled into a square in the top-right corner whose
     * side is 45% of the marker's width. For example, a 100 px wide marker gives tickW 45 and the
     * rect (55,0)-(100,45). The result has the same size as the marker, so it can share the
     * marker's anchor and cluster sizing.
     */
    public static Bitmap overlayTick(@NonNull Bitmap marker, @NonNull Bitmap tick) {
        Bitmap output = Bitmap.createBitmap(marker.getWidth(), marker.getHeight(), marker.getConfig());
        Canvas canvas = new Canvas(output);
        canvas.drawBitmap(marker, new Matrix(), null);
        int tickW = (int) Math.round(marker.getWidth() * 0.45);
        Rect dest = new Rect(marker.getWidth() - tickW, 0, marker.getWidth(), tickW);
        Paint paint = new Paint();
        canvas.drawBitmap(tick, null, dest, paint);
        return output;
    }

    private final Context context;
    private final MapboxMap mapboxMap;
    /**
     * Written on a background thread by whichever loader last ran, and read on the main thread
     * when the style image is added. Its pixel width also sets the cluster radius and the circle
     * radius.
     */
    private Bitmap bitmapMarker;
    /**
     * Built only for challenge overlays, as the plain challenge marker with a tick drawn over it.
     */
    private Bitmap bitmapMarkerTick;
    /**
     * Records every style image name this class adds, so that clear() can remove them.
     */
    private final List<String> imageStrings = new ArrayList<>();
    /**
     * The challenge points, campgrounds, geocoding results and places shown by the current
     * overlay. The get...ById methods search these by the title given to each feature.
     */
    private final List<ChallengePoint> challengePoints = new ArrayList<>();
    private final List<CarmenFeature> poiResults = new ArrayList<>();
    private final List<Campground> campgrounds = new ArrayList<>();
    private final List<PlaceData> placeData = new ArrayList<>();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Kept so that clear() can cancel a geocoding request that is still in flight.
     */
    private MapboxGeocoding mapboxGeocoding = null;
    private float density = 1.0f;
    private boolean allowOverlap;

    public POIMarkersManager(@NonNull Context context, @NonNull MapboxMap mapboxMap, boolean allowOverlap) {
        this.mapboxMap = mapboxMap;
        this.context = context;
        this.allowOverlap = allowOverlap;
        // Screen density in pixels per point. It turns bitmap pixel widths into the point units
        // Mapbox uses: a 120 px icon at density 3 gives a cluster radius of 40 and a circle radius
        // of 20.
        density = context.getResources().getDisplayMetrics().density;
    }

    // Approximates a circle of the given radius (in meters) around a coordinate on a sphere of Earth's radius
    private List<Point> polygonCircleForCoordinate(double latitude, double longitude, double radiusInMeters) {
        // 360 / 8 = 45 vertices, one every 8 degrees of bearing, so the vertices cover a full
        // turn.
        int sides = (int) Math.floor(360f / 8);
        // Converts metres to an angular distance in radians on a sphere of 6,371 km. For example,
        // 500 m becomes about 7.85e-5 rad.
        double distanceX = radiusInMeters / 6.371E06;
        double dbAngle;
        double dblatitude1 = latitude * Math.PI / 180;
        double dblongitude1 = longitude * Math.PI / 180;
        List<Point> coords = new ArrayList<>();
        double dblatitude;
        double dblongitude;
        for (int i = 0; i < sides; i++) {
            dbAngle = (8 * i * Math.PI / 180);
            // The spherical destination-point formula: latitude and longitude reached by
            // travelling distanceX from the centre on bearing dbAngle.
            dblatitude = Math.asin(Math.sin(dblatitude1) * Math.cos(distanceX) + Math.cos(dblatitude1)
                    * Math.sin(distanceX) * Math.cos(dbAngle));
            dblongitude = dblongitude1 + Math.atan2(Math.sin(dbAngle) * Math.sin(distanceX) * Math.cos(dblatitude1), Math.cos(distanceX)
                    - Math.sin(dblatitude1) * Math.sin(dblatitude));
            // Converts back to degrees. Point takes longitude first, which matches GeoJSON order.
            dblatitude = dblatitude * 180 / Math.PI;
            dblongitude = dblongitude * 180 / Math.PI;
            coords.add(Point.fromLngLat(dblongitude, dblatitude));
        }
        return coords;
    }

    private void showCampgrounds(LatLngBounds latLngBounds, int icon) {
        // Asks the campground service for everything inside the visible bounds, given as a single
        // comma-separated bounding box string.
        compositeDisposable.add(ReverWebService.getInstance().getTheDyrtService()
                //Format is west, south, east, north
                .getCampgrounds(latLngBounds.getLonWest() + "," + latLngBounds.getLatSouth() + "," + latLngBounds.getLonEast() + "," + latLngBounds.getLatNorth())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(poiCollection -> {
                    // Decodes the icon and halves its size on the computation thread, before the
                    // main-thread step registers it as the style image.
                    bitmapMarker = BitmapFactory.decodeResource(context.getResources(), icon);
                    bitmapMarker = Bitmap.createScaledBitmap(bitmapMarker, bitmapMarker.getWidth() / 2, bitmapMarker.getHeight() / 2, true);
                    // Results are appended to the stored list and features are built from the
                    // whole list. The title is the campground's name, which getCampgroundById
                    // matches against.
                    campgrounds.addAll(poiCollection.getCampgrounds());
                    List<Feature> features = new ArrayList<>();
                    for (Campground campground : campgrounds) {
                        Point point = Point.fromLngLat(campground.lng, campground.lat);
                        Feature feature = Feature.fromGeometry(point);
                        feature.addStringProperty("title", campground.name);
                        feature.addStringProperty("marker-id", AVATAR_IMAGE_NAME);
                        features.add(feature);
                    }
                    return FeatureCollection.fromFeatures(features);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showFeatureCollectionWithClustering,
                        e -> {
                            // Any failure in the request, the mapping or the drawing ends here.
                            // Nothing is drawn and the overlay stays cleared.
                            Log.e(getClass().getSimpleName(), "Error showing campgrounds.", e);
                        }));
    }

    private void showChallengePoints(long remoteId) {
        // Loads the challenge and builds both marker and radius features off the main thread.
        compositeDisposable.add(Single.fromCallable(() -> {
                    Challenge challenge = Challenge.getChallengeByRemoteId(remoteId);
                    ArrayList<ChallengePoint> currentChallengePoints = new ArrayList<>(challenge.getPoints());
                    // With RxJava's Single, a null returned from the callable is signalled as an
                    // error. A challenge with no points therefore reaches the error handler and
                    // draws nothing.
                    if (currentChallengePoints.isEmpty()) return null;
                    bitmapMarker = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_poi_challenge);
                    bitmapMarker = Bitmap.createScaledBitmap(bitmapMarker, bitmapMarker.getWidth() / 2, bitmapMarker.getHeight() / 2, true);
                    bitmapMarkerTick = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_marker_poi_tick);
                    // The tick version is drawn over the already-halved marker, so both images
                    // have the same size.
                    bitmapMarkerTick = overlayTick(bitmapMarker, bitmapMarkerTick);
                    challengePoints.addAll(currentChallengePoints);

                    List<Feature> features = new ArrayList<>();
                    List<Feature> radiusFeatures = new ArrayList<>();
                    for (ChallengePoint point : currentChallengePoints) {
                        Point point1 = Point.fromLngLat(point.lng, point.lat);
                        Feature feature = Feature.fromGeometry(point1);
                        feature.addStringProperty("title", point.name);
                        // Points with an awardedAt value show the tick image. The SymbolLayer
                        // resolves "{marker-id}" per feature to one of the two registered images.
                        feature.addStringProperty("marker-id", point.awardedAt != null ? AVATAR_IMAGE_TICK_NAME : AVATAR_IMAGE_NAME);
                        features.add(feature);
                        List<List<Point>> listPoint = new ArrayList<>();
                        // One outer ring per point approximates the point's radius in metres, as
                        // an unclosed list of 45 vertices.
                        listPoint.add(polygonCircleForCoordinate(point.lat, point.lng, point.radius));
                        radiusFeatures.add(Feature.fromGeometry(Polygon.fromLngLats(listPoint)));
                    }
                    // Index 0 holds the markers and index 1 the radius polygons. The subscriber
                    // below reads them by these positions.
                    List<FeatureCollection> collections = new ArrayList<>();
                    collections.add(FeatureCollection.fromFeatures(features));
                    collections.add(FeatureCollection.fromFeatures(radiusFeatures));
                    return collections;
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(collections -> {
                    // The style can be gone by the time the background work finishes. In that case
                    // the results are dropped without drawing.
                    if (mapboxMap == null || mapboxMap.getStyle() == null) return;
                    Style style = mapboxMap.getStyle();
                    // Both images must be registered before the symbol layer can resolve marker-id
                    // to them.
                    style.addImage(AVATAR_IMAGE_NAME, bitmapMarker);
                    style.addImage(AVATAR_IMAGE_TICK_NAME, bitmapMarkerTick);
                    imageStrings.add(AVATAR_IMAGE_NAME);
                    imageStrings.add(AVATAR_IMAGE_TICK_NAME);
                    // Clustering puts point_count on the merged features. The cluster layers and
                    // the count layer below filter and label on that property.
                    style.addSource(new GeoJsonSource(POI_MARKER_SOURCE_ID, collections.get(0),
                            new GeoJsonOptions()
                                    .withCluster(true)
                                    //ClusterRadius is in points, so the icon width is converted from pixels to points.
                                    .withClusterRadius((int) (bitmapMarker.getWidth() / density))));
                    // Inserted below the location shadow layer so that the user's location
                    // indicator draws above the POI icons.
                    style.addLayerBelow(new SymbolLayer(POI_MARKER_LAYER_ID,
                            POI_MARKER_SOURCE_ID).withProperties(
                            iconImage("{marker-id}"),
                            iconAnchor(Property.ICON_ANCHOR_BOTTOM),
                            iconAllowOverlap(true)
                    ), "mapbox-location-shadow-layer");
                    // Each row is a minimum cluster size and a colour, ordered from the largest
                    // threshold down. The filter below uses the row before as the exclusive upper
                    // bound.
                    int[][] layers = new int[][]{
                            new int[]{50, ContextCompat.getColor(context, R.color.purplepurple)},
                            new int[]{35, ContextCompat.getColor(context, R.color.redred)},
                            new int[]{20, ContextCompat.getColor(context, R.color.orange_default)},
                            new int[]{0, ContextCompat.getColor(context, R.color.grayDark)}
                    };

                    for (int i = 0; i < layers.length; i++) {
                        CircleLayer circles = new CircleLayer(POI_CLUSTER_LAYER_ID_PREFIX + i, POI_MARKER_SOURCE_ID);
                        circles.setProperties(
                                circleRadius(bitmapMarker.getWidth() / 2f / density),
                                circleOpacity(0.5f),
                                circleStrokeColor(Color.argb(191, 255, 255, 255)),
                                circleStrokeWidth(2f),
                                circleColor(layers[i][1]));
                        Expression pointCount = Expression.toNumber(
                                Expression.get("point_count")
                        );
                        // Row 0 takes clusters of 50 or more, and each later row takes sizes from
                        // its own threshold up to, but not including, the previous one. A cluster
                        // of 27 points matches only row 2, whose range is 20 to 34. Unclustered
                        // points have no point_count, so no circle is drawn for them.
                        circles.setFilter(i == 0
                                ? Expression.all(Expression.has("point_count"), Expression.gte(pointCount, Expression.literal(layers[i][0])))
                                : Expression.all(Expression.has("point_count"), Expression.gte(pointCount, Expression.literal(layers[i][0])), Expression.lt(pointCount, Expression.literal(layers[i - 1][0]))));
                        style.addLayer(circles);
                    }

                    // Added after the circles so the cluster size label draws on top of them.
                    SymbolLayer count = new SymbolLayer(POI_CLUSTER_COUNT_LAYER_ID, POI_MARKER_SOURCE_ID);
                    count.setProperties(
                            textField(Expression.toString(Expression.get("point_count"))),
                            textSize(12f),
                            textColor(Color.WHITE),
                            textIgnorePlacement(true),
                            textAllowOverlap(true)
                    );
                    style.addLayer(count);

                    // The radius polygons get their own unclustered source. Placed below the water
                    // layer, they tint land under the map's water features.
                    style.addSource(new GeoJsonSource(POI_RADIUS_SOURCE_ID, collections.get(1)));
                    FillLayer fillLayer = new FillLayer(POI_RADIUS_LAYER_ID, POI_RADIUS_SOURCE_ID);
                    fillLayer.setProperties(
                            PropertyFactory.fillColor(ContextCompat.getColor(context, R.color.orange_rever_transparrent)),
                            PropertyFactory.fillOpacity(0.3f)
                    );
                    style.addLayerBelow(fillLayer, "water");
                }, e -> {
                    Log.e(getClass().getSimpleName(), "Error drawing challenge POIS.", e);
                }));
    }

    private void showCycleGear(LatLngBounds latLngBounds, int icon) {
        // Requests places for the visible area, with the north-west and then the south-east corner
        // each passed as latitude,longitude.
        compositeDisposable.add(ReverWebService.getInstance().getService()
                .fetchPoints("93", latLngBounds.getNorthWest().getLatitude() + "," + latLngBounds.getNorthWest().getLongitude(), latLngBounds.getSouthEast().getLatitude() + "," + latLngBounds.getSouthEast().getLongitude())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(poiCollection -> {
                    bitmapMarker = BitmapFactory.decodeResource(context.getResources(), icon);
                    bitmapMarker = Bitmap.createScaledBitmap(bitmapMarker, bitmapMarker.getWidth() / 2, bitmapMarker.getHeight() / 2, true);
                    List<Feature> features = new ArrayList<>();
                    for (PlaceData placeData : poiCollection.getPlaces()) {
                        PlaceAttributes.Location location = placeData.getAttributes().getLocation();
                        // Places without a location are neither stored nor drawn, so getPlaceById
                        // can never return them.
                        if (location == null) continue;
                        this.placeData.add(placeData);
                        Point point = Point.fromLngLat(location.getLon(), location.getLat());
                        Feature feature = Feature.fromGeometry(point);
                        feature.addStringProperty("title", placeData.getAttributes().getName());
                        feature.addStringProperty("marker-id", AVATAR_IMAGE_NAME);
                        features.add(feature);
                    }
                    return FeatureCollection.fromFeatures(features);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showFeatureCollectionWithClustering,
                        e -> {
                            Log.e(getClass().getSimpleName(), "Error showing POIS.", e);
                        }));
    }

    /**
     * Shared drawing step for campgrounds and places. It needs bitmapMarker set by the loader's
     * map step, and every feature needs a marker-id of AVATAR_IMAGE_NAME. The steps match the
     * challenge drawing, without the tick image and the radius layer.
     */
    private void showFeatureCollectionWithClustering(FeatureCollection featureCollection) {
        if (mapboxMap == null || mapboxMap.getStyle() == null) return;
        Style style = mapboxMap.getStyle();
        style.addImage(AVATAR_IMAGE_NAME, bitmapMarker);
        imageStrings.add(AVATAR_IMAGE_NAME);
        style.addSource(new GeoJsonSource(POI_MARKER_SOURCE_ID, featureCollection,
                new GeoJsonOptions()
                        .withCluster(true)
                        //ClusterRadius is in points, so the icon width is converted from pixels to points.
                        .withClusterRadius((int) (bitmapMarker.getWidth() / density))));
        style.addLayerBelow(new SymbolLayer(POI_MARKER_LAYER_ID,
                POI_MARKER_SOURCE_ID).withProperties(
                iconImage("{marker-id}"),
                iconAnchor(Property.ICON_ANCHOR_BOTTOM),
                iconAllowOverlap(true)
        ), "mapbox-location-shadow-layer");
        int[][] layers = new int[][]{
                new int[]{50, ContextCompat.getColor(context, R.color.purplepurple)},
                new int[]{35, ContextCompat.getColor(context, R.color.redred)},
                new int[]{20, ContextCompat.getColor(context, R.color.orange_default)},
                new int[]{0, ContextCompat.getColor(context, R.color.grayDark)}
        };

        for (int i = 0; i < layers.length; i++) {
            CircleLayer circles = new CircleLayer(POI_CLUSTER_LAYER_ID_PREFIX + i, POI_MARKER_SOURCE_ID);
            circles.setProperties(
                    circleRadius(bitmapMarker.getWidth() / 2f / density),
                    circleOpacity(0.5f),
                    circleStrokeColor(Color.argb(191, 255, 255, 255)),
                    circleStrokeWidth(2f),
                    circleColor(layers[i][1]));
            Expression pointCount = Expression.toNumber(
                    Expression.get("point_count")
            );
            circles.setFilter(i == 0
                    ? Expression.all(Expression.has("point_count"), Expression.gte(pointCount, Expression.literal(layers[i][0])))
                    : Expression.all(Expression.has("point_count"), Expression.gte(pointCount, Expression.literal(layers[i][0])), Expression.lt(pointCount, Expression.literal(layers[i - 1][0]))));
            style.addLayer(circles);
        }

        SymbolLayer count = new SymbolLayer(POI_CLUSTER_COUNT_LAYER_ID, POI_MARKER_SOURCE_ID);
        count.setProperties(
                textField(Expression.toString(Expression.get("point_count"))),
                textSize(12f),
                textColor(Color.WHITE),
                textIgnorePlacement(true),
                textAllowOverlap(true)
        );
        style.addLayer(count);
    }

    private void showSearchResults(@NonNull String query, @NonNull LatLngBounds latLngBounds, int icon) {
        // Searches at most 10 places matching the query. The search is limited to the visible
        // bounds and ranked by nearness to their centre.
        mapboxGeocoding = MapboxGeocoding.builder()
                .accessToken(context.getString(R.string.map_box_token))
                .query(query)
                .bbox(latLngBounds.getLonWest(),
                        latLngBounds.getLatSouth(),
                        latLngBounds.getLonEast(),
                        latLngBounds.getLatNorth())
                .proximity(Point.fromLngLat(latLngBounds.getCenter().getLongitude(), latLngBounds.getCenter().getLatitude()))
                .limit(10)
                .build();
        mapboxGeocoding.enqueueCall(new Callback<GeocodingResponse>() {
            @Override
            public void onResponse(@NonNull Call<GeocodingResponse> call, @NonNull Response<GeocodingResponse> response) {
                // A response with no body, such as an HTTP error, is logged with its status code
                // and nothing is drawn.
                if (response.body() == null) {
                    Log.e(getClass().getSimpleName(), "Error getting POI results: " + response.code());
                    return;
                }
                List<CarmenFeature> features = response.body().features();
                // An empty result list skips drawing entirely, so no image, source or layer is
                // added.
                if (features.size() > 0) {
                    compositeDisposable.add(Single.fromCallable(() -> {
                                bitmapMarker = BitmapFactory.decodeResource(context.getResources(), icon);
                                bitmapMarker = Bitmap.createScaledBitmap(bitmapMarker, bitmapMarker.getWidth() / 2, bitmapMarker.getHeight() / 2, true);
                                poiResults.addAll(features);
                                List<Feature> pois = new ArrayList<>();
                                for (CarmenFeature carmenFeature : features) {
                                    // These features have no marker-id. The layer below names the
                                    // image directly, and the place name becomes the title that
                                    // getFeatureById matches.
                                    Feature feature = Feature.fromGeometry(carmenFeature.center());
                                    feature.addStringProperty("title", carmenFeature.placeName());
                                    pois.add(feature);
                                }
                                return FeatureCollection.fromFeatures(pois);
                            })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(poiData -> {
                                if (mapboxMap == null || mapboxMap.getStyle() == null) return;
                                Style style = mapboxMap.getStyle();
                                style.addImage(AVATAR_IMAGE_NAME, bitmapMarker);
                                imageStrings.add(AVATAR_IMAGE_NAME);
                                // Unlike the other overlays, this source is not clustered, so no
                                // cluster or count layers are added for search results.
                                style.addSource(new GeoJsonSource(POI_MARKER_SOURCE_ID, poiData));
                                style.addLayerBelow(new SymbolLayer(POI_MARKER_LAYER_ID,
                                        POI_MARKER_SOURCE_ID).withProperties(
                                        iconImage(AVATAR_IMAGE_NAME),
                                        iconAnchor(Property.ICON_ANCHOR_BOTTOM),
                                        iconAllowOverlap(true)), "mapbox-location-shadow-layer");
                            }, e -> {
                                Log.e(getClass().getSimpleName(), "Error showing POIS.", e);
                            }));
                    // Logs the first result's centre once the drawing work has been queued, not
                    // after it finishes.
                    Timber.d("onResponse: %s", features.get(0).center().toString());
                } else Timber.d("onResponse: No result found");
            }

            @Override
            public void onFailure(@NonNull Call<GeocodingResponse> call, @NonNull Throwable e) {
                Log.e(getClass().getSimpleName(), "Error getting POI results.", e);
            }
        });
    }

    /**
     * Stops pending Rx work and geocoding first, so a late result cannot draw after the reset. The
     * lookup lists are emptied even when there is no map style.
     */
    public void clear() {
        // clear() disposes the current subscriptions but leaves the container usable for the next
        // overlay's work.
        compositeDisposable.clear();
        challengePoints.clear();
        poiResults.clear();
        campgrounds.clear();
        placeData.clear();
        if (mapboxGeocoding != null) {
            mapboxGeocoding.cancelCall();
            mapboxGeocoding = null;
        }
        // Without a style there are no images or layers to remove, and the bitmaps are left as
        // they are.
        if (mapboxMap == null) return;
        Style style = mapboxMap.getStyle();
        if (style == null) return;
        for (String string : imageStrings) {
            style.removeImage(string);
        }
        imageStrings.clear();
        // Four matches the four rows of the cluster threshold table. The existence checks let this
        // run after a search overlay that added no cluster layers.
        for (int i = 0; i < 4; i++) {
            String id = POI_CLUSTER_LAYER_ID_PREFIX + i;
            if (style.getLayer(id) != null) style.removeLayer(id);
        }
        if (style.getLayer(POI_CLUSTER_COUNT_LAYER_ID) != null) style.removeLayer(POI_CLUSTER_COUNT_LAYER_ID);
        // Every layer that reads the marker source has been removed by this point, so its source
        // can go as well. Each source is removed only when its layer exists.
        if (style.getLayer(POI_MARKER_LAYER_ID) != null) {
            style.removeLayer(POI_MARKER_LAYER_ID);
            style.removeSource(POI_MARKER_SOURCE_ID);
        }
        if (style.getLayer(POI_RADIUS_LAYER_ID) != null) {
            style.removeLayer(POI_RADIUS_LAYER_ID);
            style.removeSource(POI_RADIUS_SOURCE_ID);
        }
        // Recycled only after the style images that used them have been removed. Nulling them lets
        // the next loader decode fresh ones.
        if (bitmapMarker != null) {
            if (!bitmapMarker.isRecycled()) bitmapMarker.recycle();
            bitmapMarker = null;
        }
        if (bitmapMarkerTick != null) {
            if (!bitmapMarkerTick.isRecycled()) bitmapMarkerTick.recycle();
            bitmapMarkerTick = null;
        }
    }

    /**
     * Returns the first stored campground whose name equals the given title, or null if none
     * matches.
     */
    public Campground getCampgroundById(String id) {
        for (Campground campground : campgrounds) {
            if (campground.name.equals(id)) return campground;
        }
        return null;
    }

    /**
     * Skips points without a name. Returns the first point whose name equals the given title, or
     * null.
     */
    public ChallengePoint getChallengePointById(String id) {
        for (ChallengePoint challengePoint : challengePoints) {
            if (challengePoint.name != null && challengePoint.name.equals(id)) return challengePoint;
        }
        return null;
    }

    /**
     * Matches the place name used as each search result's title. Returns the first match or null.
     */
    public CarmenFeature getFeatureById(String id) {
        for (CarmenFeature feature : poiResults) {
            if (feature.placeName().equals(id)) return feature;
        }
        return null;
    }

    /**
     * Matches the attribute name used as each place's title. Returns the first match or null.
     */
    public PlaceData getPlaceById(String id) {
        for (PlaceData placeData : placeData) {
            if (placeData.getAttributes().getName().equals(id)) return placeData;
        }
        return null;
    }

    /**
     * Shows one overlay inside the given bounds. remoteChallengeId is used only for CHALLENGES.
     */
    public void showPoiMarkers(AccountSettings.PoiOverlay overlay, long remoteChallengeId, LatLngBounds latLngBounds) {
        // Always clears first, because every loader adds its sources and layers under the same
        // fixed ids. An overlay with no matching case leaves the map cleared.
        clear();
        if (mapboxMap == null || mapboxMap.getStyle() == null) {
            return;
        }
        switch (overlay) {
            case FUEL:
                showSearchResults("gas station, fuel, gas", latLngBounds, R.drawable.icon_poi_fuel);
                break;
            case RESTAURANTS:
                showSearchResults("restaurant, food, brewery, beer, fast food", latLngBounds, R.drawable.icon_poi_restaurant);
                break;
            case LODGING:
                showSearchResults("hotel, motel, lodging", latLngBounds, R.drawable.icon_poi_lodging);
                break;
            case CHALLENGES:
                // A negative id means there is no challenge to load, so the map is left cleared.
                if (remoteChallengeId < 0) {
                    return;
                }
                showChallengePoints(remoteChallengeId);
                break;
            case DYRT:
                showCampgrounds(latLngBounds, R.drawable.icon_poi_camping);
                break;
            case CYCLE_GEAR:
                showCycleGear(latLngBounds, R.drawable.icon_poi_cycle_gear);
                break;
        }

    }
}
