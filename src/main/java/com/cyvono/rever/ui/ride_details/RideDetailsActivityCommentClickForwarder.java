package com.cyvono.rever.ui.ride_details;

import android.view.View;

/**
 * Routes a click to RideDetailsActivity.commentClick along with the clicked view.
 */
public final class RideDetailsActivityCommentClickForwarder implements View.OnClickListener {
   public final RideDetailsActivity activity;

   public RideDetailsActivityCommentClickForwarder(RideDetailsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      RideDetailsActivity.commentClick(this.activity, v);
   }
}
