/*
 * RxJava Consumer holding a Kotlin Function1; each accepted value goes, with that handler, to the
 * static ParticipateViewModel.acceptFeaturedVideos method for processing.
 */
package com.cyvono.rever.ui.participate;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FeaturedVideosConsumer implements Consumer {
   public final Function1 handler;

   public FeaturedVideosConsumer(Function1 handler) {
      this.handler = handler;
   }

   @Override
   public final void accept(Object value) {
      ParticipateViewModel.acceptFeaturedVideos(this.handler, value);
   }
}
