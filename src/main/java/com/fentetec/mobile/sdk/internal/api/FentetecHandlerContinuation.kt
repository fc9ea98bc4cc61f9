/*
 * Continuation for the adapter's dispatch: on resume it keeps the incoming result, sets the sign
 * bit of label so that 2 becomes -2147483646, and calls dispatch with null and itself on the
 * adapter given at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fentetec.mobile.sdk.internal.api

import com.fentetec.mobile.sdk.HandlerAdapter
import com.fentetec.mobile.sdk.FentetecMobile
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FentetecHandlerContinuation(
    private val fentetec: HandlerAdapter,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var handler: FentetecMobile.FentetecMobileHandler<*>? = null
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return this.fentetec.dispatch(null, this)
    }
}
