/*
 * Click listener bound to one MyRidesMenuFragment. Each click passes that fragment and the clicked
 * View to MyRidesMenuFragment.onTrackedTextClick.
 */
package com.cyvono.rever.ui.feed;

import android.view.View;

public final class MyRidesMenuTrackedTextClickListener implements View.OnClickListener {
    public final MyRidesMenuFragment fragment;

    public MyRidesMenuTrackedTextClickListener(MyRidesMenuFragment myRidesMenuFragment) {
        this.fragment = myRidesMenuFragment;
    }

    @Override
    public void onClick(View view) {
        MyRidesMenuFragment.onTrackedTextClick(this.fragment, view);
    }
}
