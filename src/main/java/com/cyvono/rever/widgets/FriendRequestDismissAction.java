/*
 * RxJava Action that, when run, passes its captured fragment to
 * DialogFragmentFriendRequest.onAcceptFriendSuccess; it carries no other state and takes no input.
 */
package com.cyvono.rever.widgets;

import io.reactivex.functions.Action;

public final class FriendRequestDismissAction implements Action {
   public final DialogFragmentFriendRequest fragment;

   public FriendRequestDismissAction(DialogFragmentFriendRequest fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      DialogFragmentFriendRequest.onAcceptFriendSuccess(this.fragment);
   }
}
