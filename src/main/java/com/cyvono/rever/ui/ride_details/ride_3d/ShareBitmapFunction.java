/*
 * Stateless RxJava Function that casts its input to Ride3dRenderer.Share3DImageInfo and returns
 * createShareBitmap's result.
 */
package com.cyvono.rever.ui.ride_details.ride_3d;

import io.reactivex.functions.Function;

public final class ShareBitmapFunction
implements Function {
    @Override
    public final Object apply(Object shareInfo) {
        return Ride3dActivity.createShareBitmap((Ride3dRenderer.Share3DImageInfo)shareInfo);
    }
}
