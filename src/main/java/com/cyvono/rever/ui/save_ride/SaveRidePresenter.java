package com.cyvono.rever.ui.save_ride;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.utils.PolylineUtils;
import com.mapbox.navigation.base.route.NavigationRoute;
import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.base.Presenter;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.constants.ResultCodes;
import com.cyvono.rever.data.model.AccountSettings;
import com.cyvono.rever.data.model.BaseResponse;
import com.cyvono.rever.data.model.Bike;
import com.cyvono.rever.data.model.BikeCollection;
import com.cyvono.rever.data.model.BikeType;
import com.cyvono.rever.data.model.BikeTypeCollection;
import com.cyvono.rever.data.model.Challenge;
import com.cyvono.rever.data.model.GeoPoint;
import com.cyvono.rever.data.model.Ride;
import com.cyvono.rever.data.model.RideCredentials;
import com.cyvono.rever.data.model.RidePhoto;
import com.cyvono.rever.data.model.Surface;
import com.cyvono.rever.data.model.UploadResult;
import com.cyvono.rever.data.model.WayPoint;
import com.cyvono.rever.data.model.YouTubeVideo;
import com.cyvono.rever.events.event_bus.GetSaveRidePhotoEvent;
import com.cyvono.rever.manager.AccountManager;
import com.cyvono.rever.manager.CreatePhotoManager;
import com.cyvono.rever.manager.GoogleDrawingPathManager;
import com.cyvono.rever.service.UploadRidePhotosTask;
import com.cyvono.rever.service.UploadRidesTask;
import com.cyvono.rever.ui.gpx.ImportGPXActivity;
import com.cyvono.rever.utils.EmptyUtils;
import com.cyvono.rever.utils.ErrorUtils;
import com.cyvono.rever.utils.MetricsHelper;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import timber.log.Timber;

/**
 * Loads the ride shown by the save screen (a recorded ride, an imported GPX file or a planned
 * route), the bikes, bike types and surfaces to pick from, and saves the ride with its photos and
 * video: stored locally as pending upload, then sent to the backend. The short method names are the
 * ones SaveRideActivity calls.
 */
public class SaveRidePresenter extends Presenter<SaveRideMvpView> {

    /** A ride's recorded points and its waypoints, loaded together. */
    public static final class RidePoints {
        public final List<GeoPoint> geoPoints;
        public final List<WayPoint> wayPoints;

        public RidePoints(List<GeoPoint> geoPoints, List<WayPoint> wayPoints) {
            this.geoPoints = geoPoints;
            this.wayPoints = wayPoints;
        }
    }

    private final Context context = ReverApp.getInstance();
    private final AccountManager accountManager = ReverApp.getInstance().getAccountManager();
    private final CreatePhotoManager createPhotoManager = new CreatePhotoManager();
    private final ArrayList<RidePhoto> ridePhotos = new ArrayList<>();
    private Ride ride;
    private long rideId;
    private boolean needShare;
    private DirectionsRoute plannedRoute;
    private List<WayPoint> wayPoints = new ArrayList<>();
    private List<GeoPoint> geoPoints = new ArrayList<>();
    private String youTubeVideoToken;
    private int trimStartIndex = -1;
    private int trimEndIndex = -1;
    private float trimmedDistance = -1;
    private long trimmedDuration = -1;
    private long trimmedMovingTime = -1;
    private GoogleMap googleMap;
    private RideCredentials credentials;
    private boolean uploadWithPhotos;

    // ---- getters the screen reads ----

    public boolean isPremium() {
        return accountManager.isPremium();
    }

    public long getRideId() {
        return ride != null ? ride.getId() : rideId;
    }

    public List<WayPoint> getWayPoints() {
        return wayPoints;
    }

    public int getTrimStartIndex() {
        return trimStartIndex;
    }

    public int getTrimEndIndex() {
        return trimEndIndex;
    }

    public void setTrimStartIndex(int trimStartIndex) {
        this.trimStartIndex = trimStartIndex;
    }

    public void setTrimEndIndex(int trimEndIndex) {
        this.trimEndIndex = trimEndIndex;
    }

    public void setTrimmedDistance(float trimmedDistance) {
        this.trimmedDistance = trimmedDistance;
    }

    public void setTrimmedDuration(long trimmedDuration) {
        this.trimmedDuration = trimmedDuration;
    }

    public void setTrimmedMovingTime(long trimmedMovingTime) {
        this.trimmedMovingTime = trimmedMovingTime;
    }

    public String getYouTubeVideoToken() {
        return youTubeVideoToken;
    }

    public void addYouTubeVideoToken(String videoToken) {
        youTubeVideoToken = videoToken;
        getMvpView().refreshYouTubeVideosList();
    }

    public void removeYouTubeVideoTokenAt(int position) {
        youTubeVideoToken = null;
        getMvpView().refreshYouTubeVideosList();
    }

    /** The photos of the ride, the ones already on the server first. */
    public List<RidePhoto> getRidePhotos() {
        return ridePhotos;
    }

    // ---- the ride ----

    /** A planned route from the route planner, as a navigation route. */
    public void setPlannedNavigationRoute(NavigationRoute route, List<WayPoint> wayPoints, boolean needShare) {
        setPlannedRoute(route.getDirectionsRoute(), wayPoints, needShare);
    }

    /** A planned route from the route planner, as a directions route. */
    public void setPlannedRoute(DirectionsRoute route, List<WayPoint> wayPoints, boolean needShare) {
        this.plannedRoute = route;
        this.wayPoints = wayPoints != null ? new ArrayList<>(wayPoints) : new ArrayList<>();
        this.needShare = needShare;
    }

    /**
     * Loads the ride: a local ride id, -1 for the planned route given to setPlannedRoute, or
     * SaveRideActivity.IMPORTED_RIDE_ID for the GPX file ImportGPXActivity holds. New rides are
     * stored locally first, so the trim and edit screens can open them by id.
     */
    public void openRide(long rideId) {
        this.rideId = rideId;
        compositeDisposable.add(Single.fromCallable(() -> loadRide(rideId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loaded -> {
                    ride = loaded;
                    trimStartIndex = ride.trimStartIndex;
                    trimEndIndex = ride.trimEndIndex;
                    List<YouTubeVideo> videos = YouTubeVideo.getVideosForRide(ride.getId());
                    youTubeVideoToken = videos.isEmpty() ? null : videos.get(0).videoToken;
                    getMvpView().initYouTubeVideosList();
                    showRideStats();
                    loadPoints();
                }, new PresenterRideLoadErrorConsumer(this)));
    }

    private Ride loadRide(long rideId) throws Exception {
        Ride loaded;
        if (rideId > 0 && plannedRoute == null) {
            loaded = Ride.getById(rideId);
            if (loaded == null) throw new IllegalStateException("Ride " + rideId + " not found");
            return loaded;
        }
        loaded = rideId > 0 ? Ride.getById(rideId) : null;
        if (loaded == null) loaded = new Ride();
        List<Point> points = new ArrayList<>();
        List<java.util.Date> dates = new ArrayList<>();
        List<WayPoint> routeWayPoints = wayPoints;
        if (rideId == SaveRideActivity.IMPORTED_RIDE_ID) {
            points = ImportGPXActivity.getTrackPoints();
            dates = ImportGPXActivity.getTrackPointDates();
            routeWayPoints = ImportGPXActivity.getWayPoints();
            loaded.distance = ImportGPXActivity.getDistanceM();
            loaded.duration = ImportGPXActivity.getDurationSecs();
            loaded.planned = false;
        } else if (plannedRoute != null) {
            points = PolylineUtils.decode(plannedRoute.geometry(), 6);
            loaded.distance = plannedRoute.distance().floatValue();
            loaded.duration = plannedRoute.duration().longValue();
            loaded.planned = true;
            // The planner's ride type is kept in the account settings; the avoided road classes are
            // the route's own excludes.
            String exclude = plannedRoute.routeOptions() != null ? plannedRoute.routeOptions().exclude() : null;
            loaded.twistyRoute = accountManager.getAccountSettings().isTwistyEnabled();
            loaded.mapMatchRoute = accountManager.getAccountSettings().isMapMatchEnabled();
            loaded.avoidHighways = exclude != null && exclude.contains("motorway");
            loaded.avoidTolls = exclude != null && exclude.contains("toll");
            loaded.avoidFerries = exclude != null && exclude.contains("ferry");
        } else {
            throw new IllegalStateException("No ride to save");
        }
        loaded.riderId = (int) accountManager.getMyId();
        if (loaded.uuid == null) loaded.uuid = UUID.randomUUID().toString();
        loaded.avgSpeed = loaded.duration > 0 ? loaded.distance / loaded.duration : 0;
        loaded.status = Ride.FINISHED;
        loaded.save();
        wayPoints = routeWayPoints != null ? new ArrayList<>(routeWayPoints) : new ArrayList<>();
        loaded.getSavePointsCompletable(points, dates, wayPoints).blockingAwait();
        return loaded;
    }

    private void loadPoints() {
        Ride current = ride;
        compositeDisposable.add(Single.fromCallable(() -> new RidePoints(current.getRidePoints(), current.getWayPoints()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PresenterRidePointsConsumer(this, current, Collections.emptyList(), credentials),
                        new PresenterErrorLogConsumer()));
    }

    /** Reloads the ride after the trim screen changed it. */
    public void refreshRoute() {
        if (ride == null) return;
        compositeDisposable.add(Single.fromCallable(() -> Ride.getById(ride.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reloaded -> {
                    ride = reloaded;
                    if (trimmedDistance >= 0) ride.distance = trimmedDistance;
                    if (trimmedDuration >= 0) ride.duration = trimmedDuration;
                    if (trimmedMovingTime >= 0) ride.movingTime = trimmedMovingTime;
                    showRideStats();
                    loadPoints();
                }, new PresenterErrorLogConsumer()));
    }

    private void showRideStats() {
        MetricsHelper metricsHelper = new MetricsHelper(accountManager.getAccountSettings().isImperialMetrics());
        String stats = metricsHelper.convertDistance(ride.distance) + " " + metricsHelper.getDistanceUnit()
                + " · " + MetricsHelper.convertDuration(ride.duration);
        boolean canEdit = ride.remoteId > 0 || rideId > 0;
        getMvpView().setRideStats(stats, ride.title, ride.description, ride.privacy, ride.privacy, canEdit, ride.planned, ride.commute);
    }

    /** Draws the ride on the map once both the map and the points are there. */
    public void showRideOnMap(SupportMapFragment mapFragment) {
        mapFragment.getMapAsync(map -> map.setOnMapLoadedCallback(new PresenterMapLoadedCallback(this, map)));
    }

    private void drawPath() {
        if (googleMap == null || geoPoints.isEmpty()) return;
        GoogleDrawingPathManager pathManager = new GoogleDrawingPathManager(context, googleMap);
        pathManager.setGeoPoints(geoPoints);
        pathManager.setWayPoints(wayPoints);
        pathManager.drawPath();
        pathManager.drawWayPoints();
        pathManager.addPathToBounds();
        pathManager.centerOnBounds();
    }

    // ---- bikes, bike types, surfaces ----

    /** The rider's bikes from the backend; offline, the ones stored on the phone. */
    public void loadBikes() {
        getMvpView().showBikesLoading();
        compositeDisposable.add(ReverWebService.getInstance().getService().fetchUsersBikes()
                .map(new BikeCollectionFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PresenterBikesConsumer(this), new PresenterBikesErrorConsumer(this)));
    }

    public void loadBikeTypes() {
        getMvpView().showBikesLoading();
        compositeDisposable.add(ReverWebService.getInstance().getService().fetchBikeTypes()
                .map(new PresenterBikeTypeFunction(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PresenterBikeTypesConsumer(this), new PresenterBikeTypesErrorConsumer(this)));
    }

    public void loadSurfaces() {
        getMvpView().showSurfacesLoading();
        compositeDisposable.add(ReverWebService.getInstance().getService().fetchSurfaces()
                .map(collection -> sortedSurfaces(collection.getSurfaces()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PresenterSurfacesConsumer(this), new PresenterSurfacesErrorConsumer(this)));
    }

    @SuppressWarnings("unchecked")
    private static List<Surface> sortedSurfaces(List<Surface> surfaces) {
        List<Surface> sorted = new ArrayList<>(surfaces);
        Collections.sort(sorted, new PresenterSurfaceComparator());
        return sorted;
    }

    // ---- photos ----

    /** Photos handed in by the caller (editing a ride that has some). */
    public void addRidePhotos(ArrayList<RidePhoto> photos) {
        if (photos != null) ridePhotos.addAll(photos);
        getMvpView().initPhotosList();
        getMvpView().showRidePhotos(ridePhotos);
    }

    /** Photos kept across a recreation of the screen. */
    public void restoreRidePhotos(ArrayList<RidePhoto> photos) {
        ridePhotos.clear();
        if (photos != null) ridePhotos.addAll(photos);
        getMvpView().showRidePhotos(ridePhotos);
    }

    /** Opens the camera / gallery chooser; the result comes back to the screen as request 3. */
    public void openPhotoChooser(Activity activity) {
        createPhotoManager.startAddMultiPhotoDialog(activity);
    }

    /** The chooser's result: each picked image is copied and posted as a GetSaveRidePhotoEvent. */
    public void onPhotosChosen(Intent data, UUID photoUuid) {
        createPhotoManager.getRotatedLocalImagePathsFromIntent(context, data, new GetSaveRidePhotoEvent(data, photoUuid));
    }

    /** A picked photo is ready at localPath. */
    public void addLocalPhoto(String localPath) {
        RidePhoto photo = new RidePhoto();
        photo.url = localPath;
        photo.rideId = getRideId();
        ridePhotos.add(photo);
        getMvpView().showRidePhotos(ridePhotos);
    }

    /** Removes a photo; one already on the server is deleted there too. */
    public void deletePhoto(int position, long localId, long remoteId) {
        if (position < 0 || position >= ridePhotos.size()) return;
        ridePhotos.remove(position);
        getMvpView().removePhoto(position);
        if (remoteId != 0 && ride != null && ride.remoteId > 0) {
            long rideRemoteId = ride.remoteId;
            compositeDisposable.add(Completable.fromAction(() ->
                            ReverWebService.getInstance().getService().deleteRidePhoto(rideRemoteId, remoteId).execute())
                    .subscribeOn(Schedulers.io())
                    .subscribe(() -> { }, new PresenterErrorLogConsumer()));
        }
    }

    // ---- validation and saving ----

    /** Checks a ride that is to be submitted for the public: every field, a description and a photo. */
    public void validateForSubmission(RideCredentials rideCredentials) {
        validate(rideCredentials, true);
    }

    private boolean validate(RideCredentials rideCredentials, boolean forSubmission) {
        boolean valid = true;
        if (EmptyUtils.isStringEmpty(rideCredentials.getRideName())) {
            getMvpView().showErrorBlankTitle();
            valid = false;
        }
        if (!forSubmission) return valid;
        if (EmptyUtils.isStringEmpty(rideCredentials.getRideDescription())) {
            getMvpView().showErrorBlankDescription();
            valid = false;
        }
        if (ridePhotos.isEmpty()) {
            getMvpView().showErrorBlankPhotos();
            valid = false;
        }
        if (rideCredentials.getBikeId() == 0 && rideCredentials.getBikeType() == 0) {
            getMvpView().showErrorBlankBike();
            valid = false;
        } else if (rideCredentials.getSurfaceId() == 0) {
            getMvpView().showErrorBlankSurface();
            valid = false;
        }
        return valid;
    }

    /**
     * Saves the ride. A blank name stops the save with an error on the name field; a blank bike or
     * surface falls back to the defaults of RideCredentials.
     */
    public void saveRide(RideCredentials rideCredentials) {
        if (ride == null || !validate(rideCredentials, rideCredentials.isSubmit())) return;
        if (rideCredentials.getBikeId() == 0 && rideCredentials.getBikeType() == 0) rideCredentials.setDefaultBikeType();
        if (rideCredentials.getSurfaceId() == 0) rideCredentials.setDefaultSurfaceId();
        credentials = rideCredentials;
        getMvpView().showProgressDialog(context.getString(R.string.saving_ride));
        compositeDisposable.add(Completable.fromAction(() -> {
                    AccountSettings settings = accountManager.getAccountSettings();
                    settings.setLastSelectedUserBikeId(rideCredentials.getBikeId() > 0 ? rideCredentials.getBikeId() : -1);
                    settings.setLastSelectedBikeTypeId(rideCredentials.getBikeId() > 0 ? -1 : rideCredentials.getBikeType());
                    settings.setLastSelectedSurfaceId(rideCredentials.getSurfaceId());
                    accountManager.saveSettings();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PresenterCredentialsAction(this, rideCredentials), new PresenterSaveErrorConsumer(this)));
    }

    /** Retries the upload after the error alert. */
    public void retryUpload(boolean withPhotos, boolean withVideo, boolean directFlow, int attempt) {
        if (credentials == null) return;
        getMvpView().showProgressDialog(context.getString(R.string.saving_ride));
        upload();
    }

    @SuppressWarnings("unchecked")
    private void upload() {
        Single<Ride> savedRide = Single.create(new PresenterRideSingle(this, ride, accountManager));
        compositeDisposable.add(savedRide
                .subscribeOn(Schedulers.io())
                .flatMapObservable(saved -> new UploadRidesTask<Ride>().getObservableUploadRide(context, saved))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRideUploaded, new PresenterUploadErrorConsumer(this)));
    }

    private void onRideUploaded(UploadResult result) {
        if (!Boolean.TRUE.equals(result.success) || ride.remoteId <= 0) {
            getMvpView().hideProgressDialog();
            getMvpView().showUploadErrorAlert(uploadWithPhotos, true, true);
            return;
        }
        List<RidePhoto> newPhotos = new ArrayList<>();
        for (RidePhoto photo : ridePhotos) {
            if (!photo.isOnServer() && photo.url != null) newPhotos.add(photo);
        }
        uploadWithPhotos = !newPhotos.isEmpty();
        if (newPhotos.isEmpty()) {
            onPhotosUploaded();
        } else {
            new UploadRidePhotosTask(uploadResult -> {
                if (!Boolean.TRUE.equals(uploadResult.success)) getMvpView().showMessage(uploadResult.resultMessage);
                onPhotosUploaded();
            }, ride.remoteId).execute(newPhotos.toArray(new RidePhoto[0]));
        }
    }

    private void onPhotosUploaded() {
        Intent result = new Intent()
                .putExtra("rideId", ride.remoteId)
                .putExtra("localRideId", ride.getId())
                .putExtra(needShare ? "needShare" : "showDetails", true);
        ArrayList<String> photoUrls = new ArrayList<>();
        for (RidePhoto photo : ridePhotos) {
            photoUrls.add(photo.isOnServer() ? photo.getBigImage() : photo.url);
        }
        result.putStringArrayListExtra("ridePhotoList", photoUrls);
        if (credentials.isSubmit()) {
            compositeDisposable.add(ReverWebService.getInstance().getService().submitRide(ride.remoteId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PresenterResponseConsumer(this, result), new PresenterSubmitErrorConsumer(this)));
        } else {
            finishWithResult(result);
        }
    }

    private void finishWithResult(Intent result) {
        getMvpView().hideProgressDialog();
        getMvpView().setActivityResult(ResultCodes.RESULT_SAVE, result);
        Challenge offer = challengeToOffer();
        if (offer == null) {
            getMvpView().finishActivity(false);
            return;
        }
        accountManager.getAccountSettings().setShownChallengeOffer(offer.remoteId);
        accountManager.saveSettings();
        getMvpView().showChallengeOffer(offer.remoteId);
    }

    /** A featured challenge, not over yet, that the rider has not joined and was not offered; null when none. */
    private Challenge challengeToOffer() {
        Date now = new Date();
        for (Challenge challenge : Challenge.getAllChallenges()) {
            if (challenge.featured && !challenge.joined && challenge.endAt != null && challenge.endAt.after(now)
                    && !accountManager.getAccountSettings().hasShownChallengeOffer(challenge.remoteId)) {
                return challenge;
            }
        }
        return null;
    }

    // ---- bridges for the listener and consumer classes of this package ----

    public static int compareBikeTypes(BikeType left, BikeType right) {
        return String.valueOf(left.title).compareToIgnoreCase(String.valueOf(right.title));
    }

    public static int compareSurfaces(Surface left, Surface right) {
        return String.valueOf(left.title).compareToIgnoreCase(String.valueOf(right.title));
    }

    /** The bikes of a fetched collection, their images stored for the spinner. */
    public static List<Bike> collectBikeTypes(BikeCollection bikeCollection) {
        for (Bike bike : bikeCollection.getBikeList()) {
            if (bike.getRemoteImage() != null) {
                bike.setThumbImage(bike.getRemoteImage().getMobile());
                bike.setBigImage(bike.getRemoteImage().getBig());
                bike.save();
            }
        }
        return bikeCollection.getBikeList();
    }

    /** The bikes stored on the phone for the signed-in rider. */
    public static List<Bike> createDefaultList() {
        return Bike.getUserBikes(ReverApp.getInstance().getAccountManager().getMyId());
    }

    @SuppressWarnings("unchecked")
    public static List<BikeType> mapBikeTypes(SaveRidePresenter presenter, BikeTypeCollection collection) {
        List<BikeType> bikeTypes = new ArrayList<>(collection.getBikeTypes());
        Collections.sort(bikeTypes, new PresenterBikeTypeComparator());
        return bikeTypes;
    }

    @SuppressWarnings("unchecked")
    public static void onBikesLoaded(SaveRidePresenter presenter, List bikes) {
        if (presenter.getMvpView() == null) return;
        presenter.getMvpView().initBikes((List<Bike>) bikes, presenter.ride != null ? presenter.ride.userBikeId : -1);
    }

    @SuppressWarnings("unchecked")
    public static void onBikeTypesLoaded(SaveRidePresenter presenter, List bikeTypes) {
        if (presenter.getMvpView() == null) return;
        presenter.getMvpView().initBikeTypes((List<BikeType>) bikeTypes, presenter.ride != null ? presenter.ride.bikeType : -1);
    }

    @SuppressWarnings("unchecked")
    public static void onSurfacesLoaded(SaveRidePresenter presenter, List surfaces) {
        if (presenter.getMvpView() == null) return;
        presenter.getMvpView().initSurfaces((List<Surface>) surfaces, presenter.ride != null ? presenter.ride.surfaceType : -1);
    }

    /** Offline: the bikes stored on the phone. */
    public static void handleBikesError(SaveRidePresenter presenter, Throwable error) {
        Timber.e(error, "Bikes not fetched");
        presenter.compositeDisposable.add(Single.fromCallable(new PresenterDefaultCallable())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PresenterBikesConsumer(presenter), new PresenterErrorLogConsumer()));
    }

    /** Offline: the bike types stored on the phone. */
    public static void handleBikeTypesError(SaveRidePresenter presenter, Throwable error) {
        Timber.e(error, "Bike types not fetched");
        presenter.compositeDisposable.add(Single.fromCallable(BikeType::getAll)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PresenterBikeTypesConsumer(presenter), new PresenterErrorLogConsumer()));
    }

    /** Offline: the surfaces stored on the phone. */
    public static void handleSurfacesError(SaveRidePresenter presenter, Throwable error) {
        Timber.e(error, "Surfaces not fetched");
        presenter.compositeDisposable.add(Single.fromCallable(new SurfaceListCallable())
                .map(surfaces -> sortedSurfaces((List<Surface>) surfaces))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PresenterSurfacesConsumer(presenter), new PresenterErrorLogConsumer()));
    }

    public static void onMapReady(SaveRidePresenter presenter, GoogleMap map) {
        presenter.googleMap = map;
        if (presenter.getMvpView() != null) presenter.getMvpView().mapIsReady();
        presenter.drawPath();
    }

    public static void onPointsLoaded(SaveRidePresenter presenter, Ride ride, List routes, RideCredentials credentials, RidePoints points) {
        presenter.geoPoints = points.geoPoints != null ? points.geoPoints : new ArrayList<>();
        if (points.wayPoints != null && !points.wayPoints.isEmpty()) presenter.wayPoints = points.wayPoints;
        presenter.drawPath();
    }

    public static void handleRideLoadError(SaveRidePresenter presenter, Throwable error) {
        Timber.e(error, "Ride not loaded");
        if (presenter.getMvpView() == null) return;
        presenter.getMvpView().showMessage(ErrorUtils.parseError(error));
        presenter.getMvpView().finishActivity(true);
    }

    /** The chosen bike and surface are remembered; now the ride itself is saved and uploaded. */
    public static void onCredentialsAction(SaveRidePresenter presenter, RideCredentials credentials) {
        presenter.upload();
    }

    /** Writes the chosen details into the local ride, marked as pending upload, with its video. */
    public static void emitRideSingle(SaveRidePresenter presenter, Ride ride, AccountManager accountManager, SingleEmitter emitter) {
        RideCredentials c = presenter.credentials;
        ride.title = c.getRideName();
        ride.description = c.getRideDescription();
        ride.privacy = c.getPrivacy();
        ride.userBikeId = c.getBikeId();
        ride.bikeType = c.getBikeType();
        ride.surfaceType = c.getSurfaceId();
        ride.commute = c.isCommute();
        ride.trimStartIndex = presenter.trimStartIndex;
        ride.trimEndIndex = presenter.trimEndIndex;
        ride.riderId = (int) accountManager.getMyId();
        if (accountManager.getUser() != null) {
            ride.riderName = accountManager.getUser().firstName + " " + accountManager.getUser().lastName;
        }
        if (ride.status != Ride.UPLOADED) ride.status = Ride.PENDING_UPLOAD;
        ride.updatedAt = Calendar.getInstance().getTime();
        ride.save();
        YouTubeVideo.deleteVideosForRide(ride.getId());
        if (presenter.youTubeVideoToken != null) new YouTubeVideo(ride.getId(), presenter.youTubeVideoToken).save();
        emitter.onSuccess(ride);
    }

    public static void onResponse(SaveRidePresenter presenter, Intent result, BaseResponse response) {
        presenter.finishWithResult(result);
    }

    public static void handleSubmitError(SaveRidePresenter presenter, Throwable error) {
        Timber.e(error, "Submitting the ride failed");
        if (presenter.getMvpView() == null) return;
        presenter.getMvpView().hideProgressDialog();
        presenter.getMvpView().showMessage(ErrorUtils.parseError(error));
    }

    public static void handleSaveError(SaveRidePresenter presenter, Throwable error) {
        handleSubmitError(presenter, error);
    }

    public static void handleUploadError(SaveRidePresenter presenter, Throwable error) {
        Timber.e(error, "Uploading the ride failed");
        if (presenter.getMvpView() == null) return;
        presenter.getMvpView().hideProgressDialog();
        presenter.getMvpView().showUploadErrorAlert(presenter.uploadWithPhotos, true, true);
    }

    public static void logError(Throwable error) {
        Timber.e(error);
    }
}
