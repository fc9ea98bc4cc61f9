/*
 * Click listener tied to one ChooseGenderDialog; each click passes that dialog and the clicked
 * view to the static ChooseGenderDialog.cancelClick, which does the handling.
 */
package com.cyvono.rever.ui.onboarding;

import android.view.View;

public final class ChooseGenderDialogCancelClickListener implements android.view.View.OnClickListener {
    public final ChooseGenderDialog dialog;

    public ChooseGenderDialogCancelClickListener(ChooseGenderDialog chooseGenderDialog) {
        this.dialog = chooseGenderDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChooseGenderDialog.cancelClick(dialog, view);
    }
}
