// Stand-in for the in-app message helpers of the vendored Fentetec Mobile SDK (source not available); written from
// their callers.
package com.fentetec.mobile.sdk.internal.messaging

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.fentetec.mobile.sdk.internal.c.s3
import com.fentetec.mobile.sdk.model.ActionTapped
import com.fentetec.mobile.sdk.model.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import android.os.Message as HandlerMessage

/** Told when a message view is shown. */
interface SdkEventListener {
    fun onEvent(view: MessageView)
}

/** What a [MessageView] shows; it sits over the activity's window and hides itself after [displayDuration] ms. */
class MessageViewBuilder(activity: Activity) {
    val ownerView: View = activity.window.decorView
    var title: String = ""
    var body: String = ""
    var imageUrl: String? = null
    var resultCallback: SdkEventListener? = null
    var clickListener: View.OnClickListener? = null
    val displayDuration = 6000
    val autoDismiss = true

    /** The thumbnail to load before showing. */
    val categoryId: String?
        get() = imageUrl
    val actionClickListener: View.OnClickListener?
        get() = clickListener
    val messageViewListener: SdkEventListener?
        get() = resultCallback
}

/** Runs a view's timed steps on the main thread: 3 hides it, 4 retries showing it. */
internal class MessageHandler(private val view: MessageView) : Handler(Looper.getMainLooper()) {
    override fun handleMessage(msg: HandlerMessage) {
        when (msg.what) {
            3 -> view.setVisible(false)
            4 -> MessageView.retryShow(view)
        }
    }
}

/** Moves the view to its new place after a configuration change. */
internal class ConfigChangeReceiver(private val view: MessageView) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        view.handler.post { view.updatePosition() }
    }
}

/** Loads a view's thumbnail, then shows the view. */
internal class InAppViewLoadCoroutine(private val view: MessageView, private val imageUrl: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = view.loadThumbnail(imageUrl)
}

/** Whether the view's window is showing; setting it shows or hides the view. */
internal var MessageView.visible: Boolean
    get() = container.windowToken != null
    set(value) = setVisible(value)

/** In-app message settings. */
internal object MessageCache {
    @Volatile
    var enabled = true

    @Volatile
    var displayListener: DisplayListener? = null

    fun interface DisplayListener {
        fun shouldPresentInAppNotification(message: Message): Boolean
    }
}

/** Passes notification action taps to the notification store. */
internal class ActionTapCollector(collector: NotificationStore) : FlowCollector<Triple<Context, Bundle, ActionTapped>> {
    private val target = s3(collector)

    override suspend fun emit(value: Triple<Context, Bundle, ActionTapped>) {
        target.a(value)
    }
}
