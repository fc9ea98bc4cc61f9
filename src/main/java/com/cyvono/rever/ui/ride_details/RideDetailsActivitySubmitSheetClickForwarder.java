package com.cyvono.rever.ui.ride_details;

import android.view.View;

/**
 * Routes a click to RideDetailsActivity.showSubmitSheet along with the clicked view.
 */
public final class RideDetailsActivitySubmitSheetClickForwarder implements View.OnClickListener {
   public final RideDetailsActivity activity;

   public RideDetailsActivitySubmitSheetClickForwarder(RideDetailsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      RideDetailsActivity.showSubmitSheet(this.activity, v);
   }
}
