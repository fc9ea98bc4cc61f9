package app.garage;

import com.cyvono.rever.ui.garage.GaragePresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Casts each emitted value to List before passing it to onLocalBikesLoaded.
 */
public final class GarageLocalBikesConsumer implements Consumer { public final GaragePresenter presenter; public GarageLocalBikesConsumer(GaragePresenter presenter) { this.presenter = presenter; } @Override public final void accept(Object bikes) { GaragePresenter.onLocalBikesLoaded(presenter, (List) bikes); } }
