/*
 * Click listener that routes every click, with the clicked view and the captured activity, to the
 * activity's static onInitViewClick.
 */
package com.cyvono.rever.ui.planning;

import android.view.View;

public final class LocationChooserReverseWayPointsClickListener implements View.OnClickListener {
   public final LocationChooserActivity activity;

   public LocationChooserReverseWayPointsClickListener(LocationChooserActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      LocationChooserActivity.onInitViewClick(activity, view);
   }
}
