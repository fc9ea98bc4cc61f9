package com.cyvono.rever.ui.profile;

import android.view.View;

/**
 * Clicks go to onGenderClick; the activity stays referenced while a view holds this listener.
 */
public final class ProfileEditGenderClickListener implements View.OnClickListener {
    public final ProfileEditActivity activity;

    public ProfileEditGenderClickListener(ProfileEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ProfileEditActivity.onGenderClick(activity, view);
    }
}
