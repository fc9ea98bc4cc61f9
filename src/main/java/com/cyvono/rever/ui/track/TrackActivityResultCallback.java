/*
 * Casts the result delivered by the Activity Result API to ActivityResult and passes it, with the
 * fragment captured at construction, to TrackFragment.handleActivityResult.
 */
package com.cyvono.rever.ui.track;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

// Forwards activity results to TrackFragment.
public final class TrackActivityResultCallback implements ActivityResultCallback {

    public final TrackFragment fragment;

    public TrackActivityResultCallback(TrackFragment trackFragment) {
        this.fragment = trackFragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        TrackFragment.handleActivityResult(this.fragment, (ActivityResult) result);
    }
}
