package app.garage;

import com.cyvono.rever.ui.garage.GaragePresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Subscribe hook: casts the value to Disposable and hands it to onGearSubscribe with the
 * presenter.
 */
public final class GarageGearSubscribeConsumer implements Consumer { public final GaragePresenter presenter; public GarageGearSubscribeConsumer(GaragePresenter presenter) { this.presenter = presenter; } @Override public final void accept(Object disposable) { GaragePresenter.onGearSubscribe(presenter, (Disposable) disposable); } }
