/*
 * Billing acknowledgement callback that passes two BillingResults to the static
 * PurchaseCheckHandler.onAcknowledged.
 */
package com.cyvono.rever.ui.main;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

public final class PurchaseAcknowledgeListener implements AcknowledgePurchaseResponseListener {
    /**
     * The earlier result, captured at construction, which reaches the handler together with the
     * result of the acknowledgement.
     */
    public final BillingResult billingResult;

    public PurchaseAcknowledgeListener(BillingResult billingResult) {
        this.billingResult = billingResult;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult result) {
        PurchaseCheckHandler.onAcknowledged(this.billingResult, result);
    }
}
