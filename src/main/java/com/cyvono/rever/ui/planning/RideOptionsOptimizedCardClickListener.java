/*
 * Click listener that forwards every click, with the clicked view and the captured fragment, to
 * the fragment's static onOptimizedClick.
 */
package com.cyvono.rever.ui.planning;

import android.view.View;

public final class RideOptionsOptimizedCardClickListener implements View.OnClickListener {
   public final RideOptionsFragment fragment;

   public RideOptionsOptimizedCardClickListener(RideOptionsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      RideOptionsFragment.onOptimizedClick(fragment, view);
   }
}
