/*
 * Click listener that forwards each click on its view, along with the captured activity, to the
 * activity's static handleAddStopClick.
 */
package com.cyvono.rever.ui.planning;

import android.view.View;

public final class LocationChooserAddStopClickListener implements View.OnClickListener {
   public final LocationChooserActivity activity;

   public LocationChooserAddStopClickListener(LocationChooserActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      LocationChooserActivity.handleAddStopClick(activity, view);
   }
}
