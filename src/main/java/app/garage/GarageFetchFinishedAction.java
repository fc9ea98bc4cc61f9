package app.garage;

import com.cyvono.rever.ui.garage.GaragePresenter;

import io.reactivex.functions.Action;

/**
 * Action that calls onFetchFinished with the captured presenter.
 */
public final class GarageFetchFinishedAction implements Action { public final GaragePresenter presenter; public GarageFetchFinishedAction(GaragePresenter presenter) { this.presenter = presenter; } @Override public final void run() { GaragePresenter.onFetchFinished(presenter); } }
