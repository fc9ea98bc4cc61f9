package com.cyvono.rever.ui.event

/**
 * Does nothing on completion; used where a completion callback must be supplied.
 */
internal object UpdateEventRidesLambda : () -> Unit {
    override fun invoke() {
        // No-op completion callback
    }
}
