package com.cyvono.rever.ui.ride_details;

import android.view.View;

/**
 * Routes a click to RideDetailsActivity.toggleReactions along with the clicked view.
 */
public final class RideDetailsActivityReactionsToggleClickForwarder implements View.OnClickListener {
   public final RideDetailsActivity activity;

   public RideDetailsActivityReactionsToggleClickForwarder(RideDetailsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      RideDetailsActivity.toggleReactions(this.activity, v);
   }
}
