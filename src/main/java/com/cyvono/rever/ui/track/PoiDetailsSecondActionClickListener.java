/*
 * Forwards each click to PoiDetailsFragment.onSecondActionClick with the fragment captured at
 * construction and the clicked view, adding no logic.
 */
package com.cyvono.rever.ui.track;

import android.view.View;

public final class PoiDetailsSecondActionClickListener implements View.OnClickListener {
    public final PoiDetailsFragment fragment;

    public PoiDetailsSecondActionClickListener(PoiDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PoiDetailsFragment.onSecondActionClick(this.fragment, view);
    }
}
