/*
 * Click listener holding one PremiumActivity; each click goes, with the clicked view, to
 * PremiumActivity's static onRestoreClick for that same activity.
 */
package com.cyvono.rever.ui.premium;

public final class PremiumClickListener2 implements android.view.View.OnClickListener {
    public final PremiumActivity activity;

    public PremiumClickListener2(PremiumActivity premiumActivity) {
        this.activity = premiumActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        PremiumActivity.onRestoreClick(this.activity, view);
    }
}
