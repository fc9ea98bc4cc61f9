package com.cyvono.rever.ui.ride_details;

import android.view.MotionEvent;
import android.view.View;

/**
 * The returned boolean tells Android whether the chart consumed the touch.
 */
public final class RecommendedRideDetailsChartTouchForwarder implements View.OnTouchListener {
   public final RecommendedRideDetailsActivity activity;

   public RecommendedRideDetailsChartTouchForwarder(RecommendedRideDetailsActivity activity) {
      this.activity = activity;
   }

   @Override
   public boolean onTouch(View v, MotionEvent e) {
      return RecommendedRideDetailsActivity.invokeChartTouch(this.activity, v, e);
   }
}
