/*
 * Click listener that passes the clicked View and the captured activity to the static
 * RidesActivity.onShowFilterPanel.
 */
package com.cyvono.rever.ui.rides_list;

import android.view.View;

public final class FilterPanelClickListener implements View.OnClickListener {
    public final RidesActivity activity;

    public FilterPanelClickListener(RidesActivity ridesActivity) {
        this.activity = ridesActivity;
    }

    @Override
    public final void onClick(View view) {
        RidesActivity.onShowFilterPanel(this.activity, view);
    }
}
