package app.garage;

import com.cyvono.rever.ui.garage.GaragePresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Casts each emitted value to List before passing it to onRemoteBikesLoaded.
 */
public final class GarageRemoteBikesConsumer implements Consumer { public final GaragePresenter presenter; public GarageRemoteBikesConsumer(GaragePresenter presenter) { this.presenter = presenter; } @Override public final void accept(Object bikes) { GaragePresenter.onRemoteBikesLoaded(presenter, (List) bikes); } }
