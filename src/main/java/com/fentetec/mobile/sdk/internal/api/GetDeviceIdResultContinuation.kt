/*
 * Continuation for getDeviceIdResult: on resume it stores the result, sets the sign bit of label
 * and calls getDeviceIdResult with null and itself. COROUTINE_SUSPENDED passes through, and any
 * other value comes back wrapped in a Result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fentetec.mobile.sdk.internal.api

import com.fentetec.mobile.sdk.getDeviceIdResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class GetDeviceIdResultContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        val deviceIdResult = getDeviceIdResult(null, this)
        return if (deviceIdResult === COROUTINE_SUSPENDED) deviceIdResult else Result<Any?>(
            deviceIdResult
        )
    }
}
