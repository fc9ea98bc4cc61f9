package com.cyvono.rever.ui.ride_details;

import android.view.View;

/**
 * Routes a click to RideDetailsActivity.sendFistReaction along with the clicked view.
 */
public final class RideDetailsActivityFistReactionClickForwarder implements View.OnClickListener {
   public final RideDetailsActivity activity;

   public RideDetailsActivityFistReactionClickForwarder(RideDetailsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      RideDetailsActivity.sendFistReaction(this.activity, v);
   }
}
