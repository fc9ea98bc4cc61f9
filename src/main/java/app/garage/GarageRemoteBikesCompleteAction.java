package app.garage;

import com.cyvono.rever.ui.garage.GaragePresenter;

import io.reactivex.functions.Action;

/**
 * Completion action calling onTripsLoadComplete with the presenter captured at construction.
 */
public final class GarageCompleteAction implements Action { public final GaragePresenter presenter; public GarageCompleteAction(GaragePresenter presenter) { this.presenter = presenter; } @Override public final void run() { GaragePresenter.onTripsLoadComplete(presenter); } }
