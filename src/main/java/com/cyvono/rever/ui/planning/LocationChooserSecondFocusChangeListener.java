package com.cyvono.rever.ui.planning;

import android.view.View;

/**
 * Like the other focus listener but routed to bridgeInitViews51; it fires on focus gain and loss
 * alike.
 */
public final class LocationChooserSecondFocusChangeListener implements View.OnFocusChangeListener {
   public final LocationChooserActivity activity;

   public LocationChooserSecondFocusChangeListener(LocationChooserActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      LocationChooserActivity.bridgeInitViews51(activity, view, hasFocus);
   }
}
