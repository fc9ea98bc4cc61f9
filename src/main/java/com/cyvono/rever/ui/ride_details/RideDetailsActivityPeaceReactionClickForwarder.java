package com.cyvono.rever.ui.ride_details;

import android.view.View;

/**
 * Routes a click to RideDetailsActivity.sendPeaceReaction along with the clicked view.
 */
public final class RideDetailsActivityPeaceReactionClickForwarder implements View.OnClickListener {
   public final RideDetailsActivity activity;

   public RideDetailsActivityPeaceReactionClickForwarder(RideDetailsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      RideDetailsActivity.sendPeaceReaction(this.activity, v);
   }
}
