/*
 * RxJava error consumer that hands each Throwable to the presenter's static accept/reject error
 * handler, passing along the presenter it was built with.
 */
package app.friends;

import com.cyvono.rever.ui.friends.friend_profile.FriendProfilePresenter;

import io.reactivex.functions.Consumer;

public final class FriendProfileAcceptRejectErrorConsumer implements Consumer {
    public final FriendProfilePresenter presenter;

    public FriendProfileAcceptRejectErrorConsumer(FriendProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object throwable) {
        // The raw Object is cast, so any non-Throwable argument throws ClassCastException.
        FriendProfilePresenter.onAcceptRejectError(this.presenter, (Throwable)throwable);
    }
}
