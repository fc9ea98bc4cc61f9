package app.garage;

import com.cyvono.rever.ui.garage.GaragePresenter;

import io.reactivex.functions.Action;

/**
 * Action that calls onLoadDone with the captured presenter.
 */
public final class GarageDoneAction implements Action { public final GaragePresenter presenter; public GarageDoneAction(GaragePresenter presenter) { this.presenter = presenter; } @Override public final void run() { GaragePresenter.onLoadDone(presenter); } }
