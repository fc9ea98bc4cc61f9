package com.cyvono.rever.ui.planning;

import android.view.View;

/**
 * Like the other focus listener but routed to handleSecondStopFocusChange; it fires on focus gain and loss
 * alike.
 */
public final class LocationChooserSecondStopFocusChangeListener implements View.OnFocusChangeListener {
   public final LocationChooserActivity activity;

   public LocationChooserSecondStopFocusChangeListener(LocationChooserActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      LocationChooserActivity.handleSecondStopFocusChange(activity, view, hasFocus);
   }
}
