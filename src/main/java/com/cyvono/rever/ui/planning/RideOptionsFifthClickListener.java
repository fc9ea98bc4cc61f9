package com.cyvono.rever.ui.planning;

import android.view.View;

/**
 * Forwards clicks, with their view, to RideOptionsFragment.onAdventureInfoClick for the held
 * fragment.
 */
public final class RideOptionsFifthClickListener implements View.OnClickListener {
   public final RideOptionsFragment fragment;

   public RideOptionsFifthClickListener(RideOptionsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      RideOptionsFragment.onAdventureInfoClick(fragment, view);
   }
}
