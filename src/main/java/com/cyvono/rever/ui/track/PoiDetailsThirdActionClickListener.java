/*
 * Forwards each click to PoiDetailsFragment.onThirdActionClick with the fragment captured at
 * construction and the clicked view, adding no logic.
 */
package com.cyvono.rever.ui.track;

import android.view.View;

public final class PoiDetailsThirdActionClickListener implements View.OnClickListener {
    public final PoiDetailsFragment fragment;

    public PoiDetailsThirdActionClickListener(PoiDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PoiDetailsFragment.onThirdActionClick(this.fragment, view);
    }
}
