package app.garage;

import com.cyvono.rever.ui.garage.GaragePresenter;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Stateless; casts the input to List and returns sortBikes's result.
 */
public final class GarageBikesSortFunction implements Function { @Override public final Object apply(Object bikes) { return GaragePresenter.sortBikes((List) bikes); } }
