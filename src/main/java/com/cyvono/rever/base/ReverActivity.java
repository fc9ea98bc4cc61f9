/*
 * Shared base for the app's screens: it builds one non-cancelable progress dialog style, drives
 * the location permission flow and follows the MySpinServerSDK connection. Each resume runs the
 * consent check, touches ReverLocationManager and registers this activity as the connection
 * listener; each pause unregisters it. Once the user answers the system permission prompt, a
 * granted location result reaches onGotLocationPermission for subclasses to act on. The progress
 * dialog is shown and hidden through showProgressDialog and hideProgressDialog, which keep at most
 * one visible at a time.
 */
package com.cyvono.rever.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bosch.myspin.serversdk.MySpinServerSDK;
import com.cyvono.rever.R;
import com.cyvono.rever.manager.PermissionsManager;
import com.cyvono.rever.manager.ReverLocationManager;
import com.cyvono.rever.ui.dialogs.ReverDialog;
import com.cyvono.rever.ui.main_connected.MainConnectedActivity;

import timber.log.Timber;

public class ReverActivity extends CalligraphyActivity implements MySpinServerSDK.ConnectionStateListener  {

    /**
     * The dialog last shown; null until the first showProgressDialog call.
     */
    private MaterialDialog progressDialog;
    /**
     * Built once in onCreate and reused, with only the content text changing per show.
     */
    private MaterialDialog.Builder progressDialogBuilder;

    public final void hideProgressDialog() {
        // A dialog is left alone while the activity is finishing.
        if (this.progressDialog != null && this.progressDialog.isShowing() && !isFinishing()) {
            this.progressDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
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
                .cancelable(false);
        // Runs on every onCreate, so each activity built on this class registers the application
        // again.
        MySpinServerSDK.sharedInstance().registerApplication(getApplication());
    }

    /**
     * Empty hook, called from onRequestPermissionsResult only when PermissionsManager reports that
     * location was granted.
     */
    protected void onGotLocationPermission() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // A failure is logged and swallowed so that onPause still completes.
        try {
            MySpinServerSDK.sharedInstance().unregisterConnectionStateListener(this);
        } catch (Exception e) {
            Timber.e(e, "Error unregistering MySpin");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // The grant is handled before the framework's own callback runs.
        if (PermissionsManager.gotLocationPermission(requestCode, permissions, grantResults)) {
            onGotLocationPermission();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passing false means the dialog appears on each resume for as long as the regular check
        // keeps failing.
        requestMapPermissions(false);
        ReverLocationManager.getInstance(getApplicationContext());
        try {
            MySpinServerSDK.sharedInstance().registerConnectionStateListener(this);
        } catch (Exception e) {
            Timber.e(e, "Error registering MySpin");
        }
    }

    /**
     * Returns the forced check at call time; the consent dialog is answered later, so a grant
     * shows up only through onRequestPermissionsResult or a later call. With access false and a
     * failing regular check, the dialog appears; with access true and a failing forced check, it
     * appears whatever the regular check says.
     */
    public boolean requestMapPermissions(boolean access) {
        // Show the consent dialog when a forced check fails or the regular check fails
        if (access && !PermissionsManager.forceCheckLocationPermission(this)
                || !PermissionsManager.checkLocationPermission(this)) {
            ReverDialog.showConsentDialog(this, R.string.location_permission_title,
                    R.string.location_permission_msg, new ReverDialog.TwoButtonDialogListener() {
                        @Override
                        public void onNegativeClick(DialogInterface dialog) {
                            // Declining still records in PermissionsManager that location was
                            // asked for during this launch.
                            PermissionsManager.setHasRequestedLocationPermissionThisLaunch();
                            dialog.dismiss();
                        }

                        @Override
                        public void onPositiveClick(DialogInterface dialog) {
                            // On a finishing or destroyed activity nothing is requested and the
                            // dialog stays open.
                            if (!ReverActivity.this.isFinishing() && !ReverActivity.this.isDestroyed()) {
                                PermissionsManager.requestLocationPermission(ReverActivity.this);
                                dialog.dismiss();
                            }
                        }
                    });
        }
        return PermissionsManager.forceCheckLocationPermission(this);
    }

    public boolean requestPreciseLocationPermission() {
        return PermissionsManager.forceCheckPreciseLocationPermission(this);
    }

    public void showMessage(int message) {
        ReverDialog.showBasicSnackBar(getString(message), this);
    }

    public void showMessage(String message) {
        ReverDialog.showBasicSnackBar(message, this);
    }

    /**
     * Does nothing while a dialog is already showing or the activity is finishing; a null message
     * falls back to the please_wait string.
     */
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
