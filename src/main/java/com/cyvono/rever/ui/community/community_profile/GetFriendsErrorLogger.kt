/*
 * Error handler that logs a failed friends request through Timber at error level.
 */
package com.cyvono.rever.ui.community.community_profile

import timber.log.Timber

internal object GetFriendsErrorLogger : Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
        Timber.e(throwable, "Error getting friends.")
    }
}
