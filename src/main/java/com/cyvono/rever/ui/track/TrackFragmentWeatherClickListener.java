/*
 * On click, calls TrackFragment.openWeather with the fragment stored at construction and the
 * clicked view, adding no behaviour of its own.
 */
package com.cyvono.rever.ui.track;

import android.view.View;

public final class TrackFragmentWeatherClickListener implements View.OnClickListener {
    public final TrackFragment fragment;

    public TrackFragmentWeatherClickListener(TrackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TrackFragment.openWeather(this.fragment, view);
    }
}
