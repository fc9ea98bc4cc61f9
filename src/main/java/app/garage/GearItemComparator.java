/*
 * Stateless Comparator casting both arguments to GearItemModel and returning compareGearItems's
 * result; other argument types throw ClassCastException.
 */
package app.garage;

import com.cyvono.rever.data.model.GearItemModel;
import com.cyvono.rever.ui.garage.GaragePresenter;

import java.util.Comparator;

public final class GearItemComparator implements Comparator { @Override public final int compare(Object item1, Object item2) { return GaragePresenter.compareGearItems((GearItemModel) item1, (GearItemModel) item2); } }
