/*
 * Loads a community's featured and member rides one page at a time and pushes each page to a
 * CommunityProfileMvpView. Each fetch builds an RxJava chain whose steps are small helper classes
 * that reach the private handlers through the static forwarders. A page's FeedRideCollection is
 * mapped off the main thread to a pair of total count and RemoteRide list. The next handler then
 * advances the page counter, shows the rides, and for a short page signals the end of the list. A
 * separate toggle drives the more/less text.
 */
package com.cyvono.rever.ui.community.community_profile;

import android.util.Pair;

import com.cyvono.rever.base.Presenter;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.Community;
import com.cyvono.rever.data.model.EventCollection;
import com.cyvono.rever.data.model.RemoteRide;
import com.cyvono.rever.data.model.FeedRide;
import com.cyvono.rever.data.model.FeedRideCollection;
import com.cyvono.rever.utils.ErrorUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

class CommunityProfilePresenter extends Presenter<CommunityProfileMvpView> {
    /**
     * Used both as the page size sent to the server and as the last-page threshold: a response of
     * 20 rides keeps the list open, while 19 or fewer ends it.
     */
    private static int PAGINATION_PAGE_SIZE = 20;
    /**
     * The page counters are static, so every presenter instance shares them. Each starts at 1, is
     * reset by the matching fetch method, and rises by one only after a page arrives.
     */
    private static int featuredPage = 1;
    private static int memberPage = 1;

    /**
     * Set on subscribe and cleared in doFinally of either ride request; read through isLoading().
     */
    private boolean isLoading;
    /**
     * False until onMoreOrLess first runs.
     */
    private boolean isMore;

    // Entry points used by the listener classes of this package
    public static void featuredFinally(CommunityProfilePresenter presenter) {
        presenter.onFeaturedFinally();
    }

    public static void memberError(CommunityProfilePresenter presenter, Throwable e) {
        presenter.onMemberError(e);
    }

    public static void memberFinally(CommunityProfilePresenter presenter) {
        presenter.onMemberFinally();
    }

    public static Pair memberPair(CommunityProfilePresenter presenter, FeedRideCollection collection) {
        return presenter.toMemberPair(collection);
    }

    public static void memberSubscribe(CommunityProfilePresenter presenter, Disposable disposable) {
        presenter.onMemberSubscribe(disposable);
    }

    public static void memberNext(CommunityProfilePresenter presenter, Pair pair) {
        presenter.onMemberNext(pair);
    }

    public static void featuredNext(CommunityProfilePresenter presenter, Pair pair) {
        presenter.onFeaturedNext(pair);
    }

    public static void featuredError(CommunityProfilePresenter presenter, Throwable e) {
        presenter.onFeaturedError(e);
    }

    public static Pair featuredPair(CommunityProfilePresenter presenter, FeedRideCollection collection) {
        return presenter.toFeaturedPair(collection);
    }

    public static void featuredSubscribe(CommunityProfilePresenter presenter, Disposable disposable) {
        presenter.onFeaturedSubscribe(disposable);
    }

    // The member-rides request's steps, under the names its helper classes call
    public static Pair mapRideCollection(CommunityProfilePresenter presenter, FeedRideCollection collection) {
        // Same forwarding as memberPair and the other member entry points above, under the names
        // the member-rides chain's helper classes use, so both name sets reach the same private
        // handlers.
        return presenter.toMemberPair(collection);
    }

    public static void addDisposable(CommunityProfilePresenter presenter, Disposable disposable) {
        presenter.onMemberSubscribe(disposable);
    }

    public static void onComplete(CommunityProfilePresenter presenter) {
        presenter.onMemberFinally();
    }

    public static void onPairLoaded(CommunityProfilePresenter presenter, Pair pair) {
        presenter.onMemberNext(pair);
    }

    public static void onLoadError(CommunityProfilePresenter presenter, Throwable e) {
        presenter.onMemberError(e);
    }

    private void onCommunitySubscribe(Disposable disposable) {
        getMvpView().showLoading();
    }

    private void onCommunityNext(Community community) {
        getMvpView().setCommunityInfo(community);
        getMvpView().hideLoading();
    }

    private void onCommunityError(Throwable e) {
        getMvpView().showDefaultCommunityInfo(ErrorUtils.parseError(e));
    }

    private void onCommunityFinalError(Throwable e) {
        Timber.e(e, "Error fetching community info.");
        getMvpView().hideLoading();
    }

    private void onFeaturedSubscribe(Disposable disposable) {
        setLoading(true);
    }

    private void onFeaturedFinally() {
        setLoading(false);
    }

    /**
     * The next request reads featuredPage when it is built, so incrementing here makes a later
     * fetchFeaturedRidesMore ask for the following page. The rides are copied into an ArrayList
     * because the view takes that type.
     */
    private void onFeaturedNext(Pair<Integer, List<RemoteRide>> pair) {
        featuredPage++;
        getMvpView().showFeaturedRides(pair.first, new ArrayList<>(pair.second));
        // A page shorter than the page size is taken as the last one, so an empty response also
        // ends the list.
        if (pair.second.size() < PAGINATION_PAGE_SIZE) {
            getMvpView().showEndOfFeaturedList();
        }
    }

    /**
     * The error is not shown. The list is marked ended and featuredPage stays unchanged, so a
     * later fetchFeaturedRidesMore asks for the same page again.
     */
    private void onFeaturedError(Throwable e) {
        getMvpView().showEndOfFeaturedList();
    }

    private void onMemberSubscribe(Disposable disposable) {
        setLoading(true);
    }

    private void onMemberFinally() {
        setLoading(false);
    }

    /**
     * Mirrors onFeaturedNext for member rides, using memberPage and the member end-of-list
     * callback.
     */
    private void onMemberNext(Pair<Integer, List<RemoteRide>> pair) {
        memberPage++;
        getMvpView().showMemberRides(pair.first, new ArrayList<>(pair.second));
        if (pair.second.size() < PAGINATION_PAGE_SIZE) {
            getMvpView().showEndOfMemberList();
        }
    }

    private void onMemberError(Throwable e) {
        getMvpView().showEndOfMemberList();
    }

    private void onEventsNext(EventCollection eventCollection) {
        getMvpView().setEvents(eventCollection.getEvents());
    }

    private void onEventsError(Throwable e) {
        Timber.e(e, "Error fetching events.");
        getMvpView().showEmptyEvent();
    }

    private void onJoinSubscribe(Disposable disposable) {
        getMvpView().showLoading();
    }

    private void onJoinFinally() {
        getMvpView().hideLoading();
    }

    private void onJoinNext() {
        getMvpView().setStateJoined();
    }

    private void onJoinError(Throwable e) {
        getMvpView().hideLoading();
    }

    private void onJoinErrorMessage(Throwable e) {
        getMvpView().showMessage(ErrorUtils.parseError(e));
    }

    private void onLeaveSubscribe(Disposable disposable) {
        getMvpView().showLoading();
    }

    private void onLeaveFinally() {
        getMvpView().hideLoading();
    }

    private void onLeaveNext() {
        getMvpView().setStateLeave();
    }

    private void onLeaveError(Throwable e) {
        getMvpView().hideLoading();
    }

    private void onLeaveErrorMessage(Throwable e) {
        getMvpView().showMessage(ErrorUtils.parseError(e));
    }

    private void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    /**
     * Converts each FeedRide with getAsRemoteRide into a new list in the same order; an empty
     * collection gives an empty list.
     */
    private List<RemoteRide> transformRides(FeedRideCollection feedRideCollection) {
        List<FeedRide> feedRideList = feedRideCollection.getRemoteRideCollection();
        List<RemoteRide> remoteRides = new ArrayList<>();
        for (FeedRide remoteRide : feedRideList) {
            remoteRides.add(remoteRide.getAsRemoteRide());
        }
        return remoteRides;
    }

    /**
     * Pairs the server's total count with this page's converted rides; toMemberPair builds the
     * same pair.
     */
    private Pair<Integer, List<RemoteRide>> toFeaturedPair(FeedRideCollection remoteRides) {
        return Pair.create(remoteRides.getTotalCount(), transformRides(remoteRides));
    }

    private Pair<Integer, List<RemoteRide>> toMemberPair(FeedRideCollection remoteRides) {
        return Pair.create(remoteRides.getTotalCount(), transformRides(remoteRides));
    }

    /**
     * Starts the featured list over: after three loaded pages featuredPage is 4, and this call
     * sets it back to 1 before requesting.
     */
    public void fetchFeaturedRides(long communityId) {
        featuredPage = 1;
        fetchFeaturedRidesMore(communityId);
    }

    public void fetchFeaturedRidesMore(long communityId) {
        // map, doOnSubscribe and doFinally sit before observeOn, so they run on the io scheduler.
        // Only the two subscribe consumers run on the main thread and touch the view. The
        // subscription is held in compositeDisposable.
        compositeDisposable.add(ReverWebService.getInstance()
                .getService()
                .getCommunityRidesFeatured(
                        communityId,
                        featuredPage,
                        PAGINATION_PAGE_SIZE
                )
                .map(new FeaturedPairFunction(this))
                .doOnSubscribe(new FeaturedSubscribeConsumer(this))
                .doFinally(new FeaturedFinallyAction(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FeaturedNextConsumer(this), new FeaturedErrorConsumer(this)));
    }

    /**
     * Member counterpart of fetchFeaturedRides: resets memberPage to 1 and loads the first page.
     */
    public void fetchMemberRides(long communityId) {
        memberPage = 1;
        fetchMemberRidesMore(communityId);
    }

    public void fetchMemberRidesMore(long communityId) {
        // Same chain shape as the featured request, using memberPage and the member-rides
        // endpoint, with its own helper class for each step.
        compositeDisposable.add(ReverWebService.getInstance()
                .getService()
                .getCommunityRidesMember(
                        communityId,
                        memberPage,
                        PAGINATION_PAGE_SIZE
                )
                .map(new CommunityProfilePresenterFunction(this))
                .doOnSubscribe(new PresenterDisposableConsumer(this))
                .doFinally(new PresenterAction(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProfilePairConsumer(this), new ProfileErrorConsumer(this)));
    }

    /**
     * True while a ride request is between its subscription and its doFinally.
     */
    public boolean isLoading() {
        return isLoading;
    }

    /**
     * Flips isMore and asks the view for the opposite text. isMore starts false, so the first call
     * sets it true and calls lessText, and the second sets it false and calls moreText.
     */
    public void onMoreOrLess() {
        if(isMore) {
            isMore = false;
            getMvpView().moreText();
        } else {
            isMore = true;
            getMvpView().lessText();
        }
    }
}
