package com.cyvono.rever.ui.ride_details;

import android.view.MotionEvent;
import android.view.View;

/**
 * The returned boolean tells Android whether this touch was consumed to cancel the animation.
 */
public final class RecommendedRideDetailsCancelAnimationTouchForwarder implements View.OnTouchListener {
   public final RecommendedRideDetailsActivity activity;

   public RecommendedRideDetailsCancelAnimationTouchForwarder(RecommendedRideDetailsActivity activity) {
      this.activity = activity;
   }

   @Override
   public boolean onTouch(View v, MotionEvent e) {
      return RecommendedRideDetailsActivity.invokeCancelAnimation(this.activity, v, e);
   }
}
