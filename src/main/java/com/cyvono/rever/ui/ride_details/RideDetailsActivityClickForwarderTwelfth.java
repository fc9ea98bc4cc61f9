package com.cyvono.rever.ui.ride_details;

import android.view.View;

/**
 * Routes a click to RideDetailsActivity.sendThumbReaction along with the clicked view.
 */
public final class RideDetailsActivityClickForwarderTwelfth implements View.OnClickListener {
   public final RideDetailsActivity activity;

   public RideDetailsActivityClickForwarderTwelfth(RideDetailsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      RideDetailsActivity.sendThumbReaction(this.activity, v);
   }
}
