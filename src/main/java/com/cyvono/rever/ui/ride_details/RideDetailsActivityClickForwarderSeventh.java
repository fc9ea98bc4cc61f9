package com.cyvono.rever.ui.ride_details;

import android.view.View;

/**
 * Routes a click to RideDetailsActivity.submitClick along with the clicked view.
 */
public final class RideDetailsActivityClickForwarderSeventh implements View.OnClickListener {
   public final RideDetailsActivity activity;

   public RideDetailsActivityClickForwarderSeventh(RideDetailsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      RideDetailsActivity.submitClick(this.activity, v);
   }
}
