package com.cyvono.rever.ui.ride_details;

import android.view.View;

/**
 * Routes a click to RecommendedRideDetailsActivity.invokeOfflineClick along with the clicked view.
 */
public final class RecommendedRideDetailsOfflineClickForwarder implements View.OnClickListener {
   public final RecommendedRideDetailsActivity activity;

   public RecommendedRideDetailsOfflineClickForwarder(RecommendedRideDetailsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      RecommendedRideDetailsActivity.invokeOfflineClick(this.activity, v);
   }
}
