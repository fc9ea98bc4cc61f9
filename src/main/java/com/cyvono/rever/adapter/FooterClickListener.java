/*
 * Click listener for the friends list footer. It forwards its FooterViewHolder and the clicked
 * view to the holder's static onFooterClick.
 */
package com.cyvono.rever.adapter;

import android.view.View;

public final class FooterClickListener implements View.OnClickListener {
    public final FriendsRVAdapter.FooterViewHolder footerViewHolder;

    public FooterClickListener(FriendsRVAdapter.FooterViewHolder footerViewHolder) {
        this.footerViewHolder = footerViewHolder;
    }

    @Override
    public final void onClick(View view) {
        FriendsRVAdapter.FooterViewHolder.onFooterClick(this.footerViewHolder, view);
    }
}
