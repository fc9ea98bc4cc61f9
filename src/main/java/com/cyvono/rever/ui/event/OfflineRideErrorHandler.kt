/*
 * Posts a readable message, parsed from the error, to the view model's errorMessage and logs
 * nothing.
 */
package com.cyvono.rever.ui.event

import com.cyvono.rever.utils.ErrorUtils

internal class OfflineRideErrorHandler(private val model: EventViewModel) : (Throwable?) -> Unit {
    override fun invoke(t: Throwable?) {
        model.errorMessage.postValue(ErrorUtils.parseError(t))
    }
}
