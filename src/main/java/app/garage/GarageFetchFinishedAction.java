package app.garage;

import com.cyvono.rever.ui.garage.GaragePresenter;

import io.reactivex.functions.Action;

/**
 * Action that calls onTripsLoadFinished with the captured presenter.
 */
public final class GarageFinishAction implements Action { public final GaragePresenter presenter; public GarageFinishAction(GaragePresenter presenter) { this.presenter = presenter; } @Override public final void run() { GaragePresenter.onTripsLoadFinished(presenter); } }
