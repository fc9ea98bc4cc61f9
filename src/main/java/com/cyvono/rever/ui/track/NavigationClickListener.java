/*
 * Routes a click on its view to the static NavigationFragment.handleClick, passing the fragment
 * given at construction first and the clicked view second.
 */
package com.cyvono.rever.ui.track;

import android.view.View;

// Forwards a view click to NavigationFragment.
public final class NavigationClickListener implements View.OnClickListener {

    public final NavigationFragment fragment;

    public NavigationClickListener(NavigationFragment navigationFragment) {
        this.fragment = navigationFragment;
    }

    @Override
    public final void onClick(View view) {
        NavigationFragment.handleClick(this.fragment, view);
    }
}
