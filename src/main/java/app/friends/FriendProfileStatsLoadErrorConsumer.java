/*
 * RxJava error consumer that hands each Throwable from loading ride stats to the presenter's
 * static stats error handler.
 */
package app.friends;

import com.cyvono.rever.ui.friends.friend_profile.FriendProfilePresenter;

import io.reactivex.functions.Consumer;

public final class FriendProfileStatsLoadErrorConsumer implements Consumer {
    public final FriendProfilePresenter presenter;

    public FriendProfileStatsLoadErrorConsumer(FriendProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object throwable) {
        // The raw Object is cast, so a non-Throwable argument throws ClassCastException.
        FriendProfilePresenter.onStatsError(this.presenter, (Throwable)throwable);
    }
}
