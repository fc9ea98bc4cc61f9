/*
 * Click listener that forwards each click, with its view, to ProfileFragment.onGarageTitleClicked
 * for the fragment captured at construction.
 */
package com.cyvono.rever.ui.profile;

import android.view.View;

public final class ProfileFragmentGarageTitleClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ProfileFragmentGarageTitleClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment.onGarageTitleClicked(this.fragment, view);
    }
}
