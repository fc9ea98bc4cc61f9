package com.cyvono.rever.ui.gear.gear_details;

import android.content.Context;

import com.cyvono.rever.base.Presenter;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.GearItemModel;
import com.cyvono.rever.utils.ErrorUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Shows one stored gear item and deletes it on the server; the local row goes once the server
 * agrees.
 */
class GearDetailsPresenter extends Presenter<GearDetailsMvpView> {

    private GearItemModel gear;

    /**
     * The item comes from the local store, where the garage and gear lists keep it.
     */
    void onStart(Context context, long gearId) {
        gear = GearItemModel.getByRemoteId(gearId);
        getMvpView().showGearInfo(gear);
    }

    /**
     * Throws IllegalArgumentException when no item is loaded, so the confirmation stays open.
     */
    void deleteGear() {
        if (gear == null) {
            throw new IllegalArgumentException("no gear loaded");
        }
        getMvpView().showProgressDialog();
        compositeDisposable.add(ReverWebService.getInstance().getService().deleteUserGear(gear.remoteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GearDetailsDeleteCompleteAction(this), new GearDetailsDeleteErrorConsumer(this)));
    }

    static void onDeleteComplete(GearDetailsPresenter presenter) {
        presenter.gear.delete();
        if (presenter.getMvpView() != null) {
            presenter.getMvpView().hideProgressDialog();
            presenter.getMvpView().finishFragment();
        }
    }

    static void onDeleteError(GearDetailsPresenter presenter, Throwable throwable) {
        if (presenter.getMvpView() != null) {
            presenter.getMvpView().hideProgressDialog();
            presenter.getMvpView().showMessage(ErrorUtils.parseError(throwable));
        }
    }
}
