/*
 * Click listener that passes the clicked View and the captured activity to the static
 * RidesActivity.onSetSortByTime.
 */
package com.cyvono.rever.ui.rides_list;

import android.view.View;

public final class SortByTimeClickListener implements View.OnClickListener {
    public final RidesActivity activity;

    public SortByTimeClickListener(RidesActivity ridesActivity) {
        this.activity = ridesActivity;
    }

    @Override
    public final void onClick(View view) {
        RidesActivity.onSetSortByTime(this.activity, view);
    }
}
