/*
 * Forwards each click to PoiDetailsFragment.onFirstActionClick with the fragment captured at
 * construction and the clicked view, adding no logic.
 */
package com.cyvono.rever.ui.track;

import android.view.View;

public final class PoiDetailsFirstActionClickListener implements View.OnClickListener {
    public final PoiDetailsFragment fragment;

    public PoiDetailsFirstActionClickListener(PoiDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PoiDetailsFragment.onFirstActionClick(this.fragment, view);
    }
}
