/*
 * Continuation for setUserId: on resume it stores the result, sets the sign bit of label (1
 * becomes -2147483647), and calls setUserId with two nulls and itself, returning its value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fentetec.mobile.sdk.internal.api

import com.fentetec.mobile.sdk.setUserId
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SetUserIdContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return setUserId(null, null, this)
    }
}
