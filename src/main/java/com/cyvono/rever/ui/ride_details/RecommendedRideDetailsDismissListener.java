/*
 * Dismiss callback for the image viewer, bound to one activity: when the viewer closes it calls
 * the static invokeOrientationReset with that activity.
 */
package com.cyvono.rever.ui.ride_details;

import com.stfalcon.imageviewer.listeners.OnDismissListener;

public final class RecommendedRideDetailsDismissListener implements OnDismissListener {
   public final RecommendedRideDetailsActivity activity;

   public RecommendedRideDetailsDismissListener(RecommendedRideDetailsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onDismiss() {
      RecommendedRideDetailsActivity.invokeOrientationReset(this.activity);
   }
}
