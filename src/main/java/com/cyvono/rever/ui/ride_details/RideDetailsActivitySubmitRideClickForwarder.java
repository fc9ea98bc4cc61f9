package com.cyvono.rever.ui.ride_details;

import android.view.View;

/**
 * Routes a click to RideDetailsActivity.submitRideClick along with the clicked view.
 */
public final class RideDetailsActivitySubmitRideClickForwarder implements View.OnClickListener {
   public final RideDetailsActivity activity;

   public RideDetailsActivitySubmitRideClickForwarder(RideDetailsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      RideDetailsActivity.submitRideClick(this.activity, v);
   }
}
