/*
 * View contract the settings presenter uses to push model updates, signal that sensitivity is
 * done, and show progress, errors and messages.
 */
package com.cyvono.rever.ui.rlink.rlink_general_settings;

import com.cyvono.rever.ui.rlink.rlink_general_settings.model.RlinkGeneralSettingsViewModel;

public interface RlinkGeneralSettingsView {
    void setRlinkSettingsData(RlinkGeneralSettingsViewModel viewModel);
    void sensitivityUpdated();
    void showError(String error);
    void showProgressDialog(String message);
    void hideProgressDialog();
    void showMessage(String message);
}
