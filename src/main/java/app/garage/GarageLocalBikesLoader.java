package app.garage;

import com.cyvono.rever.ui.garage.GaragePresenter;

import java.util.concurrent.Callable;

/**
 * Stateless callable returning whatever GaragePresenter.loadLocalBikes produces.
 */
public final class GarageLocalBikesLoader implements Callable { @Override public final Object call() { return GaragePresenter.loadLocalBikes(); } }
