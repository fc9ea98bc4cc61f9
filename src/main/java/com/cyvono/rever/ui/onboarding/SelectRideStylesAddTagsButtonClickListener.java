/*
 * Click listener tied to one SelectRideStylesFragment; each click passes that fragment and the
 * clicked view to the static SelectRideStylesFragment.onAddTagsButtonClick, which does the actual
 * handling.
 */
package com.cyvono.rever.ui.onboarding;

import android.view.View;

public final class SelectRideStylesAddTagsButtonClickListener implements android.view.View.OnClickListener {
    public final SelectRideStylesFragment fragment;

    public SelectRideStylesAddTagsButtonClickListener(SelectRideStylesFragment selectRideStylesFragment) {
        this.fragment = selectRideStylesFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SelectRideStylesFragment.onAddTagsButtonClick(fragment, view);
    }
}
