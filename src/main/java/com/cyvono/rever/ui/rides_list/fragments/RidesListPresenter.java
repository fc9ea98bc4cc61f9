/*
 * Loads the rides of one owner id into a list view page by page, and handles liking and sharing
 * them. fetchRides starts a load. For ownerType 0 it reads downloaded rides when offline, pages
 * through the account's own tracked or planned rides when the id is the signed-in user's, and
 * otherwise fetches a friend's rides. For ownerType 1 and 2 it pages through the bike and
 * community feeds. fetchMoreRides loads each further page, and the isLoading flag lets callers
 * avoid overlapping page requests. Network results reach the view on the main thread, and a page
 * shorter than 20 rides marks the end of the list.
 */
package com.cyvono.rever.ui.rides_list.fragments;

import android.content.Context;

import com.cyvono.rever.ReverApp;
import com.cyvono.rever.base.Presenter;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.Advertisement;
import com.cyvono.rever.data.model.RemoteRide;
import com.cyvono.rever.data.model.FeedRide;
import com.cyvono.rever.data.model.FeedRideCollection;
import com.cyvono.rever.data.model.Ride;
import com.cyvono.rever.data.model.ShareImageParam;
import com.cyvono.rever.data.model.ShareSelectedRideData;
import com.cyvono.rever.data.model.SharedRideModel;
import com.cyvono.rever.manager.ShareRideManager;
import com.cyvono.rever.tmp.AdvertisementData;
import com.cyvono.rever.tmp.data.AdvertisementViewType;
import com.cyvono.rever.utils.Common;
import com.cyvono.rever.utils.ErrorUtils;
import com.cyvono.rever.utils.MetricsHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class RidesListPresenter extends Presenter<RidesListMvpView> {
    private CompositeDisposable rideListCompositeDisposable = new CompositeDisposable();
    private boolean isLoading;
    /**
     * Each presenter instance keeps its own page counter. fetchRides resets it to 0
     * and fetchMoreRides increments before each request, so the first request asks for page 1.
     */
    private int page = 0;
    /**
     * Rides per request; a shorter response is treated as the last page. For example, 13 rides on
     * page 3 shows the end marker, while 20 rides lets another page load.
     */
    private static int PAGINATION_PAGE_SIZE = 20;
    private final  ShareRideManager shareRideManager;
    /**
     * Selects the list variant. For own rides, 0 means tracked and any other value means planned.
     * For friend and downloaded rides, 1 means created rides. For bike and community feeds, 1
     * shows an empty list without sending a request.
     */
    private int ridesType;
    private Context context;
    /**
     * Owner id of the rides: isMyRide compares it with the signed-in account id, and the bike,
     * community and friend requests receive it.
     */
    private long id;
    /**
     * Selects the source: 0 is a user's rides, 1 bike rides and 2 community rides. For any other
     * value, fetchRides and fetchMoreRides only touch the page counter.
     */
    private int ownerType;

    RidesListPresenter(long id, int ridesType, int ownerType, Context contex) {
        this.id = id;
        this.context = contex;
        this.ridesType = ridesType;
        this.ownerType = ownerType;
        this.shareRideManager = new ShareRideManager(contex);
    }

    @Override
    public void detachView() {
        // Clears rideListCompositeDisposable, then lets the base presenter detach the view.
        rideListCompositeDisposable.clear();
        super.detachView();
    }

    public boolean isMyRide() {
        return ReverApp.getInstance().getAccountManager().getMyId() == id;
    }

     /**
      * Starts the list from the first page and is the only path that resets the counter. Offline
      * lists come from the local database without paging, and an online friend list comes in one
      * request, so only own, bike and community lists continue through fetchMoreRides.
      */
     void fetchRides() {
        page = 0;
        switch (ownerType) {
            case 0:
                if (!Common.isOnline(context)) {
                    fetchLocalRides();
                } else if (isMyRide()) {
                    // The first page of own rides goes through the same paging path as later
                    // pages, so both the full-screen loader and the footer loader are shown.
                    getMvpView().showLoading();
                    getMvpView().showLoadingFooter();
                    fetchMoreRides();
                } else {
                    fetchFriendsRides();
                }
                break;
            case 1:
            case 2:
                getMvpView().showLoading();
                getMvpView().showLoadingFooter();
                fetchMoreRides();
                break;
        }
    }

     /**
      * Advances the page before building the request. Calling it again while a request is
      * in flight skips a page, unless the caller checks isLoading first.
      */
     void fetchMoreRides() {
        page++;
        switch (ownerType) {
            case 0:
                fetchMoreMyRides();
                break;
            case 1:
                // The bike and community feeds share one handler; only the request passed to it
                // differs.
                Observable<FeedRideCollection> observableBikeRides = ReverWebService.getInstance().getService().getBikeRides(this.id , page,  PAGINATION_PAGE_SIZE);
                fetchMoreBikesCommunityRides(observableBikeRides);
                break;
            case 2:
                Observable<FeedRideCollection> observableCommunityRides = ReverWebService.getInstance().getService().getCommunityRides(this.id, page, PAGINATION_PAGE_SIZE);
                fetchMoreBikesCommunityRides(observableCommunityRides);
                break;
        }
    }

    private void fetchMoreMyRides() {
        Observable<ArrayList<RemoteRide>> observableRides;
        // ridesType 0 pages tracked rides; any other value pages planned rides. Both branches take
        // the same ad step for non-premium accounts.
        if(ridesType == 0) {
            if (!ReverApp.getInstance().getAccountManager().isPremium()) {
                // Non-premium users get the ad request first. The ads reach the view on the main
                // thread before the ride request switches back to io. If the ad request fails, the
                // ride request still runs.
                observableRides = getAd(AdvertisementViewType.FEED)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(rec -> {
                            getMvpView().addAdvertisemntData(rec);
                        })
                        .observeOn(Schedulers.io())
                        .ignoreElements()
                        .onErrorComplete()
                        .andThen(getTrackedMineRides(page));
            } else {
                observableRides = getTrackedMineRides(page);
            }
        } else {
            if (!ReverApp.getInstance().getAccountManager().isPremium()) {
                observableRides = getAd(AdvertisementViewType.FEED)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(rec -> {
                            getMvpView().addAdvertisemntData(rec);
                        }).observeOn(Schedulers.io())
                        .ignoreElements()
                        .onErrorComplete()
                        .andThen(getRides(page));
            } else {
                observableRides = getRides(page);
            }
        }

        // Runs the chain on io and delivers on the main thread. isLoading is set when the
        // subscription starts and is cleared on both success and failure.
        compositeDisposable.add(
                observableRides
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> setLoading(true))
                        .subscribe(rides -> {
                            setLoading(false);
                            getMvpView().hideLoading();
                            getMvpView().addMyRides(rides);

                            // A short page ends paging, e.g. 7 rides with a page size of 20.
                            if (rides.size() < PAGINATION_PAGE_SIZE) {
                                getMvpView().showEndOfList();
                            }
                        }, error -> {
                            // On failure, the view gets the parsed message and an empty-list
                            // state, and the loader is hidden.
                            getMvpView().showErrorMessage(ErrorUtils.parseError(error));
                            getMvpView().showEmptyList();
                            getMvpView().hideLoading();
                            setLoading(false);
                        }));
    }
    private Observable<AdvertisementData> getAd(AdvertisementViewType viewType) {
        // Keeps only ads of the requested view type, in server order, along with the server's
        // insert-per-row value. For example, five ads of which two are FEED give a two-item
        // AdvertisementData.
        return ReverWebService.getInstance().getAdService().getAdvertisementData("production").map(rec -> {
            ArrayList<Advertisement> adsList = new ArrayList<>();
            for (Advertisement adv : rec.getAdvertisements()) {
                if (adv.getAdvertisementViewType() == viewType) {
                    adsList.add(adv);
                }
            }
            return new AdvertisementData(adsList, rec.getInsertPerRow());
        });
    }
    private Observable<ArrayList<RemoteRide>>  getRides (int page) {
        return   ReverWebService.getInstance().getService().getPlannedMineRides(page, PAGINATION_PAGE_SIZE);
    }
    private Observable<ArrayList<RemoteRide>>  getTrackedMineRides (int page) {
        return ReverWebService.getInstance().getService().getTrackedMineRides(page, PAGINATION_PAGE_SIZE);
    }

    private void fetchMoreBikesCommunityRides(Observable<FeedRideCollection> observableCommunityRides) {
        // ridesType 1 sends no feed request here: the view is shown empty and isLoading is never
        // set, although fetchMoreRides has already advanced the page counter.
        if (ridesType == 1) {
            getMvpView().showEmptyList();
            getMvpView().hideLoading();
            return;
        }

        compositeDisposable.add(observableCommunityRides
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> setLoading(true))
                .flatMapIterable(FeedRideCollection::getRemoteRideCollection)
                .doOnComplete(() ->
                {
                    setLoading(false);
                    getMvpView().hideLoading();
                })
                .doOnError(throwable ->
                {
                    // This step handles the loader and the empty state; the subscriber's error
                    // callback below shows the message.
                    getMvpView().showEmptyList();
                    getMvpView().hideLoading();
                    setLoading(false);
                })
                .map(FeedRide::getAsRemoteRide)
                .toList()
                .subscribe(rideArrayList -> {
                            getMvpView().addMyRides(new ArrayList<>(rideArrayList));

                            if (rideArrayList.size() < PAGINATION_PAGE_SIZE) {
                                getMvpView().showEndOfList();
                            }
                        },
                        error -> getMvpView().showErrorMessage(ErrorUtils.parseError(error))));
    }

    private void fetchFriendsRides() {
        // Friend rides come in one unpaged request, and isLoading is left unchanged.
        compositeDisposable.add(ReverWebService.getInstance().getService().getFriendRides(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getMvpView().showLoading())
                .doOnComplete(() -> getMvpView().hideLoading())
                .doOnError(throwable -> {
                    getMvpView().hideLoading();
                    getMvpView().showEmptyList();
                })
                .flatMapIterable(rides -> rides)
                .filter(ride -> ride.getType().equals(ridesType == 1 ? "created" : "ridden"))
                .toList()
                .subscribe(rides -> {
                            getMvpView().showFriendsRides(new ArrayList<>(rides));
                        },
                        error -> {
                            getMvpView().showErrorMessage(ErrorUtils.parseError(error));
                        })
        );
    }

    /**
     * Offline fallback: reads downloaded rides on the calling thread, own or friend depending on
     * isMyRide, with ridesType 1 passed as true.
     */
    private void fetchLocalRides() {
        getMvpView().showLoading();
        if (isMyRide()) {
            getMvpView().showLocalRides(new ArrayList<>(Ride.getMyDownloadedRides(id, (ridesType == 1 ? true : false))));
        } else {
            getMvpView().showLocalRides(new ArrayList<>(Ride.getDownloadedFriendsRides(id, (ridesType == 1 ? true : false))));
        }
        getMvpView().hideLoading();
    }
    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

     /**
      * Sends a like and, on success, updates the row at pos with the returned count. A locally
      * stored copy with the same remote id is also marked liked and saved, so downloaded lists
      * match; rides that are not stored locally are skipped.
      */
     void likeRide(long remoteRideId, int pos) {
        compositeDisposable.add(
                ReverWebService.getInstance().getService().likeRide(remoteRideId, new Object())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(rideDetail -> {
                            getMvpView().setRideLiked(pos, rideDetail.count);
                            Ride foundRide = Ride.getRideByRemoteId(remoteRideId);
                            if (foundRide != null) {
                                foundRide.liked = true;
                                foundRide.likesCount = rideDetail.count;
                                foundRide.save();
                            }
                        }, error -> getMvpView().showErrorMessage(ErrorUtils.parseError(error)))
        );
    }

    public void onRemoteRideShareClick(RemoteRide rideModel) {
        getMvpView().onShowShareDialog(new SharedRideModel(rideModel.getSpeed(), rideModel.getTime(), rideModel.getDistance(),
                rideModel.getMapImageUrl(), rideModel.getScreenshotUrl(), null,
                rideModel.getRemoteId(), rideModel.getTitle(), rideModel.getDurationInSeconds()));
    }

    public void onLocalRideShareClick(Ride rideModel) {
        // A local ride holds its duration as a number, so MetricsHelper builds the display time
        // and the raw value fills the last field. The remote path reads both from RemoteRide.
        getMvpView().onShowShareDialog(new SharedRideModel(rideModel.avgSpeed, MetricsHelper.convertDuration(rideModel.duration),
                rideModel.distance, rideModel.mapImageUrl, rideModel.screenshotUrl, null, rideModel.remoteId, rideModel.title, rideModel.duration));
    }

    public void shareRideImageSelected(String type, SharedRideModel sharedRideModel, ShareImageParam shareImageParam) {
        // The ride data goes into the manager first. On success, the rendered image uri is stored
        // and share() is called last. doFinally hides the progress dialog on success, error or
        // disposal.
        shareRideManager.setShareRideData(new ShareSelectedRideData(sharedRideModel.getRemoteId(), sharedRideModel.getTitle(), sharedRideModel.getDistance(), sharedRideModel.getDurationInSeconds(), sharedRideModel.getSpeed(), type));
        compositeDisposable.add(shareRideManager
                .generateShareRideImages(shareImageParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getMvpView().showProgressDialog(null))
                .doFinally(() -> getMvpView().hideProgressDialog())
                .subscribe(uri -> {
                    shareRideManager.setShareRideImage(uri);
                    shareRideManager.share();
                }, error -> getMvpView().showErrorMessage(ErrorUtils.parseError(error))));
    }

}
