package app.garage;

import com.cyvono.rever.ui.garage.GaragePresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Subscribe hook: casts the value to Disposable and hands it to onRemoteBikesSubscribe with the
 * presenter.
 */
public final class GarageRemoteBikesSubscribeConsumer implements Consumer { public final GaragePresenter presenter; public GarageRemoteBikesSubscribeConsumer(GaragePresenter presenter) { this.presenter = presenter; } @Override public final void accept(Object disposable) { GaragePresenter.onRemoteBikesSubscribe(presenter, (Disposable) disposable); } }
