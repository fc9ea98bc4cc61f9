/*
 * RxJava mapping function that casts each item to BikeCollection and emits what the presenter's
 * static mapping method returns; a wrong-typed item throws ClassCastException.
 */
package starttracking.callback;

import com.cyvono.rever.data.model.BikeCollection;
import com.cyvono.rever.ui.main_connected.start_tracking.StartStopTrackingPresenter;

import io.reactivex.functions.Function;

public final class StartStopTrackingBikeCollectionFunction implements Function {
    @Override
    public Object apply(final Object o) {
        return StartStopTrackingPresenter.invokeMapBikeCollection((BikeCollection)o);
    }
}
