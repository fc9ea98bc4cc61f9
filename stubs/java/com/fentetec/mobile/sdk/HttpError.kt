// Stand-in for a public class of the vendored Fentetec Mobile SDK (source not available); written from its callers.
package com.fentetec.mobile.sdk

/** A failed SDK request: the HTTP status, or -1 when no answer was had. */
class HttpError(val code: Int, message: String?) : Error(message)
