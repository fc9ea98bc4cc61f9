package com.cyvono.rever.ui.ride_details;

import android.view.View;

/**
 * Routes a click to RideDetailsActivity.sendFlagReaction along with the clicked view.
 */
public final class RideDetailsActivityFlagReactionClickForwarder implements View.OnClickListener {
   public final RideDetailsActivity activity;

   public RideDetailsActivityFlagReactionClickForwarder(RideDetailsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      RideDetailsActivity.sendFlagReaction(this.activity, v);
   }
}
