/*
 * Click listener that sends the captured activity and the clicked view to the activity's static
 * onInitClickListener on every click.
 */
package com.cyvono.rever.ui.planning;

import android.view.View;

public final class LocationChooserApplyOptionsClickListener implements View.OnClickListener {
   public final LocationChooserActivity activity;

   public LocationChooserApplyOptionsClickListener(LocationChooserActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      LocationChooserActivity.onInitClickListener(activity, view);
   }
}
