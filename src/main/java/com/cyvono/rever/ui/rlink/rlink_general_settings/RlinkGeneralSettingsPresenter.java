/*
 * Connects to the device manager's broker, then keeps one shared view model filled from several
 * device notifiers. Each notifier writes its own field and pushes the whole model to the view, so
 * the screen shows the latest value of every field. Firmware update, sensitivity change and
 * factory reset are one-off commands, and their progress and errors reach the user through the
 * view.
 */
package com.cyvono.rever.ui.rlink.rlink_general_settings;

import android.content.Context;

import com.cyvono.rever.ReverApp;
import com.cyvono.rever.base.Presenter;
import com.cyvono.rever.manager.RlinkDeviceManager;
import com.cyvono.rever.ui.rlink.rlink_general_settings.model.RlinkGeneralSettingsViewModel;
import com.cyvono.rever.utils.DateUtils;

public class RlinkGeneralSettingsPresenter extends Presenter<RlinkGeneralSettingsView> {

    private Context context;
    private DateUtils dateUtils;
    private RlinkDeviceManager rlinkDeviceManager;
    private RlinkGeneralSettingsViewModel viewModel;

    public RlinkGeneralSettingsPresenter(Context context) {
        this.context = context;
        dateUtils = new DateUtils();
        rlinkDeviceManager = RlinkDeviceManager.getInstance();
        viewModel = new RlinkGeneralSettingsViewModel();
    }

    public void obtainRlinkSettings() {
        // Notifier subscriptions start only after the broker connection completes; if the
        // connection fails, its message is shown and no settings updates follow.
        compositeDisposable.add(rlinkDeviceManager.connectToBroker().subscribe(() -> {
            enableRlinkSettingsUpdates();
        }, e -> getMvpView().showError(e.getMessage())));
    }

    private void enableRlinkSettingsUpdates() {
        compositeDisposable.addAll(
            rlinkDeviceManager.getLastLocNotifier()
                .subscribe(date -> {
                    viewModel.setLastLocationDate(DateUtils.getShortDateTimeString(date));
                    getMvpView().setRlinkSettingsData(viewModel);
                }),

            rlinkDeviceManager.getLastCommNotifier()
            .subscribe(date -> {
                viewModel.setLastCommunicationDate(DateUtils.getShortDateTimeString(date));
                    getMvpView().setRlinkSettingsData(viewModel);
            }),

            rlinkDeviceManager.getFirmwareVersionNotifier()
            .subscribe(firmwareVersion -> {
                viewModel.setFirmwareVersion(firmwareVersion);
                getMvpView().setRlinkSettingsData(viewModel);
            }),

            rlinkDeviceManager.getDeviceVersionNotifier()
                    .subscribe(deviceVersion -> {
                        viewModel.setHardwareVersion(deviceVersion);
                        getMvpView().setRlinkSettingsData(viewModel);
                    }),

                rlinkDeviceManager.getSensitivityNotifier()
                    .subscribe(sensitivity -> {
                        viewModel.setSensitivity(sensitivity);
                        // sensitivityUpdated is the only call that clears the view's pending flag,
                        // so the flag stays set until the device reports a sensitivity value.
                        getMvpView().setRlinkSettingsData(viewModel);
                        getMvpView().sensitivityUpdated();
                    }),
                rlinkDeviceManager.isFirmvareUpToDate()
                        .doFinally(() -> getMvpView().setRlinkSettingsData(viewModel))
                        .subscribe(needUpdate -> {
                            // doFinally pushes the model after success or failure, so the view
                            // refreshes even with no result; an emitted true maps to NEED_UPDATE
                            // and false maps to UP_TO_DATE.
                            viewModel.setFirmwareVersionUpdateState(needUpdate?
                                    RlinkGeneralSettingsViewModel.FirmwareVersionUpdateState.NEED_UPDATE : RlinkGeneralSettingsViewModel.FirmwareVersionUpdateState.UP_TO_DATE
                            );
                            getMvpView().setRlinkSettingsData(viewModel);
                        }, e -> {getMvpView().setRlinkSettingsData(viewModel);})
        );
    }

    public void openAlertSettings() {
        rlinkDeviceManager.openAlertSettingsView(context);
    }

    public void updateFirmware() {
        // The progress dialog appears when the command is subscribed, and it is hidden when an
        // item arrives or when an error occurs.
        compositeDisposable.add(rlinkDeviceManager.updateFirmware()
                .doOnSubscribe(disposable -> getMvpView().showProgressDialog(null))
                .subscribe(data -> getMvpView().hideProgressDialog(),
                        e -> {
                            getMvpView().hideProgressDialog();
                            getMvpView().showError(e.getMessage());
                        })
        );
    }

    public void setSensitivity(int sensitivity) {
        compositeDisposable.add(
                rlinkDeviceManager.setSensitivity(sensitivity)
                        .doOnSubscribe(disposable -> getMvpView().showProgressDialog(null))
                        .subscribe(
                                () -> {
                                    getMvpView().hideProgressDialog();
                                },
                                e -> {
                                    getMvpView().hideProgressDialog();
                                    // On failure, the device manager is asked to refresh the
                                    // sensitivity before the error is shown; the screen's pending
                                    // flag clears only if that leads the sensitivity notifier to
                                    // emit.
                                    rlinkDeviceManager.refreshSensivity();
                                    getMvpView().showError(e.getMessage());
                                }
                        )
        );
    }

    public int getSensitivity() {
        // Returns the value last stored by the sensitivity notifier; the activity subtracts one
        // from it to place its control.
        return viewModel.getSensitivity();
    }

    public void resetFactory() {
        // A reset shows no progress dialog; both success and failure reach the user as a message.
        compositeDisposable.add(
                rlinkDeviceManager.resetFactory()
                    .subscribe(
                            () -> {
                                getMvpView().showMessage("reset factory success");
                            },
                            e -> {
                                getMvpView().showMessage(e.getMessage());
                            }
                    )
        );
    }

}
