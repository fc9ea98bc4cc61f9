/*
 * Click listener that forwards each click, with the clicked view and the captured fragment, to the
 * fragment's static onAdventureInfoClick.
 */
package com.cyvono.rever.ui.planning;

import android.view.View;

public final class RideOptionsAdventureInfoClickListener implements View.OnClickListener {
   public final RideOptionsFragment fragment;

   public RideOptionsAdventureInfoClickListener(RideOptionsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      RideOptionsFragment.onAdventureInfoClick(fragment, view);
   }
}
