/*
 * Variant of ReverActivity's progress dialog handling whose dialog can be made cancelable, with
 * cancellation reported through an overridable hook. It follows the MySpinServerSDK connection
 * from onResume to onPause and switches to MainConnectedActivity on connect. The dialog is
 * dismissed in onDestroy.
 */
package com.cyvono.rever.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bosch.myspin.serversdk.MySpinServerSDK;
import com.cyvono.rever.R;
import com.cyvono.rever.ui.main_connected.MainConnectedActivity;

public class ReverDialogActivity extends CalligraphyActivity implements MySpinServerSDK.ConnectionStateListener {

    private MaterialDialog progressDialog;
    private MaterialDialog.Builder progressDialogBuilder;
    /**
     * Defaults to false and is read only when onCreate builds the dialog, so a subclass must set
     * it before calling super.onCreate.
     */
    private boolean cancelableDialog;

    public final void hideProgressDialog() {
        if (this.progressDialog != null && this.progressDialog.isShowing() && !isFinishing()) {
            this.progressDialog.dismiss();
        }
    }

    /**
     * Empty hook, run when the user cancels a cancelable progress dialog.
     */
    public void onCancelProgressDialog() {

    }

    @Override
    public void onConnectionStateChanged(boolean connected) {
        if (connected) {
            Intent intent = new Intent(this, MainConnectedActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialogBuilder = new MaterialDialog.Builder(this)
                .progress(true, 0)
                .backgroundColor(ContextCompat.getColor(this, R.color.gray))
                .contentColor(ContextCompat.getColor(this, R.color.white))
                .widgetColor(ContextCompat.getColor(this, R.color.orange_default))
                .cancelListener(dialog -> onCancelProgressDialog())
                .cancelable(this.cancelableDialog);
        MySpinServerSDK.sharedInstance().registerApplication(getApplication());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any remaining dialog is dismissed when the activity is destroyed, whether or not it is
        // showing.
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // There is no try/catch here, so any exception from the SDK reaches the caller of onPause.
        MySpinServerSDK.sharedInstance().unregisterConnectionStateListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MySpinServerSDK.sharedInstance().registerConnectionStateListener(this);
    }

    public final void setCancelableDialog(final boolean cancellable) {
        this.cancelableDialog = cancellable;
    }

    public final void showProgressDialog(String message) {
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        if (message == null) {
            message = getString(R.string.please_wait);
        }
        this.progressDialog = progressDialogBuilder.content(message).show();
    }
}
