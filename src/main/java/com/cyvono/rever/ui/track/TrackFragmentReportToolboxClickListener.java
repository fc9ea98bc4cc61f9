/*
 * On click, calls TrackFragment.openReportToolbox with the fragment stored at construction and the
 * clicked view, adding no behaviour of its own.
 */
package com.cyvono.rever.ui.track;

import android.view.View;

public final class TrackFragmentReportToolboxClickListener implements View.OnClickListener {
    public final TrackFragment fragment;

    public TrackFragmentReportToolboxClickListener(TrackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TrackFragment.openReportToolbox(this.fragment, view);
    }
}
