/*
 * Presenter for the ride details screen. It loads a ride from the local database by local or
 * remote id and decides whether the stored copy can be shown or must be fetched again from the
 * server. It then binds the summary to the view and builds the time and elevation stats and the
 * elevation chart off the main thread. It also handles weather, photos, comments, reactions,
 * favorites, offline state, sharing and deletion. Nearly every path reads and replaces the shared
 * `ride` field, and all Rx work goes into `compositeDisposable`, which `detachView` disposes.
 * `fetchRide` (or a bind that sets `ride`) must run first. `getRidePoints` must run before
 * `showRideDetails`, `getDistanceValue` and `getHighlightStats`, because those read the fields it
 * fills.
 */
package com.cyvono.rever.ui.ride_details;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.base.Presenter;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.constants.Reactions;
import com.cyvono.rever.data.model.APIError;
import com.cyvono.rever.data.model.AccountSettings;
import com.cyvono.rever.data.model.Comment;
import com.cyvono.rever.data.model.Likes;
import com.cyvono.rever.data.model.CommentsCollection;
import com.cyvono.rever.data.model.GeoPoint;
import com.cyvono.rever.data.model.ReactionCollection;
import com.cyvono.rever.data.model.RemoteRide;
import com.cyvono.rever.data.model.FeedRideCollection;
import com.cyvono.rever.data.model.Ride;
import com.cyvono.rever.data.model.RideDetails;
import com.cyvono.rever.data.model.RideModel;
import com.cyvono.rever.data.model.RidePhotoCollection;
import com.cyvono.rever.data.model.ShareImageParam;
import com.cyvono.rever.data.model.ShareSelectedRideData;
import com.cyvono.rever.data.model.SharedRideModel;
import com.cyvono.rever.data.model.WayPoint;
import com.cyvono.rever.data.model.YouTubeVideo;
import com.cyvono.rever.manager.ShareRideManager;
import com.cyvono.rever.service.UploadRidesTask;
import com.cyvono.rever.utils.Common;
import com.cyvono.rever.utils.DateFormater;
import com.cyvono.rever.utils.EmptyUtils;
import com.cyvono.rever.utils.ErrorUtils;
import com.cyvono.rever.utils.MetricsHelper;
import com.cyvono.rever.utils.RideUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.Callable;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Builds on the base Presenter, whose `compositeDisposable` and `getMvpView()` are used
 * throughout; the static methods take the presenter as an explicit argument so that separate
 * callback objects can drive it.
 */
class RideDetailsPresenter extends Presenter<RideDetailsMvpView> {
    private final Context context;
    private final MetricsHelper metricsHelper;
    private final DateFormater dateFormater;
    private final AccountSettings accountSettings;
    private final ShareRideManager shareRideManager;
    /**
     * Current ride. It is null until a fetch completes, and several async callbacks replace it;
     * most actions dereference it directly, so they need a loaded ride.
     */
    private Ride ride;
    /**
     * Set only when the ride comes from the server in `getRideRequestWithReactions`. On a fresh
     * presenter it is null, so an online `fetchRide` requests the server copy even when a stored
     * ride exists.
     */
    private RemoteRide remoteRide;
    /**
     * Filled by `getRidePoints` and shown by `showRideDetails`. `startTime` stays null without
     * timestamps, and the ascent and altitude texts stay null without elevation.
     */
    private String startTime, movingTime, totalTime, totalAscent, maxAlt;
    private List<Comment> comments;
    /**
     * Comment list size, kept at 0 when the server returns no list.
     */
    private int commentsCount = 0;
    /**
     * Ride points, read from the trimmed ride points through `Common.useOrShrinkList` with a 1000
     * limit, in `getRidePoints`; chart positions index into this list.
     */
    private List<GeoPoint> ridePoints = null;
    private List<WayPoint> wayPoints = null;
    private List<LatLng> pathLatLngs = null;
    /**
     * One distance per entry of `ridePoints`, at the same index. It is allocated only when the
     * ride has elevation, so `getDistanceValue` and `getHighlightStats` need an elevation chart.
     */
    private float[] distanceValues = null;
    /**
     * Set in `bindRideDetails` when either the average or the max speed is nonzero; passed to the
     * maps view.
     */
    boolean hasSpeed = false;
    private boolean hasElevation = false;
    /**
     * True only when the first and last points carry distinct nonzero timestamps;
     * `fetchWeatherIfNeeded` returns early without it.
     */
    private boolean hasTime = false;
    /**
     * Switches the elevation chart to the dark color set in `getRidePoints`.
     */
    private boolean isRecommendedRide = false;
    /**
     * Kept so the Retrofit call, which is not part of `compositeDisposable`, can be cancelled on
     * detach or when photos are requested again.
     */
    private Call<RidePhotoCollection> ridePhotosCall = null;

    /**
     * The imperial flag is read once here, so unit and date formats stay fixed for the presenter's
     * life.
     */
    RideDetailsPresenter(Context context) {
        this.context = context;
        boolean isImperial = ReverApp.getInstance().getAccountManager().getAccountSettings().isImperialMetrics();
        metricsHelper = new MetricsHelper(isImperial);
        dateFormater = new DateFormater(isImperial);
        accountSettings = ReverApp.getInstance().getAccountManager().getAccountSettings();
        shareRideManager = new ShareRideManager(context);
    }

    @Override
    public void detachView() {
        // Cancelling first means an in-flight photo request reports as cancelled; its callbacks
        // also stop once the composite below is disposed.
        if (ridePhotosCall != null) {
            ridePhotosCall.cancel();
            ridePhotosCall = null;
        }
        // A disposed CompositeDisposable disposes anything added to it later, so this presenter
        // cannot start new work after detaching.
        compositeDisposable.dispose();
        super.detachView();
    }

    /**
     * Loads comments for an uploaded ride and stores both the list and its size; it does nothing
     * for a ride without a remote id.
     */
    public void getCommentCount() {
        if (ride == null || ride.remoteId == 0)
            return;

        compositeDisposable.add(ReverWebService.getInstance().getService().getRideComments(ride.remoteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RideDetailsPresenterCommentsConsumer(this), new RideDetailsPresenterCommentCountErrorConsumer(this)));
    }

    static void commentCountLoaded(RideDetailsPresenter presenter, CommentsCollection commentsCollection) {
        presenter.comments = commentsCollection.getComments();
        // A null comment list counts as 0 rather than failing.
        presenter.commentsCount = (commentsCollection.getComments() == null) ? 0 : commentsCollection.getComments().size();
        presenter.getMvpView().showCommentsCount(presenter.commentsCount);
    }

    static void commentCountError(RideDetailsPresenter presenter, Throwable throwable) {
        presenter.getMvpView().showError(ErrorUtils.parseError(throwable));
    }

    public List<Comment> getComments() {
        return comments;
    }

    public RemoteRide getRemoteRide() {
        return remoteRide;
    }

    public Ride getRide() {
        return ride;
    }

    /**
     * `&&` binds tighter than `||`, so max speed is hidden when it is zero for any ride, or when
     * it is the user's own ride and the account setting hides it.
     */
    public boolean isHideMaxSpeed() {
        return ride.maxSpeed == 0 || isMyRide() && accountSettings.isHideMaxSpeed();
    }

    boolean isPremium() {
        return ReverApp.getInstance().getAccountManager().isPremium();
    }

    /**
     * Opens comments only for an uploaded ride while online; the upload check comes before the
     * online check, the reverse of `editRide`.
     */
    void showCommentScreen() {
        if (ride == null || ride.remoteId == 0) {
            getMvpView().showError(context.getString(R.string.ride_not_uploaded));
        } else if (!Common.isOnline(context)) {
            getMvpView().showError(context.getString(R.string.check_internet_connection));
        } else {
            getMvpView().showCommentActivity(ride.remoteId);
        }
    }

    /**
     * Three cases. Tapping the reaction already set removes it. Choosing a different one replaces
     * it: delete the old one, then post the new one. With no reaction set, it posts the new one.
     * For example, `reactionType` "like" plus a tap on the same type takes the delete path.
     */
    public void sendReaction(Reactions reactions) {
        if (!EmptyUtils.isStringEmpty(ride.reactionType)) {
            if (ride.reactionType.equalsIgnoreCase(reactions.getType())) {
                deleteReaction(reactions);
            } else {
                updateReaction(reactions);
            }
        } else {
            Timber.d("REACTION - fragment set ride reaction");
            // The local save runs on an io thread only after the server accepted the post, and the
            // view refreshes from the updated ride.
            compositeDisposable.add(ReverWebService.getInstance().getService().postRideReaction(ride.remoteId, reactions.getType())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            likes -> compositeDisposable.add(Completable.fromCallable(new SendReactionCallable(this, reactions))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                            () -> getMvpView().setRideReaction(ride),
                                            throwable -> getMvpView().showError(ErrorUtils.parseError(throwable))
                                    )),
                            throwable -> getMvpView().showError(ErrorUtils.parseError(throwable))
                    ));
        }
    }

    public void setRecommended(boolean isRecommendedRide) {
        this.isRecommendedRide = isRecommendedRide;
    }

    /**
     * An uploaded ride is removed on the server before the local row goes; a ride with no remote
     * id skips the network.
     */
    void removeRide2() {
        if (ride.remoteId > 0) {
            compositeDisposable.add(ReverWebService.getInstance().getService().removeRide(ride.remoteId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RideDetailsPresenterSyncAction(this), new RideDetailsPresenterStatusConsumer(this))
            );
        } else {
            compositeDisposable.add(Completable.fromAction(new RideDetailsPresenterFinishAction(this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RideDetailsPresenterRefreshAction(this), new RideDetailsPresenterDeleteRideErrorConsumer(this))
            );
        }
    }

    /** The ride is gone on the server: the local copy goes next. */
    static void deleteRideRecordAsync(RideDetailsPresenter presenter) {
        presenter.compositeDisposable.add(Completable.fromAction(new RideDetailsPresenterFinishAction(presenter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RideDetailsPresenterStopAction(presenter), new RideDetailsPresenterDeleteRideErrorConsumer(presenter)));
    }

    static void deleteRideRecord(RideDetailsPresenter presenter) {
        // Reloads the row by id, so a row already gone is skipped instead of failing.
        Ride localRide = Ride.getById(presenter.ride.getId());
        if (localRide != null) {
            localRide.delete();
        }
    }

    static void deleteRideFinish(RideDetailsPresenter presenter) {
        // The progress dialog is hidden before the screen closes; `true` is passed here, unlike
        // the `false` of the failure paths.
        presenter.getMvpView().hideProgressDialog();
        presenter.getMvpView().finishActivity(true);
    }

    /** A ride only stored on the device is deleted with no server call. */
    static void deleteRideStart(RideDetailsPresenter presenter) {
        presenter.getMvpView().finishActivity(true);
    }

    static void deleteRideError(RideDetailsPresenter presenter, Throwable throwable) {
        presenter.getMvpView().hideProgressDialog();
        presenter.getMvpView().showError(ErrorUtils.parseError(throwable));
    }

    static void deleteRideDbError(RideDetailsPresenter presenter, Throwable throwable) {
        presenter.getMvpView().showError(ErrorUtils.parseError(throwable));
    }

    private boolean isMyRide() {
        // Compares the ride's rider with the signed-in account id.
        return ride.riderId == ReverApp.getInstance().getAccountManager().getMyId();
    }

    /**
     * Checks connectivity first, then that the ride has a remote id, before opening the editor.
     */
    void editRide() {
        if (!Common.isOnline(context)) {
            getMvpView().showError(context.getString(R.string.check_internet_connection));
        } else if (ride == null || ride.remoteId == 0) {
            getMvpView().showError(context.getString(R.string.ride_not_uploaded));
        } else {
            getMvpView().showEditRideActivity(ride.getId());
        }
    }

    /**
     * Same checks and order as `editRide`, then opens the submit screen.
     */
    void submitRide() {
        if (!Common.isOnline(context)) {
            getMvpView().showError(context.getString(R.string.check_internet_connection));
        } else if (ride == null || ride.remoteId == 0) {
            getMvpView().showError(context.getString(R.string.ride_not_uploaded));
        } else {
            getMvpView().showSubmitRideActivity(ride.getId());
        }
    }

    /**
     * Shows the skeleton, then loads the ride. A remote id of 0 means a local-only ride, looked up
     * by local id. Otherwise the stored copy is looked up by remote id and shown or refetched.
     * `updatedAt` is the caller's last-change time in milliseconds, and a NaN `currentMaxSpeed`
     * means no override.
     */
    void fetchRide(long remoteRideId, long localRideId, long updatedAt, float currentMaxSpeed) {
        getMvpView().showSkeleton();
        if (remoteRideId == 0) {
            // Local rides are read straight from the database, so the skeleton is dropped at once.
            getMvpView().hideSkeleton();
            if (localRideId == 0) {
                getMvpView().showError(context.getString(R.string.ride_does_not_exist));
                getMvpView().finishActivity(false);
                return;
            }
            // The lookup runs on io; `fetchRideLoaded` binds the ride or closes the screen when
            // the row is missing.
            compositeDisposable.add(Single.fromCallable(new RideDetailsPresenterRideCallable(localRideId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(new RideDetailsPresenterLocalRideErrorConsumer(localRideId))
                    .subscribe(new RideDetailsPresenterOptionalConsumer(this)));
            return;
        }
        // The callable yields a raw type, so the result is treated as `Optional<Ride>`.
        @SuppressWarnings("unchecked")
        Single<Optional<Ride>> storedRide = Single.fromCallable(new RideDetailsPresenterRemoteRideCallable(remoteRideId));
        compositeDisposable.add(storedRide
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        ride -> {
                            Timber.d("Callable returned value, is Present = %s", ride.isPresent());
                            // A found row becomes `this.ride`; when none is found, `ride` keeps
                            // its earlier value.
                            ride.ifPresent(new ProcessRideConsumer(this));
                            // Offline, a stored ride is shown as it is; without one the screen
                            // closes with a network error.
                            if (!Common.isOnline(context)) {
                                if (this.ride == null) {
                                    getMvpView().showError(context.getString(R.string.error_network));
                                    getMvpView().finishActivity(false);
                                } else {
                                    getMvpView().hideSkeleton();
                                    bindRideDetails();
                                }
                            } else {
                                // the cached ride is reused only if it is not outdated and its map and points are stored
                                if (this.ride == null
                                        || this.remoteRide == null
                                        || (this.ride.updatedAt != null && updatedAt - this.ride.updatedAt.getTime() >= 100000L)
                                        || this.ride.staticMapUrl == null
                                        || !GeoPoint.rideFileExists(this.ride)) {
                                    // The stored row is deleted only if it came from an earlier
                                    // server fetch in this presenter; otherwise it stays and the
                                    // server copy replaces `ride` later.
                                    if (this.ride != null && this.remoteRide != null) {
                                        this.ride.delete();
                                        this.ride = null;
                                    }
                                    getRideRequest(remoteRideId);
                                } else {
                                    // Saves the caller's max speed when it is given and differs
                                    // from the stored one.
                                    if (!Float.isNaN(currentMaxSpeed) && currentMaxSpeed != this.ride.maxSpeed) {
                                        this.ride.maxSpeed = currentMaxSpeed;
                                        this.ride.save();
                                    }
                                    // The stored ride is good enough; only reactions are refreshed
                                    // before binding.
                                    loadReactions();
                                }
                            }
                        },
                        throwable -> {
                            Timber.e(throwable, "Failed to get ride from DB with remoteId=%s", remoteRideId);
                            // The screen closes on a database failure only if no ride is already
                            // loaded.
                            if (this.ride == null) {
                                getMvpView().finishActivity(false);
                            }
                        }
                )
        );
    }

    /**
     * Wrapping in Optional turns a missing row into an empty value, since RxJava 2 rejects a null
     * returned from `fromCallable`.
     */
    static Object fetchRideByLocalId(long rideId) {
        return Optional.ofNullable(Ride.getById(rideId));
    }

    static Object fetchRideByRemoteId(long rideId) {
        return Optional.ofNullable(Ride.getRideByRemoteId(rideId));
    }

    static void fetchRideLocalError(long rideId, Throwable throwable) {
        Timber.e(throwable, "Failed to get ride from DB with localId=%s", rideId);
    }

    @SuppressWarnings("unchecked")
    static void fetchRideLoaded(RideDetailsPresenter presenter, Optional ride) {
        if (ride.isPresent()) {
            presenter.ride = (Ride) ride.get();
            presenter.bindRideDetails();
        } else {
            presenter.getMvpView().showError(presenter.context.getString(R.string.ride_does_not_exist));
            presenter.getMvpView().finishActivity(false);
        }
    }

    static void getRideRequestDetails(RideDetailsPresenter presenter, RideDetails rideDetails) {
        presenter.getRideRequestDetails(rideDetails);
    }

    /** Records a first reaction on the ride: one like more. */
    static Object sendReaction(RideDetailsPresenter presenter, Reactions reactions) {
        // Passing the incremented count selects the "new likes count" branch of `saveReaction`.
        return presenter.saveReaction(reactions, presenter.ride.likesCount + 1);
    }

    /**
     * Builds stats and chart data on the computation scheduler, then `showRideDetails` applies
     * them on the main thread; it needs `ride` to be set.
     */
    void loadElevationPoints() {
        compositeDisposable.add(Single.fromCallable((Callable<LineData>) new LoadRideCallable(this))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::showRideDetails,
                        throwable -> Timber.e(throwable, "Failed to get elevation points.")
                )
        );
    }

    static void processRide(RideDetailsPresenter presenter, Ride ride) {
        presenter.ride = ride;
    }

    static LineData loadRide(RideDetailsPresenter presenter) {
        return presenter.getRidePoints();
    }

    // Reads the ride points, computes the time and elevation stats and builds the elevation chart data
    private LineData getRidePoints() {
        List<Entry> entries = new ArrayList<>();
        wayPoints = ride.getWayPoints();
        ridePoints = Common.useOrShrinkList(ride.getTrimmedRidePoints(), 1000);
        // Elevation is judged from the first point alone: nonzero and not NaN.
        hasElevation = !ridePoints.isEmpty()
                && ridePoints.get(0).alt != 0
                && !Double.isNaN(ridePoints.get(0).alt);
        // Timing needs a recorded ride whose first timestamp is nonzero and differs from the last.
        // Example: a track whose points all share one timestamp gets `hasTime` false.
        hasTime = !ride.planned
                && !ridePoints.isEmpty()
                && ridePoints.get(0).timestamp != 0
                && ridePoints.get(0).timestamp != ridePoints.get(ridePoints.size() - 1).timestamp;

        // A recorded ride without usable timestamps is treated as planned from here on, which
        // hides weather in `showRideDetails`.
        if (!ride.planned && !hasTime) {
            ride.planned = true;
        }

        if (hasTime) {
            startTime = String.format(context.getString(R.string.ride_details_start_time),
                    new SimpleDateFormat(dateFormater.getTimeFormat(), Locale.getDefault())
                            .format(new Date(ridePoints.get(0).timestamp)));
        }

        if (!ridePoints.isEmpty()) {
            if (hasElevation) {
                distanceValues = new float[ridePoints.size()];
                // Fills `distanceValues` in place, one value per point.
                RideUtils.calculateDistanceValues(ridePoints, distanceValues);
            }

            pathLatLngs = new ArrayList<>();
            int index = 0;
            // Every point goes into the map path, but chart entries skip NaN distances, so the
            // chart can have fewer entries than the path. Entry x is the distance and y is the
            // altitude converted to the user's units.
            for (GeoPoint point : ridePoints) {
                pathLatLngs.add(new LatLng(point.lat, point.lng));
                if (hasElevation && !Float.isNaN(distanceValues[index])) {
                    entries.add(new Entry(distanceValues[index], (float) metricsHelper.convertAltitudeValue(point.alt)));
                }
                index++;
            }

            // Stats are computed only when a time or elevation text needs them.
            RideUtils.Stats stats = (hasTime || hasElevation) ? RideUtils.calculateStats(ridePoints) : null;

            if (hasTime) {
                // Timestamps are in milliseconds, so dividing by 1000 gives seconds. Example: a
                // span of 3,600,000 ms passes 3600.
                totalTime = String.format(context.getString(R.string.ride_details_total_time),
                        MetricsHelper.convertDuration((ridePoints.get(ridePoints.size() - 1).timestamp
                                - ridePoints.get(0).timestamp) / 1000L));
                movingTime = String.format(context.getString(R.string.ride_details_moving_time),
                        stats == null ? "--" : MetricsHelper.convertDuration(stats.movingDuration));
            } else {
                // Without timestamps, total and moving time both fall back to the stored duration.
                totalTime = String.format(context.getString(R.string.ride_details_total_time),
                        MetricsHelper.convertDuration(ride.duration));
                movingTime = String.format(context.getString(R.string.ride_details_moving_time),
                        MetricsHelper.convertDuration(ride.duration));
            }

            if (hasElevation) {
                totalAscent = String.format(context.getString(R.string.ride_details_total_ascent),
                        stats == null ? "--" : metricsHelper.convertAltitudeCommas(stats.totalAscent));
                maxAlt = String.format(context.getString(R.string.ride_details_max_altitude),
                        stats == null ? "--" : metricsHelper.convertAltitudeCommas(stats.maxAlt));
            }
        } else {
            // With no points at all, only the durations are set; the ascent and altitude texts
            // stay as they were.
            totalTime = String.format(context.getString(R.string.ride_details_total_time),
                    MetricsHelper.convertDuration(ride.duration));
            movingTime = String.format(context.getString(R.string.ride_details_moving_time),
                    MetricsHelper.convertDuration(ride.duration));
        }

        // Base styling comes first and the recommended colors override it afterward, so the order
        // of these setters matters.
        if (hasElevation && !entries.isEmpty()) {
            LineDataSet dataSet = new LineDataSet(entries, metricsHelper.getElevationUnit());
            dataSet.setDrawIcons(false);
            dataSet.setDrawCircles(false);
            dataSet.setColor(ContextCompat.getColor(context, R.color.orange_default));
            dataSet.setLineWidth(3f);
            dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            dataSet.setDrawFilled(true);
            dataSet.setFillDrawable(ContextCompat.getDrawable(context, R.drawable.chart_fill));
            dataSet.setHighlightEnabled(true);
            dataSet.setHighLightColor(ContextCompat.getColor(context, R.color.black));
            dataSet.setHighlightLineWidth(3f);
            dataSet.setDrawVerticalHighlightIndicator(true);
            dataSet.setDrawHorizontalHighlightIndicator(false);
            dataSet.setDrawValues(false);
            if (isRecommendedRide) {
                dataSet.setColor(ContextCompat.getColor(context, R.color.color_almost_black));
                dataSet.setFillDrawable(ContextCompat.getDrawable(context, R.drawable.chart_fill_black));
                dataSet.setHighLightColor(ContextCompat.getColor(context, R.color.orange_default));
            }
            return new LineData(dataSet);
        }
        // An empty LineData has no data sets, which `showRideDetails` takes as "no elevation
        // chart".
        return new LineData();
    }

    void fetchWeatherIfNeeded() {
        if (!hasTime || !Common.isOnline(context)) {
            // We don't have timestamps for this ride or we have no internet
            return;
        }

        // Runs on io because the server update below uses a blocking `execute()`. It emits true
        // only when both start and end sky values are present after the attempt.
        compositeDisposable.add(Single.fromCallable(() -> {
            if (UploadRidesTask.getWeatherIfMissing(new RideModel(ride, ridePoints, null))) {
                if (ride.riderId == ReverApp.getInstance().getAccountManager().getMyId()) {
                    if (ride.remoteId == 0) {
                        // Not uploaded yet
                        ride.save();
                    } else {
                        // Only the sides that have a sky value are sent, each with its
                        // temperature.
                        JsonObject jsonObject = new JsonObject();
                        if (ride.weatherStartSky != null && !ride.weatherStartSky.isEmpty()) {
                            jsonObject.addProperty("start_sky", ride.weatherStartSky);
                            jsonObject.addProperty("start_temperature", ride.weatherStartC);
                        }

                        if (ride.weatherEndSky != null && !ride.weatherEndSky.isEmpty()) {
                            jsonObject.addProperty("end_sky", ride.weatherEndSky);
                            jsonObject.addProperty("end_temperature", ride.weatherEndC);
                        }

                        // The local save happens only after the server accepted the update, so a
                        // failed update leaves the fetched weather unsaved.
                        if (ReverWebService.getInstance().getService().updateRideCall(ride.remoteId, jsonObject).execute().isSuccessful()) {
                            ride.save();
                        }
                    }
                } else {
                    // Someone else's ride
                    ride.save();
                }
            }

            return ride.weatherStartSky != null && !ride.weatherStartSky.isEmpty()
                    && ride.weatherEndSky != null && !ride.weatherEndSky.isEmpty();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WeatherFetchedConsumer(this), new WeatherFetchErrorConsumer())
        );
    }

    static void fetchWeatherDone(RideDetailsPresenter presenter, Boolean shouldShowWeather) {
        // Shows the weather only when both ends were filled.
        if (shouldShowWeather) {
            presenter.showWeather();
        }
    }

    static void fetchWeatherError(Throwable throwable) {
        Timber.e(throwable, "Error fetching weather.");
    }

    static void weatherError(Throwable throwable) {
        fetchWeatherError(throwable);
    }

    /**
     * Temperatures are converted to the user's unit and placed into the start and end templates.
     */
    private void showWeather() {
        String temperatureStart = String.format(context.getString(R.string.ride_details_start_temp),
                metricsHelper.convertTemperature(ride.weatherStartC));

        String temperatureEnd = String.format(context.getString(R.string.ride_details_end_temp),
                metricsHelper.convertTemperature(ride.weatherEndC));

        getMvpView().showWeather(temperatureStart, ride.weatherStartSky, temperatureEnd, ride.weatherEndSky);
    }

    /**
     * Does nothing offline or for a ride that is not uploaded. A previous request is cancelled so
     * only the latest response updates the view.
     */
    void fetchRidePhotos() {
        if (!Common.isOnline(context) || ride.remoteId <= 0)
            return;
        getMvpView().showPhotoLoading();
        if (ridePhotosCall != null) {
            ridePhotosCall.cancel();
            ridePhotosCall = null;
        }

        ridePhotosCall = ReverWebService.getInstance().getService().fetchRidePhotos(ride.remoteId);
        ridePhotosCall.enqueue(new Callback<RidePhotoCollection>() {
            @Override
            public void onResponse(@NotNull Call<RidePhotoCollection> call, @NotNull Response<RidePhotoCollection> response) {
                // Retrofit on Android delivers these callbacks on the main thread; this check
                // stops view updates after `detachView`.
                if (compositeDisposable.isDisposed()) {
                    return;
                }

                if (response.isSuccessful()) {
                    RidePhotoCollection photoCollection = response.body();
                    if (photoCollection != null) {
                        getMvpView().showRidePhotos(photoCollection.getRidePhotos());
                    }
                } else {
                    // A server error shows its parsed message, and the loading indicator is hidden
                    // below in both cases.
                    APIError error = ErrorUtils.parseError(response);
                    getMvpView().showError(error.message());
                }
                getMvpView().hidePhotoLoading();
            }

            @Override
            public void onFailure(@NotNull Call<RidePhotoCollection> call, @NotNull Throwable t) {
                if (compositeDisposable.isDisposed()) {
                    return;
                }

                // A cancelled call is not reported as a network error, but the loading indicator
                // is still hidden.
                if (!call.isCanceled())
                    getMvpView().showError(context.getString(R.string.error_network));
                getMvpView().hidePhotoLoading();
            }
        });
    }

    /**
     * First step of the server load: details, then reactions, then a local save, then bind. The
     * earlier steps have no `observeOn`, so only the final bind is switched to the main thread.
     */
    private void getRideRequest(long rideId) {
        compositeDisposable.add(ReverWebService.getInstance().getService().getRideDetails(rideId)
                .subscribeOn(Schedulers.io())
                .subscribe(new RideDetailsPresenterDetailsConsumer(this), this::handleFailure));
    }

    private void getRideRequestDetails(RideDetails rideDetails) {
        // Fetches reactions for the ride id that came back in the details.
        compositeDisposable.add(ReverWebService.getInstance().getService().getRideReactions(rideDetails.getRide().remoteId)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        reactionCollection -> getRideRequestWithReactions(rideDetails, reactionCollection),
                        this::handleFailure
                ));
    }

    private void getRideRequestWithReactions(RideDetails rideDetails, ReactionCollection reactionCollection) {
        // The server copy replaces both fields; the reaction fields then come from the reaction
        // response, with `liked` true whenever a reaction type exists.
        remoteRide = rideDetails.getRemoteRide();
        ride = rideDetails.getRide();
        // after we get result need to change fields
        ride.reactionType = reactionCollection.getRideReactionType();
        ride.liked = reactionCollection.getRideReactionType() != null;
        ride.likesCount = reactionCollection.getReactionsCount();
        ride.setTopReactions(reactionCollection.getTopReactions());
        compositeDisposable.add(Completable.fromCallable(() -> {
            ride.save();
            return true;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> {
                            getMvpView().hideSkeleton();
                            bindRideDetails();
                        },
                        this::handleFailure
                ));
    }

    /**
     * Formats the ride summary and loads its first stored YouTube video before showing everything;
     * a null ride closes the screen through `handleFailure`.
     */
    void bindRideDetails() {
        if (ride == null) {
            handleFailure(new Throwable("Ride not found"));
            return;
        }

        // A missing creation date shows as an empty string.
        String date = (ride.createdAt != null) ? dateFormater.getFormattedDate(ride.createdAt, DateFormater.Pattern.DAY_OF_WEEK_DATE_TIME) : "";
        String distance = String.format(context.getString(R.string.ride_details_distance), metricsHelper.convertDistanceSmartCommas(ride.distance));
        // With a positive duration the summary uses distance and duration; otherwise it shows the
        // distance alone.
        String summary = (ride.duration > 0) ? metricsHelper.getStatSummary(ride.distance, ride.duration, context)
                : metricsHelper.convertDistanceSmartCommas(ride.distance);
        hasSpeed = ride.avgSpeed != 0 || ride.maxSpeed != 0;
        String avgSpeed = String.format(context.getString(R.string.ride_details_avg_speed), metricsHelper.convertSpeed(ride.avgSpeed) + metricsHelper.getSpeedUnit());
        String maxSpeed = String.format(context.getString(R.string.ride_details_max_speed), metricsHelper.convertSpeed(ride.maxSpeed) + metricsHelper.getSpeedUnit());

        // For the user's own ride without an avatar, the account avatar is used.
        if (ride.riderAvatar == null 
                && ride.riderId == ReverApp.getInstance().getAccountManager().getMyId()
                && ReverApp.getInstance().getAccountManager().getUser().avatar != null) {
            ride.riderAvatar = ReverApp.getInstance().getAccountManager().getUser().avatar;
        }

        // The video lookup runs on io. An absent or empty list passes a null video id; otherwise
        // the first video's token is used.
        compositeDisposable.add(Single.fromCallable(() -> Optional.ofNullable(YouTubeVideo.getVideosForRide(ride.getId())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> Timber.e(throwable, "Failed to get youtubeVideos from DB with rideId=%s", ride.getId()))
                .subscribe(
                        youtubeVideos -> {
                            if (youtubeVideos.isPresent() && !EmptyUtils.isListEmpty(youtubeVideos.get())) {
                                String youtubeVideoId = youtubeVideos.get().get(0).videoToken;
                                getMvpView().setVisibilityEditButton(isMyRide());
                                // The privacy value 2 drives two flags, the second being the
                                // negation of the first.
                                getMvpView().showRideInfo(ride.remoteId > 0, ride.title, ride.riderName, ride.riderAvatar, date,
                                        ride.planned, ride.userBikeId, ride.bikeType, ride.surfaceType,
                                        distance, summary, ride.liked, ride.likesCount, ride.privacy == 2,
                                        ride.favorited, ride.privacy != 2, ride.commute, ride.offlined,
                                        ride.twistyRoute, ride.mapImageUrl, ride.description,
                                        ride.reactionType, ride.getTopReactions(),
                                        hasSpeed, avgSpeed, maxSpeed, youtubeVideoId);
                            } else {
                                getMvpView().setVisibilityEditButton(isMyRide());
                                getMvpView().showRideInfo(ride.remoteId > 0, ride.title, ride.riderName, ride.riderAvatar, date,
                                        ride.planned, ride.userBikeId, ride.bikeType, ride.surfaceType,
                                        distance, summary, ride.liked, ride.likesCount, ride.privacy == 2,
                                        ride.favorited, ride.privacy != 2, ride.commute, ride.offlined,
                                        ride.twistyRoute, ride.mapImageUrl, ride.description,
                                        ride.reactionType, ride.getTopReactions(),
                                        hasSpeed, avgSpeed, maxSpeed, null);
                            }
                        }
                ));
    }

    long getRideId() {
        // -1 signals "no ride loaded" to callers.
        return ride == null ? -1 : ride.getId();
    }

    long getRiderId() {
        // 0 when no ride is loaded.
        return ride != null ? ride.riderId : 0;
    }

    /**
     * Refreshes reactions for an already loaded ride, saves it and binds again; it skips when
     * offline or not uploaded.
     */
    void loadReactions() {
        if (!Common.isOnline(context) || ride.remoteId <= 0)
            return;
        compositeDisposable.add(ReverWebService.getInstance().getService().getRideReactions(ride.remoteId)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        reactionCollection -> {
                            ride.reactionType = reactionCollection.getRideReactionType();
                            ride.liked = reactionCollection.getRideReactionType() != null;
                            ride.likesCount = reactionCollection.getReactionsCount();
                            ride.setTopReactions(reactionCollection.getTopReactions());
                            compositeDisposable.add(Completable.fromCallable(() -> {
                                ride.save();
                                return true;
                            }).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                            () -> {
                                                getMvpView().hideSkeleton();
                                                bindRideDetails();
                                            },
                                            this::handleFailure
                                    ));
                        },
                        this::handleFailure
                ));
    }

    /**
     * Reloads the ride from the database without rebinding; if the row is gone the screen closes.
     */
    void refreshRide() {
        if (ride == null)
            return;
        ride = Ride.getById(ride.getId());
        if (ride == null) getMvpView().finishActivity(false);
    }

    void toggleOfflined() {
        if (ride == null) return;
        // The flag is flipped in memory before the save, and the view is updated with the ride's
        // value once the save completes.
        ride.offlined = !ride.offlined;
        compositeDisposable.add(Completable.fromCallable(new OfflineToggleCallable(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OfflineToggledAction(this), new OfflineToggleErrorConsumer(this)));
    }

    static Object toggleOfflinedSaved(RideDetailsPresenter presenter) {
        // Returns true because `Completable.fromCallable` needs a non-null callable result.
        presenter.ride.save();
        return true;
    }

    static void onCompleted(RideDetailsPresenter presenter) {
        presenter.getMvpView().setRideOfflined(presenter.ride.offlined);
    }

    static void toggleOfflinedError(RideDetailsPresenter presenter, Throwable throwable) {
        presenter.getMvpView().showError(ErrorUtils.parseError(throwable));
    }

    void showRideItDialog() {
        if (ride != null) {
            getMvpView().showDialogRideIt(ride.getId());
        } else {
            getMvpView().showError(context.getString(R.string.ride_does_not_exist));
            getMvpView().finishActivity(false);
        }
    }

    /**
     * The share data is set first because both the link path and the image path read it from the
     * manager.
     */
    void shareRideWithImage(String shareIntentHandler, SharedRideModel sharedRideModel, ShareImageParam shareImageParam) {
        shareRideManager.setShareRideData(new ShareSelectedRideData(sharedRideModel.getRemoteId(),
                sharedRideModel.getTitle(),
                sharedRideModel.getDescription(),
                sharedRideModel.getDistance(),
                sharedRideModel.getDurationInSeconds(),
                sharedRideModel.getSpeed(),
                shareIntentHandler
        ));
        // Without a handler or image parameters, only a link is shared.
        if (shareIntentHandler == null || shareImageParam == null) {
            shareRideManager.shareRideLink("ride_info");
            return;
        }
        compositeDisposable.add(shareRideManager.generateShareRideImages(shareImageParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    getMvpView().showProgressDialog(null);
                })
                .doFinally(() -> {
                    getMvpView().hideProgressDialog();
                })
                .subscribe(
                        this::shareRideSucceeded,
                        this::shareRideFailed
                )
        );

    }

    private void shareRideSucceeded(Uri uri) {
        shareRideManager.shareRideImage("ride_info", uri);
    }

    private void shareRideFailed(Throwable throwable) {
        getMvpView().showError(ErrorUtils.parseError(throwable));
    }

    /**
     * Only uploaded rides can be shared.
     */
    void onShareClick2() {
        if (ride == null || ride.remoteId == 0) {
            getMvpView().showError(context.getString(R.string.ride_not_uploaded));
            return;
        }

        getMvpView().onShareClick(convertToShareRide());
    }

    /**
     * Duration is passed both formatted and as raw seconds; the last argument tells whether the
     * ride belongs to the user.
     */
    private SharedRideModel convertToShareRide() {
        return new SharedRideModel(ride.avgSpeed,
                MetricsHelper.convertDuration(ride.duration),
                ride.distance,
                ride.mapImageUrl,
                ride.screenshotUrl,
                null,
                ride.remoteId,
                ride.title,
                ride.description,
                ride.duration,
                ride.riderId == ReverApp.getInstance().getAccountManager().getMyId());
    }

    void toggleFavorite() {
        if (ride == null || ride.remoteId == 0) {
            getMvpView().showError(context.getString(R.string.ride_not_uploaded));
            return;
        }
        // The endpoint is chosen from the current state: a favorited ride is unfavorited, and the
        // reverse.
        Observable<FeedRideCollection> observable;
        if (ride.favorited) {
            observable = ReverWebService.getInstance().getService().unfavoriteRide(ride.remoteId);
        } else {
            observable = ReverWebService.getInstance().getService().favoriteRide(ride.remoteId);
        }
        compositeDisposable.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(collection -> {
                    // After `observeOn` this mapping and `ride.save()` run on the main thread. The
                    // first returned ride's flag wins; an empty response assumes the toggle
                    // succeeded. Example: `favorited` false with an empty response gives true.
                    boolean isFavorite = !ride.favorited;
                    if (collection != null
                            && collection.getRemoteRideCollection() != null
                            && !collection.getRemoteRideCollection().isEmpty()) {
                        isFavorite = collection.getRemoteRideCollection().get(0).isFavorited();
                    }
                    ride.favorited = isFavorite;
                    ride.save();
                    return isFavorite;
                })
                .subscribe(new FavoriteToggledConsumer(this), new FavoriteToggleErrorConsumer(this)));
    }

    static void toggleFavoriteDone(RideDetailsPresenter presenter, Boolean isFavorite) {
        presenter.getMvpView().setRideFavorited(isFavorite);
    }

    static void toggleFavoriteError(RideDetailsPresenter presenter, Throwable throwable) {
        presenter.getMvpView().showError(ErrorUtils.parseError(throwable));
    }

    /**
     * Every failure routed here closes the screen after showing the parsed error.
     */
    private void handleFailure(Throwable cause) {
        getMvpView().hideSkeleton();
        getMvpView().showError(ErrorUtils.parseError(cause));
        getMvpView().finishActivity(false);
    }

    /**
     * Applies the results of `getRidePoints`. The chart is shown only if it has a data set, and
     * the maps only with at least 2 points.
     */
    private void showRideDetails(LineData lineData) {
        if (lineData.getDataSetCount() != 0)
            getMvpView().showElevations(lineData);

        getMvpView().showCalculatedValues(ride.planned, startTime, movingTime, totalTime, hasElevation, totalAscent, maxAlt);

        if (ridePoints != null && ridePoints.size() > 1) {
            getMvpView().showMaps(hasSpeed, ride.planned, ride.twistyRoute, ride.mapMatchRoute, ridePoints, wayPoints, pathLatLngs);
        }

        // Weather applies only to recorded rides. Premium users see stored weather or trigger a
        // fetch when either end is missing; others see a teaser.
        if (!ride.planned) {
            if (isPremium()) {
                if (ride.weatherStartSky == null || ride.weatherStartSky.isEmpty()
                        || ride.weatherEndSky == null || ride.weatherEndSky.isEmpty()) {
                    if (ridePoints != null && !ridePoints.isEmpty()) {
                        fetchWeatherIfNeeded();
                    }
                } else {
                    showWeather();
                }
            } else {
                getMvpView().showWeatherTease();
            }
        }
    }

    private void deleteReaction(Reactions reactions) {
        compositeDisposable.add(ReverWebService.getInstance().getService().deleteRideReaction(ride.remoteId, reactions.getType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RideDetailsPresenterDeleteReactionLikesConsumer(this, reactions), new RideDetailsPresenterDeleteReactionErrorConsumer(this)));
    }

    /**
     * After the server removal, `saveReaction` with -1 updates the counts locally.
     */
    static void deleteReactionWithLikes(RideDetailsPresenter presenter, Reactions reactions, Likes likes) {
        presenter.compositeDisposable.add(Completable.fromCallable(() -> presenter.saveReaction(reactions, -1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RideDetailsPresenterCompleteAction(presenter), new RideDetailsPresenterDeleteReactionFailedConsumer(presenter)));
    }

    static void refreshRideReaction(RideDetailsPresenter presenter) {
        presenter.getMvpView().setRideReaction(presenter.ride);
    }

    static void deleteReactionFailed(RideDetailsPresenter presenter, Throwable throwable) {
        presenter.getMvpView().showError(ErrorUtils.parseError(throwable));
    }

    static void deleteReactionError(RideDetailsPresenter presenter, Throwable throwable) {
        presenter.getMvpView().showError(ErrorUtils.parseError(throwable));
    }

    /**
     * Deletes the reaction currently stored on the ride, not the new one; `updateReactionRequest`
     * then posts the new type.
     */
    private void updateReaction(Reactions reactions) {
        compositeDisposable.add(ReverWebService.getInstance().getService().deleteRideReaction(ride.remoteId, ride.reactionType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RideDetailsPresenterUpdateReactionLikesConsumer(this, reactions),
                        throwable -> getMvpView().showError(ErrorUtils.parseError(throwable))
                ));
    }

    /** The old reaction is gone: the new one is posted. */
    static void updateReactionRequest(RideDetailsPresenter presenter, Reactions reactions, Likes likes) {
        presenter.postReplacedReaction(reactions);
    }

    private void postReplacedReaction(Reactions reactions) {
                        compositeDisposable.add(ReverWebService.getInstance().getService().postRideReaction(ride.remoteId, reactions.getType())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        newLikes -> compositeDisposable.add(Completable.fromCallable(() -> saveReaction(reactions, 0))
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(
                                                        () -> getMvpView().setRideReaction(ride),
                                                        throwable -> getMvpView().showError(ErrorUtils.parseError(throwable)))),
                                        throwable -> getMvpView().showError(ErrorUtils.parseError(throwable))
                                ));
    }

    // likesCount == -1: reaction removed, 0: reaction replaced by another one, otherwise: new likes count
    private boolean saveReaction(Reactions reactions, int likesCount) {
        // Removal: the count drops by one, and the old type leaves the top list when the list is
        // longer than the new count. Example: count 2 becomes 1 with 2 top reactions, so the old
        // type is removed.
        if (likesCount == -1) {
            ride.liked = false;
            ride.likesCount--;
            if (!ride.getTopReactions().isEmpty() && ride.getTopReactions().size() > ride.likesCount) {
                ride.removeTopReaction(ride.reactionType);
            }
            ride.reactionType = null;
        } else if (likesCount == 0) {
            ride.liked = true;
            // Replacement removes the old type when the top list is at least as long as the count,
            // then adds the new type if fewer than 3 are listed and it is absent.
            if (!ride.getTopReactions().isEmpty() && ride.getTopReactions().size() >= ride.likesCount) {
                ride.removeTopReaction(ride.reactionType);
            }
            if (ride.getTopReactions().size() < 3 && !ride.getTopReactions().contains(reactions.getType())) {
                ride.addTopReaction(reactions.getType());
            }
            ride.reactionType = reactions.getType();
        } else {
            ride.liked = true;
            // A new reaction sets the given count and adds its type to the top list under the same
            // limit of 3.
            ride.likesCount = likesCount;
            if (ride.getTopReactions().size() < 3 && !ride.getTopReactions().contains(reactions.getType())) {
                ride.addTopReaction(reactions.getType());
            }
            ride.reactionType = reactions.getType();
        }
        ride.save();
        // Returns true so `Completable.fromCallable` gets a non-null result.
        return true;
    }

    float getDistanceValue(int position) {
        // Returns -1 for a position past the end; it needs `distanceValues`, which exists only for
        // rides with elevation.
        if (distanceValues.length > position) {
            return distanceValues[position];
        } else {
            return -1;
        }
    }

    String getHighlightStats(int position) {
        // The position indexes both `distanceValues` and `ridePoints`, which line up one to one
        // from `getRidePoints`.
        return String.format(context.getString(R.string.highlight_stats),
                metricsHelper.convertDistanceSmartCommas(distanceValues[position]),
                metricsHelper.convertAltitudeCommas(ridePoints.get(position).alt));
    }
}
