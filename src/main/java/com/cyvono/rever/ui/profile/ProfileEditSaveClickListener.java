package com.cyvono.rever.ui.profile;

import android.view.View;

/**
 * Clicks go to onSaveClick; the activity stays referenced while a view holds this listener.
 */
public final class ProfileEditSaveClickListener implements View.OnClickListener {
    public final ProfileEditActivity activity;

    public ProfileEditSaveClickListener(ProfileEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ProfileEditActivity.onSaveClick(activity, view);
    }
}
