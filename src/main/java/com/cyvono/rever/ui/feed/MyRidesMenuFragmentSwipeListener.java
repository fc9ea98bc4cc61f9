/*
 * Forwards each click and its view to the static MyRidesMenuFragment.onFriendsTextClick, passing
 * the fragment captured when this listener was built.
 */
package com.cyvono.rever.ui.feed;

import android.view.View;

public final class MyRidesMenuFragmentSwipeListener implements View.OnClickListener {

    public final MyRidesMenuFragment fragment;

    public MyRidesMenuFragmentSwipeListener(MyRidesMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MyRidesMenuFragment.onFriendsTextClick(fragment, view);
    }
}
