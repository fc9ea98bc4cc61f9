/*
 * Lets a user link a partner account to a premium subscription by sending a partner-connect
 * request with an email, then routes them onward. onCreate decides whether the email must be
 * typed, from an intent extra or a missing saved email, and brands the screen from the account's
 * partner source. When no typing is needed, it starts the request at once by clicking the submit
 * button itself. submitPartnerConnect runs the request on an IO thread, marks the account premium
 * on success, and then either leaves for MainActivity or WelcomeActivity or stays to show a
 * message about an existing subscription. Requests are held in compositeDisposable, which
 * onDestroy disposes.
 */
package com.cyvono.rever.ui.premium

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.cyvono.rever.R
import com.cyvono.rever.ReverApp
import com.cyvono.rever.base.ReverActivity
import com.cyvono.rever.data.api.ReverWebService
import com.cyvono.rever.data.model.PartnerConnectRequest
import com.cyvono.rever.data.model.PartnerConnectResponse
import com.cyvono.rever.data.model.SubscriptionType
import com.cyvono.rever.databinding.ActivityPartnerConnectBinding
import com.cyvono.rever.manager.AccountManager
import com.cyvono.rever.ui.dialogs.ReverDialog
import com.cyvono.rever.ui.main.MainActivity
import com.cyvono.rever.ui.onboarding.WelcomeActivity
import com.cyvono.rever.utils.ErrorUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class PartnerConnectActivity : ReverActivity() {

    private val emailRegex = Regex("[a-zA-Z0-9._+-]+@([a-zA-Z0-9-]+\\.)+[a-zA-Z]+")
    lateinit var binding: ActivityPartnerConnectBinding
    private val compositeDisposable = CompositeDisposable()
    lateinit var accountManager: AccountManager

    /**
     * Picks the next screen from the "shownOnboarding" preference: true goes to MainActivity,
     * while false or a missing key goes to WelcomeActivity. Both start a cleared new task and then
     * finish this activity, so nothing is left to navigate back to.
     */
    fun showOnboardingActivityIfApplicable() {
        val showOnboarding = PreferenceManager
                .getDefaultSharedPreferences(this).getBoolean("shownOnboarding", false)
        if (showOnboarding) {
            startActivity(Intent(this@PartnerConnectActivity, MainActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        } else {
            startActivity(Intent(this@PartnerConnectActivity, WelcomeActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
        finish()
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPartnerConnectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The "confirm_email" extra defaults to false when the bundle lacks it; with no extras at
        // all, confirmEmail keeps the binding's default.
        if (intent.extras != null) {
            binding.confirmEmail = intent.extras!!.getBoolean("confirm_email", false)
        }

        accountManager = ReverApp.getInstance().accountManager
        val email =  accountManager.savedEmail
        // With no saved email there is nothing to submit silently, so the email field is forced on
        // whatever the extra said.
        if (email.isNullOrEmpty()) {
            binding.confirmEmail = true
        }

        // Any source other than the two constants leaves the theme and logo at their layout
        // defaults.
        val source = accountManager.accountSettings.partnerConnectSource
        if (SOURCE_RPM == source) {
            binding.isLightTheme = true
            binding.ivPartnerLogo.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_rpm_logo))
        } else if (SOURCE_HONDA == source) {
            binding.isLightTheme = false
            binding.ivPartnerLogo.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_honda_logo))
        }

        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(newText: Editable?) {
                // Clears a server error set by the failure callback as soon as the user edits the
                // field.
                if (binding.tfEmail.error != null) {
                    binding.tfEmail.error = null
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(newText: CharSequence, start: Int, before: Int, count: Int) {
                val matches = emailRegex.matches(newText.toString().trim { it <= ' ' })
                if (matches != binding.buttonSubmit.isEnabled) {
                    binding.buttonSubmit.isEnabled = matches
                }
            }
        });

        binding.buttonSubmit.setOnClickListener(PartnerConnectClickListener(this))

        binding.buttonSettings.setOnClickListener(PartnerConnectClickListener2(this))

        binding.buttonDone.setOnClickListener(PartnerConnectClickListener3(this))

        binding.buttonContinue.setOnClickListener(PartnerConnectClickListener4(this))

        // In the no-typing path the header and body switch to subscription wording, and the submit
        // listener is triggered from code, so the request starts during onCreate with the saved
        // email.
        if(!binding.confirmEmail) {
            binding.run {
                tvHeader.text = getString(R.string.rpm_subscription_header)
                tvBody.text = getString(R.string.rpm_subscription_body)
            }
            binding.buttonSubmit.callOnClick()
        }
    }

    private fun submitPartnerConnect() {
        val partnerConnectToken = accountManager.accountSettings.partnerConnectId
        // When confirmEmail is true, the raw field text is sent as typed, even though the enabling
        // check trimmed it.
        val email = if (binding.confirmEmail) binding.etEmail.text.toString() else accountManager.savedEmail
        val planType = accountManager.purchasePlanName
        // Adding the subscription to compositeDisposable lets onDestroy cancel it, so callbacks do
        // not touch the binding of a destroyed activity.
        compositeDisposable.add(
                ReverWebService.getInstance().service.getPartnerConnect(PartnerConnectRequest(partnerConnectToken, email))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(PartnerConnectConsumer2 {
                            // Runs on subscribe; isLoading is reset in both the success and the
                            // error callbacks.
                            binding.isLoading = true
                        })
                        .subscribe(PartnerConnectConsumer { response ->
                            val pcResponse = response as PartnerConnectResponse
                            Timber.d("OnSuccess")
                            binding.isLoading = false
                            // Premium is set before the previous-subscription check, so every
                            // branch below leaves the account premium.
                            accountManager.clearPurchaseInfo()
                            accountManager.setPremium(true)
                            // previousSubscription decides the next step. STRIPE and unmatched
                            // types leave the screen at once, GOOGLE and APPLE stay and set
                            // hasSubscription to tell the user about the other subscription, and
                            // RPM depends on the partner source.
                            val type = SubscriptionType.fromValues(pcResponse.previousSubscription)
                            when (type) {
                                SubscriptionType.STRIPE -> {
                                    showOnboardingActivityIfApplicable()
                                }
                                SubscriptionType.GOOGLE -> {
                                    binding.run {
                                        tvHeader.text = getString(R.string.rpm_existing_subscription_header)
                                        tvBody.text = getString(R.string.rpm_existing_subscription_google)
                                        hasSubscription = true
                                    }
                                }
                                SubscriptionType.APPLE -> {
                                    binding.run {
                                        tvHeader.text = getString(R.string.rpm_existing_subscription_header)
                                        tvBody.text = getString(R.string.rpm_existing_subscription_apple)
                                        hasSubscription = true
                                    }
                                }
                                SubscriptionType.RPM -> {
                                    accountManager.setFreschchatPremiumSubscription()
                                    // Only the SOURCE_HONDA source shows an extra explanatory step
                                    // with buttonContinue; every other source goes straight to the
                                    // next screen.
                                    if (accountManager.accountSettings.partnerConnectSource == SOURCE_HONDA) {
                                        binding.run {
                                            tvHeader.text = getString(R.string.partner_connect_honda_title)
                                            tvBody.text = getString(R.string.partner_connect_honda_body)
                                            buttonContinue.visibility = View.VISIBLE
                                        }
                                    } else {
                                        showOnboardingActivityIfApplicable()
                                    }
                                }
                                else -> {
                                    showOnboardingActivityIfApplicable()
                                }
                            }
                        }, PartnerConnectConsumer3 { error ->
                            binding.isLoading = false
                            val errorMessage = ErrorUtils.parseError(error as Throwable)
                            // Errors show inline under the field when the user typed the email;
                            // otherwise, with no field on screen, they appear in an alert dialog.
                            if (binding.confirmEmail) {
                                binding.tfEmail.error = errorMessage
                            } else {
                                ReverDialog.showSimpleAlertDialog(this, null, errorMessage, PartnerConnectDialogListener(this))
                            }
                        })
        )
    }

    private fun openSubscriptionSettings() {

       // With no stored plan name, the general store account page opens; with one, the plan name
       // goes into the subscriptions page query as the sku value.
       val planType = accountManager.purchasePlanName
        if (planType.isNullOrEmpty()) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/account?utm_source=google&utm_medium=account&utm_campaign=my-account")))
            } catch (e: ActivityNotFoundException) {
                // If no app can handle the view intent, the user gets a snackbar and is moved on
                // to the next screen rather than left here.
                ReverDialog.showBasicSnackBar("Cant open the browser", this)
                Timber.e(e)
                showOnboardingActivityIfApplicable()
            }
        } else {
            try {
                startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/account/subscriptions?sku=" + planType + "&package=com.cyvono.rever")))
            } catch (e: ActivityNotFoundException) {
                ReverDialog.showBasicSnackBar("Cant open the browser", this)
                Timber.e(e)
                showOnboardingActivityIfApplicable()
            }
        }
    }

    override fun onDestroy() {
        // Disposing before super cancels any partner-connect request still in flight.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    companion object {
        const val SOURCE_RPM = "rpm"
        const val SOURCE_HONDA = "honda"

        /**
         * Only exact, case-sensitive matches of the two source constants are valid, so "RPM"
         * returns false.
         */
        private val partnerSources = setOf(SOURCE_RPM, SOURCE_HONDA)

        fun isValidSource(source: String): Boolean {
            return partnerSources.contains(source)
        }

        // Entry points of the PartnerConnect* click and consumer helpers.
        @JvmStatic
        fun onSubmitClick(activity: PartnerConnectActivity, view: View) = activity.submitPartnerConnect()

        @JvmStatic
        fun onManageSubscriptionClick(activity: PartnerConnectActivity, view: View) = activity.openSubscriptionSettings()

        /**
         * Done and Continue end the screen the same way, through the onboarding-preference
         * routing.
         */
        @JvmStatic
        fun onDoneClick(activity: PartnerConnectActivity, view: View) = activity.showOnboardingActivityIfApplicable()

        @JvmStatic
        fun onContinueClick(activity: PartnerConnectActivity, view: View) = activity.showOnboardingActivityIfApplicable()

        /**
         * Passes the value to the lambda unchanged; the success lambda in submitPartnerConnect
         * casts it to PartnerConnectResponse.
         */
        @JvmStatic
        fun callOnSuccess(function: (Any?) -> Unit, value: Any?) = function(value)

        @JvmStatic
        fun callDoOnSubscribe(function: (Any?) -> Unit, value: Any?) = function(value)

        /**
         * The error lambda in submitPartnerConnect casts the passed value to Throwable before
         * parsing the message.
         */
        @JvmStatic
        fun callOnError(function: (Any?) -> Unit, value: Any?) = function(value)

        @JvmStatic
        fun onErrorDialogDismiss(activity: PartnerConnectActivity, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            activity.showOnboardingActivityIfApplicable()
        }
    }
}
