/*
 * Click listener that sends the captured fragment and the clicked view to the fragment's static
 * onCreateOptimizedClick on every click.
 */
package com.cyvono.rever.ui.planning;

import android.view.View;

public final class RideOptionsCreateOptimizedClickListener implements View.OnClickListener {
   public final RideOptionsFragment fragment;

   public RideOptionsCreateOptimizedClickListener(RideOptionsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      RideOptionsFragment.onCreateOptimizedClick(fragment, view);
   }
}
