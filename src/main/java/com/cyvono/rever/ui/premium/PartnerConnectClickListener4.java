/*
 * Click listener holding one PartnerConnectActivity; each click is forwarded, with the clicked
 * view, to PartnerConnectActivity's static onContinueClick for the activity given at construction.
 */
package com.cyvono.rever.ui.premium;

public final class PartnerConnectClickListener4 implements android.view.View.OnClickListener {
    public final PartnerConnectActivity activity;

    public PartnerConnectClickListener4(PartnerConnectActivity partnerConnectActivity) {
        this.activity = partnerConnectActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        PartnerConnectActivity.onContinueClick(this.activity, view);
    }
}
