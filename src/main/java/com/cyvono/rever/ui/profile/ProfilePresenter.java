package com.cyvono.rever.ui.profile;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.base.Presenter;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.Bike;
import com.cyvono.rever.data.model.BikeCollection;
import com.cyvono.rever.data.model.Community;
import com.cyvono.rever.data.model.CommunityCollection;
import com.cyvono.rever.data.model.FriendNew;
import com.cyvono.rever.data.model.FriendNewCollection;
import com.cyvono.rever.data.model.ProfileInfo;
import com.cyvono.rever.data.model.RideStatus;
import com.cyvono.rever.data.model.RidesStats;
import com.cyvono.rever.data.model.User;
import com.cyvono.rever.manager.AccountManager;
import com.cyvono.rever.manager.FentetecManager;
import com.cyvono.rever.manager.TrackingServiceManager;
import com.cyvono.rever.ui.main.MainActivity;
import com.cyvono.rever.utils.BikeUtils;
import com.cyvono.rever.utils.EmptyUtils;
import com.cyvono.rever.utils.ErrorUtils;
import com.cyvono.rever.utils.ImageLoader;
import com.cyvono.rever.utils.MetricsHelper;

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
 * Loads the signed-in user's profile tab: the user (local copy first, then the server's), the
 * ride stats of the chosen period, bikes (local copy, then the server's list, which replaces it),
 * friends and communities. Also signs out.
 */
public class ProfilePresenter extends Presenter<ProfileMvpView> {

    private final Context context;
    private final ImageView avatarView;
    private final ImageView bannerView;
    private final AccountManager accountManager = ReverApp.getInstance().getAccountManager();
    private int bannerWidth;
    private int bannerHeight;
    private int statSelection = 3;
    private int lastRideStatus = -1;
    private boolean shownImperial;

    public ProfilePresenter(Context context, ImageView avatarView, ImageView bannerView) {
        this.context = context;
        this.avatarView = avatarView;
        this.bannerView = bannerView;
        shownImperial = accountManager.getAccountSettings().isImperialMetrics();
    }

    /**
     * Signing out forgets the account, the in-app messaging user and the main screen's last tab,
     * so the next sign-in starts on the track tab.
     */
    public static void logoutHelper(Context context) {
        ReverApp.getInstance().getAccountManager().logout();
        FentetecManager.logout();
        MainActivity.resetSelectedPage();
    }

    public boolean isPremium() {
        return accountManager.isPremium();
    }

    /**
     * Shows the stored unseen notification count and follows the recording state, so the stats
     * refresh once a ride ends.
     */
    void start() {
        if (getMvpView() != null) getMvpView().setUnseenCount(accountManager.getUnseenCount());
        compositeDisposable.add(TrackingServiceManager.getInstance().getObservableRideStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProfilePresenterRideStatusConsumer(this, context), new ProfilePresenterRideStatusErrorConsumer(this)));
    }

    void logout(Context context) {
        logoutHelper(context);
        if (getMvpView() != null) getMvpView().startSplash();
    }

    void setBannerSize(int width, int height) {
        bannerWidth = width;
        bannerHeight = height;
    }

    /**
     * The stored user is shown at once; with refresh, or while the server copy was never loaded,
     * the settings and user are loaded again and shown when they arrive.
     */
    void loadProfile(Context context, boolean refresh) {
        showUser(accountManager.getUser());
        if (refresh || !accountManager.gotUserInfoFromServer()) {
            accountManager.getSettingsAndUserInfo(true, new ProfilePresenterSettingsHandler(this, context));
        }
    }

    /**
     * Re-shows the profile and stats when the distance units changed since they were shown.
     */
    void checkMetrics(Context context) {
        boolean imperial = accountManager.getAccountSettings().isImperialMetrics();
        if (imperial != shownImperial) {
            shownImperial = imperial;
            showUser(accountManager.getUser());
            fetchStats(statSelection);
        }
    }

    /**
     * 0 all time, 1 this year, 2 the last 12 months, 4 the last 4 weeks; any other value the last
     * 12 weeks (as the bike and friend profiles).
     */
    void fetchStats(int selection) {
        statSelection = selection;
        Single<RidesStats> single;
        switch (selection) {
            case 0:
                single = ReverWebService.getInstance().getService().getProfileStatsAllTime();
                break;
            case 1:
                single = ReverWebService.getInstance().getService().getProfileStatsThisYear();
                break;
            case 2:
                single = ReverWebService.getInstance().getService().getProfileStatsLast12Months();
                break;
            case 4:
                single = ReverWebService.getInstance().getService().getProfileStatsLast4Weeks();
                break;
            default:
                single = ReverWebService.getInstance().getService().getProfileStatsLast12Weeks();
                break;
        }
        compositeDisposable.add(single
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProfilePresenterRidesStatsConsumer(this), new ProfilePresenterStatsErrorConsumer(this)));
    }

    /**
     * Without refresh the stored bikes show first; the server's list always follows and replaces
     * the stored one.
     */
    void loadBikes(boolean refresh) {
        if (!refresh) {
            compositeDisposable.add(Observable.fromCallable(new ProfilePresenterStoredBikesCallable())
                    .map(new ProfilePresenterListFunction())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProfilePresenterListConsumer(this), new ProfilePresenterListErrorConsumer(this)));
        }
        ReverWebService.getInstance().getService().fetchUsersBikes()
                .map(new ProfilePresenterBikeFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ProfilePresenterDisposableConsumer(this))
                .subscribe(new ProfilePresenterBikeListConsumer(this), new ProfilePresenterBikeErrorConsumer(this));
    }

    void loadFriends() {
        compositeDisposable.add(ReverWebService.getInstance().getService().getFriendsNew()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProfilePresenterFriendsConsumer(this), new ProfilePresenterFriendsErrorConsumer(this)));
    }

    void loadCommunities() {
        compositeDisposable.add(ReverWebService.getInstance().getService().getCommunities(accountManager.getMyId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProfilePresenterCommunityConsumer(this), new ProfilePresenterCommunityErrorConsumer(this)));
    }

    private void showUser(User user) {
        if (getMvpView() == null || user == null) return;
        MetricsHelper metricsHelper = new MetricsHelper(accountManager.getAccountSettings().isImperialMetrics());
        ProfileInfo profileInfo = new ProfileInfo();
        profileInfo.firstName = user.firstName;
        profileInfo.lastName = user.lastName;
        profileInfo.setName(user.getFullName());
        profileInfo.setDistance(metricsHelper.convertDistanceRounded(user.distance));
        profileInfo.setDistanceLabel(context.getString(metricsHelper.isImperial() ? R.string.distance_mi : R.string.distance_km));
        profileInfo.setTime(user.time);
        profileInfo.setAvatarUrl(user.avatar);
        profileInfo.setCoverPhotoUrl(user.coverPhoto);
        profileInfo.setRidesCount(String.valueOf(user.ridesCount));
        profileInfo.setPremium(accountManager.isPremium());
        getMvpView().setInfo(profileInfo);
        if (!EmptyUtils.isStringEmpty(user.avatar) && !user.avatar.contains("rever-icon.png")) {
            getMvpView().showLoadingAvatar();
            ImageLoader.loadRoundedAvatarImage(context, avatarView, user.avatar, this::onAvatarLoaded);
        }
        if (!EmptyUtils.isStringEmpty(user.coverPhoto)) {
            ImageLoader.loadImage(context, bannerView, user.coverPhoto);
        }
    }

    private void onAvatarLoaded(boolean success, Drawable drawable) {
        if (getMvpView() != null) getMvpView().hideLoadingAvatar();
    }

    private void showError(Throwable throwable) {
        Timber.e(throwable, "Profile load error");
        if (getMvpView() != null) getMvpView().showMessage(ErrorUtils.parseError(throwable));
    }

    // Entry points of the ProfilePresenter* helpers.

    static List<Bike> loadStoredBikes() {
        return Bike.getUserBikes(ReverApp.getInstance().getAccountManager().getMyId());
    }

    static List<Bike> sortBikes(List<Bike> bikes) {
        List<Bike> sorted = new ArrayList<>(bikes);
        Collections.sort(sorted, BikeUtils.bikeComparator);
        return sorted;
    }

    /**
     * The server's list replaces the stored copy.
     */
    static List<Bike> mapBikes(BikeCollection bikeCollection) {
        List<Bike> bikes = bikeCollection.getBikeList();
        BikeUtils.syncWithLocalDb(bikes);
        return sortBikes(bikes);
    }

    static void addDisposable(ProfilePresenter presenter, Disposable disposable) {
        presenter.compositeDisposable.add(disposable);
    }

    static void handleSettingsResult(ProfilePresenter presenter, Context context, boolean success, User user, Throwable throwable) {
        if (success) {
            presenter.showUser(user);
        } else {
            presenter.showError(throwable);
        }
    }

    static void handleUser(ProfilePresenter presenter, User user) {
        AccountManager.saveUser(user);
        presenter.showUser(user);
    }

    static void handleRidesStats(ProfilePresenter presenter, RidesStats stats) {
        if (presenter.getMvpView() != null) presenter.getMvpView().setStats(stats);
    }

    static void handleStatsError(ProfilePresenter presenter, Throwable throwable) {
        Timber.e(throwable, "fetchStats() error");
        // The stats are cleared rather than left stale.
        if (presenter.getMvpView() != null) presenter.getMvpView().setStats(null);
    }

    static void handleStoredBikes(ProfilePresenter presenter, List<Bike> bikes) {
        if (presenter.getMvpView() != null) presenter.getMvpView().showBikes(bikes);
    }

    static void handleBikes(ProfilePresenter presenter, List<Bike> bikes) {
        if (presenter.getMvpView() != null) presenter.getMvpView().showBikes(bikes);
    }

    static void handleStoredBikesError(ProfilePresenter presenter, Throwable throwable) {
        Timber.e(throwable, "Error loading stored bikes");
    }

    static void handleBikeError(ProfilePresenter presenter, Throwable throwable) {
        presenter.showError(throwable);
    }

    static void handleRidesError(ProfilePresenter presenter, Throwable throwable) {
        presenter.showError(throwable);
    }

    static void handleFriends(ProfilePresenter presenter, FriendNewCollection collection) {
        if (presenter.getMvpView() == null) return;
        presenter.getMvpView().showFriends(collection.data != null ? collection.data : new ArrayList<FriendNew>());
    }

    static void handleFriendsError(ProfilePresenter presenter, Throwable throwable) {
        presenter.showError(throwable);
    }

    static void handleCommunityCollection(ProfilePresenter presenter, CommunityCollection collection) {
        if (presenter.getMvpView() == null) return;
        List<Community> communities = collection.getCommunities();
        presenter.getMvpView().showCommunities(communities != null ? communities : new ArrayList<Community>());
    }

    static void handleError(ProfilePresenter presenter, Throwable throwable) {
        presenter.showError(throwable);
    }

    /**
     * When recording ends (the status goes back to 0), the profile and stats are loaded again,
     * since a new ride may have been saved.
     */
    static void handleRideStatus(ProfilePresenter presenter, Context context, RideStatus status) {
        int current = status.getStatus();
        if (current == 0 && presenter.lastRideStatus > 0) {
            presenter.loadProfile(context, true);
            presenter.fetchStats(presenter.statSelection);
        }
        presenter.lastRideStatus = current;
    }

    static void handleRideStatusError(ProfilePresenter presenter, Throwable throwable) {
        Timber.e(throwable, "Ride status error");
    }
}
