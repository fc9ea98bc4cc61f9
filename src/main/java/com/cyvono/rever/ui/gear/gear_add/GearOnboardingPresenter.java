/*
 * Loads the two gear type lists for the onboarding view and reacts to the connected devices the
 * user picks. fetchGearTypes chains the unconnected and connected requests with concatWith and
 * collects both into one list; the small Rx callback classes reach the private handlers through
 * the static notify methods. The view is told to show loading on subscribe and to hide it in
 * doFinally, and every fetched GearTypeModel is then saved. A device pick arrives as an id and may
 * show a dialog, start device registration or ask the view for another screen.
 */
package com.cyvono.rever.ui.gear.gear_add;

import androidx.fragment.app.FragmentActivity;

import com.cyvono.rever.base.Presenter;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.GearTypeModel;
import com.cyvono.rever.data.model.GearTypesCollection;
import com.cyvono.rever.manager.RlinkDeviceManager;
import com.cyvono.rever.ui.dialogs.ReverDialog;
import com.cyvono.rever.utils.ErrorUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class GearOnboardingPresenter extends Presenter<GearOnboardingMvpView> {

    private final FragmentActivity activity;

    public GearOnboardingPresenter(FragmentActivity fragmentActivity) {
        activity = fragmentActivity;
    }

    // Entry point for GearOnboardingListConsumer
    public static void notifyGearTypesFetched(GearOnboardingPresenter presenter, List list) {
        presenter.onGearTypesFetched(list);
    }

    // Entry point for GearOnboardingSubscribeConsumer
    public static void notifyFetchStarted(GearOnboardingPresenter presenter, Disposable disposable) {
        // The Disposable is not stored here, because fetchGearTypes already keeps the whole chain
        // in compositeDisposable.
        presenter.getMvpView().showLoading();
    }

    // Entry point for GearOnboardingFinallyAction
    public static void notifyFetchFinished(GearOnboardingPresenter presenter) {
        presenter.onFetchFinished();
    }

    // Entry point for GearOnboardingErrorConsumer
    public static void notifyFetchFailed(GearOnboardingPresenter presenter, Throwable throwable) {
        presenter.onFetchFailed(throwable);
    }

    private void registerRlinkDevice() {
        ReverDialog.showRlinkRemovedDialog(activity);
    }

    void handleDeviceSelected(long gearTypeId) {
        // Only id 5 does anything, showing the dialog through registerRlinkDevice; every other id
        // is ignored.
        if (gearTypeId == 5) {
            registerRlinkDevice();
        }
    }

    /**
     * Connected device picked on the older gear screen: an R-Link goes to the device SDK's
     * registration (its result comes back through rlinkRegistered), a REVER Go to its pairing
     * screen.
     */
    void onGearClicked(long gearTypeId) {
        // Ids other than 5 and 15 do nothing.
        if (gearTypeId == 5) {
            new RlinkDeviceManager(activity).register(activity);
        } else if (gearTypeId == 15) {
            getMvpView().showAddReverGo();
        }
    }

    /**
     * The R-Link was registered; the rider goes on to the track screen.
     */
    void rlinkRegistered() {
        getMvpView().goToTracking();
    }

    public void fetchGearTypes() {
        Observable<GearTypesCollection> unconnectedGearTypes = ReverWebService.getInstance().getService().fetchUnconnectedGearTypes(0, 1000);
        // concatWith subscribes to this second request only after the first completes, so the two
        // calls run one after the other and keep their order.
        Observable<GearTypesCollection> connectedGearTypes = ReverWebService.getInstance().getService().fetchConnectedGearTypes(0, 1000);
        // subscribeOn puts the requests on the io scheduler and observeOn delivers results on the
        // main thread for the view; doOnSubscribe sits below both, so showLoading runs on the
        // thread that calls fetchGearTypes.
        compositeDisposable.add(unconnectedGearTypes.concatWith(connectedGearTypes).toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new GearOnboardingSubscribeConsumer(this))
                .doFinally(new GearOnboardingFinallyAction(this))
                .subscribe(new GearOnboardingListConsumer(this), new GearOnboardingErrorConsumer(this)));
    }

    private void onFetchFinished() {
        getMvpView().hideLoading();
    }

    private void onGearTypesFetched(List<GearTypesCollection> gearTypesCollection) {
        // Index 0 is the unconnected list and index 1 the connected one, fixed by the concatWith
        // order; a result with fewer than two entries throws IndexOutOfBoundsException.
        getMvpView().showGearTypes(gearTypesCollection.get(0).getGearTypes());
        getMvpView().showConnectedDevices(gearTypesCollection.get(1).getGearTypes());
        saveGearTypesToDB(gearTypesCollection);
    }

    private void onFetchFailed(Throwable throwable) {
        // Only a message is shown and the lists keep their earlier contents; loading is still
        // hidden by doFinally.
        getMvpView().showMessage(ErrorUtils.parseError(throwable));
    }

    private void saveGearTypesToDB(List<GearTypesCollection> gearTypesCollections) {
        // Each collection is walked, so both unconnected and connected types are saved; an empty
        // collection saves nothing.
        for (GearTypesCollection collection : gearTypesCollections) {
            List<GearTypeModel> gearTypeModels = collection.getGearTypes();
            for (GearTypeModel model : gearTypeModels) {
                model.save();
            }
        }
    }
}
