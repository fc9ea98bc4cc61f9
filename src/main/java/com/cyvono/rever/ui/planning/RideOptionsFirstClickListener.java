package com.cyvono.rever.ui.planning;

import android.view.View;

/**
 * Forwards clicks, with their view, to RideOptionsFragment.onOptimizedInfoClick for the held
 * fragment.
 */
public final class RideOptionsFirstClickListener implements View.OnClickListener {
   public final RideOptionsFragment fragment;

   public RideOptionsFirstClickListener(RideOptionsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      RideOptionsFragment.onOptimizedInfoClick(fragment, view);
   }
}
