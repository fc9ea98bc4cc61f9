package com.cyvono.rever.ui.ride_details;

import com.cyvono.rever.data.constants.Reactions;
import com.cyvono.rever.data.model.Likes;

import io.reactivex.functions.Consumer;

/**
 * Holds the Reactions value chosen when subscribing, so the likes result can be matched to it.
 */
public final class RideDetailsPresenterDeleteReactionLikesConsumer implements Consumer {
   public final RideDetailsPresenter presenter;
   public final Reactions reactions;

   public RideDetailsPresenterDeleteReactionLikesConsumer(RideDetailsPresenter presenter, Reactions reactions) {
      this.presenter = presenter;
      this.reactions = reactions;
   }

   @Override
   public void accept(Object likes) {
      RideDetailsPresenter.deleteReactionWithLikes(this.presenter, this.reactions, (Likes)likes);
   }
}
