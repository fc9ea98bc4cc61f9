/*
 * Logs a failed admin-member creation through Timber, then reports false to the supplied callback.
 */
package com.cyvono.rever.ui.community

import timber.log.Timber

internal class AdminMemberErrorHandler(private val callback: (Boolean) -> Unit) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        Timber.e("Error creating admin member, ${e?.message}")
        callback(false)
    }
}
