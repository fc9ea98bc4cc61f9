/*
 * Click listener that keeps a StartProfileFragment and sends each click, with the clicked view, to
 * the fragment's static onAddPhotoClick handler.
 */
package com.cyvono.rever.ui.onboarding;

import android.view.View;

public final class StartProfileSaveClickListener
implements View.OnClickListener {
    public final StartProfileFragment fragment;

    public StartProfileSaveClickListener(StartProfileFragment startProfileFragment) {
        this.fragment = startProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        StartProfileFragment.onAddPhotoClick(this.fragment, view);
    }
}
