/*
 * Continuation for setUserIdResult: on resume it stores the result, sets the sign bit of label and
 * calls setUserIdResult with two nulls and itself. COROUTINE_SUSPENDED is returned as it is, and
 * anything else is wrapped in a Result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fentetec.mobile.sdk.internal.api

import com.fentetec.mobile.sdk.setUserIdResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SetUserIdResultContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        val userIdResult = setUserIdResult(null, null, this)
        return if (userIdResult === COROUTINE_SUSPENDED) userIdResult else Result<Any?>(
            userIdResult
        )
    }
}
