/*
 * RxJava Consumer that casts each received value to Throwable and forwards it, with the captured
 * fragment, to DialogFragmentFriendRequest.onAcceptFriendError.
 */
package com.cyvono.rever.widgets;

import io.reactivex.functions.Consumer;

public final class FriendRequestFailureConsumer implements Consumer {
   public final DialogFragmentFriendRequest fragment;

   public FriendRequestFailureConsumer(DialogFragmentFriendRequest fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void accept(Object o) {
      DialogFragmentFriendRequest.onAcceptFriendError(this.fragment, (Throwable) o);
   }
}
