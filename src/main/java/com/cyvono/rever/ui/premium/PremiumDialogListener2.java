/*
 * Dialog button listener bound to one PremiumActivity; each press forwards that activity, the
 * dialog and the pressed button index, unchanged, to the static onDialogOption.
 */
package com.cyvono.rever.ui.premium;

public final class PremiumDialogListener2 implements android.content.DialogInterface.OnClickListener {
    public final PremiumActivity activity;

    public PremiumDialogListener2(PremiumActivity premiumActivity) {
        this.activity = premiumActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(android.content.DialogInterface dialogInterface, int i) {
        PremiumActivity.onDialogOption(this.activity, dialogInterface, i);
    }
}
