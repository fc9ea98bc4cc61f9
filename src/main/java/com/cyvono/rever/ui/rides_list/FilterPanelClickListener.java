package com.cyvono.rever.ui.rides_list;

import android.view.View;

public final class ActivityClickListener implements View.OnClickListener {
    public final RidesActivity activity;

    public ActivityClickListener(RidesActivity ridesActivity) {
        this.activity = ridesActivity;
    }

    @Override
    public final void onClick(View view) {
        RidesActivity.onShowFilterPanel(this.activity, view);
    }
}
