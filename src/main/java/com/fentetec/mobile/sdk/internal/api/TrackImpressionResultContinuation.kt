/*
 * Continuation for trackImpressionResult: on resume it stores the result, sets the sign bit of
 * label and calls trackImpressionResult with three nulls and itself. COROUTINE_SUSPENDED is
 * returned unchanged, and any other value, for example v, comes back as Result(v).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fentetec.mobile.sdk.internal.api

import com.fentetec.mobile.sdk.trackImpressionResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class TrackImpressionResultContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        val trackImpressionResult = trackImpressionResult(null, null, null, this)
        return if (trackImpressionResult === COROUTINE_SUSPENDED) trackImpressionResult else Result<Any?>(
            trackImpressionResult
        )
    }
}
