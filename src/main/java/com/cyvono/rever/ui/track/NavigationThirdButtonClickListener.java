/*
 * Sends each click on its view to NavigationFragment.onThirdButtonClick, together with the
 * fragment captured when the listener was built.
 */
package com.cyvono.rever.ui.track;

import android.view.View;

public final class NavigationThirdButtonClickListener implements View.OnClickListener {
    public final NavigationFragment fragment;

    public NavigationThirdButtonClickListener(NavigationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavigationFragment.onThirdButtonClick(this.fragment, view);
    }
}
