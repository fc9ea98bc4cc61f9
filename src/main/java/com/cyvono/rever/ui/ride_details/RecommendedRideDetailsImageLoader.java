/*
 * Image loader for the image viewer library: for each item it is asked to show, it casts the item
 * to a RidePhoto and hands loading into the given ImageView to the activity.
 */
package com.cyvono.rever.ui.ride_details;

import android.widget.ImageView;

import com.cyvono.rever.data.model.RidePhoto;
import com.stfalcon.imageviewer.loader.ImageLoader;

public final class RecommendedRideDetailsImageLoader implements ImageLoader {
   public final RecommendedRideDetailsActivity activity;

   public RecommendedRideDetailsImageLoader(RecommendedRideDetailsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void loadImage(ImageView imageView, Object photo) {
      RecommendedRideDetailsActivity.invokeLoadPhoto(this.activity, imageView, (RidePhoto)photo);
   }
}
