/*
 * Turns the error into readable text and posts it to the view model's errorMessage, without
 * logging.
 */
package com.cyvono.rever.ui.event

import com.cyvono.rever.utils.ErrorUtils

internal class OfflineRideErrorAgainHandler(private val model: EventViewModel) : (Throwable?) -> Unit {
    override fun invoke(t: Throwable?) {
        model.errorMessage.postValue(ErrorUtils.parseError(t))
    }
}
