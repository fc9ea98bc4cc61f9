/*
 * Forwards each click and its view to the static MyRidesMenuFragment.onFavoritesTextClick, passing
 * the fragment captured when this listener was built.
 */
package com.cyvono.rever.ui.feed;

import android.view.View;

public final class MyRidesMenuFragmentOpenListener implements View.OnClickListener {

    public final MyRidesMenuFragment fragment;

    public MyRidesMenuFragmentOpenListener(MyRidesMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MyRidesMenuFragment.onFavoritesTextClick(fragment, view);
    }
}
