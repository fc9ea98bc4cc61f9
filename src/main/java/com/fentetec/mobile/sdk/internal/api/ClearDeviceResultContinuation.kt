/*
 * Continuation for clearDeviceResult: on resume it stores the result, sets the sign bit of label
 * and calls clearDeviceResult with null, 0 and itself. COROUTINE_SUSPENDED is passed through
 * unchanged, and any other value is returned wrapped in a Result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fentetec.mobile.sdk.internal.api

import com.fentetec.mobile.sdk.clearDeviceResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ClearDeviceResultContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        val clearDeviceResult = clearDeviceResult(null, 0, this)
        return if (clearDeviceResult === COROUTINE_SUSPENDED) clearDeviceResult else Result<Any?>(
            clearDeviceResult
        )
    }
}
