/*
 * Coordinates the main screen. It keeps navigation in step with the tracking service's ride
 * status, refreshes cached bike types and surfaces, and checks Google Play subscriptions, sending
 * purchase tokens to the server. It also imports a connected ride from a file uri and uploads it,
 * and handles friend and group invitations. Network calls run on the io scheduler, and most
 * deliver results on the main thread to static callbacks that small consumer and listener classes
 * invoke with this presenter. View-bound subscriptions go into mainDisposable, which detachView
 * clears; reference-data, token and local-DB work goes into the inherited compositeDisposable.
 */
package com.cyvono.rever.ui.main;

import android.content.Context;
import android.content.DialogInterface;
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
import com.cyvono.rever.data.model.Bike;
import com.cyvono.rever.data.model.BikeType;
import com.cyvono.rever.data.model.BikeTypeCollection;
import com.cyvono.rever.data.model.NotificationCollection;
import com.cyvono.rever.data.model.RideModel;
import com.cyvono.rever.data.model.RideStatus;
import com.cyvono.rever.data.model.Surface;
import com.cyvono.rever.data.model.SurfaceCollection;
import com.cyvono.rever.data.model.UploadResult;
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

class MainPresenter extends Presenter<MainMvpView> implements PurchasesUpdatedListener {

    private final Context context;
    /**
     * Holds the subscriptions that detachView clears; clear() disposes them but leaves the
     * container usable if the view attaches again.
     */
    private final CompositeDisposable mainDisposable = new CompositeDisposable();
    private final TrackingServiceManager trackingServiceManager;

    /**
     * Package-private so PurchaseCheckHandler can query and acknowledge through it; it stays null
     * until checkSubscription takes the billing path.
     */
    BillingClient mBillingClient;

    /**
     * Asks for the current status each time the service connects, and that status then arrives
     * through observeRideStatus.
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
        // The listener is removed again in detachView, so a detached presenter gets no connection
        // callbacks.
        trackingServiceManager.addServiceConnectionListener(trackingServiceListener);
        trackingServiceManager.checkForUnfinishedRide();
        // Called only for its effect; the returned instance is discarded.
        ChallengesManager.getInstance();
    }

    private void checkDatabase() {
        // Offline, neither cache is refreshed and neither fetch timestamp changes, so the same
        // checks run again on the next call.
        if (!Common.isOnline(context)) {
            return;
        }

        // Fetch bike types to cache.
        if (BikeType.getCount() == 0 || ReverApp.getInstance().getAccountManager().getAccountSettings().isVehicleCacheStale()) {
            compositeDisposable.add(ReverWebService.getInstance().getService().fetchBikeTypes()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MainBikeTypeConsumer(), new ReferenceDataErrorConsumer()));
        }

        // Fetch surfaces to cache.
        if (Surface.getCount() == 0 || ReverApp.getInstance().getAccountManager().getAccountSettings().isSurfaceCacheStale()) {
            compositeDisposable.add(ReverWebService.getInstance().getService().fetchSurfaces()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MainSurfaceConsumer(), new ReferenceDataErrorConsumer()));
        }
    }

    void checkSubscription() {
        final AccountManager am = ReverApp.getInstance().getAccountManager();
        // The billing query runs when the account is already premium or nothing is saved;
        // otherwise a token saved earlier is resent without asking Play again.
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
                .subscribe(new MainRideStatusConsumer(this)));
    }

    private void onRideStatusUpdate(RideStatus status) {
        // Status updates can arrive after the view is gone, so they are dropped rather than
        // dereferencing a null view.
        if (getMvpView() == null) return;

        switch (status.getStatus()) {
            // Statuses 0 and 3 both map to navigation status 0; any value outside 0 to 3 leaves
            // the navigation status unchanged.
            case 0:
            case 3:
                getMvpView().setNavigationStatus(0);
                break;
            case 1:
                getMvpView().setNavigationStatus(1);
                break;
            case 2:
                getMvpView().setNavigationStatus(2);
                break;
        }
    }

    void fetchUnreadNotificationCount(boolean showInDrawer) {
        // The drawer shows only the stored count, with no network call.
        if (showInDrawer) {
            setUnseenCountFromPreferences();
            return;
        }
        // On success the response body is not read; the badge is set from the stored count in
        // onNotificationsLoaded.
        mainDisposable.add(ReverWebService.getInstance().getService()
                .fetchUnreadCount(ReverApp.getInstance().getAccountManager().getMyId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MainNotificationConsumer(this), new NotificationsErrorConsumer(this)));
    }

    void upgradeAccount(final String planName, String purchaseToken) {
        // Offline, the call returns without clearing saved purchase info, so the next
        // checkSubscription resends the same token.
        if (!Common.isOnline(context)) return;

        RequestBody plan = RequestBody.create(planName, MediaType.parse("text/plain"));
        RequestBody token = RequestBody.create(purchaseToken, MediaType.parse("text/plain"));

        compositeDisposable.add(ReverWebService.getInstance().getService()
                .upgradeSubscriptionGoogle(plan, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TokenSentAction(this, planName), new MainTokenErrorConsumer(planName)));
    }

    static void onTokenSent(MainPresenter presenter, String planName) {
        AccountManager accountManager = ReverApp.getInstance().getAccountManager();
        // Clearing saved info makes the next checkSubscription go through the billing query
        // instead of resending this token.
        accountManager.clearPurchaseInfo();
        accountManager.setPremium(true);
        accountManager.setFreschchatPremiumSubscription();
        AnswersManager.logProUpgradeAttempt("google_play", planName, true, true);
        ReverDialog.showAlertDialog(presenter.context, null, presenter.context.getString(R.string.payment_success_message),
                presenter.context.getString(R.string.ok), presenter.context.getString(R.string.cancel),
                new MainPresenterDialogListener(presenter),
                new MainStaticDialogListener(),
                true);
    }

    /**
     * The saved info is cleared on failure too, so a rejected token is not resent and the next
     * check queries Play again.
     */
    static void onTokenError(String planName, Throwable throwable) {
        AnswersManager.logProUpgradeAttempt("google_play", planName, true, false);
        ReverApp.getInstance().getAccountManager().clearPurchaseInfo();
        Timber.e(throwable, "upgradeAccount error: %s", ErrorUtils.parseError(throwable));
    }

    void processConnectedRide(Context context, Uri uri) {
        // The dialog stays up until the upload completes or a load or upload error hides it.
        getMvpView().showProgressDialog(context.getString(R.string.please_wait));

        // Both reading and parsing stay on the io scheduler, so onRideLoaded is also called on an
        // io thread.
        mainDisposable.add(Single.fromCallable(new MainUriLoader(context, uri))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new MainStringMapper())
                .subscribe(new MainRideModelConsumer(this, context), new RideLoadErrorConsumer(this)));
    }

    /**
     * A read failure becomes the error of the Single, so it reaches onRideLoadError.
     */
    static String loadFromUri(Context context, Uri uri) {
        try {
            return Common.fileContentToString(context, uri);
        } catch (Exception e) {
            // The method declares no checked exceptions, so the failure is wrapped unchecked,
            // keeping the cause and naming the uri.
            throw new IllegalStateException("Could not read " + uri, e);
        }
    }

    static RideModel fromString(String json) {
        // A fresh Gson is built per call with ConnectedRideDeserializer registered for RideModel.
        return new GsonBuilder()
                .registerTypeAdapter(RideModel.class, new ConnectedRideDeserializer())
                .create()
                .fromJson(json, RideModel.class);
    }

    static void onRideLoaded(MainPresenter presenter, Context context, RideModel rideModel) {
        // Bike assignment is started first but runs as its own subscription, independently of the
        // upload started next.
        presenter.setBikeModel(rideModel);
        presenter.mainDisposable.add(new UploadRidesTask<>().getObservableUploadRide(context, rideModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(new UploadCompleteAction(presenter))
                .doOnError(new UploadErrorConsumer(presenter))
                .subscribe(new MainUploadResultConsumer(presenter), new RideLoadErrorConsumer(presenter)));
    }

    static void onUploadComplete(MainPresenter presenter) {
        presenter.getMvpView().hideProgressDialog();
    }

    static void onUploadError(MainPresenter presenter, Throwable throwable) {
        presenter.getMvpView().showMessage(ErrorUtils.parseError(throwable));
    }

    static void onUploadResult(MainPresenter presenter, UploadResult uploadResult) {
        presenter.getMvpView().showMessage(uploadResult.resultMessage);
        // Expects remoteRides to hold at least one entry; only the first ride's details are
        // opened.
        presenter.getMvpView().showRideDetailsActivity(uploadResult.remoteRides.get(0).getRemoteId());
    }

    static void onRideLoadError(MainPresenter presenter, Throwable throwable) {
        Timber.e(throwable, "Error processing connected ride.");
        presenter.getMvpView().hideProgressDialog();
    }

    // Picks the user's bike that matches the connected ride's bike model and assigns it to the ride.
    private void setBikeModel(RideModel model) {
        // Example: fetched bikes A (maker 1, model "X") and B (maker 2, model "X") with ride model
        // "X" leave only A, which is applied. If no bike matches, the list is empty, the filter
        // drops it and the ride keeps its fields.
        mainDisposable.add(ReverWebService.getInstance().getService().fetchUsersBikes()
                .map(new BikeListExtractor())
                .flatMapIterable(new MainBikeListMapper())
                .map(new MainBikeMapper())
                .filter(new RideBikeMatchPredicate(model))
                .toList()
                .filter(new MainListNonEmptyPredicate())
                .map(new MainListMapper())
                .subscribe(new RideBikeConsumer(model), new RideLoadErrorConsumer(this)));
    }

    static Iterable<Bike> mapBikes(List<Bike> bikes) {
        // Identity step that only widens the list to an Iterable so flatMapIterable can emit each
        // bike.
        return bikes;
    }

    /**
     * Image paths are copied and saved for every fetched bike that has a remote image, including
     * bikes the filter after it drops.
     */
    static Bike mapBike(Bike bike) {
        if (bike.getRemoteImage() != null) {
            bike.setThumbImage(bike.getRemoteImage().getMobile());
            bike.setBigImage(bike.getRemoteImage().getBig());
            bike.save();
        }
        return bike;
    }

    static boolean matchesRideBike(RideModel model, Bike bike) {
        // Both conditions must hold: maker id 1 and a model string equal to the ride's connected
        // bike model.
        return bike.getMakerId() == 1L && model.getRide().connectedRideBikeModel.equals(bike.getModel());
    }

    static boolean hasItems(List<?> items) {
        return !items.isEmpty();
    }

    static Object mapItems(List<?> items) {
        // Only the first matching bike is used when several match.
        return items.get(0);
    }

    static void applyBikeToRide(RideModel model, Bike bike) {
        ReverApp.getInstance().getAccountManager().getAccountSettings()
                .setLastUserBikesFetchTime(Calendar.getInstance().getTime().getTime());
        // The long remote id is narrowed to int, keeping only its low 32 bits.
        model.getRide().userBikeId = (int) bike.getRemoteId();
        model.getRide().bikeType = bike.getType();
    }

    void rejectFriendInvitation(long friendId) {
        mainDisposable.add(ReverWebService.getInstance().getService().deleteFriend(friendId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new DisposableCollector(mainDisposable))
                .subscribe(() -> getMvpView().showMessage(R.string.invitation_rejected),
                        new RequestErrorConsumer(this)));
    }

    void acceptFriendInvitation(long friendId) {
        mainDisposable.add(ReverWebService.getInstance().getService().acceptFriend(friendId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> getMvpView().showMessage(R.string.invitation_accepted),
                        new RequestErrorConsumer(this)));
    }

    void acceptGroupInvitation(long groupId) {
        mainDisposable.add(ReverWebService.getInstance().getService().acceptActiveGroup(groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> getMvpView().showMessage(R.string.invitation_accepted),
                        new RequestErrorConsumer(this)));
    }

    private void setUnseenCountFromPreferences() {
        ReverApp app = ReverApp.getInstance();
        int unseenCount = app.getAccountManager().getUnseenCount();
        // The launcher badge and the in-app count always show the same stored value.
        ShortcutBadger.applyCount(app.getApplicationContext(), unseenCount);
        getMvpView().setUnseenCount(unseenCount);
    }

    public void checkLocalDB() {
        // checkDatabase runs on an io thread, so its count queries and staleness checks stay off
        // the main thread.
        compositeDisposable.add(Completable.fromAction(this::checkDatabase)
                .subscribeOn(Schedulers.io())
                .subscribe());
    }

    @Override
    public void detachView() {
        // The current route is kept while tracking still runs, so an active ride is not lost when
        // the screen detaches.
        if (!TrackingServiceManager.isTrackingServiceRunning(ReverApp.getInstance())) {
            CurrentRouteManager.newInstance().clearCurrentRoute();
        }
        mainDisposable.clear();
        trackingServiceManager.removeServiceConnectionListener(trackingServiceListener);
        super.detachView();
    }

    static void onBikeTypesLoaded(BikeTypeCollection bikeTypeCollection) {
        // The collection is not read here; only the fetch time is recorded.
        ReverApp.getInstance().getAccountManager().getAccountSettings()
                .setLastVehicleTypeFetchTime(Calendar.getInstance().getTime().getTime());
    }

    static void onSurfacesLoaded(SurfaceCollection surfaceCollection) {
        ReverApp.getInstance().getAccountManager().getAccountSettings()
                .setLastSurfaceTypeFetchTime(Calendar.getInstance().getTime().getTime());
    }

    static void onReferenceDataError(Throwable throwable) {
        Timber.e(throwable, "Error getting bike types or surfaces");
    }

    static void onRideStatusLoaded(MainPresenter presenter, RideStatus status) {
        presenter.onRideStatusUpdate(status);
    }

    static void onNotificationsLoaded(MainPresenter presenter, NotificationCollection notificationCollection) {
        presenter.setUnseenCountFromPreferences();
    }

    static void onNotificationsError(MainPresenter presenter, Throwable throwable) {
        // errors are ignored; the badge stays as it was
    }

    /**
     * OK on the payment dialog logs the user out and opens the splash screen.
     */
    static void onDialogConfirmed(MainPresenter presenter, DialogInterface dialog, int which) {
        // Logout runs before the splash screen opens.
        ProfilePresenter.logoutHelper(presenter.context);
        presenter.getMvpView().showSplashActivity();
    }

    static void onDialogDismissed(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    static void onRequestError(MainPresenter presenter, Throwable throwable) {
        presenter.getMvpView().showMessage(ErrorUtils.parseError(throwable));
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        // Only logs; the purchase state is read through the query in PurchaseCheckHandler instead.
        Timber.d("onPurchasesUpdated, billingResult = %s, purchase count = %s", billingResult, purchases == null ? "null" : purchases.size());
    }

    public boolean isCalraRelFriendsEnabled() {
        return ReverApp.getInstance().getAccountManager().getAccountSettings().isShowFriends();
    }

    public boolean isCalraRelShareMapLinkEnabled() {
        return ReverApp.getInstance().getAccountManager().getAccountSettings().isCalraRelShareMapLinkEnabled();
    }
}
