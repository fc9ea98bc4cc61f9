/*
 * Stateless one-argument Kotlin function that casts its input to a Comment and returns what the
 * activity's static ignoreComment gives.
 */
package com.cyvono.rever.ui.ride_details;

import com.cyvono.rever.data.model.Comment;

import kotlin.jvm.functions.Function1;

public final class RecommendedRideDetailsCommentMapper implements Function1 {
   public RecommendedRideDetailsCommentMapper() {
   }

   @Override
   public final Object invoke(Object comment) {
      return RecommendedRideDetailsActivity.ignoreComment((Comment)comment);
   }
}
