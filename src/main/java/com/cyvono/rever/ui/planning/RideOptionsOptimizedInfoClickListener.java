/*
 * Click listener that routes each click, along with the view and the captured fragment, to the
 * fragment's static onOptimizedInfoClick.
 */
package com.cyvono.rever.ui.planning;

import android.view.View;

public final class RideOptionsOptimizedInfoClickListener implements View.OnClickListener {
   public final RideOptionsFragment fragment;

   public RideOptionsOptimizedInfoClickListener(RideOptionsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      RideOptionsFragment.onOptimizedInfoClick(fragment, view);
   }
}
