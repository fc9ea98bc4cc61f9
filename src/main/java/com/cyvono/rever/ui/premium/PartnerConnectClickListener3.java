/*
 * Click listener holding one PartnerConnectActivity; each click is forwarded, with the clicked
 * view, to PartnerConnectActivity's static onDoneClick for the activity given at construction.
 */
package com.cyvono.rever.ui.premium;

public final class PartnerConnectClickListener3 implements android.view.View.OnClickListener {
    public final PartnerConnectActivity activity;

    public PartnerConnectClickListener3(PartnerConnectActivity partnerConnectActivity) {
        this.activity = partnerConnectActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        PartnerConnectActivity.onDoneClick(this.activity, view);
    }
}
