/*
 * Sends each click on its view to NavigationFragment.onFirstButtonClick, together with the
 * fragment captured when the listener was built.
 */
package com.cyvono.rever.ui.track;

import android.view.View;

public final class NavigationFirstButtonClickListener implements View.OnClickListener {
    public final NavigationFragment fragment;

    public NavigationFirstButtonClickListener(NavigationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavigationFragment.onFirstButtonClick(this.fragment, view);
    }
}
