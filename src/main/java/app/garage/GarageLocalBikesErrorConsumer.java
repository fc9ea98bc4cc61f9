package app.garage;

import com.cyvono.rever.ui.garage.GaragePresenter;

import io.reactivex.functions.Consumer;

/**
 * Error consumer handing the Throwable to onLocalBikesError with the captured presenter.
 */
public final class GarageLocalBikesErrorConsumer implements Consumer { public final GaragePresenter presenter; public GarageLocalBikesErrorConsumer(GaragePresenter presenter) { this.presenter = presenter; } @Override public final void accept(Object error) { GaragePresenter.onLocalBikesError(presenter, (Throwable) error); } }
