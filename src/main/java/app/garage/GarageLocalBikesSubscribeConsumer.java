package app.garage;

import com.cyvono.rever.ui.garage.GaragePresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Subscribe hook: casts the value to Disposable and hands it to onLocalBikesSubscribe with the
 * presenter.
 */
public final class GarageLocalBikesSubscribeConsumer implements Consumer { public final GaragePresenter presenter; public GarageLocalBikesSubscribeConsumer(GaragePresenter presenter) { this.presenter = presenter; } @Override public final void accept(Object disposable) { GaragePresenter.onLocalBikesSubscribe(presenter, (Disposable) disposable); } }
