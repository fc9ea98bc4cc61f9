/*
 * Fetches or regenerates the emergency PIN through the device manager, and clears the emergency
 * state. Both PIN calls format the raw value with a string resource, run on the IO scheduler and
 * deliver on the main thread, wrapped in the view's loading indicator. When either call fails, the
 * view shows the unavailable text rather than an error message.
 */
package com.cyvono.rever.ui.rlink.report_stolen;

import android.content.Context;

import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.base.Presenter;
import com.cyvono.rever.manager.AccountManager;
import com.cyvono.rever.manager.RlinkDeviceManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RlinkReportStolenPresenter extends Presenter<RlinkReportStolenView> {

    private final AccountManager accountManager;
    private final RlinkDeviceManager rlinkDeviceManager;

    public RlinkReportStolenPresenter(Context context) {
        accountManager = ReverApp.getInstance().getAccountManager();
        rlinkDeviceManager = RlinkDeviceManager.getInstance();
    }

    public void getRlinkPin() {
        // doFinally hides the loading indicator after success, after error and on disposal alike.
        compositeDisposable.add(rlinkDeviceManager.getEmergencyPin()
                .map(pin -> String.format(ReverApp.getInstance().getString(R.string.rlink_report_stolen_pin_format), pin))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getMvpView().showLoading())
                .doFinally(() -> getMvpView().hideLoading())
                .subscribe(pin -> getMvpView().setPin(pin), e -> {
                    getMvpView().setPin(ReverApp.getInstance().getString(R.string.rlink_report_stolen_pin_unavailable));
                }));
    }

    public void regeneratePin() {
        compositeDisposable.add(rlinkDeviceManager.generateEmergencyPin()
                .map(pin -> String.format(ReverApp.getInstance().getString(R.string.rlink_report_stolen_pin_format), pin))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getMvpView().showLoading())
                .doFinally(() -> getMvpView().hideLoading())
                .subscribe(pin -> getMvpView().setPin(pin), e -> {
                    getMvpView().setPin(ReverApp.getInstance().getString(R.string.rlink_report_stolen_pin_unavailable));
                })
        );
    }

    /**
     * Removes the stored PIN from the account manager, then tells the device manager the emergency
     * is over; the activity closes itself as soon as this returns.
     */
    public void cancelEmergency() {
        accountManager.removeRlinkEmergencyPin();
        rlinkDeviceManager.emergencyCanceled();
    }
}
