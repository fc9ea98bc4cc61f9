/*
 * Each invocation returns a new coroutine scope bound to the main dispatcher, not a shared one.
 */
package com.fentetec.mobile.sdk.internal.messaging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal class MainScopeFactory(private val owner: FentetecMobileCore) : () -> CoroutineScope {

    override fun invoke(): CoroutineScope {
        return CoroutineScope(Dispatchers.Main)
    }
}
