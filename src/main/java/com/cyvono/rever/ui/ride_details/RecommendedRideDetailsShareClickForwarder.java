package com.cyvono.rever.ui.ride_details;

import android.view.View;

/**
 * Routes a click to RecommendedRideDetailsActivity.invokeShareClick along with the clicked view.
 */
public final class RecommendedRideDetailsShareClickForwarder implements View.OnClickListener {
   public final RecommendedRideDetailsActivity activity;

   public RecommendedRideDetailsShareClickForwarder(RecommendedRideDetailsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      RecommendedRideDetailsActivity.invokeShareClick(this.activity, v);
   }
}
