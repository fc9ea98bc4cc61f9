package com.cyvono.rever.ui.ride_details;

import android.view.View;

/**
 * Routes a click to RecommendedRideDetailsActivity.invokeFavoriteClick along with the clicked
 * view.
 */
public final class RecommendedRideDetailsFavoriteClickForwarder implements View.OnClickListener {
   public final RecommendedRideDetailsActivity activity;

   public RecommendedRideDetailsFavoriteClickForwarder(RecommendedRideDetailsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      RecommendedRideDetailsActivity.invokeFavoriteClick(this.activity, v);
   }
}
