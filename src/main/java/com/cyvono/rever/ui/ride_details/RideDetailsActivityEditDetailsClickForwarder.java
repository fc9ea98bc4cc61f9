package com.cyvono.rever.ui.ride_details;

import android.view.View;

/**
 * Routes a click to RideDetailsActivity.editDetailsTextClick along with the clicked view.
 */
public final class RideDetailsActivityEditDetailsClickForwarder implements View.OnClickListener {
   public final RideDetailsActivity activity;

   public RideDetailsActivityEditDetailsClickForwarder(RideDetailsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      RideDetailsActivity.editDetailsTextClick(this.activity, v);
   }
}
