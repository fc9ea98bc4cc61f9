// Stand-in for names of the Fentetec Mobile SDK (vendored SDK, source not available): the stored event types under their other package.
package com.fentetec.mobile.sdk.internal.events

typealias CustomEventEntity = com.fentetec.mobile.sdk.internal.model.CustomEventEntity
typealias SessionEventEntity = com.fentetec.mobile.sdk.internal.model.SessionEventEntity
