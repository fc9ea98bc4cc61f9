/*
 * Turns a dialog button click into a static CommunityProfileFragment call, forwarding the stored
 * fragment and activity plus the dialog and pressed-button index unchanged.
 */
package com.cyvono.rever.ui.community.community_profile;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

public final class DeleteCommunityClickListener implements DialogInterface.OnClickListener {
    public final CommunityProfileFragment fragment;
    /**
     * Captured at construction and passed to the handler on every click.
     */
    public final FragmentActivity activity;

    public DeleteCommunityClickListener(CommunityProfileFragment fragment, FragmentActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CommunityProfileFragment.confirmDeleteCommunity(fragment, activity, dialog, which);
    }
}
