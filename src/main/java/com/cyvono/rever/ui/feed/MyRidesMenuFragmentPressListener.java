/*
 * Forwards each click and its view to the static MyRidesMenuFragment.onOfflineIconClick, passing
 * the fragment captured when this listener was built.
 */
package com.cyvono.rever.ui.feed;

import android.view.View;

public final class MyRidesMenuFragmentPressListener implements View.OnClickListener {

    public final MyRidesMenuFragment fragment;

    public MyRidesMenuFragmentPressListener(MyRidesMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MyRidesMenuFragment.onOfflineIconClick(fragment, view);
    }
}
