package app.garage;

import com.cyvono.rever.data.model.GearItemModel;
import com.cyvono.rever.ui.garage.GaragePresenter;

import java.util.Comparator;

/**
 * Stateless; casts both arguments to GearItemModel, so other element types throw
 * ClassCastException.
 */
public final class GearItemComparator implements Comparator { @Override public final int compare(Object obj, Object obj2) { return GaragePresenter.compareGearItems((GearItemModel) obj, (GearItemModel) obj2); } }
