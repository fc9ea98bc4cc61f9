/*
 * Focus listener that forwards each focus gain or loss, with the view and the captured activity,
 * to the activity's static handleFirstStopFocusChange.
 */
package com.cyvono.rever.ui.planning;

import android.view.View;

public final class LocationChooserFocusChangeListener implements View.OnFocusChangeListener {
   public final LocationChooserActivity activity;

   public LocationChooserFocusChangeListener(LocationChooserActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      LocationChooserActivity.handleFirstStopFocusChange(activity, view, hasFocus);
   }
}
