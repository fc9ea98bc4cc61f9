/*
 * Logs a failed community info fetch and posts no message for the user.
 */
package com.cyvono.rever.ui.event

import timber.log.Timber

internal object CommunityDetailsErrorLogger : (Throwable?) -> Unit {
    override fun invoke(t: Throwable?) {
        Timber.e(t, "Error fetching community info.")
    }
}
