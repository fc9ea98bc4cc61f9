/*
 * Passes each fragment result to TrackFragment.handleFragmentResult, placing the fragment and
 * FragmentManager captured at construction ahead of the request key string and result Bundle that
 * Android supplies.
 */
package com.cyvono.rever.ui.track;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;

// Forwards fragment results to TrackFragment together with the fragment manager.
public final class TrackFragmentResultListener implements FragmentResultListener {

    public final TrackFragment fragment;
    /**
     * The manager is fixed at construction rather than looked up when the result arrives.
     */
    public final FragmentManager fragmentManager;

    public TrackFragmentResultListener(TrackFragment trackFragment, FragmentManager fragmentManager) {
        this.fragment = trackFragment;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        TrackFragment.handleFragmentResult(this.fragment, this.fragmentManager, str, bundle);
    }
}
