/*
 * Click listener that passes the clicked View and the captured activity to the static
 * RidesActivity.onSortMenuClick.
 */
package com.cyvono.rever.ui.rides_list;

import android.view.View;

public final class SortMenuClickListener implements View.OnClickListener {
    public final RidesActivity activity;

    public SortMenuClickListener(RidesActivity ridesActivity) {
        this.activity = ridesActivity;
    }

    @Override
    public final void onClick(View view) {
        RidesActivity.onSortMenuClick(this.activity, view);
    }
}
