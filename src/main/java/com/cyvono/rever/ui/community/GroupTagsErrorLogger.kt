/*
 * Logs a failure through Timber with a rider-styles message and the throwable.
 */
package com.cyvono.rever.ui.community

import timber.log.Timber

internal object GroupTagsErrorLogger : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        Timber.e(e, "Error getting rider styles.")
    }
}
