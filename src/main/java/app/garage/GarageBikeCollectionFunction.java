/*
 * Stateless Rx Function casting its input to BikeCollection and returning mapBikeCollection's
 * result; other input types throw ClassCastException.
 */
package app.garage;

import com.cyvono.rever.data.model.BikeCollection;
import com.cyvono.rever.ui.garage.GaragePresenter;

import io.reactivex.functions.Function;

public final class GarageBikeCollectionFunction implements Function { @Override public final Object apply(Object bikeCollection) { return GaragePresenter.mapBikeCollection((BikeCollection) bikeCollection); } }
