/*
 * Casts each emitted value to Bike and passes it, with the SelbeRelActivity captured at
 * construction, to the static SelbeRelActivity.updateBikeLinks.
 */
package app.selberel.listeners;

import com.cyvono.rever.data.model.Bike;
import com.cyvono.rever.ui.garage.bike_profile.SelbeRelActivity;

import io.reactivex.functions.Consumer;

public final class BikeConsumer implements Consumer {
    public final SelbeRelActivity activity;

    public BikeConsumer(SelbeRelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object bike) {
        // A value that is not a Bike makes this cast throw ClassCastException.
        SelbeRelActivity.updateBikeLinks(activity, (Bike) bike);
    }
}
