/*
 * Runs the sign-up screen: it reads full name, email and password from the bound layout, passes
 * them to SignUpEmailPresenter, and responds through the SignUpMvpView callbacks. onCreate must
 * inflate the binding before it builds the presenter and wires the views, because setViews and the
 * credentials getter both read binding. A submit comes from the button or the keyboard's done
 * action and switches loading on. Each error callback switches loading off and shows its message,
 * while showNextActivity routes to the next screen and finishes. The consent line carries two
 * clickable links that open web pages, in a custom tab once one is built.
 */
package com.cyvono.rever.ui.signup

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.MenuItem
import android.view.View
import android.view.WindowManager

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.cyvono.rever.R
import com.cyvono.rever.ReverApp
import com.cyvono.rever.base.CalligraphyActivity
import com.cyvono.rever.data.model.Credentials
import com.cyvono.rever.databinding.ActivitySignUpBinding
import com.cyvono.rever.manager.FentetecManager
import com.cyvono.rever.ui.dialogs.ReverDialog
import com.cyvono.rever.ui.login.LoginActivity
import com.cyvono.rever.ui.main.MainActivity
import com.cyvono.rever.ui.onboarding.WelcomeActivity
import com.cyvono.rever.ui.premium.PartnerConnectActivity
import com.cyvono.rever.utils.EmptyUtils
import com.cyvono.rever.utils.ErrorUtils
import com.cyvono.rever.utils.ViewUtils

import timber.log.Timber

class SignUpActivity : CalligraphyActivity(), SignUpMvpView {
    /**
     * Stays null until initCustomTabs runs at the end of onCreate; while it is null, link taps
     * fall back to ViewUtils.startViewIntent.
     */
    private var customTabsIntent: CustomTabsIntent? = null
    private lateinit var presenterEmail: SignUpEmailPresenter
    private lateinit var binding: ActivitySignUpBinding

    /**
     * Rebuilt on every read. The sign_up_consent string must contain both phrases exactly, because
     * indexOf returns -1 when a phrase is absent and setSpan then receives an invalid range.
     */
    private val clickableSpannable: Spannable
        get() {
            val spannable: Spannable = SpannableString(getString(R.string.sign_up_consent))
            val termsStart = spannable.toString().indexOf("Terms of Service")
            val termsEnd = termsStart + "Terms of Service".length
            val policyStart = spannable.toString().indexOf("Privacy Policy")
            val policyEnd = policyStart + "Privacy Policy".length
            spannable.setSpan(UnderlineSpan(), termsStart, termsEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.baby_blue)),
                termsStart, termsEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The span reacts to taps only because setViews gives tvTos a LinkMovementMethod.
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(terms: View) {
                    startTermsIntent()
                }
            }, termsStart, termsEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(UnderlineSpan(), policyStart, policyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.baby_blue)),
                policyStart, policyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(policy: View) {
                    startPolicyIntent()
                }
            }, policyStart, policyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannable
        }

    /**
     * Rebuilt from the current field text on each read. A field that EmptyUtils treats as empty
     * leaves that Credentials property at its default.
     */
    private val credentials: Credentials
        get() {
            val credentials = Credentials()
            if (!EmptyUtils.isEditableTextViewEmpty(binding.etFullName)) {
                // First word is the first name, the remaining words form the last name
                val nameParts = binding.etFullName.text.toString().trim().split(" ")
                val lastName = StringBuilder()
                // A single word fills only firstName, so lastName keeps its default.
                if (nameParts.size == 1) {
                    credentials.firstName = nameParts[0]
                } else if (nameParts.size > 1) {
                    credentials.firstName = nameParts[0]
                    // Joins every part after index 0 with single spaces and adds no trailing
                    // space. For example, "Ana Maria Lopez" gives first name "Ana" and last name
                    // "Maria Lopez". Splitting is on single spaces, so "Ana  Lopez" yields an
                    // empty middle part and a last name of " Lopez".
                    for (j in nameParts.indices) {
                        if (j != 0) {
                            lastName.append(nameParts[j])
                            if (j != nameParts.size - 1) {
                                lastName.append(" ")
                            }
                        }
                    }
                    credentials.lastName = lastName.toString()
                } else {
                    credentials.firstName = ""
                    credentials.lastName = ""
                }
            }
            if (!EmptyUtils.isEditableTextViewEmpty(binding.etEmail)) {
                credentials.email = binding.etEmail.text.toString().trim()
            }
            if (!EmptyUtils.isEditableTextViewEmpty(binding.etPassword)) {
                // The password is trimmed as well, so leading and trailing spaces are never
                // submitted.
                credentials.password = binding.etPassword.text.toString().trim()
            }
            return credentials
        }

    private fun initCustomTabs() {
        // Custom tabs get an 80% black toolbar in the default color scheme.
        val customTabColorSchemeParams = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(getColor(R.color.color_black_80))
            .build()
        customTabsIntent = CustomTabsIntent.Builder()
            .setDefaultColorSchemeParams(customTabColorSchemeParams)
            .build()
    }

    private fun onClickLogIn() {
        // Finishing first removes this screen from the back stack, so backing out of the login
        // screen does not return here.
        finish()
        val intent = Intent(this@SignUpActivity, LoginActivity::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    private fun onClickSignUpEmail() {
        // Loading is set before the submit. Each show*ErrorMessage callback clears it, and
        // showNextActivity finishes the screen instead.
        setLoading(true)
        presenterEmail.submitSignUp(credentials)
    }

    private fun setAppBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun setViews() {
        // The partner-connecting flag is read once here. showNextActivity later reads it back from
        // binding to choose a route.
        binding.isPartnerConnecting = ReverApp.getInstance().accountManager.getAccountSettings().isPartnerConnecting()
        binding.btnSignUp.setOnClickListener(SignUpButtonListener(this))
        binding.tvSignIn.setOnClickListener(SignUpLinkListener(this))
        binding.etFullName.addTextChangedListener(ErrorUtils.TextErrorWatcher(binding.tfFullName))
        binding.etEmail.addTextChangedListener(ErrorUtils.TextErrorWatcher(binding.tfEmail))
        binding.etPassword.addTextChangedListener(ErrorUtils.TextErrorWatcher(binding.tfPassword))
        with(ViewUtils) {
            // Pressing done on the password keyboard submits exactly as the button does.
            binding.etPassword.onDone { onClickSignUpEmail() }
        }
        binding.tvTos.text = clickableSpannable
        binding.tvTos.isClickable = true
        // Without LinkMovementMethod, the ClickableSpans in the text would ignore taps.
        binding.tvTos.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun startPolicyIntent() {
        try {
            if (customTabsIntent != null) {
                customTabsIntent?.launchUrl(this, Uri.parse("https://www.company.example/privacy-policy"))
            } else {
                ViewUtils.startViewIntent(this, "https://www.company.example/privacy-policy")
            }
        } catch (e: Exception) {
            // Any failure to open the page is only logged at warn level, so the tap simply has no
            // visible effect.
            Timber.w(e)
        }
    }

    private fun startTermsIntent() {
        try {
            if (customTabsIntent != null) {
                customTabsIntent?.launchUrl(this, Uri.parse("https://www.company.example/terms-and-conditions-text-only"))
            } else {
                ViewUtils.startViewIntent(this, "https://www.company.example/terms-and-conditions-text-only")
            }
        } catch (e: Exception) {
            Timber.w(e)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Plays the reverse of the slide that onClickLogIn uses.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the keyboard closed when the screen opens, even though the layout has input
        // fields.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up)
        // initWithView attaches this activity as the view that receives the presenter's callbacks.
        presenterEmail = SignUpEmailPresenter(this)
            .also {
                it.initWithView(this)
            }
        setViews()
        setAppBar()
        // Runs last, so links tapped before this point would use the plain view intent.
        initCustomTabs()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow that setAppBar enables acts the same as the system back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            false
        }
    }

    override fun setLoading(loading: Boolean) {
        binding.isLoading = loading
    }

    override fun showEmailErrorMessage(message: String) {
        // Clears the spinner first so that the user can correct the field and resubmit.
        setLoading(false)
        binding.tfEmail.setError(message)
    }

    override fun showErrorMessage(message: String) {
        setLoading(false)
        ReverDialog.showBasicSnackBar(message, this)
    }

    override fun showNameErrorMessage(message: String) {
        setLoading(false)
        binding.tfFullName.setError(message)
    }

    override fun showNextActivity() {
        // FentetecManager.login runs before any routing, on both the partner and normal paths.
        FentetecManager.login()
        if (binding.isPartnerConnecting) {
            val pcIntent = Intent(this, PartnerConnectActivity::class.java)
            pcIntent.putExtra("confirm_email", false)
            // The new-task and clear-task flags make the next screen the root of a fresh task, so
            // back cannot reach sign-up or the screens before it.
            pcIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(pcIntent)
        } else {
            val prefs = PreferenceManager.getDefaultSharedPreferences(this)
            // The flag defaults to false, so a first sign-up goes to WelcomeActivity and a later
            // one goes to MainActivity.
            if (prefs.getBoolean("shownOnboarding", false)) {
                val intent = Intent(this, MainActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            } else {
                val intent = Intent(this, WelcomeActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            }
            // The push-up transition applies only on the non-partner path.
            overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out)
        }
        // Always finishes, whichever route was taken.
        finish()
    }

    override fun showPasswordErrorMessage(message: String) {
        setLoading(false)
        binding.tfPassword.setError(message)
    }

    companion object {
        // Entry points of the click helpers (SignUpButtonListener, SignUpLinkListener).
        @JvmStatic
        fun onSignUpClicked(activity: SignUpActivity, view: View) = activity.onClickSignUpEmail()

        /**
         * The click helpers reach the private handlers through these static forwarders.
         */
        @JvmStatic
        fun onLogInClicked(activity: SignUpActivity, view: View) = activity.onClickLogIn()
    }
}
