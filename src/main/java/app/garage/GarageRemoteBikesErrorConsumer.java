package app.garage;

import com.cyvono.rever.ui.garage.GaragePresenter;

import io.reactivex.functions.Consumer;

/**
 * Error consumer handing the Throwable to onRemoteBikesError with the captured presenter.
 */
public final class GarageRemoteBikesErrorConsumer implements Consumer { public final GaragePresenter presenter; public GarageRemoteBikesErrorConsumer(GaragePresenter presenter) { this.presenter = presenter; } @Override public final void accept(Object error) { GaragePresenter.onRemoteBikesError(presenter, (Throwable) error); } }
