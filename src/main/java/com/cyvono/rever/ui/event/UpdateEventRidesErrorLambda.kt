/*
 * Error callback for an event's rides update. It logs the throwable with the event id and posts a
 * parsed message to errorMessage.
 */
package com.cyvono.rever.ui.event

import com.cyvono.rever.data.model.Event
import com.cyvono.rever.utils.ErrorUtils
import timber.log.Timber

internal class UpdateEventRidesErrorLambda(
    private val event: Event,
    private val viewModel: EventViewModel
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        Timber.e(e, "Error updating event ${event.eventId}")
        viewModel.errorMessage.postValue(ErrorUtils.parseError(e))
    }
}
