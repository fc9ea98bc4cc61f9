/*
 * Click listener bound to one MyRidesMenuFragment. Each click passes that fragment and the clicked
 * View to MyRidesMenuFragment.onTrackedIconClick.
 */
package com.cyvono.rever.ui.feed;

import android.view.View;

public final class MyRidesMenuTrackedIconClickListener implements View.OnClickListener {
    public final MyRidesMenuFragment fragment;

    public MyRidesMenuTrackedIconClickListener(MyRidesMenuFragment myRidesMenuFragment) {
        this.fragment = myRidesMenuFragment;
    }

    @Override
    public void onClick(View view) {
        MyRidesMenuFragment.onTrackedIconClick(this.fragment, view);
    }
}
