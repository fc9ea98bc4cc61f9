/*
 * RxJava subscribe-time consumer that passes the Disposable of a user-info fetch to the
 * presenter's static subscribe handler, giving the presenter that subscription's handle.
 */
package app.friends;

import com.cyvono.rever.ui.friends.friend_profile.FriendProfilePresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class FriendProfileUserInfoSubscribeConsumer implements Consumer {
    public final FriendProfilePresenter presenter;

    public FriendProfileUserInfoSubscribeConsumer(FriendProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object disposable) {
        // The raw Object is cast; a non-Disposable argument throws ClassCastException.
        FriendProfilePresenter.onUserInfoSubscribe(this.presenter, (Disposable)disposable);
    }
}
