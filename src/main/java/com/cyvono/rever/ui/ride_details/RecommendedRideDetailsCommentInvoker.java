/*
 * Adapts a two-argument Kotlin function to the activity: each call casts its arguments to a
 * Comment and an Integer position and forwards both to the activity's static invokeReviewSelected.
 */
package com.cyvono.rever.ui.ride_details;

import com.cyvono.rever.data.model.Comment;

import kotlin.jvm.functions.Function2;

public final class RecommendedRideDetailsCommentInvoker implements Function2 {
   public final RecommendedRideDetailsActivity activity;

   public RecommendedRideDetailsCommentInvoker(RecommendedRideDetailsActivity activity) {
      this.activity = activity;
   }

   @Override
   public Object invoke(Object comment, Object position) {
      return RecommendedRideDetailsActivity.invokeReviewSelected(this.activity, (Comment)comment, (Integer)position);
   }
}
