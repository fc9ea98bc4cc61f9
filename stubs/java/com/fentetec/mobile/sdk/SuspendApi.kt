// Stand-in for the coroutine API of the vendored Fentetec Mobile SDK (source not available); written from its callers,
// the compiled continuations of the SDK's api package (each resumes its function with its stored result).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fentetec.mobile.sdk

import com.fentetec.mobile.sdk.internal.api.ClearDeviceContinuation
import com.fentetec.mobile.sdk.internal.api.ClearDeviceResultContinuation
import com.fentetec.mobile.sdk.internal.api.GetDeviceIdContinuation
import com.fentetec.mobile.sdk.internal.api.GetDeviceIdResultContinuation
import com.fentetec.mobile.sdk.internal.api.SetUserIdContinuation
import com.fentetec.mobile.sdk.internal.api.SetUserIdResultContinuation
import com.fentetec.mobile.sdk.internal.api.TrackClickContinuation
import com.fentetec.mobile.sdk.internal.api.TrackClickResultContinuation
import com.fentetec.mobile.sdk.internal.api.TrackImpressionContinuation
import com.fentetec.mobile.sdk.internal.api.TrackImpressionResultContinuation
import com.fentetec.mobile.sdk.internal.messaging.DeviceStore
import com.fentetec.mobile.sdk.internal.messaging.EventRepository
import com.fentetec.mobile.sdk.internal.messaging.ImpressionPayloads
import java.net.URI
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** True when [label] carries the resume mark its continuation sets before re-entering the function. */
private fun resuming(label: Int) = label and Int.MIN_VALUE != 0

@Suppress("UNCHECKED_CAST")
private fun outcome(result: Any?): Any? = (result as Result<Any?>).getOrThrow()

/** Runs [work] with [state] as its continuation; a `...Result` function returns the outcome as a Result. */
private fun drive(state: Continuation<Any?>, wrap: Boolean, work: suspend () -> Any?): Any? {
    if (!wrap) return work.startCoroutineUninterceptedOrReturn(state)
    val r = (suspend { runCatching { work() } }).startCoroutineUninterceptedOrReturn(state)
    return if (r === COROUTINE_SUSPENDED) r else (r as Result<*>).value
}

private fun unwrap(result: Any?): Any? = (outcome(result) as Result<*>).value

/** Bit 1: the device attributes; bit 2: the stored events. */
private suspend fun clear(clearValues: Int) {
    if (clearValues and 1 != 0) DeviceStore.INSTANCE.get()?.clearAttributes()
    if (clearValues and 2 != 0) EventRepository().run { getSessionEvents(); getCustomEvents() }
}

private suspend fun track(type: String, sectionId: String?, url: String?) {
    val request = if (type == "impression") {
        ImpressionPayloads.createImpressionRequest(sectionId.orEmpty(), url?.let { listOf(URI(it)) })
    } else {
        ImpressionPayloads.createRequest(hashMapOf<String, Any?>("section_id" to sectionId, "url" to url, "type" to type))
    }
    request.execute()
}

fun clearDevice(sdk: FentetecMobile?, clearValues: Int, continuation: Continuation<Any?>): Any? {
    (continuation as? ClearDeviceContinuation)?.takeIf { resuming(it.label) }?.let { return outcome(it.result) }
    return drive(ClearDeviceContinuation(continuation), false) { clear(clearValues) }
}

fun clearDeviceResult(sdk: FentetecMobile?, clearValues: Int, continuation: Continuation<Any?>): Any? {
    (continuation as? ClearDeviceResultContinuation)?.takeIf { resuming(it.label) }?.let { return unwrap(it.result) }
    return drive(ClearDeviceResultContinuation(continuation), true) { clear(clearValues) }
}

fun getDeviceId(sdk: FentetecMobile?, continuation: Continuation<Any?>): Any? {
    (continuation as? GetDeviceIdContinuation)?.takeIf { resuming(it.label) }?.let { return outcome(it.result) }
    return drive(GetDeviceIdContinuation(continuation), false) { DeviceStore.getDeviceId() }
}

fun getDeviceIdResult(sdk: FentetecMobile?, continuation: Continuation<Any?>): Any? {
    (continuation as? GetDeviceIdResultContinuation)?.takeIf { resuming(it.label) }?.let { return unwrap(it.result) }
    return drive(GetDeviceIdResultContinuation(continuation), true) { DeviceStore.getDeviceId() }
}

fun setUserId(sdk: FentetecMobile?, userId: String?, continuation: Continuation<Any?>): Any? {
    (continuation as? SetUserIdContinuation)?.takeIf { resuming(it.label) }?.let { return outcome(it.result) }
    return drive(SetUserIdContinuation(continuation), false) { FentetecMobile.userIdRequest(userId).execute(); Unit }
}

fun setUserIdResult(sdk: FentetecMobile?, userId: String?, continuation: Continuation<Any?>): Any? {
    (continuation as? SetUserIdResultContinuation)?.takeIf { resuming(it.label) }?.let { return unwrap(it.result) }
    return drive(SetUserIdResultContinuation(continuation), true) { FentetecMobile.userIdRequest(userId).execute(); Unit }
}

fun trackClick(sdk: FentetecMobile?, sectionId: String?, url: String?, continuation: Continuation<Any?>): Any? {
    (continuation as? TrackClickContinuation)?.takeIf { resuming(it.label) }?.let { return outcome(it.result) }
    return drive(TrackClickContinuation(continuation), false) { track("click", sectionId, url) }
}

fun trackClickResult(sdk: FentetecMobile?, sectionId: String?, url: String?, continuation: Continuation<Any?>): Any? {
    (continuation as? TrackClickResultContinuation)?.takeIf { resuming(it.label) }?.let { return unwrap(it.result) }
    return drive(TrackClickResultContinuation(continuation), true) { track("click", sectionId, url) }
}

fun trackImpression(sdk: FentetecMobile?, sectionId: String?, url: String?, continuation: Continuation<Any?>): Any? {
    (continuation as? TrackImpressionContinuation)?.takeIf { resuming(it.label) }?.let { return outcome(it.result) }
    return drive(TrackImpressionContinuation(continuation), false) { track("impression", sectionId, url) }
}

fun trackImpressionResult(sdk: FentetecMobile?, sectionId: String?, url: String?, continuation: Continuation<Any?>): Any? {
    (continuation as? TrackImpressionResultContinuation)?.takeIf { resuming(it.label) }?.let { return unwrap(it.result) }
    return drive(TrackImpressionResultContinuation(continuation), true) { track("impression", sectionId, url) }
}
