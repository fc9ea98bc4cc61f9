/*
 * RxJava Action that reports a successful accept or reject request to the presenter's static
 * success handler.
 */
package app.friends;

import com.cyvono.rever.ui.friends.friend_profile.FriendProfilePresenter;

import io.reactivex.functions.Action;

public final class FriendProfileAcceptRejectSuccessAction implements Action {
    public final FriendProfilePresenter presenter;
    /**
     * Captured at construction and passed unchanged on every run, so this one class can report
     * either outcome.
     */
    public final boolean accepted;

    public FriendProfileAcceptRejectSuccessAction(FriendProfilePresenter presenter, boolean accepted) {
        this.presenter = presenter;
        this.accepted = accepted;
    }

    @Override
    public final void run() {
        FriendProfilePresenter.onAcceptRejectSuccess(this.presenter, this.accepted);
    }
}
