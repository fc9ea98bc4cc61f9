/*
 * Starts two coroutines in the given scope: one observes notifications on the store, and one feeds
 * tapped actions into it. invoke returns after launching both, without waiting for them.
 */
package com.fentetec.mobile.sdk.internal.messaging

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FlowLauncher(
    private val owner: NotificationStore
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        scope.launch {
            owner.observeNotifications()
        }
        scope.launch {
            if (FentetecMobileCore.instance == null) {
                FentetecMobileCore.instance = FentetecMobileCore()
            }
            // With no receiver yet, taps are not collected and only a debug log is written.
            val flow = FentetecMobileCore.instance!!.receiver?.actionEvents
            if (flow != null) {
                flow.collect(
                    collector = ActionTapCollector(
                        collector = owner
                    )
                )
            } else {
                Log.d("FentetecMobile", "Action Tapped Flow is null")
            }
        }
    }

}
