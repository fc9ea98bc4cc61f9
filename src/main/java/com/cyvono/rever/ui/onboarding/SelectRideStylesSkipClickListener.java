/*
 * Click listener tied to one SelectRideStylesFragment; each click passes that fragment and the
 * clicked view to the static SelectRideStylesFragment.onSkipClick, which does the handling.
 */
package com.cyvono.rever.ui.onboarding;

import android.view.View;

public final class SelectRideStylesSkipClickListener implements android.view.View.OnClickListener {
    public final SelectRideStylesFragment fragment;

    public SelectRideStylesSkipClickListener(SelectRideStylesFragment selectRideStylesFragment) {
        this.fragment = selectRideStylesFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SelectRideStylesFragment.onSkipClick(fragment, view);
    }
}
