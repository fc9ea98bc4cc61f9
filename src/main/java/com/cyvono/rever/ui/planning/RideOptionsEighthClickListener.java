package com.cyvono.rever.ui.planning;

import android.view.View;

/**
 * Forwards clicks, with their view, to RideOptionsFragment.onCreateOptimizedClick for the held
 * fragment.
 */
public final class RideOptionsEighthClickListener implements View.OnClickListener {
   public final RideOptionsFragment fragment;

   public RideOptionsEighthClickListener(RideOptionsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      RideOptionsFragment.onCreateOptimizedClick(fragment, view);
   }
}
