package com.cyvono.rever.ui.feed;

import android.content.Context;
import android.location.Location;
import android.net.Uri;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.base.Presenter;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.constants.Reactions;
import com.cyvono.rever.data.model.Advertisement;
import com.cyvono.rever.data.model.Feed;
import com.cyvono.rever.data.model.FeedCollection;
import com.cyvono.rever.data.model.GeoPoint;
import com.cyvono.rever.data.model.Likes;
import com.cyvono.rever.data.model.RemoteRide;
import com.cyvono.rever.data.model.FeedRide;
import com.cyvono.rever.data.model.FeedRideCollection;
import com.cyvono.rever.data.model.Ride;
import com.cyvono.rever.data.model.ShareImageParam;
import com.cyvono.rever.data.model.ShareSelectedRideData;
import com.cyvono.rever.data.model.SharedRideModel;
import com.cyvono.rever.data.model.UploadResult;
import com.cyvono.rever.manager.ShareRideManager;
import com.cyvono.rever.service.UploadRidesTask;
import com.cyvono.rever.tmp.AdvertisementData;
import com.cyvono.rever.tmp.data.AdvertisementViewType;
import com.cyvono.rever.utils.Common;
import com.cyvono.rever.utils.EmptyUtils;
import com.cyvono.rever.utils.ErrorUtils;
import com.cyvono.rever.utils.MetricsHelper;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * Loads the activity feed page by page, the "My rides" lists of the selected filter, and carries out the ride
 * actions (reactions, favorite, offline, share, upload of rides not synced yet) for FeedFragment.
 */
public class FeedPresenter extends Presenter<FeedFragment> {
    static final int FEED_PAGE_SIZE = 10;
    static final int RIDES_PAGE_SIZE = 20;

    /** The lists the "My rides" menu offers. */
    public enum MyRidesFilter {
        Tracked, Planned, Favorites, Offline, Friends, Vehicle
    }

    private final Context context;
    private final ShareRideManager shareRideManager;
    private int feedPage = 1;
    private boolean feedLoading = false;
    private boolean feedEnd = false;
    private Location location = null;

    private MyRidesFilter filter = MyRidesFilter.Tracked;
    private long bikeId = -1;
    private String bikeName = null;
    private int ridesPage = 1;
    private boolean ridesLoading = false;
    private boolean ridesEnd = false;
    private Disposable ridesRequest = null;
    private final List<RemoteRide> shownRides = new ArrayList<>();
    private GoogleMap googleMap = null;
    private int pendingPosition = -1;
    private int notUploadedCount = 0;

    FeedPresenter(Context context) {
        this.context = context;
        shareRideManager = new ShareRideManager(context);
    }

    private static long myId() {
        return ReverApp.getInstance().getAccountManager().getMyId();
    }

    boolean isPremium() {
        return ReverApp.getInstance().getAccountManager().isPremium();
    }

    void setLocation(Location location) {
        this.location = location;
    }

    // ---- feed ----

    boolean isFeedLoading() {
        return feedLoading;
    }

    boolean isFeedEnd() {
        return feedEnd;
    }

    /**
     * reload starts again at page 1; otherwise the next page is appended, unless the last page was short.
     */
    void loadFeed(boolean reload) {
        if (feedLoading || (!reload && feedEnd)) return;
        if (reload) {
            feedPage = 1;
            feedEnd = false;
        }
        if (!Common.isOnline(context)) {
            getMvpView().setNetworkAvailable(false);
            getMvpView().onFeedFinished();
            return;
        }
        getMvpView().setNetworkAvailable(true);
        Observable<FeedCollection> request = location != null
                ? ReverWebService.getInstance().getService().getFeedItems(myId(), feedPage, FEED_PAGE_SIZE, location.getLatitude(), location.getLongitude())
                : ReverWebService.getInstance().getService().getFeedItems(myId(), feedPage, FEED_PAGE_SIZE);
        compositeDisposable.add(request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new FeedPresenterSubscribeConsumer(this))
                .doFinally(new FeedPresenterFinishAction(this))
                .subscribe(new FeedPresenterCollectionConsumer(this), new FeedPresenterCollectionErrorConsumer(this)));
        if (reload && !isPremium()) loadAdvertisements();
    }

    static void onSubscribed(FeedPresenter presenter, Disposable disposable) {
        presenter.feedLoading = true;
        if (presenter.getMvpView() != null) presenter.getMvpView().showFeedLoading(presenter.feedPage == 1);
    }

    static void onFinish(FeedPresenter presenter) {
        presenter.feedLoading = false;
        if (presenter.getMvpView() != null) presenter.getMvpView().onFeedFinished();
    }

    static void onCollection(FeedPresenter presenter, FeedCollection collection) {
        List<Feed> items = collection.getFeedItems() == null ? new ArrayList<>() : collection.getFeedItems();
        boolean firstPage = presenter.feedPage == 1;
        // The server pages by rides; a page with fewer rides than asked for is the last.
        int rides = 0;
        for (Feed item : items) if (item instanceof FeedRide) rides++;
        presenter.feedEnd = rides < FEED_PAGE_SIZE;
        presenter.feedPage++;
        if (presenter.getMvpView() != null) presenter.getMvpView().showFeedItems(items, firstPage, presenter.feedEnd);
    }

    static void onCollectionError(FeedPresenter presenter, Throwable throwable) {
        Timber.e(throwable, "Feed load failed");
        if (presenter.getMvpView() != null) presenter.getMvpView().showFeedError(ErrorUtils.parseError(throwable));
    }

    private void loadAdvertisements() {
        compositeDisposable.add(ReverWebService.getInstance().getAdService().getAdvertisementData("production")
                .map(response -> {
                    List<Advertisement> ads = new ArrayList<>();
                    for (Advertisement ad : response.getAdvertisements()) {
                        if (ad.getAdvertisementViewType() == AdvertisementViewType.FEED) ads.add(ad);
                    }
                    return new AdvertisementData(ads, response.getInsertPerRow());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    if (getMvpView() != null) getMvpView().setAdvertisementData(data);
                }, new FeedPresenterFailureLogConsumer(this)));
    }

    static void onFailureLog(FeedPresenter presenter, Throwable throwable) {
        Timber.w(throwable, "Feed request failed");
    }

    // ---- my rides ----

    MyRidesFilter getFilter() {
        return filter;
    }

    long getBikeId() {
        return bikeId;
    }

    String getBikeName() {
        return bikeName;
    }

    boolean isRidesLoading() {
        return ridesLoading;
    }

    boolean isRidesEnd() {
        return ridesEnd;
    }

    List<RemoteRide> getShownRides() {
        return shownRides;
    }

    void selectFilter(MyRidesFilter filter, long bikeId, String bikeName) {
        this.filter = filter;
        this.bikeId = bikeId;
        this.bikeName = bikeName;
        if (ridesRequest != null) ridesRequest.dispose();
        ridesLoading = false;
        loadMyRides(true);
    }

    /**
     * Offline rides come from the device; every other filter pages through the backend, offline or not.
     */
    void loadMyRides(boolean reload) {
        if (ridesLoading || (!reload && ridesEnd)) return;
        if (reload) {
            ridesPage = 1;
            ridesEnd = false;
            shownRides.clear();
        }
        if (filter == MyRidesFilter.Offline) {
            ridesRequest = Single.fromCallable(new MyOfflinedRidesCallable())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new FeedPresenterListConsumer(this, reload), new FeedPresenterOfflineRidesErrorConsumer(this));
            compositeDisposable.add(ridesRequest);
            return;
        }
        if (!Common.isOnline(context)) {
            getMvpView().setNetworkAvailable(false);
            getMvpView().showRides(new ArrayList<>(), true, true);
            return;
        }
        Observable<ArrayList<RemoteRide>> request;
        switch (filter) {
            case Planned:
                request = ReverWebService.getInstance().getService().getPlannedMineRides(ridesPage, RIDES_PAGE_SIZE);
                break;
            case Friends:
                request = ReverWebService.getInstance().getService().getTrackedFriendsRides(ridesPage, RIDES_PAGE_SIZE);
                break;
            case Favorites:
                request = ReverWebService.getInstance().getService().getFavoriteRides(ridesPage, RIDES_PAGE_SIZE)
                        .map(new RemoteRidesMapFunction()).map(list -> (ArrayList<RemoteRide>) list);
                break;
            case Vehicle:
                request = ReverWebService.getInstance().getService().getBikeRides(bikeId, ridesPage, RIDES_PAGE_SIZE)
                        .map(new RemoteRidesMapFunction()).map(list -> (ArrayList<RemoteRide>) list);
                break;
            default:
                request = ReverWebService.getInstance().getService().getTrackedMineRides(ridesPage, RIDES_PAGE_SIZE);
        }
        ridesRequest = request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new FeedPresenterRidesSubscribeConsumer(this))
                .doFinally(new FeedPresenterRidesLoadFinishedAction(this))
                .subscribe(new FeedPresenterArrayListConsumer(this, reload), new FeedPresenterRidesLoadErrorConsumer(this, reload));
        compositeDisposable.add(ridesRequest);
    }

    static void onRidesSubscribed(FeedPresenter presenter, Disposable disposable) {
        presenter.ridesLoading = true;
        if (presenter.getMvpView() != null) presenter.getMvpView().showRidesLoading(presenter.ridesPage == 1);
    }

    static void onRidesLoadFinished(FeedPresenter presenter) {
        presenter.ridesLoading = false;
        if (presenter.getMvpView() != null) presenter.getMvpView().onFeedFinished();
    }

    static void onRidesLoaded(FeedPresenter presenter, boolean reload, ArrayList rides) {
        @SuppressWarnings("unchecked") List<RemoteRide> list = (List<RemoteRide>) rides;
        presenter.ridesEnd = list.size() < RIDES_PAGE_SIZE;
        presenter.ridesPage++;
        presenter.shownRides.addAll(list);
        if (presenter.getMvpView() != null) presenter.getMvpView().showRides(list, reload, presenter.ridesEnd);
        presenter.drawRidesOnMap();
    }

    static void onRidesLoadError(FeedPresenter presenter, boolean reload, Throwable throwable) {
        Timber.e(throwable, "My rides load failed");
        if (presenter.getMvpView() == null) return;
        presenter.getMvpView().showFeedError(ErrorUtils.parseError(throwable));
        if (reload) presenter.getMvpView().showRides(new ArrayList<>(), true, true);
    }

    static void onListLoaded(FeedPresenter presenter, boolean refresh, List rides) {
        @SuppressWarnings("unchecked") List<Ride> list = new ArrayList<>((List<Ride>) rides);
        Collections.sort(list, new FeedPresenterRideComparator());
        presenter.ridesEnd = true;
        if (presenter.getMvpView() != null) presenter.getMvpView().showLocalRides(list);
    }

    static void onOfflineRidesError(FeedPresenter presenter, Throwable throwable) {
        Timber.e(throwable, "Offline rides load failed");
        if (presenter.getMvpView() != null) presenter.getMvpView().showLocalRides(new ArrayList<>());
    }

    /** Newest first; rides without a date go last. */
    static int compareRides(Ride first, Ride second) {
        if (first.createdAt == null || second.createdAt == null) {
            return first.createdAt == null ? (second.createdAt == null ? 0 : 1) : -1;
        }
        return second.createdAt.compareTo(first.createdAt);
    }

    static Object mapRideCollection(FeedRideCollection collection) {
        ArrayList<RemoteRide> rides = new ArrayList<>();
        if (collection != null && collection.getRemoteRideCollection() != null) {
            for (FeedRide ride : collection.getRemoteRideCollection()) rides.add(ride.getAsRemoteRide());
        }
        return rides;
    }

    static Object mapRemoteRides(FeedRideCollection collection) {
        return collection == null || collection.getRemoteRideCollection() == null
                ? new ArrayList<FeedRide>() : new ArrayList<>(collection.getRemoteRideCollection());
    }

    static Object mapRideList(FeedRideCollection collection) {
        return mapRideCollection(collection);
    }

    static Object mapCollection(FeedRideCollection collection) {
        return new FeedCollection(new ArrayList<Feed>((List<FeedRide>) mapRemoteRides(collection)));
    }

    /** The rides of the collection updated after the given time (epoch ms). */
    static Object mapCollectionSince(long since, FeedRideCollection collection) {
        ArrayList<RemoteRide> rides = new ArrayList<>();
        for (RemoteRide ride : (List<RemoteRide>) mapRideCollection(collection)) {
            if (ride.getUpdatedAt() != null && ride.getUpdatedAt().getTime() > since) rides.add(ride);
        }
        return rides;
    }

    /** The rides of the collection last updated at or before the given time (epoch ms). */
    static Object mapCollectionCutoff(long cutoff, FeedRideCollection collection) {
        ArrayList<RemoteRide> rides = new ArrayList<>();
        for (RemoteRide ride : (List<RemoteRide>) mapRideCollection(collection)) {
            if (ride.getUpdatedAt() == null || ride.getUpdatedAt().getTime() <= cutoff) rides.add(ride);
        }
        return rides;
    }

    static void onCollectionLoadedWithCount(FeedPresenter presenter, int count, FeedRideCollection collection) {
        onRidesLoaded(presenter, count == 0, (ArrayList) mapRideCollection(collection));
    }

    static void onCollectionCountError(FeedPresenter presenter, Throwable throwable) {
        onRidesLoadError(presenter, false, throwable);
    }

    static void onCollectionCountFinished(FeedPresenter presenter) {
        onRidesLoadFinished(presenter);
    }

    static void onCollectionLoadedAtPosition(FeedPresenter presenter, int position, FeedRideCollection collection) {
        List<RemoteRide> rides = (List<RemoteRide>) mapRideCollection(collection);
        if (!rides.isEmpty() && presenter.getMvpView() != null) presenter.getMvpView().refreshRide(position, rides.get(0));
    }

    static void onCollectionPositionError(FeedPresenter presenter, Throwable throwable) {
        onError(presenter, throwable);
    }

    static void onRidesFetchError(FeedPresenter presenter, Throwable throwable) {
        onRidesLoadError(presenter, false, throwable);
    }

    static void onLoadError(FeedPresenter presenter, Throwable throwable) {
        onError(presenter, throwable);
    }

    static void onLoadFailure(FeedPresenter presenter, Throwable throwable) {
        onError(presenter, throwable);
    }

    static void onRefreshError(FeedPresenter presenter, Throwable throwable) {
        onError(presenter, throwable);
    }

    static void onRemoteError(FeedPresenter presenter, Throwable throwable) {
        onError(presenter, throwable);
    }

    static void onSaveError(FeedPresenter presenter, Throwable throwable) {
        onError(presenter, throwable);
    }

    static void onError(FeedPresenter presenter, Throwable throwable) {
        Timber.e(throwable);
        if (presenter.getMvpView() != null) presenter.getMvpView().showFeedError(ErrorUtils.parseError(throwable));
    }

    static void onComplete(FeedPresenter presenter) {
        onDone(presenter);
    }

    static void onFinished(FeedPresenter presenter) {
        onDone(presenter);
    }

    static void onDone(FeedPresenter presenter) {
        if (presenter.getMvpView() != null) presenter.getMvpView().hideProgressDialog();
    }

    static void onSubscribe(FeedPresenter presenter, Disposable disposable) {
        if (presenter.getMvpView() != null) presenter.getMvpView().showProgressDialog(null);
    }

    // ---- map display ----

    static void onMapReady(FeedPresenter presenter, GoogleMap map) {
        presenter.googleMap = map;
        map.getUiSettings().setMapToolbarEnabled(false);
        map.setOnMapLoadedCallback(new FeedPresenterMapLoadedCallback(presenter, map));
        map.setOnInfoWindowClickListener(marker -> {
            if (marker.getTag() instanceof RemoteRide && presenter.getMvpView() != null) {
                RemoteRide ride = (RemoteRide) marker.getTag();
                presenter.getMvpView().onRideSelect(presenter.shownRides.indexOf(ride), ride, 0);
            }
        });
    }

    static void onMapLoaded(FeedPresenter presenter, GoogleMap map) {
        if (presenter.getMvpView() != null) presenter.getMvpView().setMapLoading(false);
        presenter.drawRidesOnMap();
    }

    void setMapType(int mapType) {
        if (googleMap != null) googleMap.setMapType(mapType);
    }

    /**
     * One marker per shown ride at its start point, the camera fitted around them.
     */
    private void drawRidesOnMap() {
        if (googleMap == null) return;
        googleMap.clear();
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        int count = 0;
        for (RemoteRide ride : shownRides) {
            Location start = ride.getStartPoint();
            if (start == null) continue;
            LatLng position = new LatLng(start.getLatitude(), start.getLongitude());
            googleMap.addMarker(new MarkerOptions().position(position).title(ride.getTitle())).setTag(ride);
            bounds.include(position);
            count++;
        }
        if (count > 0) {
            try {
                googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 100));
            } catch (IllegalStateException e) {
                Timber.d(e, "Map not laid out yet");
            }
        }
    }

    // ---- ride actions ----

    /**
     * The same reaction again takes it back, another one replaces it, and a first one is posted.
     */
    void sendReaction(int position, long rideId, int likesCount, String currentReaction, Reactions reaction) {
        Observable<Likes> request;
        if (!EmptyUtils.isStringEmpty(currentReaction) && currentReaction.equalsIgnoreCase(reaction.getType())) {
            request = ReverWebService.getInstance().getService().deleteRideReaction(rideId, reaction.getType())
                    .map(new FeedPresenterLikesMapper(rideId))
                    .map(likes -> (Likes) likes);
            compositeDisposable.add(request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new FeedPresenterReactionFinishedAction(this))
                    .subscribe(new FeedPresenterReactionLikesConsumer(this, position, -1, null), new FeedPresenterReactionErrorConsumer(this)));
            return;
        }
        if (!EmptyUtils.isStringEmpty(currentReaction)) {
            request = ReverWebService.getInstance().getService().deleteRideReaction(rideId, currentReaction)
                    .flatMap(old -> ReverWebService.getInstance().getService().postRideReaction(rideId, reaction.getType()))
                    .map(new FeedPresenterLikesFunction(rideId, reaction))
                    .map(likes -> (Likes) likes);
            compositeDisposable.add(request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new FeedPresenterReactionFinishedAction(this))
                    .subscribe(new FeedPresenterReactionLikesConsumer(this, position, 0, reaction), new FeedPresenterReactionErrorConsumer(this)));
            return;
        }
        request = ReverWebService.getInstance().getService().postRideReaction(rideId, reaction.getType())
                .map(new ReactionLikesFunction(rideId, reaction))
                .map(likes -> (Likes) likes);
        compositeDisposable.add(request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(new FeedPresenterReactionFinishedAction(this))
                .subscribe(new FeedPresenterReactionLikesConsumer(this, position, likesCount + 1, reaction), new FeedPresenterReactionErrorConsumer(this)));
    }

    /** A reaction was posted: the stored copy of the ride, if any, counts one like more. */
    static Object mapLikesWithReaction(long id, Reactions reactions, Likes likes) {
        Ride ride = Ride.getRideByRemoteId(id);
        if (ride != null) {
            ride.liked = true;
            ride.likesCount++;
            ride.reactionType = reactions.getType();
            ride.save();
        }
        return likes;
    }

    /** A reaction was swapped: the stored copy keeps its count and gets the new type. */
    static Object updateLikes(long rideId, Reactions reaction, Likes likes) {
        Ride ride = Ride.getRideByRemoteId(rideId);
        if (ride != null) {
            ride.liked = true;
            ride.reactionType = reaction.getType();
            ride.save();
        }
        return likes;
    }

    /** A reaction was taken back: the stored copy counts one like less. */
    static Object mapLikes(long rideId, Likes likes) {
        Ride ride = Ride.getRideByRemoteId(rideId);
        if (ride != null) {
            ride.liked = false;
            ride.likesCount = Math.max(0, ride.likesCount - 1);
            ride.reactionType = null;
            ride.save();
        }
        return likes;
    }

    /** A plain like: the stored copy takes the server's count. */
    static Object mapLikeStatus(long rideId, Likes likes) {
        Ride ride = Ride.getRideByRemoteId(rideId);
        if (ride != null) {
            ride.liked = true;
            ride.likesCount = likes.count;
            ride.save();
        }
        return likes;
    }

    static void recordLike(Likes likes) {
        Timber.d("Ride liked, %d likes", likes.count);
    }

    static void onReactionLikesLoaded(FeedPresenter presenter, int position, int count, Reactions reactions, Likes likes) {
        if (presenter.getMvpView() != null) presenter.getMvpView().setRideReaction(position, count, reactions);
    }

    static void onLikesUpdated(FeedPresenter presenter, int position, Reactions reaction, Likes likes) {
        onReactionLikesLoaded(presenter, position, 0, reaction, likes);
    }

    static void onPositionLike(FeedPresenter presenter, int position, Likes likes) {
        if (presenter.getMvpView() != null) presenter.getMvpView().setRideLiked(position, likes.count);
    }

    static void onReactionError(FeedPresenter presenter, Throwable throwable) {
        onError(presenter, throwable);
    }

    static void onReactionFinished(FeedPresenter presenter) {
        Timber.d("Reaction request finished");
    }

    void likeRide(int position, long rideId) {
        compositeDisposable.add(ReverWebService.getInstance().getService().likeRide(rideId, new Object())
                .map(new FeedPresenterLikeStatusMapper(rideId))
                .map(likes -> (Likes) likes)
                .doOnNext(new FeedPresenterLikeRecorder())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FeedPresenterPositionLikeConsumer(this, position), new FeedPresenterErrorConsumer(this)));
    }

    void setFavorite(int position, long rideId, boolean favorite) {
        pendingPosition = position;
        Observable<FeedRideCollection> request = favorite
                ? ReverWebService.getInstance().getService().favoriteRide(rideId)
                : ReverWebService.getInstance().getService().unfavoriteRide(rideId);
        compositeDisposable.add(request
                .map(collection -> {
                    Ride ride = Ride.getRideByRemoteId(rideId);
                    if (ride != null) {
                        ride.favorited = favorite;
                        ride.save();
                    }
                    return favorite;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FeedPresenterToggleConsumer(this), new FeedPresenterRemoteErrorConsumer(this)));
    }

    static void onToggle(FeedPresenter presenter, Boolean favorite) {
        if (presenter.getMvpView() != null) presenter.getMvpView().setRideFavorited(presenter.pendingPosition, favorite);
    }

    /**
     * A stored ride with its points only flips its offline flag; otherwise the ride is downloaded and kept offline.
     */
    void toggleOffline(int position, long rideId, Ride localRide) {
        Ride ride = localRide != null ? localRide : Ride.getRideByRemoteId(rideId);
        if (ride != null && GeoPoint.rideFileExists(ride)) {
            final Ride stored = ride;
            compositeDisposable.add(Completable.fromAction(() -> {
                stored.offlined = !stored.offlined;
                stored.save();
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> getMvpView().setRideOfflined(position, stored.offlined), new FeedPresenterSaveErrorConsumer(this)));
            return;
        }
        compositeDisposable.add(ReverWebService.getInstance().getService().getRide(rideId)
                .map(downloaded -> {
                    downloaded.offlined = true;
                    downloaded.save();
                    return downloaded;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(downloaded -> getMvpView().setRideOfflined(position, true), new FeedPresenterSaveErrorConsumer(this)));
    }

    void refreshRide(int position, long rideId) {
        compositeDisposable.add(ReverWebService.getInstance().getService().getRideDetails(rideId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(details -> {
                    if (details.getRemoteRide() != null && getMvpView() != null) getMvpView().refreshRide(position, details.getRemoteRide());
                }, new FeedPresenterRefreshErrorConsumer(this)));
    }

    // ---- share ----

    SharedRideModel toShareModel(RemoteRide ride) {
        return new SharedRideModel(ride.getSpeed(), ride.getTime(), ride.getDistance(), ride.getMapImageUrl(), ride.getScreenshotUrl(),
                null, ride.getRemoteId(), ride.getTitle(), ride.getDescription(), ride.getDurationInSeconds(), ride.getRiderId() == myId());
    }

    SharedRideModel toShareModel(Ride ride) {
        return new SharedRideModel(ride.avgSpeed, MetricsHelper.convertDuration(ride.duration), ride.distance, ride.mapImageUrl,
                ride.screenshotUrl, null, ride.remoteId, ride.title, ride.description, ride.duration, ride.riderId == myId());
    }

    void shareRide(String selectedImage, SharedRideModel ride, ShareImageParam imageParam) {
        shareRideManager.setShareRideData(new ShareSelectedRideData(ride.getRemoteId(), ride.getTitle(), ride.getDescription(),
                ride.getDistance(), ride.getDurationInSeconds(), ride.getSpeed(), selectedImage));
        if (selectedImage == null || imageParam == null) {
            shareRideManager.shareRideLink("feed");
            return;
        }
        compositeDisposable.add(shareRideManager.generateShareRideImages(imageParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new FeedPresenterShowProgressConsumer(this))
                .doFinally(new FeedPresenterDoneAction(this))
                .subscribe(new FeedPresenterUriConsumer(this), new FeedPresenterLoadErrorConsumer(this)));
    }

    static void onUri(FeedPresenter presenter, Uri uri) {
        presenter.shareRideManager.shareRideImage("feed", uri);
    }

    // ---- rides not uploaded yet ----

    int getNotUploadedCount() {
        return notUploadedCount;
    }

    void checkNotUploadedRides() {
        compositeDisposable.add(Single.fromCallable(new RideNotUploadedCallable())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FeedPresenterNotUploadedRidesConsumer(this), new FeedPresenterNotUploadedRidesErrorConsumer(this)));
    }

    static void onNotUploadedRidesLoaded(FeedPresenter presenter, List rides) {
        presenter.notUploadedCount = rides == null ? 0 : rides.size();
        if (presenter.getMvpView() != null) presenter.getMvpView().setUploadButtonVisible(presenter.notUploadedCount > 0);
    }

    static void onNotUploadedRidesError(FeedPresenter presenter, Throwable throwable) {
        Timber.e(throwable, "Reading rides not uploaded failed");
    }

    @SuppressWarnings("unchecked")
    void uploadNotUploadedRides() {
        if (!Common.isOnline(context)) {
            getMvpView().showFeedError(context.getString(com.cyvono.rever.R.string.no_internet_connection));
            return;
        }
        compositeDisposable.add(Single.fromCallable(new RideNotUploadedCallable())
                .flatMapObservable(rides -> new UploadRidesTask<Ride>().getObservableUploadRide(context, (List<Ride>) rides))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new FeedPresenterShowProgressConsumer(this))
                .doFinally(new FeedPresenterHideProgressAction(this))
                .subscribe(new FeedPresenterUploadConsumer(this), new FeedPresenterUploadErrorConsumer(this)));
    }

    static void onUploadResult(FeedPresenter presenter, UploadResult result) {
        if (presenter.getMvpView() == null) return;
        if (result.success == null || !result.success) {
            presenter.getMvpView().showFeedError(result.resultMessage);
        }
        presenter.checkNotUploadedRides();
        presenter.getMvpView().reload();
    }

    static void onUploadError(FeedPresenter presenter, Throwable throwable) {
        onError(presenter, throwable);
        presenter.checkNotUploadedRides();
    }
}
