/*
 * Shows the emergency PIN for a device reported as stolen, and lets the user regenerate that PIN
 * or cancel the emergency. It creates a presenter, attaches itself as the view and at once asks
 * for the current PIN. The presenter answers through setPin and the loading calls. The PIN text
 * also acts as state: when it holds the unavailable string, leaving the screen is immediate, and
 * otherwise the user must confirm the exit.
 */
package com.cyvono.rever.ui.rlink.report_stolen;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.cyvono.rever.R;
import com.cyvono.rever.base.ReverActivity;
import com.cyvono.rever.databinding.ActivityRlinkReportStolenBinding;
import com.cyvono.rever.ui.dialogs.MessageDialogDelegate;
import com.cyvono.rever.ui.dialogs.ReverDialog;

public class RlinkReportStolenActivity extends ReverActivity implements RlinkReportStolenView {

    private ActivityRlinkReportStolenBinding binding;
    private RlinkReportStolenPresenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_rlink_report_stolen);

        // The presenter must be attached with initWithView before getRlinkPin, because that stream
        // calls back into the view as soon as it is subscribed.
        presenter = new RlinkReportStolenPresenter(this);
        presenter.initWithView(this);
        presenter.getRlinkPin();

        new MessageDialogDelegate(this);
        initUi();
    }

    private void initUi() {
        binding.btnRegenerate.setOnClickListener(view -> {
            presenter.regeneratePin();
        });

        binding.imageViewClose.setOnClickListener(view -> {
            onBackPressed();
        });

        binding.btnCancelEmergency.setOnClickListener(view -> {

            final AlertDialog.Builder builder = new AlertDialog.Builder(RlinkReportStolenActivity.this);

            builder.setTitle(R.string.rlink_rp_cancel_emergency);
            String alertMessage = getResources().getString(R.string.rlink_rp_cancel_emergency_ask);
            builder.setMessage(alertMessage);
            // On yes, the emergency state is cleared through the presenter and the screen closes;
            // if that call throws an IllegalArgumentException, the screen stays open instead.
            builder.setPositiveButton(R.string.yes, (dialog, which) -> {
                try {
                    presenter.cancelEmergency();
                    finish();
                } catch (IllegalArgumentException e) {
                    // do nothing
                }
            });
            builder.setNegativeButton(getString(R.string.no), (dialog, whichButton) -> {
            });


            builder.setCancelable(true);

            AlertDialog dialog = builder.create();

            dialog.show();

        });
    }

    @Override
    public void onBackPressed() {
        // This compares against the exact text the presenter sets when fetching or regenerating
        // the PIN fails, so while no PIN is shown the user leaves without a prompt.
        if (binding.tvPin.getText().toString().equalsIgnoreCase(getString(R.string.rlink_report_stolen_pin_unavailable))) {
            super.onBackPressed();
        } else {
            // The exit prompt has only an OK button; dismissing it any other way leaves the screen
            // open.
            AlertDialog.Builder builder = new AlertDialog.Builder(RlinkReportStolenActivity.this);
            builder.setTitle(R.string.rlink_report_stolen_title);
            String alertMessage = getResources().getString(R.string.rlink_report_stolen_exit);

            builder.setMessage(alertMessage);
            builder.setPositiveButton(R.string.ok, (dialog, which) -> {
                RlinkReportStolenActivity.super.onBackPressed();

            });
            builder.create().show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's link to this view once the activity is destroyed.
        presenter.detachView();
    }

    @Override
    public void setPin(String pin) {
        binding.tvPin.setText(pin);
    }

    @Override
    public void showLoading() {
        showProgressDialog(getString(R.string.loading));
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void showMessage(String message) {
        ReverDialog.showBasicSnackBar(message, this);
    }

}
