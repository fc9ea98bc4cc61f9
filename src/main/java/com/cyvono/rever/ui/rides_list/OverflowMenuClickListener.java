/*
 * Click listener that passes the clicked View and the captured activity to the static
 * RidesActivity.onShowOverflowMenu.
 */
package com.cyvono.rever.ui.rides_list;

import android.view.View;

public final class OverflowMenuClickListener implements View.OnClickListener {
    public final RidesActivity activity;

    public OverflowMenuClickListener(RidesActivity ridesActivity) {
        this.activity = ridesActivity;
    }

    @Override
    public final void onClick(View view) {
        RidesActivity.onShowOverflowMenu(this.activity, view);
    }
}
