package app.garage;

import com.cyvono.rever.ui.garage.GaragePresenter;

import io.reactivex.functions.Consumer;

/**
 * Error consumer handing the Throwable to onLoadError with the captured presenter.
 */
public final class GarageLoadErrorHandler implements Consumer { public final GaragePresenter presenter; public GarageLoadErrorHandler(GaragePresenter presenter) { this.presenter = presenter; } @Override public final void accept(Object error) { GaragePresenter.onLoadError(presenter, (Throwable) error); } }
