/*
 * Continuation for trackClickResult: on resume it stores the result, sets the sign bit of label
 * and calls trackClickResult with three nulls and itself. COROUTINE_SUSPENDED is passed through
 * unchanged, and any other value is returned wrapped in a Result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fentetec.mobile.sdk.internal.api

import com.fentetec.mobile.sdk.trackClickResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class TrackClickResultContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        val trackClickResult = trackClickResult(null, null, null, this)
        return if (trackClickResult === COROUTINE_SUSPENDED) trackClickResult else Result<Any?>(
            trackClickResult
        )
    }
}
