/*
 * Consumer casting each emitted value to List and passing it with the presenter captured at
 * construction to onGearLoaded; non-List values throw ClassCastException.
 */
package app.garage;

import com.cyvono.rever.ui.garage.GaragePresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class GarageGearListConsumer implements Consumer { public final GaragePresenter presenter; public GarageGearListConsumer(GaragePresenter presenter) { this.presenter = presenter; } @Override public final void accept(Object gearItems) { GaragePresenter.onGearLoaded(presenter, (List) gearItems); } }
