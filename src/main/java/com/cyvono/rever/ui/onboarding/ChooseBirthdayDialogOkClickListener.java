/*
 * Click listener tied to one ChooseBirthdayDialog; each click passes that dialog and the clicked
 * view to the static ChooseBirthdayDialog.okClick, which does the handling.
 */
package com.cyvono.rever.ui.onboarding;

import android.view.View;

public final class ChooseBirthdayDialogOkClickListener implements android.view.View.OnClickListener {
    public final ChooseBirthdayDialog dialog;

    public ChooseBirthdayDialogOkClickListener(ChooseBirthdayDialog chooseBirthdayDialog) {
        this.dialog = chooseBirthdayDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChooseBirthdayDialog.okClick(dialog, view);
    }
}
