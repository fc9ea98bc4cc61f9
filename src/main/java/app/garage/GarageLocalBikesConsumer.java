package app.garage;

import com.cyvono.rever.ui.garage.GaragePresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Casts each emitted value to List before passing it to onListLoaded.
 */
public final class GarageListConsumer implements Consumer { public final GaragePresenter presenter; public GarageListConsumer(GaragePresenter presenter) { this.presenter = presenter; } @Override public final void accept(Object bikes) { GaragePresenter.onListLoaded(presenter, (List) bikes); } }
