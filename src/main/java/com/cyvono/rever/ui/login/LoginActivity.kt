/*
 * Sign-in screen that reads the email and password fields, passes them unvalidated to
 * LoginPresenter, and reacts to its callbacks with field errors, a snackbar or navigation. Taps go
 * through listener classes into companion entry points, which call the private methods. On
 * success, showNextActivity chooses partner connect, the main screen or onboarding from the
 * account settings and a stored preference, then starts that screen as the root of a cleared task.
 */
package com.cyvono.rever.ui.login

import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.cyvono.rever.R
import com.cyvono.rever.ReverApp
import com.cyvono.rever.base.CalligraphyActivity
import com.cyvono.rever.data.api.ReverWebService
import com.cyvono.rever.databinding.ActivityLoginBinding
import com.cyvono.rever.manager.FentetecManager
import com.cyvono.rever.ui.dialogs.ReverDialog
import com.cyvono.rever.ui.forgot_pass.ForgotPassActivity
import com.cyvono.rever.ui.main.MainActivity
import com.cyvono.rever.ui.onboarding.WelcomeActivity
import com.cyvono.rever.ui.premium.PartnerConnectActivity
import com.cyvono.rever.ui.signup.SignUpActivity
import com.cyvono.rever.utils.Common
import com.cyvono.rever.utils.ErrorUtils
import com.cyvono.rever.utils.ViewUtils

class LoginActivity : CalligraphyActivity(), LoginMvpView {
    private lateinit var presenter: LoginPresenter
    private lateinit var binding: ActivityLoginBinding
    /**
     * Built once, when the activity is constructed, by appending "/fbsunset" to the web service
     * endpoint.
     */
    private val fbSunsetUrl = ReverWebService.getEndpoint() + "/fbsunset"

    private fun setAppBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun setViews() {
        //region Clicks
        binding.buttonSignIn.setOnClickListener(LoginSignInClickListener(this))
        val tvFbSunset = binding.tvFbSunset
        with(ViewUtils) {
            // Turns the sunset notice text into a link to fbSunsetUrl.
            tvFbSunset.linkify(tvFbSunset.text.toString(), fbSunsetUrl)
        }
        binding.tvForgotPassword.setOnClickListener(LoginForgotPasswordClickListener(this))
        binding.tvSignUp.setOnClickListener(LoginSignUpClickListener(this))
        //endregion

        binding.etEmail.addTextChangedListener(ErrorUtils.TextErrorWatcher(binding.tfEmail))
        binding.etPassword.addTextChangedListener(ErrorUtils.TextErrorWatcher(binding.tfPassword))
        with(ViewUtils) {
            binding.etPassword.onDone { signIn() }
        }
    }

    private fun openForgotPassword() {
        startActivity(Intent(this, ForgotPassActivity::class.java))
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    private fun openSignUp() {
        // Login is finished before sign-up starts, so backing out of sign-up does not return here;
        // forgot password, by contrast, leaves this screen on the stack.
        finish()
        startActivity(Intent(this, SignUpActivity::class.java))
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    private fun signIn() {
        // The keyboard is hidden before the request, so it does not cover error messages or the
        // loading state.
        Common.hideKeyboard(this)
        var email = binding.etEmail.text.toString()
        val password = binding.etPassword.text.toString()

        // Raw field values are passed on, with no trimming or format check here.
        presenter.signIn(this, email, password)
    }

    override fun onBackPressed() {
        finish()
        // These animations mirror the forward slide used when opening sign-up and forgot password.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        presenter = LoginPresenter(this)
        // Keeps the soft keyboard closed when the screen first opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        presenter.initWithView(this)
        setViews()
        setAppBar()
    }
    //endregion

    //region Methods
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow runs the same path as back, including the reverse animation.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return false
    }

    override fun setLoading(loading: Boolean) {
        binding.isLoading = loading
    }
    //endregion

    //region LoginMvpView
    override fun showErrorMessage(message: String) {
        setLoading(false)
        ReverDialog.showBasicSnackBar(message, this)
    }

    override fun showPasswordErrorMessage(message: String?) {
        setLoading(false)
        binding.tfPassword.error = message
    }

    override fun showEmailErrorMessage(message: String?) {
        setLoading(false)
        binding.tfEmail.error = message
    }

    override fun showNextActivity() {
        FentetecManager.login()
        val settings = ReverApp.getInstance().accountManager.accountSettings
        if (settings.isPartnerConnecting) {
            val partnerIntent = Intent(this, PartnerConnectActivity::class.java)
            // Only the "rpm" partner source adds the confirm_email extra.
            if (settings.partnerConnectSource == "rpm") {
                partnerIntent.putExtra("confirm_email", true)
            }
            // NEW_TASK with CLEAR_TASK makes the partner screen the new root, so back cannot
            // return to login.
            partnerIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(partnerIntent)
        } else {
            // The preference defaults to false, so a device that has never stored shownOnboarding
            // goes to WelcomeActivity.
            when (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("shownOnboarding", false)) {
                true -> startActivity(Intent(this, MainActivity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                false -> startActivity(Intent(this, WelcomeActivity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }
        }
        // Finishes login in every branch, after the next screen has been started.
        finish()
    }
    //endregion

    companion object {
        // Entry points of the click helpers (LoginSignInClickListener and the others).
        @JvmStatic
        fun onSignInClick(activity: LoginActivity, view: View) = activity.signIn()

        @JvmStatic
        fun onForgotPasswordClick(activity: LoginActivity, view: View) = activity.openForgotPassword()

        @JvmStatic
        fun onSignUpClick(activity: LoginActivity, view: View) = activity.openSignUp()
    }
}
