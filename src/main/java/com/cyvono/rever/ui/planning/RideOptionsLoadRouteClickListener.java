/*
 * Click listener that hands the captured fragment and the clicked view to the fragment's static
 * onLoadRouteClick on each click.
 */
package com.cyvono.rever.ui.planning;

import android.view.View;

public final class RideOptionsLoadRouteClickListener implements View.OnClickListener {
   public final RideOptionsFragment fragment;

   public RideOptionsLoadRouteClickListener(RideOptionsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      RideOptionsFragment.onLoadRouteClick(fragment, view);
   }
}
