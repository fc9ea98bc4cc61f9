/*
 * RxJava consumer that casts each emitted item to RidesStats and hands it to the presenter's
 * static stats-loaded handler.
 */
package app.friends;

import com.cyvono.rever.data.model.RidesStats;
import com.cyvono.rever.ui.friends.friend_profile.FriendProfilePresenter;

import io.reactivex.functions.Consumer;

public final class FriendProfileStatsConsumer implements Consumer {
    public final FriendProfilePresenter presenter;

    public FriendProfileStatsConsumer(FriendProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object stats) {
        // A non-RidesStats item throws ClassCastException here instead of reaching the presenter.
        FriendProfilePresenter.onStatsLoaded(this.presenter, (RidesStats)stats);
    }
}
