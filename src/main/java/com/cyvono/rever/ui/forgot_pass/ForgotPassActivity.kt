/*
 * Collects an email address, checks it locally and passes it to ForgotPassPresenter to request a
 * password reset. A tap on the submit button and the keyboard's done action both reach
 * submitEmail: the button goes through ForgotPassClickListener and the companion entry point. The
 * view callbacks below then toggle the bound loading flag, show a snackbar, or show a dialog whose
 * button closes the screen.
 */
package com.cyvono.rever.ui.forgot_pass

import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.databinding.DataBindingUtil
import com.cyvono.rever.R
import com.cyvono.rever.base.ReverDialogActivity
import com.cyvono.rever.databinding.ActivityForgotPassBinding
import com.cyvono.rever.ui.dialogs.ReverDialog
import com.cyvono.rever.utils.ErrorUtils
import com.cyvono.rever.utils.ViewUtils

class ForgotPassActivity : ReverDialogActivity(), ForgotPassMvpView {

    private lateinit var binding: ActivityForgotPassBinding
    private lateinit var presenter: ForgotPassPresenter

    private fun setAppBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun setViews() {
        binding.buttonSubmit.setOnClickListener(ForgotPassClickListener(this))
        binding.etEmail.addTextChangedListener(ErrorUtils.TextErrorWatcher(binding.tfEmail))
        with(ViewUtils) {
            binding.etEmail.onDone { submitEmail() }
        }
    }


    private fun submitEmail() {
        val email = binding.etEmail.text.toString()
        // Empty text or text that fails the platform email pattern, such as "abc", only sets the
        // invalid_email error on the field and makes no presenter call.
        if (email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()) presenter.requestPasswordReset(email.trim(), this) else binding.tfEmail.error = getString(R.string.invalid_email)
    }

    override fun finishActivity() {
        finish()
    }

    override fun showInstructions(message: String) {
        // The dialog's button handler calls finishActivity, so acknowledging the instructions
        // closes this screen.
        ReverDialog.showSimpleAlertDialog(this, null, message, { _, _ -> finishActivity() }, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before setViews and setAppBar, because both read the lateinit
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_pass)
        presenter = ForgotPassPresenter()
        presenter.initWithView(this)
        setViews()
        setAppBar()
    }

    override fun setLoading(loading: Boolean) {
        binding.setIsLoading(loading)
    }

    override fun showMessage(message: String) {
        // Loading is turned off before the snackbar appears.
        setLoading(false)
        ReverDialog.showBasicSnackBar(message, this)
    }

    companion object {
        // Entry point of ForgotPassClickListener.
        @JvmStatic
        fun onSubmitClick(activity: ForgotPassActivity, view: View) = activity.submitEmail()
    }
}
