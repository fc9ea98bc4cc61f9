/*
 * Click listener that forwards each click, with the clicked view and the captured fragment, to the
 * fragment's static onTwistyInfoClick.
 */
package com.cyvono.rever.ui.planning;

import android.view.View;

public final class RideOptionsTwistyInfoClickListener implements View.OnClickListener {
   public final RideOptionsFragment fragment;

   public RideOptionsTwistyInfoClickListener(RideOptionsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      RideOptionsFragment.onTwistyInfoClick(fragment, view);
   }
}
