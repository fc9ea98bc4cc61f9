package com.cyvono.rever.ui.main;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.gson.GsonBuilder;
import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.base.Presenter;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.gson.ConnectedRideDeserializer;
import com.cyvono.rever.data.model.BikeType;
import com.cyvono.rever.data.model.RideModel;
import com.cyvono.rever.data.model.RideStatus;
import com.cyvono.rever.data.model.Surface;
import com.cyvono.rever.events.listeners.ServiceConnectionListener;
import com.cyvono.rever.manager.AccountManager;
import com.cyvono.rever.manager.AnswersManager;
import com.cyvono.rever.manager.ChallengesManager;
import com.cyvono.rever.manager.CurrentRouteManager;
import com.cyvono.rever.manager.TrackingServiceManager;
import com.cyvono.rever.service.UploadRidesTask;
import com.cyvono.rever.ui.dialogs.ReverDialog;
import com.cyvono.rever.ui.profile.ProfilePresenter;
import com.cyvono.rever.utils.Common;
import com.cyvono.rever.utils.ErrorUtils;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import timber.log.Timber;

/**
 * Presenter for the main screen. It also receives Play Billing purchase updates, but only logs
 * them; subscription state is checked through PurchaseCheckHandler instead.
 */
class MainPresenter extends Presenter<MainMvpView> implements PurchasesUpdatedListener {

    private final Context context;
    /**
     * Holds the subscriptions tied to the attached view. detachView clears it rather than
     * disposing it, so the presenter can add new work after the view attaches again.
     */
    private final CompositeDisposable mainDisposable = new CompositeDisposable();
    private final TrackingServiceManager trackingServiceManager;

    BillingClient mBillingClient;

    /**
     * Each time the tracking service connects, this asks for its current status so the ride-status
     * stream carries fresh state. The listener is removed in detachView.
     */
    private final ServiceConnectionListener trackingServiceListener = new ServiceConnectionListener() {
        @Override
        public void onServiceConnected() {
            trackingServiceManager.requestStatus();
        }
    };

    MainPresenter(Context context) {
        this.context = context;
        trackingServiceManager = TrackingServiceManager.getInstance();
        trackingServiceManager.addServiceConnectionListener(trackingServiceListener);
        trackingServiceManager.checkForUnfinishedRide();
        // The returned instance is discarded; the call only makes sure the challenges singleton
        // exists.
        ChallengesManager.getInstance();
    }

    /**
     * Refreshes the cached bike types and surfaces when a table is empty or its cache is stale. It
     * does nothing while offline. The callbacks only record the fetch time; they do not read the
     * collections.
     */
    private void checkDatabase() {
        if (!Common.isOnline(context)) {
            return;
        }

        // Fetch bike types to cache.
        if (BikeType.getCount() == 0 || ReverApp.getInstance().getAccountManager().getAccountSettings().isVehicleCacheStale()) {
            disposables.add(ReverWebService.getInstance().getService().fetchBikeTypes()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bikeTypeCollection -> ReverApp.getInstance().getAccountManager().getAccountSettings()
                                    .setLastVehicleTypeFetchTime(Calendar.getInstance().getTime().getTime()),
                            throwable -> Timber.e(throwable, "Error getting bike types")));
        }

        // Fetch surfaces to cache.
        if (Surface.getCount() == 0 || ReverApp.getInstance().getAccountManager().getAccountSettings().isSurfaceCacheStale()) {
            disposables.add(ReverWebService.getInstance().getService().fetchSurfaces()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(surfaceCollection -> ReverApp.getInstance().getAccountManager().getAccountSettings()
                                    .setLastSurfaceTypeFetchTime(Calendar.getInstance().getTime().getTime()),
                            throwable -> Timber.e(throwable, "Error getting surface types")));
        }
    }

    /**
     * A premium user, or one with no saved purchase, goes through a Play query, which can still
     * acknowledge purchases. Otherwise a previously saved purchase is sent to the server again.
     * The saved info is cleared after either outcome of that send, so the next check falls back to
     * the Play query.
     */
    void checkSubscription() {
        final AccountManager am = ReverApp.getInstance().getAccountManager();
        if (am.isPremium() || !am.hasSavedPurchaseInfo()) {
            mBillingClient = BillingClient.newBuilder(context)
                    .setListener(this)
                    .enablePendingPurchases()
                    .build();
            mBillingClient.startConnection(new PurchaseCheckHandler(this, am));
        } else {
            upgradeAccount(am.getPurchasePlanName(), am.getPurchaseToken());
        }
    }

    void observeRideStatus() {
        mainDisposable.add(trackingServiceManager.getObservableRideStatus()
                .subscribe(this::onRideStatusUpdate));
    }

    /**
     * Statuses 0 and 3 both show navigation state 0. Any other value leaves the view unchanged,
     * and updates arriving while no view is attached are dropped.
     */
    private void onRideStatusUpdate(RideStatus status) {
        if (getView() == null) return;

        switch (status.getStatus()) {
            case 0:
            case 3:
                getView().setNavigationStatus(0);
                break;
            case 1:
                getView().setNavigationStatus(1);
                break;
            case 2:
                getView().setNavigationStatus(2);
                break;
        }
    }

    /**
     * With showInDrawer set, only the stored count is shown and no request is made. Otherwise the
     * response body is not read; the stored count is shown once the request succeeds, and a
     * failure leaves the badge as it was.
     */
    void fetchUnreadNotificationCount(boolean showInDrawer) {
        if (showInDrawer) {
            setUnseenCountFromPreferences();
            return;
        }
        mainDisposable.add(ReverWebService.getInstance().getService()
                .fetchUnreadCount(ReverApp.getInstance().getAccountManager().getMyId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(notificationCollection -> setUnseenCountFromPreferences(), throwable -> {
                    // errors are ignored
                }));
    }

    /**
     * When offline this returns before touching the saved purchase info, so checkSubscription can
     * retry it later.
     */
    void upgradeAccount(final String planName, String purchaseToken) {
        if (!Common.isOnline(context)) return;

        RequestBody plan = RequestBody.create(planName, MediaType.parse("text/plain"));
        RequestBody token = RequestBody.create(purchaseToken, MediaType.parse("text/plain"));

        disposables.add(ReverWebService.getInstance().getService()
                .upgradeSubscriptionGoogle(plan, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    AccountManager accountManager = ReverApp.getInstance().getAccountManager();
                    accountManager.clearPurchaseInfo();
                    accountManager.setPremium(true);
                    accountManager.setFreschchatPremiumSubscription();
                    AnswersManager.logProUpgradeAttempt("google_play", planName, true, true);
                    // OK logs the user out and opens the splash screen; cancel only dismisses the
                    // dialog and keeps the current session.
                    ReverDialog.showAlertDialog(context, null, context.getString(R.string.payment_success_message),
                            context.getString(R.string.ok), context.getString(R.string.cancel),
                            (dialog, which) -> {
                                ProfilePresenter.logoutHelper(context);
                                getView().showSplashActivity();
                            },
                            (dialog, which) -> dialog.dismiss(),
                            true);
                }, throwable -> {
                    // Clearing the info on failure means the next checkSubscription queries Play
                    // again instead of resending the same token.
                    AnswersManager.logProUpgradeAttempt("google_play", planName, true, false);
                    ReverApp.getInstance().getAccountManager().clearPurchaseInfo();
                    Timber.e(throwable, "upgradeAccount error: %s", ErrorUtils.parseError(throwable));
                }));
    }

    /**
     * Reads the file behind uri and parses it with ConnectedRideDeserializer off the main thread,
     * then uploads the ride. Every path ends by hiding the progress dialog: completion, an upload
     * error or a read/parse error.
     */
    void processConnectedRide(Context context, Uri uri) {
        getView().showProgressDialog(context.getString(R.string.please_wait));

        mainDisposable.add(Single.fromCallable(() -> Common.fileContentToString(context, uri))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(json -> new GsonBuilder()
                        .registerTypeAdapter(RideModel.class, new ConnectedRideDeserializer())
                        .create()
                        .fromJson(json, RideModel.class))
                .subscribe(rideModel -> {
                    setBikeModel(rideModel);
                    new UploadRidesTask<>().getObservableUploadRide(context, rideModel)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete(() -> getView().hideProgressDialog())
                            .doOnError(throwable -> getView().showMessage(ErrorUtils.parseError(throwable)))
                            .subscribe(uploadResult -> {
                                getView().showMessage(uploadResult.resultMessage);
                                // This assumes the upload result holds at least one remote ride;
                                // the first one's id opens the details screen.
                                getView().showRideDetailsActivity(uploadResult.remoteRides.get(0).getRemoteId());
                            }, throwable -> {
                                Timber.e(throwable, "Error processing connected ride.");
                                getView().hideProgressDialog();
                            });
                }, throwable -> {
                    Timber.e(throwable, "Error processing connected ride.");
                    getView().hideProgressDialog();
                }));
    }

    // Picks the user's bike that matches the connected ride's bike model and assigns it to the ride.
    private void setBikeModel(RideModel model) {
        mainDisposable.add(ReverWebService.getInstance().getService().fetchUsersBikes()
                .map(bikeCollection -> bikeCollection.getBikes())
                .flatMapIterable(bikes -> bikes)
                .map(bike -> {
                    // Image paths are copied and saved for every fetched bike that has a remote
                    // image, including bikes the filter below drops.
                    if (bike.getRemoteImage() != null) {
                        bike.setThumbImage(bike.getRemoteImage().getMobile());
                        bike.setBigImage(bike.getRemoteImage().getBig());
                        bike.save();
                    }
                    return bike;
                })
                .filter(bike -> bike.getMakerId() == 1L
                        && model.getRide().connectedRideBikeModel.equals(bike.getModel()))
                .toList()
                .filter(bikes -> !bikes.isEmpty())
                .map(bikes -> bikes.get(0))
                .subscribe(bike -> {
                    ReverApp.getInstance().getAccountManager().getAccountSettings()
                            .setLastUserBikesFetchTime(Calendar.getInstance().getTime().getTime());
                    model.getRide().userBikeId = (int) bike.getRemoteId();
                    model.getRide().bikeType = bike.getType();
                }, throwable -> {
                    Timber.e(throwable, "Error processing connected ride.");
                    getView().hideProgressDialog();
                }));
    }

    void rejectFriendInvitation(long friendId) {
        mainDisposable.add(ReverWebService.getInstance().getService().deleteFriend(friendId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(mainDisposable::add)
                .subscribe(() -> getView().showMessage(R.string.invitation_rejected),
                        throwable -> getView().showMessage(ErrorUtils.parseError(throwable))));
    }

    void acceptFriendInvitation(long friendId) {
        mainDisposable.add(ReverWebService.getInstance().getService().acceptFriend(friendId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> getView().showMessage(R.string.invitation_accepted),
                        throwable -> getView().showMessage(ErrorUtils.parseError(throwable))));
    }

    void acceptGroupInvitation(long groupId) {
        mainDisposable.add(ReverWebService.getInstance().getService().acceptActiveGroup(groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> getView().showMessage(R.string.invitation_accepted),
                        throwable -> getView().showMessage(ErrorUtils.parseError(throwable))));
    }

    /**
     * The same stored count drives both the launcher badge and the in-app counter.
     */
    private void setUnseenCountFromPreferences() {
        ReverApp app = ReverApp.getInstance();
        int unseenCount = app.getAccountManager().getUnseenCount();
        ShortcutBadger.applyCount(app.getApplicationContext(), unseenCount);
        getView().setUnseenCount(unseenCount);
    }

    public void checkLocalDB() {
        // Runs checkDatabase on the io scheduler so its count queries and connectivity check stay
        // off the main thread.
        disposables.add(Completable.fromAction(this::checkDatabase)
                .subscribeOn(Schedulers.io())
                .subscribe());
    }

    @Override
    public void detachView() {
        // The current route is kept while the tracking service is running, so an active ride's
        // route survives leaving this screen.
        if (!TrackingServiceManager.isTrackingServiceRunning(ReverApp.getInstance())) {
            CurrentRouteManager.newInstance().clearCurrentRoute();
        }
        mainDisposable.clear();
        // Removing the listener stops a later service reconnect from calling into this presenter
        // once it is detached.
        trackingServiceManager.removeServiceConnectionListener(trackingServiceListener);
        super.detachView();
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        Timber.d("onPurchasesUpdated, billingResult = %s, purchase count = %s", billingResult, purchases == null ? "null" : purchases.size());
    }

    public boolean isCalraRelFriendsEnabled() {
        return ReverApp.getInstance().getAccountManager().getAccountSettings().isShowFriends();
    }

    public boolean isCalraRelShareMapLinkEnabled() {
        return ReverApp.getInstance().getAccountManager().getAccountSettings().isCalraRelShareMapLinkEnabled();
    }
}
