/*
 * Drives a paged list of rides for a user, a bike or a community: reloadRides and loadNextPage
 * pick a web request from ownerType, sortType and whether the list belongs to the signed-in
 * account, then push each page to the RidesMvpView. Every request runs on the io scheduler,
 * delivers on the Android main thread, and its subscription is kept in the inherited disposables.
 * When an own-rides or favorites request fails, or a user list is reloaded offline, the presenter
 * falls back to rides stored on the device through Ride. Likes, reactions, favorites and offline
 * downloads call the server first and then mirror the result into the local Ride with the same
 * remote id, if one exists. Sharing stores the chosen ride's data in a ShareRideManager, then
 * shares either a link or generated images.
 */
package com.cyvono.rever.ui.rides_list;

import android.content.Context;
import android.net.Uri;

import com.cyvono.rever.ReverApp;
import com.cyvono.rever.base.Presenter;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.constants.Reactions;
import com.cyvono.rever.data.model.GeoPoint;
import com.cyvono.rever.data.model.Likes;
import com.cyvono.rever.data.model.RemoteRide;
import com.cyvono.rever.data.model.FeedRide;
import com.cyvono.rever.data.model.FeedRideCollection;
import com.cyvono.rever.data.model.Ride;
import com.cyvono.rever.data.model.ShareImageParam;
import com.cyvono.rever.data.model.ShareSelectedRideData;
import com.cyvono.rever.data.model.SharedRideModel;
import com.cyvono.rever.manager.ShareRideManager;
import com.cyvono.rever.utils.Common;
import com.cyvono.rever.utils.EmptyUtils;
import com.cyvono.rever.utils.ErrorUtils;
import com.cyvono.rever.utils.MetricsHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class RidesPresenter extends Presenter<RidesMvpView> {
    /**
     * Page size sent with every paged request; a returned page shorter than this is taken as the
     * last one, so 13 rides ends the list, while exactly 20 lets one more page be asked for.
     */
    private static final int PAGINATION_PAGE_SIZE = 20;
    /**
     * Each RidesPresenter instance keeps its own page counter, and reloadRides resets it to 0
     * before asking for page 1.
     */
    private int page = 1;

    /**
     * Owner of the list, read according to ownerType: a user id for 0, a bike id for 1, a
     * community id for 2; isMyRide compares it to the signed-in account.
     */
    private final long id;
    private int sortType;
    private final int ownerType;
    /**
     * Set true when an own-rides, favorites or bike/community page request is subscribed and false
     * once it succeeds or fails; the friends path never touches it.
     */
    public boolean isLoading;
    private final ShareRideManager shareRideManager;
    private final Context context;

    /**
     * Only stores the arguments and creates the ShareRideManager; nothing is loaded until
     * setSortType, refresh or reloadRides is called.
     */
    public RidesPresenter(Context context, long id, int ownerType) {
        this.context = context;
        this.id = id;
        this.ownerType = ownerType;
        shareRideManager = new ShareRideManager(context);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public boolean isLoading() {
        return isLoading;
    }

    /**
     * Only meaningful for user lists (ownerType 0), where id is a user id; it decides between the
     * own-rides and friend-rides endpoints.
     */
    public boolean isMyRide() {
        long myId = ReverApp.getInstance().getAccountManager().getMyId();
        return myId == id;
    }

    public boolean isPremium() {
        return ReverApp.getInstance().getAccountManager().isPremium();
    }

    /**
     * Increments page before building the request, so the counter always holds the page just
     * requested: after reloadRides the first call asks for page 1, the next scroll for page 2. Any
     * ownerType other than 0, 1 or 2 still advances the counter but sends nothing.
     */
    void loadNextPage() {
        page++;
        // owner type: 0 = user, 1 = bike, 2 = community
        switch (ownerType) {
            case 0:
                if (isMyRide()) {
                    // For own rides sortType 2 means favorites; any other value goes to
                    // fetchMoreMyRides, where 0 means tracked and anything else planned.
                    if (sortType == 2)
                        fetchMoreFavoriteRides();
                    else
                        fetchMoreMyRides();
                } else {
                    // Friend lists have no favorites branch, so sortType 2 is treated like any
                    // non-zero value there and loads planned rides.
                    fetchFriendsRides();
                }
                break;
            // Bike and community lists share one handler, which receives a ready-built request for
            // the current page.
            case 1:
                fetchMoreBikesCommunityRides(
                        ReverWebService.getInstance().getService().getBikeRides(id, page, PAGINATION_PAGE_SIZE));
                break;
            case 2:
                fetchMoreBikesCommunityRides(
                        ReverWebService.getInstance().getService().getCommunityRides(id, page, PAGINATION_PAGE_SIZE));
                break;
        }
    }

    /**
     * Restarts the list from the first page; no request is made for an ownerType outside 0 to 2.
     */
    void reloadRides() {
        page = 0;
        switch (ownerType) {
            case 0:
                // Offline user lists are served from the device, and page stays 0, so a later
                // loadNextPage asks the server for page 1.
                if (!Common.isOnline(context)) {
                    fetchLocalRides();
                } else {
                    // Only the own-rides path shows the loading indicators here, because the
                    // friends path shows its own on subscription.
                    if (isMyRide()) {
                        getView().showLoading();
                        getView().showLoadingFooter();
                        loadNextPage();
                    } else {
                        loadNextPage();
                    }
                }
                break;
            // Bikes and communities skip the connectivity check and always go to the server.
            case 2:
            case 1:
                getView().showLoading();
                getView().showLoadingFooter();
                loadNextPage();
                break;
        }
    }

    private Observable<ArrayList<RemoteRide>> getTrackedMineRides(int page) {
        return ReverWebService.getInstance().getService().getTrackedMineRides(page, PAGINATION_PAGE_SIZE);
    }

    private Observable<ArrayList<RemoteRide>> getPlannedMineRides(int page) {
        return ReverWebService.getInstance().getService().getPlannedMineRides(page, PAGINATION_PAGE_SIZE);
    }

    private Observable<FeedRideCollection> getFavoriteRides(int page) {
        return ReverWebService.getInstance().getService().getFavoriteRides(page, PAGINATION_PAGE_SIZE);
    }

    /**
     * Runs synchronously on the calling thread, so the loading indicator is only up while the
     * database is read. The boolean passed to the download queries is true exactly when sortType
     * is 1, and sortType 2 picks downloaded favorites only for the signed-in user's own list.
     */
    private void fetchLocalRides() {
        getView().showLoading();
        if (isMyRide()) {
            if (sortType == 2)
                getView().showLocalRides(new ArrayList<>(Ride.getMyDownloadedFavoriteRides(id)));
            else
                getView().showLocalRides(new ArrayList<>(Ride.getMyDownloadedRides(id, sortType == 1)));
        } else {
            getView().showLocalRides(new ArrayList<>(Ride.getDownloadedFriendsRides(id, sortType == 1)));
        }
        getView().hideLoading();
    }

    /**
     * sortType 0 asks for tracked rides and any other value for planned ones, both for the current
     * page.
     */
    private void fetchFriendsRides() {
        Observable<ArrayList<RemoteRide>> call = sortType == 0 ? ReverWebService.getInstance().getService()
                .getFriendTrackedRides(id, page, PAGINATION_PAGE_SIZE) : ReverWebService.getInstance().getService().getFriendPlannedRides(id, page, PAGINATION_PAGE_SIZE);

        // doOnError runs before the subscriber's error consumer, so one failure reaches both; this
        // path never sets isLoading and never checks for the end of the list.
        disposables.add(call
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) new FriendsRidesSubscribeConsumer(this))
                .doOnComplete(new FriendsRequestCompleteAction(this))
                .doOnError((Consumer<Throwable>) new RidesLoadingErrorConsumer(this))
                .subscribe(this::onFriendsRidesLoaded, new RidesFetchErrorConsumer(this)));
    }

    /**
     * sortType 1 is answered at once with an empty list and no request, so the passed observable
     * is never subscribed.
     */
    private void fetchMoreBikesCommunityRides(Observable<FeedRideCollection> observable) {
        if (sortType == 1) {
            // No planned rides list for bikes and communities
            getView().showEmptyList();
            getView().hideLoading();
            return;
        }

        // flatMapIterable turns the collection into single FeedRide items, map converts each to a
        // RemoteRide and toList gathers them into one list. Since doOnComplete sits before toList,
        // loading is cleared when the upstream completes, just before the list reaches
        // onBikesCommunityRidesLoaded.
        disposables.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onBikesCommunitySubscribed)
                .flatMapIterable(remoteRideCollection -> remoteRideCollection.getRemoteRideCollection())
                .doOnComplete(this::onBikesCommunityComplete)
                .doOnError((Consumer<Throwable>) new AllRidesErrorConsumer(this))
                .map(feedRide -> feedRide.getAsRemoteRide())
                .toList()
                .subscribe(this::onBikesCommunityRidesLoaded,
                        new AllRidesRequestErrorConsumer(this)));
    }

    /**
     * Forwards to handleBikesCommunityRidesError; the throwable is not inspected there.
     */
    static void onAllRidesError(RidesPresenter presenter, Throwable throwable) {
        presenter.handleBikesCommunityRidesError(throwable);
    }

    /**
     * Leaves the view in an empty, idle state and clears isLoading so another page can be
     * requested.
     */
    private void handleBikesCommunityRidesError(Throwable throwable) {
        getView().showEmptyList();
        getView().hideLoading();
        setLoading(false);
    }

    /**
     * Favorites arrive as a FeedRideCollection and are converted to RemoteRide items in
     * onFetchMoreFavoriteRidesSuccess.
     */
    private void fetchMoreFavoriteRides() {
        disposables.add(getFavoriteRides(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::onFetchMoreFavoriteRidesSubscribed)
                .subscribe(new MyRidesDelayedConsumer(this),
                        new MyRidesDelayedErrorConsumer(this)));
    }

    /**
     * sortType 0 loads tracked own rides; any other value reaching here loads planned ones,
     * because sortType 2 is routed to favorites before this is called.
     */
    private void fetchMoreMyRides() {
        Observable<ArrayList<RemoteRide>> call = sortType == 0 ? getTrackedMineRides(page)
                : getPlannedMineRides(page);

        disposables.add(call
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) new AllRidesDelayedConsumer(this))
                .subscribe(this::onFetchMoreMyRidesSuccess,
                        new AllRidesDelayedErrorConsumer(this)));
    }

    /**
     * Forwards the subscription to the presenter, which only shows the loading indicator.
     */
    static void onFriendsRidesDelayed(RidesPresenter presenter, Disposable call) {
        presenter.onFriendsRidesSubscribed(call);
    }

    private void onFriendsRidesSubscribed(Disposable call) {
        getView().showLoading();
    }

    static void onFriendsRequestDelayedComplete(RidesPresenter presenter) {
        presenter.onFriendsRidesComplete();
    }

    private void onFriendsRidesComplete() {
        getView().hideLoading();
    }

    static void onRidesLoadingError(RidesPresenter presenter, Throwable throwable) {
        presenter.onFriendsRidesEmptyError(throwable);
    }

    private void onFriendsRidesEmptyError(Throwable throwable) {
        getView().hideLoading();
        getView().showEmptyList();
    }

    /**
     * Wraps the page in a new list and hands it to showFriendsRides rather than addMyRides.
     */
    private void onFriendsRidesLoaded(ArrayList<RemoteRide> rides) throws Exception {
        getView().showFriendsRides(new ArrayList<>(rides));
    }

    static void onRidesFetchError(RidesPresenter presenter, Throwable e) {
        presenter.onFriendsRidesError(e);
    }

    private void onFriendsRidesError(Throwable e) {
        getView().showErrorMessage(ErrorUtils.parseError(e));
    }

    static void onAllRidesRequestError(RidesPresenter presenter, Throwable e) {
        presenter.onBikesCommunityRidesError(e);
    }

    private void onBikesCommunityRidesError(Throwable e) {
        getView().showErrorMessage(ErrorUtils.parseError(e));
    }

    /**
     * Marks a request in flight; onBikesCommunityComplete or handleBikesCommunityRidesError clears
     * it.
     */
    private void onBikesCommunitySubscribed(Disposable call) throws Exception {
        setLoading(true);
    }

    private void onBikesCommunityComplete() throws Exception {
        setLoading(false);
        getView().hideLoading();
    }

    /**
     * Appends the page to the list, then shows the end marker when it was short.
     */
    private void onBikesCommunityRidesLoaded(List<RemoteRide> rides) throws Exception {
        getView().addMyRides(new ArrayList<>(rides));
        if (rides.size() < PAGINATION_PAGE_SIZE) {
            getView().showEndOfList();
        }
    }

    private void onFetchMoreFavoriteRidesSubscribed(Disposable call) throws Exception {
        setLoading(true);
    }

    static void onMyRidesDelayed(RidesPresenter presenter, FeedRideCollection feedRideCollection) {
        presenter.onFetchMoreFavoriteRidesSuccess(feedRideCollection);
    }

    /**
     * Converts each FeedRide, clears the loading state, appends the rides, and shows the end
     * marker when fewer than PAGINATION_PAGE_SIZE came back.
     */
    private void onFetchMoreFavoriteRidesSuccess(FeedRideCollection feedRideCollection) {
        ArrayList<RemoteRide> remoteRides = new ArrayList<>();
        for(FeedRide feedRide : feedRideCollection.getRemoteRideCollection()) {
            remoteRides.add(feedRide.getAsRemoteRide());
        }
        setLoading(false);
        getView().hideLoading();
        getView().addMyRides(remoteRides);
        if (remoteRides.size() < PAGINATION_PAGE_SIZE) {
            getView().showEndOfList();
        }
    }

    static void onMyRidesDelayedError(RidesPresenter presenter, Throwable e) {
        presenter.onFetchMoreFavoriteRidesError(e);
    }

    /**
     * After reporting the error and emptying the list, it falls back to rides stored on the
     * device.
     */
    private void onFetchMoreFavoriteRidesError(Throwable e) {
        getView().showErrorMessage(ErrorUtils.parseError(e));
        getView().showEmptyList();
        getView().hideLoading();
        setLoading(false);
        // fetchLocalRides shows loading again and fills the list with downloaded rides, replacing
        // the empty state set just above.
        fetchLocalRides();
    }

    static void onAllRidesDelayed(RidesPresenter presenter, Disposable call) {
        presenter.onFetchMoreMyRidesSubscribed(call);
    }

    private void onFetchMoreMyRidesSubscribed(Disposable call) {
        setLoading(true);
    }

    /**
     * Same ending as the favorites success: clear loading, append, and mark the end when the page
     * is short.
     */
    private void onFetchMoreMyRidesSuccess(ArrayList<RemoteRide> response) throws Exception {
        setLoading(false);
        getView().hideLoading();
        getView().addMyRides(response);
        if (response.size() < PAGINATION_PAGE_SIZE) {
            getView().showEndOfList();
        }
    }

    static void onAllRidesDelayedError(RidesPresenter presenter, Throwable e) {
        presenter.onFetchMoreMyRidesError(e);
    }

    /**
     * Identical fallback to the favorites error: message, empty list, idle state, then downloaded
     * rides.
     */
    private void onFetchMoreMyRidesError(Throwable e) {
        getView().showErrorMessage(ErrorUtils.parseError(e));
        getView().showEmptyList();
        getView().hideLoading();
        setLoading(false);
        fetchLocalRides();
    }

    /**
     * The row is updated in the view before the request is sent; the consumers get the remote id
     * and the presenter for the follow-up.
     */
    void likeRide(long id, int index) {
        getView().setRideLiked(index, -1);
        disposables.add(ReverWebService.getInstance().getService().likeRide(id, new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LikeReceivedConsumer(id),
                        new LikeErrorConsumer(this)));
    }

    static void onLikeReceived(long id, Likes likes) {
        setRideLiked(id, likes);
    }

    /**
     * Only rides already stored on the device are touched: liked is set and likesCount is taken
     * from the server's count, not counted locally.
     */
    private static void setRideLiked(long id, Likes likes) {
        Ride ride = Ride.getRideByRemoteId(id);
        if (ride != null) {
            ride.liked = true;
            ride.likesCount = likes.count;
            ride.save();
        }
    }

    private void onLikeRideError(Throwable e) throws Exception {
        getView().showErrorMessage(ErrorUtils.parseError(e));
    }

    /**
     * A null ride is looked up by remote id. If the ride is stored and its file exists, the
     * offlined flag is simply flipped and saved with no request; otherwise the full ride is
     * downloaded, mapped on the io thread so the work stays off the main thread, and delivered on
     * the main thread.
     */
    void toggleOffline(long id, int index, Ride ride) {
        if (ride == null) {
            ride = Ride.getRideByRemoteId(id);
        }
        if (ride != null && GeoPoint.rideFileExists(ride)) {
            ride.offlined = !ride.offlined;
            ride.save();
            getView().setRideOfflined(index, ride.offlined);
        } else disposables.add(ReverWebService.getInstance().getService().getRide(id)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new OfflineRideMapper())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RideToDeleteConsumer(this, index),
                        new OfflineRidesErrorConsumer(this)));
    }

    /**
     * Marks a downloaded ride as offlined and saves it, returning the same object so it can serve
     * as a mapping step.
     */
    static Ride onOfflineRideReceived(Ride downloadedRide) {
        downloadedRide.offlined = true;
        downloadedRide.save();
        return downloadedRide;
    }

    static void onRideToDeleteClick(RidesPresenter presenter, int index, Ride checkedRide) {
        presenter.onOfflineRideSuccess(index, checkedRide);
    }

    /**
     * The download path always ends with the row shown as offlined, whatever its state was before;
     * checkedRide is not read.
     */
    private void onOfflineRideSuccess(int index, Ride checkedRide) {
        getView().setRideOfflined(index, true);
    }

    static void onOfflineRidesError(RidesPresenter presenter, Throwable e) {
        presenter.onOfflineRideError(e);
    }

    private void onOfflineRideError(Throwable e) {
        getView().showMessage(ErrorUtils.parseError(e));
    }

    /**
     * Unlike likeRide, the view is changed only after the server confirms; the returned collection
     * is not used.
     */
    void addFavorite(long id, int index) {
        disposables.add(ReverWebService.getInstance().getService().favoriteRide(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(remoteRides -> onFavoriteRideSuccess(index, id, remoteRides),
                        this::onFavoriteRideError));
    }

    /**
     * Mirrors addFavorite with favorited set to false, and its errors go through a consumer object
     * rather than a method reference.
     */
    void removeFavorite(long id, int index) {
        disposables.add(ReverWebService.getInstance().getService().unfavoriteRide(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(remoteRides -> onUnfavoriteRideSuccess(index, id, remoteRides),
                        new RideUnfavoriteErrorConsumer(this)));
    }

    /**
     * Updates the row, then the matching stored ride if there is one.
     */
    private void onFavoriteRideSuccess(int index, long id, FeedRideCollection rides) throws Exception {
        getView().setRideFavorited(index, true);
        Ride ride = Ride.getRideByRemoteId(id);
        if (ride != null) {
            ride.favorited = true;
            ride.save();
        }
    }

    private void onFavoriteRideError(Throwable e) throws Exception {
        getView().showMessage(ErrorUtils.parseError(e));
    }

    private void onUnfavoriteRideSuccess(int index, long id, FeedRideCollection rides) throws Exception {
        getView().setRideFavorited(index, false);
        Ride ride = Ride.getRideByRemoteId(id);
        if (ride != null) {
            ride.favorited = false;
            ride.save();
        }
    }

    private void onUnfavoriteRideError(Throwable e) throws Exception {
        getView().showMessage(ErrorUtils.parseError(e));
    }

    /**
     * Any change of sortType restarts the list from the first page.
     */
    public void setSortType(int sortType) {
        this.sortType = sortType;
        reloadRides();
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    /**
     * Re-applies the current sortType, which reloads from the first page.
     */
    public void refresh() {
        setSortType(sortType);
    }

    /**
     * ride_reaction is the ride's current reaction type. With none, the new reaction is posted. If
     * it equals the chosen one, ignoring case, the reaction is deleted, so a second tap on A
     * removes it. If it differs, for example A then B, the old one is deleted and the new one
     * posted.
     */
    public void sendReaction(long id, int index, int position, String ride_reaction, Reactions reaction) {
        if (!EmptyUtils.isStringEmpty(ride_reaction)) {
            if (ride_reaction.equalsIgnoreCase(reaction.getType())) {
                deleteReaction(id, index, reaction);
            } else {
                updateReaction(id, index, ride_reaction, reaction);
            }
        } else {
            Timber.d("REACTION - fragment set ride reaction");
            disposables.add(ReverWebService.getInstance().getService().postRideReaction(id, reaction.getType())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(likes -> onSendReactionSuccess(id, reaction, index, position, likes),
                            new ReactionSentErrorConsumer(this)));
        }
    }

    /**
     * The stored likesCount is raised by one locally rather than read from the returned Likes, and
     * the view is given position plus one, so position 0 is passed on as 1.
     */
    private void onSendReactionSuccess(long id, Reactions reaction, int index, int position, Likes likes) throws Exception {
        Ride ride = Ride.getRideByRemoteId(id);
        if (ride != null) {
            ride.liked = true;
            ride.likesCount++;
            ride.reactionType = reaction.getType();
            ride.save();
        }
        getView().setRideReaction(index, position + 1, reaction);
    }

    private void onSendReactionError(Throwable e) throws Exception {
        getView().showMessage(ErrorUtils.parseError(e));
    }

    /**
     * The UnlikeRideMapper step runs before the result reaches the subscriber, so the stored ride
     * is updated first.
     */
    private void deleteReaction(long id, int index, Reactions reaction) {
        disposables.add(ReverWebService.getInstance().getService().deleteRideReaction(id, reaction.getType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new UnlikeRideMapper(id))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LikeDeleteReceivedConsumer(this, index),
                        new DeleteReactionErrorConsumer(this)));
    }

    // Removes the previous reaction, then posts the new one
    private void updateReaction(long id, int index, String ride_reaction, Reactions reaction) {
        // The new reaction is posted only after the delete succeeds; if the delete fails, nothing
        // is posted and the old reaction stays.
        disposables.add(ReverWebService.getInstance().getService().deleteRideReaction(id, ride_reaction)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(likes -> onUpdateReactionPosted(id, reaction, index, likes),
                        new ReactionUpdateErrorConsumer(this)));
    }

    /**
     * The nested post request is tracked in disposables like any other request.
     */
    private void onUpdateReactionPosted(long id, Reactions reaction, int index, Likes likes) throws Exception {
        disposables.add(ReverWebService.getInstance().getService().postRideReaction(id, reaction.getType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onUpdateReactionSuccess(id, reaction, index, response),
                        new ReactionSaveErrorConsumer(this)));
    }

    private void onUpdateReactionError(Throwable error) throws Exception {
        getView().showMessage(ErrorUtils.parseError(error));
    }

    static void onReactionSaved(RidesPresenter presenter, Throwable error) {
        presenter.onUpdateReactionFailed(error);
    }

    private void onUpdateReactionFailed(Throwable error) {
        getView().showMessage(ErrorUtils.parseError(error));
    }

    /**
     * Sets the stored reaction without touching likesCount, since one reaction replaced another.
     */
    private static void saveRideReaction(long id, Reactions reaction) throws Exception {
        Ride ride = Ride.getRideByRemoteId(id);
        if (ride != null) {
            ride.liked = true;
            ride.reactionType = reaction.getType();
            ride.save();
        }
    }

    /**
     * Saves the new reaction on the stored ride and passes 0 as the view's second argument.
     */
    private void onUpdateReactionSuccess(long id, Reactions reaction, int index, Likes likes) throws Exception {
        saveRideReaction(id, reaction);
        getView().setRideReaction(index, 0, reaction);
    }

    static void onLikeDeleteReceived(RidesPresenter presenter, int index, Likes likes) {
        presenter.onDeleteReactionSuccess(index, likes);
    }

    private void onDeleteReactionSuccess(int index, Likes likes) {
        getView().setRideReaction(index, -1, null);
    }

    /**
     * Forwards to clearRideLike and returns its Likes, so it can be used as a mapping step.
     */
    static Likes applyUnlikeToRide(long id, Likes likes) {
        return clearRideLike(id, likes);
    }

    /**
     * Clears liked and reactionType and lowers the stored likesCount by one; the Likes passed in
     * is returned unchanged.
     */
    private static Likes clearRideLike(long id, Likes likes) {
        Ride ride = Ride.getRideByRemoteId(id);
        if (ride != null) {
            ride.liked = false;
            ride.likesCount--;
            ride.reactionType = null;
            ride.save();
        }
        return likes;
    }

    private void onDeleteReactionError(Throwable e) throws Exception {
        getView().showMessage(ErrorUtils.parseError(e));
    }

    /**
     * The duration goes in twice, once formatted by MetricsHelper and once raw, and the last
     * argument is true when the ride's rider is the signed-in account.
     */
    public void onLocalRideShareClick(Ride ride) {
        getView().onShowShareDialog(new SharedRideModel(ride.avgSpeed, MetricsHelper.convertDuration(ride.duration), ride.distance, ride.mapImageUrl,
                ride.screenshotUrl, null, ride.remoteId, ride.title, ride.description, ride.duration, ride.riderId == ReverApp.getInstance().getAccountManager().getMyId()));
    }

    /**
     * Same model as for a stored ride, built from the remote ride's getters.
     */
    public void onRemoteRideShareClick(RemoteRide ride) {
        getView().onShowShareDialog(new SharedRideModel(ride.getSpeed(), ride.getTime(), ride.getDistance(), ride.getMapImageUrl(),
                ride.getScreenshotUrl(), null, ride.getRemoteId(), ride.getTitle(), ride.getDescription(), ride.getDurationInSeconds(), ride.getRiderId() == ReverApp.getInstance().getAccountManager().getMyId()));
    }

    /**
     * The share data is stored in the manager before either branch, so link and image sharing both
     * work from the same ride.
     */
    public void shareRideImageSelected(String source, SharedRideModel sharedRide, ShareImageParam imageSource) {
        shareRideManager.setShareRideData(new ShareSelectedRideData(sharedRide.getRemoteId(), sharedRide.getTitle(), sharedRide.getDescription(), sharedRide.getDistance(),
                sharedRide.getDurationInSeconds(), sharedRide.getSpeed(), source));
        // Without a source or image parameters, only a link is shared and no images are generated.
        if(source == null || imageSource == null) {
            shareRideManager.shareRideLink("rides_list");
            return;
        }
        // The progress dialog opens on subscription, and doFinally closes it after success,
        // failure or disposal.
        disposables.add(shareRideManager.generateShareRideImages(imageSource)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> onShareRideImageSubscribed())
                .doFinally(this::onShareRideProgressHidden)
                .subscribe(new ShareImagesConsumer(this), new ShareImagesErrorConsumer(this))
        );
    }

    private void onShareRideImageSubscribed() {
        getView().showProgressDialog(null);
    }

    private void onShareRideProgressHidden() {
        getView().hideProgressDialog();
    }

    private void onShareRideImageUri(Uri uri) {
        shareRideManager.shareRideImage("rides_list", uri);
    }

    private void onShareRideImageError(Throwable throwable) {
        getView().showErrorMessage(ErrorUtils.parseError(throwable));
    }

    // Static entry points of the Rx helper classes.
    static void onLikeReceivedError(RidesPresenter presenter, Throwable throwable) {
        // Unlike the other error entry points below, this one uses showErrorMessage rather than
        // showMessage.
        presenter.getView().showErrorMessage(ErrorUtils.parseError(throwable));
    }

    static void onRideUnfavoritedRemoteError(RidesPresenter presenter, Throwable throwable) {
        presenter.getView().showMessage(ErrorUtils.parseError(throwable));
    }

    static void onReactionSentError(RidesPresenter presenter, Throwable throwable) {
        presenter.getView().showMessage(ErrorUtils.parseError(throwable));
    }

    static void onDeleteReactionReceivedError(RidesPresenter presenter, Throwable throwable) {
        presenter.getView().showMessage(ErrorUtils.parseError(throwable));
    }

    static void onReactionUpdated(RidesPresenter presenter, Throwable throwable) {
        presenter.getView().showMessage(ErrorUtils.parseError(throwable));
    }

    static void shareImages(RidesPresenter presenter, Uri uri) {
        // Forwards the generated image's Uri so the manager shares it under the rides_list source.
        presenter.onShareRideImageUri(uri);
    }

    static void onShareRideImagesError(RidesPresenter presenter, Throwable throwable) {
        presenter.onShareRideImageError(throwable);
    }
}
