/*
 * Comparator for Surface values whose order comes wholly from SaveRidePresenter.compareSurfaces.
 */
package com.cyvono.rever.ui.save_ride;

public final class PresenterSurfaceComparator implements java.util.Comparator {
    @Override
    public final int compare(Object left, Object right) {
        return SaveRidePresenter.compareSurfaces(
            (com.cyvono.rever.data.model.Surface) left,
            (com.cyvono.rever.data.model.Surface) right);
    }
}
