/*
 * Stateless ToIntFunction that maps a Ride3dPhoto to the int returned by
 * Ride3dActivity.getPhotoIndex.
 */
package com.cyvono.rever.ui.ride_details.ride_3d;

import java.util.function.ToIntFunction;

public final class PhotoIndexFunction
implements ToIntFunction {
    @Override
    public final int applyAsInt(Object photo) {
        return Ride3dActivity.getPhotoIndex((Ride3dPhoto)photo);
    }
}
