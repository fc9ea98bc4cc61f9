/*
 * Click listener tied to one ChooseBirthdayDialog; each click hands that dialog and the clicked
 * view to the static ChooseBirthdayDialog.cancelClick, which does the actual handling.
 */
package com.cyvono.rever.ui.onboarding;

import android.view.View;

public final class ChooseBirthdayDialogCancelClickListener implements android.view.View.OnClickListener {
    public final ChooseBirthdayDialog dialog;

    public ChooseBirthdayDialogCancelClickListener(ChooseBirthdayDialog chooseBirthdayDialog) {
        this.dialog = chooseBirthdayDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChooseBirthdayDialog.cancelClick(dialog, view);
    }
}
