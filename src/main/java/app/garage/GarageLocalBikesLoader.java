package app.garage;

import com.cyvono.rever.ui.garage.GaragePresenter;

import java.util.concurrent.Callable;

/**
 * Stateless callable returning whatever GaragePresenter.loadInBackground produces.
 */
public final class GarageLoadCallable implements Callable { @Override public final Object call() { return GaragePresenter.loadInBackground(); } }
