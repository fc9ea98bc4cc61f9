package com.cyvono.rever.ui.profile;

import android.view.View;

/**
 * Clicks go to onBirthdayClick; the activity stays referenced while a view holds this listener.
 */
public final class ProfileEditBirthdayClickListener implements View.OnClickListener {
    public final ProfileEditActivity activity;

    public ProfileEditBirthdayClickListener(ProfileEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ProfileEditActivity.onBirthdayClick(activity, view);
    }
}
