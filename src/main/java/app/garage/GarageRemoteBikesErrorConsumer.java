package app.garage;

import com.cyvono.rever.ui.garage.GaragePresenter;

import io.reactivex.functions.Consumer;

/**
 * Error consumer handing the Throwable to onTripsLoadError with the captured presenter.
 */
public final class GarageErrorConsumer implements Consumer { public final GaragePresenter presenter; public GarageErrorConsumer(GaragePresenter presenter) { this.presenter = presenter; } @Override public final void accept(Object error) { GaragePresenter.onTripsLoadError(presenter, (Throwable) error); } }
