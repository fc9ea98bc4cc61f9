/*
 * Stateless Action whose run only calls Ride3dActivity.emptyShareVideoAction.
 */
package com.cyvono.rever.ui.ride_details.ride_3d;

import io.reactivex.functions.Action;

public final class ShareVideoCompleteAction
implements Action {
    @Override
    public final void run() {
        Ride3dActivity.emptyShareVideoAction();
    }
}
