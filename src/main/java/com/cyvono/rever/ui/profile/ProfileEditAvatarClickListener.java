package com.cyvono.rever.ui.profile;

import android.view.View;

/**
 * Clicks go to onAvatarClick; the activity stays referenced while a view holds this listener.
 */
public final class ProfileEditAvatarClickListener implements View.OnClickListener {
    public final ProfileEditActivity activity;

    public ProfileEditAvatarClickListener(ProfileEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ProfileEditActivity.onAvatarClick(activity, view);
    }
}
