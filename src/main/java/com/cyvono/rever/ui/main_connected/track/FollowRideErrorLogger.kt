/*
 * Logs ErrorUtils' parsed text of a ride-following error at debug level; a null error is passed on
 * unchanged.
 */
package com.cyvono.rever.ui.main_connected.track

import com.activeandroid.util.Log
import com.cyvono.rever.utils.ErrorUtils

internal object FollowRideErrorLogger : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        Log.d(ErrorUtils.parseError(error))
    }

}
