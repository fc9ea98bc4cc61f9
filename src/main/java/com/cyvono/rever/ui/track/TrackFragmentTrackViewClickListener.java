/*
 * Routes clicks on a view to TrackFragment.onTrackViewClick, passing the fragment held since
 * construction together with the clicked view.
 */
package com.cyvono.rever.ui.track;

import android.view.View;

public final class TrackFragmentTrackViewClickListener implements android.view.View.OnClickListener {
   public final TrackFragment fragment;

   public TrackFragmentTrackViewClickListener(TrackFragment fragment) {
      this.fragment = fragment;
   }

   public final void onClick(View view) {
      TrackFragment.onTrackViewClick(this.fragment, view);
   }
}
