/*
 * Sends each click on its view to NavigationFragment.onSecondButtonClick, together with the
 * fragment captured when the listener was built.
 */
package com.cyvono.rever.ui.track;

import android.view.View;

public final class NavigationSecondButtonClickListener implements View.OnClickListener {
    public final NavigationFragment fragment;

    public NavigationSecondButtonClickListener(NavigationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavigationFragment.onSecondButtonClick(this.fragment, view);
    }
}
