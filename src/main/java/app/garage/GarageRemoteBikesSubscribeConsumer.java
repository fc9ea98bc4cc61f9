package app.garage;

import com.cyvono.rever.ui.garage.GaragePresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Subscribe hook: casts the value to Disposable and hands it to onTripsLoadSubscribe with the
 * presenter.
 */
public final class GarageDisposableConsumer implements Consumer { public final GaragePresenter presenter; public GarageDisposableConsumer(GaragePresenter presenter) { this.presenter = presenter; } @Override public final void accept(Object disposable) { GaragePresenter.onTripsLoadSubscribe(presenter, (Disposable) disposable); } }
