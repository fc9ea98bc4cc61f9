/*
 * Acknowledge-purchase listener that holds a BillingResult captured at construction instead of an
 * activity; on response it passes that earlier result first and the new acknowledgement result
 * second to PremiumActivity's static onAcknowledgeResponse.
 */
package com.cyvono.rever.ui.premium;

public final class PremiumAcknowledgeListener implements com.android.billingclient.api.AcknowledgePurchaseResponseListener {
    public final com.android.billingclient.api.BillingResult result;

    public PremiumAcknowledgeListener(com.android.billingclient.api.BillingResult billingResult) {
        this.result = billingResult;
    }

    @Override // com.android.billingclient.api.AcknowledgePurchaseResponseListener
    public final void onAcknowledgePurchaseResponse(com.android.billingclient.api.BillingResult billingResult) {
        PremiumActivity.onAcknowledgeResponse(this.result, billingResult);
    }
}
