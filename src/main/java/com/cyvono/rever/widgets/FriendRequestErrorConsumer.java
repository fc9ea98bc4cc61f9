/*
 * RxJava Consumer that casts each received value to Throwable and forwards it, with the captured
 * fragment, to DialogFragmentFriendRequest.onRejectFriendError.
 */
package com.cyvono.rever.widgets;

import io.reactivex.functions.Consumer;

public final class FriendRequestErrorConsumer implements Consumer {
   public final DialogFragmentFriendRequest fragment;

   public FriendRequestErrorConsumer(DialogFragmentFriendRequest fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void accept(Object o) {
      DialogFragmentFriendRequest.onRejectFriendError(this.fragment, (Throwable) o);
   }
}
