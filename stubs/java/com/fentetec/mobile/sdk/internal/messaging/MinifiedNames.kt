// Stand-in for a minified helper of the vendored Fentetec Mobile SDK (source not available); written from its callers.
package com.fentetec.mobile.sdk.internal.messaging

import com.fentetec.mobile.sdk.interfaces.Logger

/** The SDK's logger, for Java callers. */
object w3 {
    @JvmStatic
    fun b(): Logger = FentetecMobileCore.instance.logger
}
