/*
 * Long-click listener whose return value, the framework's consumed flag, is whatever the
 * activity's static onInitViewLongClick returns for the clicked view.
 */
package com.cyvono.rever.ui.planning;

import android.view.View;

public final class LocationChooserLongClickListener implements View.OnLongClickListener {
   public final LocationChooserActivity activity;

   public LocationChooserLongClickListener(LocationChooserActivity activity) {
      this.activity = activity;
   }

   @Override
   public final boolean onLongClick(View view) {
      return LocationChooserActivity.onInitViewLongClick(activity, view);
   }
}
