/*
 * Rx Function casting each input to GearItemDTOCollection and returning what mapGearCollection
 * builds from it and the captured presenter; other input types throw ClassCastException.
 */
package app.garage;

import com.cyvono.rever.data.model.GearItemDTOCollection;
import com.cyvono.rever.ui.garage.GaragePresenter;

import io.reactivex.functions.Function;

public final class GarageGearMapFunction implements Function { public final GaragePresenter presenter; public GarageGearMapFunction(GaragePresenter presenter) { this.presenter = presenter; } @Override public final Object apply(Object collection) { return GaragePresenter.mapGearCollection(presenter, (GearItemDTOCollection) collection); } }
