/*
 * Forwards a click on the Dyrt link view to PoiDetailsFragment.openDyrtLink, passing the captured
 * fragment and the clicked view.
 */
package com.cyvono.rever.ui.track;

import android.view.View;

public final class PoiDetailsDyrtLinkClickListener implements View.OnClickListener {
    public final PoiDetailsFragment fragment;

    public PoiDetailsDyrtLinkClickListener(PoiDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PoiDetailsFragment.openDyrtLink(this.fragment, view);
    }
}
