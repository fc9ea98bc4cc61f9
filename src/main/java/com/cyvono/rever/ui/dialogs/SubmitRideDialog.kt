/*
 * Shows a bottom sheet with a bulleted body text, an opt-out checkbox and a submit button.
 * Pressing submit passes the checkbox state to onSubmit and closes the sheet. The checkbox and
 * button listeners hold the dialog and call the companion's static handlers. optOut and canSubmit
 * are written to the saved-instance bundle and read back in onCreate. Callers set them before the
 * view is created, because onCreateView copies them into the views.
 */
package com.cyvono.rever.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyvono.rever.R
import com.cyvono.rever.databinding.DialogSubmitRideBinding
import com.cyvono.rever.utils.ViewUtils

class SubmitRideDialog : BottomSheetDialogFragment() {

    var optOut = false
    var canSubmit = false
    var onSubmit : ((Boolean) -> Unit) = {}

    companion object {
        const val OPT_OUT = "opt_out"
        const val CAN_SUBMIT = "can_submit"

        // Entry points of SubmitRideCheckedListener and SubmitRideClickListener.
        @JvmStatic
        fun onOptOutChanged(dialog: SubmitRideDialog, button: CompoundButton, isChecked: Boolean) {
            // This only records the state. It is read when submit is pressed.
            dialog.optOut = isChecked
        }

        @JvmStatic
        fun onSubmitClicked(dialog: SubmitRideDialog, view: View) {
            // The value passed is whatever optOut holds at click time, including a value restored
            // from the bundle. The sheet is dismissed after the callback returns.
            dialog.onSubmit.invoke(dialog.optOut)
            dialog.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)

        // The bundle is present only on recreation. Restoring here, before onCreateView, lets the
        // restored values reach the views.
        savedInstanceState?.run {
            optOut = getBoolean(OPT_OUT)
            canSubmit = getBoolean(CAN_SUBMIT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogSubmitRideBinding.inflate(inflater, container, false)
        // canSubmit feeds the layout's showSubmit variable.
        binding.showSubmit = canSubmit
        // The checked state is set before the listener is attached, so this initial value does not
        // go through onOptOutChanged.
        binding.checkboxOptOut.isChecked = optOut
        with(ViewUtils) { binding.tvBody.bulletize() }
        binding.checkboxOptOut.setOnCheckedChangeListener(SubmitRideCheckedListener(this))
        binding.buttonSubmit.setOnClickListener(SubmitRideClickListener(this))
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(OPT_OUT, optOut)
        outState.putBoolean(CAN_SUBMIT, canSubmit)
    }
}
