/*
 * RxJava subscribe-time consumer that passes the Disposable of a delete-friend request to the
 * presenter's static subscribe handler, giving the presenter that subscription's handle.
 */
package app.friends;

import com.cyvono.rever.ui.friends.friend_profile.FriendProfilePresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class FriendProfileDeleteFriendSubscribeConsumer implements Consumer {
    public final FriendProfilePresenter presenter;

    public FriendProfileDeleteFriendSubscribeConsumer(FriendProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object disposable) {
        // The raw Object is cast; a non-Disposable argument throws ClassCastException.
        FriendProfilePresenter.onDeleteFriendSubscribe(this.presenter, (Disposable)disposable);
    }
}
