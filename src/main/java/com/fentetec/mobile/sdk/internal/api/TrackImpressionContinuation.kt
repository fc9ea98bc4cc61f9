/*
 * Continuation for trackImpression: on resume it stores the result, sets the sign bit of label (0
 * becomes Int.MIN_VALUE), and calls trackImpression with null, two nulls typed as String? and
 * itself, returning its value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fentetec.mobile.sdk.internal.api

import com.fentetec.mobile.sdk.trackImpression
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class TrackImpressionContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return trackImpression(null, null as String?, null as String?, this)
    }
}
