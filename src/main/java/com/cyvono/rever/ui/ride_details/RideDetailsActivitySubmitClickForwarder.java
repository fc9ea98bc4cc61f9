package com.cyvono.rever.ui.ride_details;

import android.view.View;

/**
 * Routes a click to RideDetailsActivity.submitClick along with the clicked view.
 */
public final class RideDetailsActivitySubmitClickForwarder implements View.OnClickListener {
   public final RideDetailsActivity activity;

   public RideDetailsActivitySubmitClickForwarder(RideDetailsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      RideDetailsActivity.submitClick(this.activity, v);
   }
}
