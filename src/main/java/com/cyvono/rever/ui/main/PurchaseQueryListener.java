/*
 * Purchase query callback that hands the query outcome to PurchaseCheckHandler.onPurchasesQueried.
 */
package com.cyvono.rever.ui.main;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.cyvono.rever.manager.AccountManager;

import java.util.List;

public final class PurchaseQueryListener implements PurchasesResponseListener {
    public final PurchaseCheckHandler handler;
    /**
     * The BillingResult from before the query, captured at construction so the handler sees it
     * next to the query's own result.
     */
    public final BillingResult billingResult;
    public final AccountManager accountManager;

    public PurchaseQueryListener(PurchaseCheckHandler purchaseCheckHandler, BillingResult billingResult, AccountManager accountManager) {
        this.handler = purchaseCheckHandler;
        this.billingResult = billingResult;
        this.accountManager = accountManager;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult result, List list) {
        // Each argument is passed through unchanged: the handler, the earlier result, the account
        // manager, then the query result and the raw purchase list.
        PurchaseCheckHandler.onPurchasesQueried(this.handler, this.billingResult, this.accountManager, result, list);
    }
}
