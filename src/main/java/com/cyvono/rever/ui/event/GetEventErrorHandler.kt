/*
 * Logs a failed fetch of event eventId and posts the parsed error text to the view model's
 * errorMessage.
 */
package com.cyvono.rever.ui.event

import com.cyvono.rever.utils.ErrorUtils
import timber.log.Timber

internal class GetEventErrorHandler(private val eventId: Long, private val model: EventViewModel) : (Throwable?) -> Unit {
    override fun invoke(t: Throwable?) {
        Timber.e(t, "Error fetching event $eventId")
        model.errorMessage.postValue(ErrorUtils.parseError(t))
    }
}
