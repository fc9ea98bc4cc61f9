/*
 * Click listener that passes the captured fragment and the clicked view to the fragment's static
 * onScrimClick.
 */
package com.cyvono.rever.ui.planning;

import android.view.View;

public final class RideOptionsScrimClickListener implements View.OnClickListener {
   public final RideOptionsFragment fragment;

   public RideOptionsScrimClickListener(RideOptionsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      RideOptionsFragment.onScrimClick(fragment, view);
   }
}
