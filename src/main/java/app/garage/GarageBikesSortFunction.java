package app.garage;

import com.cyvono.rever.ui.garage.GaragePresenter;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Stateless; casts the input to List and returns mapLoadedList's result.
 */
public final class GarageListMapFunction implements Function { @Override public final Object apply(Object bikes) { return GaragePresenter.mapLoadedList((List) bikes); } }
