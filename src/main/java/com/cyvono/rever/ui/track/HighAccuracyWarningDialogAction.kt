/*
 * Function object that, when invoked with a FragmentActivity, calls the fragment's openSettings
 * and then dismisses the dialog it was created with.
 */
package com.cyvono.rever.ui.track

import android.content.DialogInterface

import androidx.fragment.app.FragmentActivity

internal class HighAccuracyWarningDialogAction(private val fragment: TrackFragment, private val dialog: DialogInterface) : (FragmentActivity) -> Unit {
    override fun invoke(it: FragmentActivity) {
        fragment.openSettings()
        dialog.dismiss()
    }
}
