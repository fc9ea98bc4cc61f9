/*
 * Layout-change listener that passes the captured activity, the view, and its new and then its
 * previous left, top, right and bottom bounds, in that order, to handleTopPanelLayoutChange.
 */
package com.cyvono.rever.ui.planning;

import android.view.View;

public final class LocationChooserLayoutChangeListener implements View.OnLayoutChangeListener {
   public final LocationChooserActivity activity;

   public LocationChooserLayoutChangeListener(LocationChooserActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      LocationChooserActivity.handleTopPanelLayoutChange(activity, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
   }
}
