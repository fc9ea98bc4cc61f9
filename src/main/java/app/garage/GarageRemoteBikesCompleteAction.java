package app.garage;

import com.cyvono.rever.ui.garage.GaragePresenter;

import io.reactivex.functions.Action;

/**
 * Completion action calling onRemoteBikesComplete with the presenter captured at construction.
 */
public final class GarageRemoteBikesCompleteAction implements Action { public final GaragePresenter presenter; public GarageRemoteBikesCompleteAction(GaragePresenter presenter) { this.presenter = presenter; } @Override public final void run() { GaragePresenter.onRemoteBikesComplete(presenter); } }
