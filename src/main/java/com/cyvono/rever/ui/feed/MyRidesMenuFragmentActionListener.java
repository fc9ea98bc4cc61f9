/*
 * Forwards each click and its view to the static MyRidesMenuFragment.onFriendsIconClick, passing
 * the fragment captured when this listener was built.
 */
package com.cyvono.rever.ui.feed;

import android.view.View;

public final class MyRidesMenuFragmentActionListener implements View.OnClickListener {

    public final MyRidesMenuFragment fragment;

    public MyRidesMenuFragmentActionListener(MyRidesMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MyRidesMenuFragment.onFriendsIconClick(fragment, view);
    }
}
