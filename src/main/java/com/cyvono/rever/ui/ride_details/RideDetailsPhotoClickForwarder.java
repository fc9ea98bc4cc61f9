package com.cyvono.rever.ui.ride_details;

import android.view.View;
import android.widget.ImageView;

/**
 * Holds the tapped ImageView and its position from construction, so the handler knows which photo
 * was clicked.
 */
public final class RideDetailsPhotoClickForwarder implements View.OnClickListener {
   public final RideDetailsActivity activity;
   public final ImageView view;
   public final int position;

   public RideDetailsPhotoClickForwarder(RideDetailsActivity activity, ImageView view, int position) {
      this.activity = activity;
      this.view = view;
      this.position = position;
   }

   @Override
   public void onClick(View v) {
      RideDetailsActivity.onRidePhotoClick(this.activity, this.view, this.position, v);
   }
}
