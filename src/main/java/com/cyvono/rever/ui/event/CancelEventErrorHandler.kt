/*
 * Handles a failed event cancellation. It logs the error with the event's id, then posts a
 * readable message to the view model's errorMessage.
 */
package com.cyvono.rever.ui.event

import com.cyvono.rever.data.model.Event
import com.cyvono.rever.utils.ErrorUtils
import timber.log.Timber

internal class CancelEventErrorHandler(private val event: Event, private val model: EventViewModel) : (Throwable?) -> Unit {

    override fun invoke(t: Throwable?) {
        Timber.e(t, "Error canceling event ${event.eventId}")
        model.errorMessage.postValue(ErrorUtils.parseError(t))
    }
}
