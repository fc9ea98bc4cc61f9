/*
 * RxJava subscribe-time consumer that passes the Disposable of an accept or reject request to the
 * presenter's static handler, so the presenter receives the handle for that subscription.
 */
package app.friends;

import com.cyvono.rever.ui.friends.friend_profile.FriendProfilePresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class FriendProfileAcceptRejectSubscribeConsumer implements Consumer {
    public final FriendProfilePresenter presenter;

    public FriendProfileAcceptRejectSubscribeConsumer(FriendProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object disposable) {
        // The raw Object is cast, so a non-Disposable argument throws ClassCastException.
        FriendProfilePresenter.onAcceptRejectSubscribe(this.presenter, (Disposable)disposable);
    }
}
