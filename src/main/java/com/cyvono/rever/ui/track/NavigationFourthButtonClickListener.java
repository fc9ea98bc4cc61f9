/*
 * Sends each click on its view to NavigationFragment.onFourthButtonClick, together with the
 * fragment captured when the listener was built.
 */
package com.cyvono.rever.ui.track;

import android.view.View;

public final class NavigationFourthButtonClickListener implements View.OnClickListener {
    public final NavigationFragment fragment;

    public NavigationFourthButtonClickListener(NavigationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavigationFragment.onFourthButtonClick(this.fragment, view);
    }
}
