/*
 * Forwards a dialog button click, with the dialog and the pressed button's index, to a static
 * CommunityProfileFragment handler along with the fragment captured at construction.
 */
package com.cyvono.rever.ui.community.community_profile;

import android.content.DialogInterface;

public final class LeaveCommunityClickListener implements DialogInterface.OnClickListener {
    public final CommunityProfileFragment fragment;

    public LeaveCommunityClickListener(CommunityProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CommunityProfileFragment.confirmLeaveCommunity(fragment, dialog, which);
    }
}
