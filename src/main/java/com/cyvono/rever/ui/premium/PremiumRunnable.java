/*
 * Runnable bound to one PremiumActivity; each run passes that activity to PremiumActivity's static
 * refreshProducts.
 */
package com.cyvono.rever.ui.premium;

public final class PremiumRunnable implements Runnable {
    public final PremiumActivity activity;

    public PremiumRunnable(PremiumActivity premiumActivity) {
        this.activity = premiumActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PremiumActivity.refreshProducts(this.activity);
    }
}
