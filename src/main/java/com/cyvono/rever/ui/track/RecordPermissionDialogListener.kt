/*
 * Two-button dialog listener for location permission; either choice dismisses the dialog and then
 * has the fragment show the power-savings dialog, so the flow goes on whatever the answer.
 */
package com.cyvono.rever.ui.track

import android.content.DialogInterface

import com.cyvono.rever.manager.PermissionsManager
import com.cyvono.rever.ui.dialogs.ReverDialog
import com.cyvono.rever.ui.main.MainActivity

class RecordPermissionDialogListener(internal val activity: MainActivity, internal val fragment: TrackFragment) : ReverDialog.TwoButtonDialogListener {
    override fun onPositiveClick(dialog: DialogInterface) {
        PermissionsManager.requestLocationPermission(activity)
        dialog.dismiss()
        fragment.showPowerSavingsDialog()
    }

    override fun onNegativeClick(dialog: DialogInterface) {
        // Declining still marks the request as made this launch.
        PermissionsManager.setHasRequestedLocationPermissionThisLaunch()
        dialog.dismiss()
        fragment.showPowerSavingsDialog()
    }
}
