package com.cyvono.rever.ui.premium

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.cyvono.rever.R
import com.cyvono.rever.ReverApp
import com.cyvono.rever.adapter.ProFeatureAdapter
import com.cyvono.rever.base.ReverActivity
import com.cyvono.rever.data.api.ReverWebService
import com.cyvono.rever.data.model.User
import com.cyvono.rever.databinding.ActivityPremiumBinding
import com.cyvono.rever.manager.AccountManager
import com.cyvono.rever.manager.AnswersManager
import com.cyvono.rever.ui.dialogs.ReverDialog
import com.cyvono.rever.ui.main.MainActivity
import com.cyvono.rever.ui.web.WebViewActivity
import com.cyvono.rever.utils.EmptyUtils
import com.cyvono.rever.utils.ErrorUtils
import com.cyvono.rever.utils.ViewUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

/**
 * The PRO purchase screen. It lists the store's subscriptions (rever_monthly, rever_yearly), starts
 * a purchase or restores one, and hands each purchase to the server (POST /ui/v1/google_subscription).
 * PRO follows only the server's answer: after the upgrade call the user is loaded again and its role
 * decides (AccountManager.saveUser). Opened at the end of onboarding while the user is in the PRO
 * preview, it shows the preview timeline instead.
 */
class PremiumActivity : ReverActivity(), PurchasesUpdatedListener, BillingClientStateListener {

    private lateinit var binding: ActivityPremiumBinding
    private lateinit var billingClient: BillingClient
    private lateinit var accountManager: AccountManager
    private val compositeDisposable = CompositeDisposable()
    private val products = mutableListOf<ProductDetails>()
    private var isOnboarding = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_premium)
        with(ViewUtils) { binding.supportFullscreen() }
        accountManager = ReverApp.getInstance().accountManager
        isOnboarding = intent.getBooleanExtra(EXTRA_ONBOARDING, false)
        // The upsell counts as shown for this launch, so MainActivity does not open it again.
        ReverApp.getInstance().setHasShownBegThisLaunch()

        val user = accountManager.user
        binding.showProPreview = isOnboarding && accountManager.isPremium && EmptyUtils.isStringEmpty(user.subscribedAt)
                && !EmptyUtils.isStringEmpty(user.proPreviewDate)
        binding.rvProFeatures.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvProFeatures.adapter = ProFeatureAdapter()

        binding.ivBack.setOnClickListener { leave() }
        binding.buttonGo.setOnClickListener { leave() }
        binding.buttonStart.setOnClickListener(PremiumClickListener(this))
        findViewById<View>(R.id.tv_restore)?.setOnClickListener(PremiumClickListener2(this))
        binding.tvSubscriptionDetails.setOnClickListener(PremiumClickListener3(this))

        binding.isLoading = true
        billingClient = BillingClient.newBuilder(this)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        billingClient.startConnection(this)
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        billingClient.endConnection()
        super.onDestroy()
    }

    override fun onBackPressed() {
        leave()
    }

    /**
     * From onboarding the app continues to the main screen; otherwise the screen closes.
     */
    private fun leave() {
        if (isOnboarding) {
            finishAffinity()
            startActivity(Intent(this, MainActivity::class.java))
        } else {
            finish()
        }
    }

    //region Store connection

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            runOnUiThread(PremiumRunnable(this))
        } else {
            runOnUiThread { showStoreError(billingResult) }
        }
    }

    override fun onBillingServiceDisconnected() {
        Timber.w("Billing service disconnected")
    }

    private fun queryProducts(listener: com.android.billingclient.api.ProductDetailsResponseListener) {
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(PRODUCT_IDS.map {
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(it)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            })
            .build()
        billingClient.queryProductDetailsAsync(params, listener)
    }

    private fun showProducts(billingResult: BillingResult, list: List<*>) {
        binding.isLoading = false
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            showStoreError(billingResult)
            return
        }
        products.clear()
        products.addAll(list.filterIsInstance<ProductDetails>().filter { PRODUCT_IDS.contains(it.productId) })
        binding.buttonStart.isEnabled = products.isNotEmpty()
        if (products.isNotEmpty()) {
            binding.tvSubscriptionDetails.text = products.joinToString("\n") { "${it.name}: ${priceOf(it)}" } +
                    "\n\n" + getString(R.string.premium_fine_print)
        }
    }

    private fun priceOf(product: ProductDetails): String =
        product.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice ?: ""

    private fun showStoreError(billingResult: BillingResult) {
        binding.isLoading = false
        val message = if (billingResult.debugMessage.isNullOrEmpty()) getString(R.string.store_unavailable) else billingResult.debugMessage
        ReverDialog.showBasicSnackBar(message, this)
    }

    //endregion

    //region Purchase

    private fun choosePlan() {
        if (products.isEmpty()) {
            binding.isLoading = true
            queryProducts(PremiumProductDetailsListener2(this))
            return
        }
        ReverDialog.getDialogBuilder(this)
            .setTitle(R.string.upgrade_to_pro)
            .setItems(products.map { "${it.name} - ${priceOf(it)}" }.toTypedArray(), PremiumDialogListener(this))
            .show()
    }

    private fun launchPurchase(product: ProductDetails) {
        val offerToken = product.subscriptionOfferDetails?.firstOrNull()?.offerToken ?: return
        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(product)
                .setOfferToken(offerToken)
                .build()))
            .build()
        val result = billingClient.launchBillingFlow(this, params)
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            AnswersManager.logProUpgradeAttempt("google_play", product.productId, false, false)
            showStoreError(result)
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        runOnUiThread {
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> handlePurchases(billingResult, purchases ?: emptyList())
                BillingClient.BillingResponseCode.USER_CANCELED -> Timber.d("Purchase canceled")
                else -> showStoreError(billingResult)
            }
        }
    }

    private fun restorePurchases() {
        binding.isLoading = true
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        billingClient.queryPurchasesAsync(params) { billingResult, purchases ->
            runOnUiThread {
                binding.isLoading = false
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    showStoreError(billingResult)
                } else if (purchases.none { purchase -> planOf(purchase) != null }) {
                    ReverDialog.showBasicSnackBar(getString(R.string.no_purchase_found), this)
                } else {
                    handlePurchases(billingResult, purchases)
                }
            }
        }
    }

    private fun planOf(purchase: Purchase): String? = PRODUCT_IDS.firstOrNull { purchase.products.contains(it) }

    /**
     * The first purchased PRO subscription is acknowledged with the store and sent to the server;
     * it is kept in AccountManager until the server has taken it.
     */
    private fun handlePurchases(billingResult: BillingResult, purchases: List<Purchase>) {
        val purchase = purchases.firstOrNull { planOf(it) != null && it.purchaseState == Purchase.PurchaseState.PURCHASED } ?: return
        val plan = planOf(purchase)!!
        if (!purchase.isAcknowledged) {
            billingClient.acknowledgePurchase(
                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build(),
                PremiumAcknowledgeListener(billingResult))
        }
        accountManager.savePurchaseInfo(plan, purchase.purchaseToken)
        binding.isLoading = true
        val textPlain = "text/plain".toMediaTypeOrNull()
        compositeDisposable.add(ReverWebService.getInstance().service
            .upgradeSubscriptionGoogle(plan.toRequestBody(textPlain), purchase.purchaseToken.toRequestBody(textPlain))
            .andThen(ReverWebService.getInstance().service.myInfo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PremiumConsumer { user -> onUpgraded(plan, user as User) },
                PremiumConsumer2 { error -> onUpgradeError(plan, error as Throwable) }))
    }

    private fun onUpgraded(plan: String, user: User) {
        binding.isLoading = false
        accountManager.clearPurchaseInfo()
        AccountManager.saveUser(user)
        val premium = accountManager.isPremium
        AnswersManager.logProUpgradeAttempt("google_play", plan, true, premium)
        if (premium) {
            accountManager.setFreschchatPremiumSubscription()
            ReverDialog.showSimpleAlertDialog(this, null, getString(R.string.payment_success_message),
                PremiumDialogListener2(this), false)
        } else {
            ReverDialog.showBasicSnackBar(getString(R.string.purchase_not_confirmed), this)
        }
    }

    private fun onUpgradeError(plan: String, error: Throwable) {
        binding.isLoading = false
        Timber.e(error, "Upgrade error")
        AnswersManager.logProUpgradeAttempt("google_play", plan, true, false)
        ReverDialog.showBasicSnackBar(ErrorUtils.parseError(error), this)
    }

    //endregion

    companion object {
        private const val EXTRA_ONBOARDING = "onboarding"
        private val PRODUCT_IDS = listOf("rever_monthly", "rever_yearly")

        @JvmStatic
        fun newIntent(context: Context?): Intent = Intent(context, PremiumActivity::class.java)

        /**
         * Opened at the end of onboarding; leaving it continues to the main screen.
         */
        @JvmStatic
        fun newOnboardingIntent(context: Context?): Intent =
            Intent(context, PremiumActivity::class.java).putExtra(EXTRA_ONBOARDING, true)

        // Entry points of the Premium* helpers.

        @JvmStatic
        fun refreshProducts(activity: PremiumActivity) {
            activity.queryProducts(PremiumProductDetailsListener(activity))
        }

        @JvmStatic
        fun onProductDetailsReady(activity: PremiumActivity, billingResult: BillingResult, list: List<*>) {
            activity.runOnUiThread { activity.showProducts(billingResult, list) }
        }

        /**
         * The products asked for by a tap on subscribe: once listed, the plans are offered.
         */
        @JvmStatic
        fun onProductDetailsResponse(activity: PremiumActivity, billingResult: BillingResult, list: List<*>) {
            activity.runOnUiThread {
                activity.showProducts(billingResult, list)
                if (activity.products.isNotEmpty()) activity.choosePlan()
            }
        }

        @JvmStatic
        fun onSubscribeClick(activity: PremiumActivity, view: View) {
            AnswersManager.logProPreviewUpgradeClick()
            activity.choosePlan()
        }

        @JvmStatic
        fun onRestoreClick(activity: PremiumActivity, view: View) = activity.restorePurchases()

        @JvmStatic
        fun onLearnMoreClick(activity: PremiumActivity, view: View) {
            activity.startActivity(Intent(activity, WebViewActivity::class.java)
                .putExtra("url", "file:///android_asset/terms_of_service.html"))
        }

        @JvmStatic
        fun onPurchaseDialogClick(activity: PremiumActivity, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            activity.products.getOrNull(which)?.let { activity.launchPurchase(it) }
        }

        @JvmStatic
        fun onDialogOption(activity: PremiumActivity, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            activity.leave()
        }

        @JvmStatic
        fun onAcknowledgeResponse(billingResult: BillingResult, acknowledgeResult: BillingResult) {
            if (acknowledgeResult.responseCode != BillingClient.BillingResponseCode.OK) {
                Timber.e("Purchase acknowledgement not-OK response code %s", acknowledgeResult.responseCode)
            }
        }

        @JvmStatic
        fun callOnSuccess(function: (Any?) -> Unit, value: Any?) = function(value)

        @JvmStatic
        fun callOnError(function: (Any?) -> Unit, value: Any?) = function(value)
    }
}
