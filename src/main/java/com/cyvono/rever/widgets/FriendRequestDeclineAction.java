/*
 * RxJava Action that, when run, hands its captured fragment to
 * DialogFragmentFriendRequest.onRejectFriendSuccess; it holds no other state and takes no input.
 */
package com.cyvono.rever.widgets;

import io.reactivex.functions.Action;

public final class FriendRequestDeclineAction implements Action {
   public final DialogFragmentFriendRequest fragment;

   public FriendRequestDeclineAction(DialogFragmentFriendRequest fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      DialogFragmentFriendRequest.onRejectFriendSuccess(this.fragment);
   }
}
