/*
 * View click listener that holds a DialogFragmentListPOI and forwards every click, with the
 * clicked view, to its static onAddButtonClick method.
 */
package com.cyvono.rever.widgets;

import android.view.View;

public final class PoiDialogClickListener implements View.OnClickListener {
    public final DialogFragmentListPOI dialog;

    public PoiDialogClickListener(DialogFragmentListPOI dialogFragmentListPOI) {
        this.dialog = dialogFragmentListPOI;
    }

    @Override
    public final void onClick(View view) {
        DialogFragmentListPOI.onAddButtonClick(this.dialog, view);
    }
}
