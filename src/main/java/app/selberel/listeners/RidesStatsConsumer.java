/*
 * Casts each emitted value to RidesStats and passes it, with the SelbeRelActivity given at
 * construction, to the static SelbeRelActivity.applyRidesStats.
 */
package app.selberel.listeners;

import com.cyvono.rever.data.model.RidesStats;
import com.cyvono.rever.ui.garage.bike_profile.SelbeRelActivity;

import io.reactivex.functions.Consumer;

public final class RidesStatsConsumer implements Consumer {
    public final SelbeRelActivity activity;

    public RidesStatsConsumer(SelbeRelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object stats) {
        // A value of another type makes this cast throw ClassCastException before the activity is
        // reached.
        SelbeRelActivity.applyRidesStats(activity, (RidesStats) stats);
    }
}
