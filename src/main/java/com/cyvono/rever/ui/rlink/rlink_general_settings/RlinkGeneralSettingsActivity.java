/*
 * Settings screen for an Rlink device. It shows status data pushed by its presenter, lets the user
 * change sensitivity, and offers the manual, help, alert settings, firmware update and factory
 * reset. The device manager reports the ignition state while the activity is started, and that
 * state is kept in a binding variable. That variable gates firmware update, factory reset and the
 * sensitivity blocker message. A sensitivity change goes through a pending flag in the binding,
 * which is set on tap and cleared only when the presenter calls sensitivityUpdated.
 */
package com.cyvono.rever.ui.rlink.rlink_general_settings;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.cyvono.rever.R;
import com.cyvono.rever.base.ReverActivity;
import com.cyvono.rever.databinding.ActivityRlinkGeneralSettingsBinding;
import com.cyvono.rever.manager.RlinkDeviceManager;
import com.cyvono.rever.ui.rlink.rlink_general_settings.model.RlinkGeneralSettingsViewModel;
import com.cyvono.rever.ui.web.WebViewActivity;

import io.reactivex.disposables.CompositeDisposable;

public class RlinkGeneralSettingsActivity extends ReverActivity implements RlinkGeneralSettingsView{

    private ActivityRlinkGeneralSettingsBinding binding;
    private RlinkGeneralSettingsPresenter presenter;
    private RlinkDeviceManager rlinkDeviceManager;
    /**
     * Holds only the ignition subscription; it is cleared in onStop and filled again in onStart,
     * so updates arrive only between those two calls.
     */
    private CompositeDisposable rlinkCompositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_rlink_general_settings);
        rlinkDeviceManager = RlinkDeviceManager.getInstance();
        // initUI runs before the presenter exists; the click handlers read the presenter field
        // only when tapped, and by then onCreate has assigned it.
        initUI();

        presenter = new RlinkGeneralSettingsPresenter(this);
        presenter.initWithView(this);
        presenter.obtainRlinkSettings();

        binding.sensitivityBlocker.setOnClickListener(view -> {
            // The blocker shows its message only while the ignition is off; with the ignition on,
            // a tap does nothing here.
            if (binding.getIsIgnitionOff()) {
                showMessage(R.string.rlink_sensitivity_ignition_off);
            }
        });

    }

    @Override
    protected void onStart() {
        if (rlinkDeviceManager != null) {
            // Each start adds a fresh subscription that onStop clears, so repeated start and stop
            // cycles do not stack listeners.
            rlinkCompositeDisposable.add(
                    rlinkDeviceManager.getIgnitionStateNotifier()
                            .subscribe(ignitionOn -> updateIgnitionState(ignitionOn))

            );
        }
        super.onStart();
    }

    public void updateIgnitionState(boolean ignitionOn) {
        binding.setIsIgnitionOff(!ignitionOn);
    }

    @Override
    protected void onStop() {
        rlinkCompositeDisposable.clear();
        super.onStop();
    }

    private void showUserManual() {
        Uri uri = Uri.parse(getString(R.string.rlink_manual_url));
        Intent webBrowserIntent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(webBrowserIntent);
    }

    private void showHelp() {
        Intent intent = new Intent(this, WebViewActivity.class);
        // WebViewActivity receives the help address under the "url" extra, while the manual opens
        // in an outside viewer through ACTION_VIEW.
        intent.putExtra("url", getString(R.string.rlink_help_url));
        startActivity(intent);
    }

    private void initUI() {
        binding.btnManual.setOnClickListener(view -> {
            showUserManual();

        });
        binding.btnHelpCenter.setOnClickListener(view -> {
            showHelp();
        });
        binding.btnAlertSettings.setOnClickListener(view -> {
            presenter.openAlertSettings();
        });
        binding.btnUpdateFirmware.setOnClickListener(view -> {
            updateFirmare();
        });

        binding.btnFactoryReset.setOnClickListener(view -> {
            resetFactory();
        });

        binding.imageViewClose.setOnClickListener(view -> {
            finish();
        });

        binding.rgSensitivity.setOnClickedButtonListener((button, currentPosition) -> {
            // Taps are ignored while a change is pending. The control counts from zero and the
            // device value from one, so position 0 sends sensitivity 1 and position 2 sends 3.
            if (!binding.getIsSensitivityPending()) {
                binding.setIsSensitivityPending(true);
                int selected = currentPosition + 1;
                presenter.setSensitivity(selected);

            }
        });

        // Starts with no change pending and treats the ignition as off until the notifier reports
        // otherwise.
        binding.setIsSensitivityPending(false);
        binding.setIsIgnitionOff(true);
    }

    private void updateFirmare() {
        // A firmware update is allowed only with the ignition off; otherwise the screen shows a
        // message and opens no dialog.
        if (!binding.getIsIgnitionOff()) {
            showMessage(R.string.rlink_firmware_update_bad_state);
            return;
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(RlinkGeneralSettingsActivity.this);

        builder.setTitle(R.string.rlink_general_settings_confirm_update_title);
        String alertMessage = getResources().getString(R.string.rlink_general_settings_confirm_update_msg);
        builder.setMessage(alertMessage);
        builder.setPositiveButton(R.string.yes, (dialog, which) -> {
            try {
                presenter.updateFirmware();
            } catch (IllegalArgumentException e) {
                // do nothing
            }
            dialog.dismiss();
        });
        builder.setNegativeButton(getString(R.string.no), (dialog, whichButton) -> {

        });

        builder.setCancelable(true);

        AlertDialog dialog = builder.create();

        dialog.show();

    }

    private void resetFactory() {
        // Follows the same ignition-off rule as the firmware update.
        if (!binding.getIsIgnitionOff()) {
            showMessage(R.string.rlink_factory_reset_bad_state);
            return;
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(RlinkGeneralSettingsActivity.this);

        builder.setTitle(R.string.rlink_general_settings_confirm_reset_title);
        String alertMessage = getResources().getString(R.string.rlink_general_settings_confirm_reset_msg);
        builder.setMessage(alertMessage);
        builder.setPositiveButton(R.string.yes, (dialog, which) -> {
            try {
                presenter.resetFactory();
            } catch (IllegalArgumentException e) {
                // do nothing
            }
            dialog.dismiss();
        });
        builder.setNegativeButton(getString(R.string.no), (dialog, whichButton) -> {

        });

        builder.setCancelable(true);

        AlertDialog dialog = builder.create();

        dialog.show();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void setRlinkSettingsData(RlinkGeneralSettingsViewModel model) {
        binding.setData(model);
        // Turns the one-based sensitivity back into the zero-based control position, so a stored 3
        // selects position 2; this runs on every model push, not only after sensitivity changes.
        binding.rgSensitivity.setPosition(presenter.getSensitivity() -1);
    }

    @Override
    public void sensitivityUpdated() {
        binding.setIsSensitivityPending(false);
    }

    @Override
    public void showError(String message) {
        showMessage(message);
    }
}
