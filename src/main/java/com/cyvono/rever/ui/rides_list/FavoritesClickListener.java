/*
 * Click listener that forwards the clicked View, with the activity captured at construction, to
 * the static RidesActivity.onFavoritesClick.
 */
package com.cyvono.rever.ui.rides_list;

import android.view.View;

public final class FavoritesClickListener implements View.OnClickListener {
    public final RidesActivity activity;

    public FavoritesClickListener(RidesActivity ridesActivity) {
        this.activity = ridesActivity;
    }

    @Override
    public final void onClick(View view) {
        RidesActivity.onFavoritesClick(this.activity, view);
    }
}
