package app.garage;

import com.cyvono.rever.ui.garage.GaragePresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Subscribe hook: casts the value to Disposable and hands it to onRefreshSubscribe with the
 * presenter.
 */
public final class GarageRefreshDisposableConsumer implements Consumer { public final GaragePresenter presenter; public GarageRefreshDisposableConsumer(GaragePresenter presenter) { this.presenter = presenter; } @Override public final void accept(Object disposable) { GaragePresenter.onRefreshSubscribe(presenter, (Disposable) disposable); } }
