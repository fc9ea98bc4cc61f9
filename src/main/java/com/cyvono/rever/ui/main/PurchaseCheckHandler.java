/*
 * Runs once the billing client from MainPresenter.checkSubscription has connected. If setup
 * succeeds, it asks Google Play for the user's subscription purchases. Each monthly or yearly
 * purchase is acknowledged if needed. For a non-premium account, the first such purchase's plan
 * and token are saved and passed to MainPresenter.upgradeAccount. The query and acknowledgement
 * callbacks come back through the static entry points.
 */
package com.cyvono.rever.ui.main;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.manager.AccountManager;
import com.cyvono.rever.utils.EmptyUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

class PurchaseCheckHandler implements BillingClientStateListener {
    final MainPresenter presenter;
    final AccountManager accountManager;

    PurchaseCheckHandler(MainPresenter mainPresenter, AccountManager accountManager) {
        this.presenter = mainPresenter;
        this.accountManager = accountManager;
    }

    @Override
    public void onBillingServiceDisconnected() {
        // no action required
    }

    @Override
    public void onBillingSetupFinished(@NotNull BillingResult billingResult) {
        // Any setup result other than OK ends the check without querying purchases.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            QueryPurchasesParams params = QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build();
            presenter.mBillingClient.queryPurchasesAsync(params,
                    new PurchaseQueryListener(this, billingResult, accountManager));
        }
    }

    private void onQueryPurchasesResult(BillingResult billingResult, AccountManager accountManager, BillingResult billingResult1, List<Purchase> purchaseList) {
        // A null or empty list means no active subscription, so nothing changes.
        if (EmptyUtils.isListEmpty(purchaseList)) {
            return;
        }
        for (Purchase purchase : purchaseList) {
            if (purchase.getProducts().contains("rever_monthly") || purchase.getProducts().contains("rever_yearly")) {
                // When a purchase holds both products, it counts as the monthly plan.
                final String planName = purchase.getProducts().contains("rever_monthly") ? "rever_monthly" : "rever_yearly";
                // Each matching purchase is acknowledged, even on a premium account, where the
                // loop does not stop early.
                if (!purchase.isAcknowledged()) {
                    AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
                    presenter.mBillingClient.acknowledgePurchase(acknowledgePurchaseParams,
                            new PurchaseAcknowledgeListener(billingResult));
                }
                if (!accountManager.isPremium()) {
                    // Saving before the upload lets checkSubscription resend the token if this
                    // upload never completes.
                    ReverApp.getInstance().getAccountManager().savePurchaseInfo(planName, purchase.getPurchaseToken());
                    presenter.upgradeAccount(planName, purchase.getPurchaseToken());
                    // Stops at the first qualifying purchase, so only one token is sent per check.
                    return;
                }
            }
        }
    }

    // Entry points of PurchaseQueryListener and PurchaseAcknowledgeListener.
    static void onPurchasesQueried(PurchaseCheckHandler handler, BillingResult billingResult, AccountManager accountManager,
                                   BillingResult queryResult, List<Purchase> purchaseList) {
        handler.onQueryPurchasesResult(billingResult, accountManager, queryResult, purchaseList);
    }

    static void onAcknowledged(BillingResult billingResult, BillingResult acknowledgeResult) {
        onAcknowledgeResult(billingResult, acknowledgeResult);
    }

    private static void onAcknowledgeResult(BillingResult billingResult, BillingResult billingResult1) {
        // Only the acknowledge result decides what is logged; the setup result passed in is not
        // consulted.
        if (billingResult1.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            Timber.w("Purchase acknowledged successfully");
        } else {
            Timber.e("Purchase acknowledgement not-OK response code %s", billingResult1.getResponseCode());
        }
    }
}
