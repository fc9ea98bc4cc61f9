/*
 * Click listener that captures an activity, an ImageView and a position when built, and on each
 * click passes all three plus the clicked view to the static invokePhotoClickListener.
 */
package com.cyvono.rever.ui.ride_details;

import android.view.View;
import android.widget.ImageView;

public final class RecommendedRideDetailsImageClickForwarder implements View.OnClickListener {
   public final RecommendedRideDetailsActivity activity;
   public final ImageView view;
   public final int position;

   public RecommendedRideDetailsImageClickForwarder(RecommendedRideDetailsActivity activity, ImageView view, int position) {
      this.activity = activity;
      this.view = view;
      this.position = position;
   }

   @Override
   public void onClick(View v) {
      RecommendedRideDetailsActivity.invokePhotoClickListener(this.activity, this.view, this.position, v);
   }
}
