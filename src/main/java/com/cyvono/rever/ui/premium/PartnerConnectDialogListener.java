/*
 * Dialog button listener bound to one PartnerConnectActivity; the dialog and the button index
 * arrive from Android and go on unchanged to the static onErrorDialogDismiss.
 */
package com.cyvono.rever.ui.premium;

public final class PartnerConnectDialogListener implements android.content.DialogInterface.OnClickListener {
    /**
     * Set once in the constructor, so every press on this listener reaches the same activity.
     */
    public final PartnerConnectActivity activity;

    public PartnerConnectDialogListener(PartnerConnectActivity partnerConnectActivity) {
        this.activity = partnerConnectActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(android.content.DialogInterface dialogInterface, int i) {
        // The activity is passed in explicitly with the dialog and button.
        PartnerConnectActivity.onErrorDialogDismiss(this.activity, dialogInterface, i);
    }
}
