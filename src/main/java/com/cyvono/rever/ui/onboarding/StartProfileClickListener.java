/*
 * Click listener holding a StartProfileFragment that passes every click and its view to
 * StartProfileFragment.onPhotoClick, which does the actual handling.
 */
package com.cyvono.rever.ui.onboarding;

import android.view.View;

public final class StartProfileClickListener
implements View.OnClickListener {
    public final StartProfileFragment fragment;

    public StartProfileClickListener(StartProfileFragment startProfileFragment) {
        this.fragment = startProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        StartProfileFragment.onPhotoClick(this.fragment, view);
    }
}
