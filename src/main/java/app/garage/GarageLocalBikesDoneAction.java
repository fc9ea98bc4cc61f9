package app.garage;

import com.cyvono.rever.ui.garage.GaragePresenter;

import io.reactivex.functions.Action;

/**
 * Action that calls onLocalBikesDone with the captured presenter.
 */
public final class GarageLocalBikesDoneAction implements Action { public final GaragePresenter presenter; public GarageLocalBikesDoneAction(GaragePresenter presenter) { this.presenter = presenter; } @Override public final void run() { GaragePresenter.onLocalBikesDone(presenter); } }
