/*
 * Error consumer that casts each value to Throwable and passes it with the captured presenter to
 * onRefreshError; it keeps no other state.
 */
package app.garage;

import com.cyvono.rever.ui.garage.GaragePresenter;

import io.reactivex.functions.Consumer;

public final class GarageRefreshErrorConsumer implements Consumer { public final GaragePresenter presenter; public GarageRefreshErrorConsumer(GaragePresenter presenter) { this.presenter = presenter; } @Override public final void accept(Object error) { GaragePresenter.onRefreshError(presenter, (Throwable) error); } }
