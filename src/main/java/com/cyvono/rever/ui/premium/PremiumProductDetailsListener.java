/*
 * Billing product-details listener tied to one PremiumActivity; the billing result and product
 * list arrive together and go, unchanged and with that activity, to PremiumActivity's static
 * onProductDetailsReady.
 */
package com.cyvono.rever.ui.premium;

public final class PremiumProductDetailsListener implements com.android.billingclient.api.ProductDetailsResponseListener {
    public final PremiumActivity activity;

    public PremiumProductDetailsListener(PremiumActivity premiumActivity) {
        this.activity = premiumActivity;
    }

    @Override // com.android.billingclient.api.ProductDetailsResponseListener
    public final void onProductDetailsResponse(com.android.billingclient.api.BillingResult billingResult, java.util.List list) {
        PremiumActivity.onProductDetailsReady(this.activity, billingResult, list);
    }
}
