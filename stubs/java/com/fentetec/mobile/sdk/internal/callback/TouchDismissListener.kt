// Stand-in for a name of the vendored Fentetec Mobile SDK (source not available): its swipe-to-dismiss listener.
package com.fentetec.mobile.sdk.internal.callback

typealias TouchDismissListener = d
