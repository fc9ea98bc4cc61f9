/*
 * Loads one user's profile and ride statistics, and runs friendship requests for that user against
 * the web service. Every request runs on the IO scheduler, delivers on the main thread and is
 * added to the inherited disposables. Results come back through small callback objects that call
 * the static on* methods, which forward to private handlers that update the view. Each successful
 * add, accept, reject or delete notifies the view through onStateChanged and then calls
 * refreshFriendInfo, whose completion hides the loading indicator again.
 */
package com.cyvono.rever.ui.friends.friend_profile;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonObject;
import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.base.Presenter;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.ProfileInfo;
import com.cyvono.rever.data.model.RidesStats;
import com.cyvono.rever.data.model.User;
import com.cyvono.rever.utils.ErrorUtils;
import com.cyvono.rever.utils.MetricsHelper;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import app.friends.*;

public class FriendProfilePresenter extends Presenter<FriendProfileMvpView> {

    /**
     * Used only to resolve string resources in initProfileInfo.
     */
    private final Context context;
    /**
     * Target user of every request; fixed for the presenter's lifetime.
     */
    private final long userId;

    FriendProfilePresenter(Context context, long userId) {
        this.context = context;
        this.userId = userId;
    }

    /**
     * Builds display data from the fetched User. The name is "first last", so Ann and Lee give
     * "Ann Lee". Distance is converted and rounded by MetricsHelper using the account's imperial
     * setting, with a matching mi or km label. The total-rides text is the total_rides string,
     * then ": ", then the count, such as "<label>: 12".
     */
    private ProfileInfo initProfileInfo(User user) {
        ProfileInfo profileInfo = new ProfileInfo();
        profileInfo.firstName = user.firstName;
        profileInfo.lastName = user.lastName;
        profileInfo.setName(String.format("%s %s", profileInfo.firstName, profileInfo.lastName));

        MetricsHelper metricsHelper = new MetricsHelper(
                ReverApp.getInstance().getAccountManager().getAccountSettings().isImperialMetrics());
        profileInfo.setDistance(metricsHelper.convertDistanceRounded(user.distance));
        profileInfo.setDistanceLabel(metricsHelper.isImperial() ? context.getString(R.string.distance_mi) :
                context.getString(R.string.distance_km));
        profileInfo.setTime(user.time);
        profileInfo.setAvatarUrl(user.avatar);
        profileInfo.setCoverPhotoUrl(user.coverPhoto);
        profileInfo.setTotalRides(context.getString(R.string.total_rides) + ": " + user.ridesCount);
        profileInfo.setRidesCount((user.ridesCount) + "");
        // Any role other than exactly "free" marks the user premium; role is dereferenced, so it
        // must be non-null.
        profileInfo.setPremium(!user.role.equals("free"));
        profileInfo.setFriendshipDirection(user.friendshipDirection);
        return profileInfo;
    }

    /**
     * Index to endpoint: 0 all time, 1 this year, 2 last 12 months, 4 last 4 weeks; any other
     * value, 3 included, falls through to last 12 weeks.
     */
    void fetchStats(int index) {
        Single<RidesStats> single;
        switch (index) {
            case 0:
                single = ReverWebService.getInstance().getService().getUserStatsAllTime(userId);
                break;
            case 1:
                single = ReverWebService.getInstance().getService().getUserStatsThisYear(userId);
                break;
            case 2:
                single = ReverWebService.getInstance().getService().getUserStatsLast12Months(userId);
                break;
            case 4:
                single = ReverWebService.getInstance().getService().getUserStatsLast4Weeks(userId);
                break;
            default:
                single = ReverWebService.getInstance().getService().getUserStatsLast12Weeks(userId);
        }
        // observeOn placed before subscribeOn still delivers results on the main thread, because
        // subscribeOn only chooses where the request starts.
        disposables.add(
                single
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                new FriendProfileStatsConsumer(this),
                                new FriendProfileStatsLoadErrorConsumer(this)));
    }
    
    /**
     * The static on* methods are called by the Rx callback objects and forward to the private
     * handlers.
     */
    public static void onStatsLoaded(FriendProfilePresenter presenter, RidesStats stats) {
        presenter.showStats(stats);
    }

    private void showStats(RidesStats stats) {
        getView().setStats(stats);
    }

    public static void onStatsError(FriendProfilePresenter presenter, Throwable throwable) {
        presenter.logStatsError(throwable);
    }

    private void logStatsError(Throwable e) {
        Log.e(getClass().getSimpleName(), "fetchStats() error: " + e.getMessage());
        e.printStackTrace();

        // After logging, a failed fetch sends null stats to the view.
        getView().setStats(null);
    }

    /**
     * Accept calls acceptFriend; reject calls deleteFriend, the same endpoint deleteFriend2 uses.
     */
    void acceptOrRejectFriend(boolean isAccept) {
        disposables.add(
                (isAccept ?
                        ReverWebService.getInstance().getService().acceptFriend(userId) :
                        ReverWebService.getInstance().getService().deleteFriend(userId))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(
                                new FriendProfileAcceptRejectSubscribeConsumer(this))
                        .subscribe(
                                new FriendProfileAcceptRejectSuccessAction(this, isAccept),
                                new FriendProfileAcceptRejectErrorConsumer(this)));
    }

    public static void onAcceptRejectSubscribe(FriendProfilePresenter presenter, Disposable disposable) {
        presenter.showAcceptRejectLoading();
    }

    /**
     * Loading is not hidden on success here; the follow-up refreshFriendInfo hides it when that
     * request completes.
     */
    private void showAcceptRejectLoading() {
        getView().showLoading();
    }

    public static void onAcceptRejectSuccess(FriendProfilePresenter presenter, boolean isAccept) {
        presenter.showAcceptRejectResult(isAccept);
    }

    private void showAcceptRejectResult(boolean isAccept) {
        // The message comes first, then the listener notice, then a fresh profile fetch so the
        // view gets the new friendship direction.
        getView().showMessage(isAccept ? R.string.invitation_accepted : R.string.invitation_rejected);
        getView().onStateChanged();
        refreshFriendInfo();
    }

    public static void onAcceptRejectError(FriendProfilePresenter presenter, Throwable throwable) {
        presenter.showAcceptRejectError(throwable);
    }

    /**
     * Only the error path hides loading directly, because no refresh follows a failure.
     */
    private void showAcceptRejectError(Throwable throwable) {
        getView().hideLoading();
        getView().showMessage(ErrorUtils.parseError(throwable));
    }

    /**
     * The id goes as a string in a JSON body; userId 42 gives {"user_id":"42"}.
     */
    void addFriend() {
        JsonObject params = new JsonObject();
        params.addProperty("user_id", String.valueOf(userId));
        disposables.add(
                ReverWebService.getInstance().getService().addToFriends(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(
                                new FriendProfileAddFriendSubscribeConsumer(this))
                        .subscribe(
                                new FriendProfileAddFriendSuccessAction(this),
                                new FriendProfileAddFriendErrorConsumer(this)));
    }

    public static void onAddFriendSubscribe(FriendProfilePresenter presenter, Disposable disposable) {
        presenter.showAddFriendLoading();
    }

    private void showAddFriendLoading() {
        getView().showLoading();
    }

    public static void onAddFriendSuccess(FriendProfilePresenter presenter) {
        presenter.showAddFriendSuccess();
    }

    /**
     * Same order as accept and reject: the request_sent message, then onStateChanged, then a
     * refresh.
     */
    private void showAddFriendSuccess() {
        getView().showMessage(R.string.request_sent);
        getView().onStateChanged();
        refreshFriendInfo();
    }

    public static void onAddFriendError(FriendProfilePresenter presenter, Throwable throwable) {
        presenter.showAddFriendError(throwable);
    }

    private void showAddFriendError(Throwable throwable) {
        getView().hideLoading();
        getView().showMessage(ErrorUtils.parseError(throwable));
    }

    /**
     * Unfriend request; on success it shows no message and only notifies the view and refreshes.
     */
    void deleteFriend2() {
        disposables.add(
                ReverWebService.getInstance().getService().deleteFriend(userId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(
                                new FriendProfileDeleteFriendSubscribeConsumer(this))
                        .subscribe(
                                new FriendProfileDeleteFriendSuccessAction(this),
                                new FriendProfileDeleteFriendErrorConsumer(this)));
    }

    public static void onDeleteFriendSubscribe(FriendProfilePresenter presenter, Disposable disposable) {
        presenter.showDeleteFriendLoading();
    }

    private void showDeleteFriendLoading() {
        getView().showLoading();
    }

    public static void onDeleteFriendSuccess(FriendProfilePresenter presenter) {
        presenter.showDeleteFriendSuccess();
    }

    private void showDeleteFriendSuccess() {
        getView().onStateChanged();
        refreshFriendInfo();
    }

    public static void onDeleteFriendError(FriendProfilePresenter presenter, Throwable throwable) {
        presenter.showDeleteFriendError(throwable);
    }

    private void showDeleteFriendError(Throwable throwable) {
        getView().hideLoading();
        getView().showMessage(ErrorUtils.parseError(throwable));
    }

    /**
     * Loading is shown on subscribe and hidden by doOnComplete. On error, doOnError runs first and
     * shows the parsed message while hiding loading; then the subscriber's error consumer also
     * shows the parsed message.
     */
    void refreshFriendInfo() {
        disposables.add(
                ReverWebService.getInstance().getService().getFriendInfo(userId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(
                                new FriendProfileUserInfoSubscribeConsumer(this))
                        .doOnComplete(
                                new FriendProfileUserInfoCompleteAction(this))
                        .doOnError(
                                new FriendProfileUserInfoErrorConsumer(this))
                        .subscribe(
                                new FriendProfileUserConsumer(this),
                                new FriendProfileUserInfoMessageErrorConsumer(this)));
    }

    public static void onUserInfoSubscribe(FriendProfilePresenter presenter, Disposable disposable) {
        presenter.showUserInfoLoading();
    }

    private void showUserInfoLoading() {
        getView().showLoading();
    }

    public static void onUserInfoFetchComplete(FriendProfilePresenter presenter) {
        presenter.hideUserInfoLoading();
    }

    private void hideUserInfoLoading() {
        getView().hideLoading();
    }

    public static void onUserInfoError(FriendProfilePresenter presenter, Throwable throwable) {
        presenter.showUserInfoError(throwable);
    }

    /**
     * Runs from doOnError, before the subscriber's error consumer.
     */
    private void showUserInfoError(Throwable throwable) {
        getView().showMessage(ErrorUtils.parseError(throwable));
        getView().hideLoading();
    }

    public static void onUserInfoReceived(FriendProfilePresenter presenter, User user) {
        presenter.showUserInfo(user);
    }

    /**
     * Each emitted user is converted and pushed to the view, which binds it for the unfriend
     * dialog.
     */
    private void showUserInfo(User user) {
        getView().showProfileInfo(initProfileInfo(user));
    }

    public static void onUserInfoErrorMessage(FriendProfilePresenter presenter, Throwable throwable) {
        presenter.showUserInfoErrorMessage(throwable);
    }

    /**
     * Runs as the subscriber's error consumer, after showUserInfoError.
     */
    private void showUserInfoErrorMessage(Throwable throwable) {
        getView().showMessage(ErrorUtils.parseError(throwable));
    }

    /**
     * The fragment reads this to open the rides list for this user.
     */
    long getUserId() {
        return userId;
    }
}
