package com.cyvono.rever.ui.ride_details;

import android.view.View;

/**
 * Routes a click to RideDetailsActivity.showSubmitSheet along with the clicked view.
 */
public final class RideDetailsActivityClickForwarderEleventh implements View.OnClickListener {
   public final RideDetailsActivity activity;

   public RideDetailsActivityClickForwarderEleventh(RideDetailsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      RideDetailsActivity.showSubmitSheet(this.activity, v);
   }
}
