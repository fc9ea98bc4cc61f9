// Stand-in for the message screen of the vendored Fentetec Mobile SDK (source not available); written from its callers
// (PendingIntentFactory, MessageWebViewClient, HtmlLoadCallback, the a package, packageinfo.MessageBackInvokedCallback).
package com.fentetec.mobile.sdk

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import android.window.OnBackInvokedDispatcher
import com.fentetec.mobile.sdk.internal.a.MessagePageErrorCallback
import com.fentetec.mobile.sdk.internal.a.h
import com.fentetec.mobile.sdk.internal.api.HtmlLoadCallback
import com.fentetec.mobile.sdk.internal.api.MessageWebViewClient
import com.fentetec.mobile.sdk.internal.messaging.FentetecMobileCore
import com.fentetec.mobile.sdk.internal.network.EventRequest
import com.fentetec.mobile.sdk.model.Message
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import packageinfo.MessageBackInvokedCallback

/**
 * Shows one message of the stream, by the id in its intent: a link message opens its link, any other message shows its
 * page (or its text) in a WebView.
 */
class MessageActivity : Activity() {
    lateinit var mWebView: WebView
    var shareIntent: Intent? = null
    var message: Message? = null
    private lateinit var errorView: TextView
    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mWebView = WebView(this).apply { webViewClient = MessageWebViewClient(this@MessageActivity) }
        errorView = TextView(this).apply {
            setText(R.string.st_message_error)
            visibility = View.GONE
        }
        setContentView(FrameLayout(this).apply {
            addView(mWebView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            addView(errorView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER))
        })
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, MessageBackInvokedCallback(this))
        }
        val messageId = intent.getStringExtra(EXTRA_MESSAGE_ID)
        if (messageId.isNullOrEmpty()) {
            showError(true)
            return
        }
        scope.launch {
            MessageStream().getMessageResult(messageId)
                .onSuccess { show(it) }
                .onFailure { h(this@MessageActivity).a(it as? HttpError ?: HttpError(-1, it.message)) }
        }
    }

    private fun show(message: Message) {
        this.message = message
        title = message.title
        val url = rootUrl(message)
        if (url == null) {
            scope.launch { HtmlLoadCallback(this@MessageActivity, Uri.EMPTY).onReceive(message.text) }
        } else if (message.type == "link_message") {
            mWebView.loadUrl(url)
        } else {
            scope.launch {
                try {
                    val page = FentetecMobileCore.instance.cache.dispatch(EventRequest(url)) as String?
                    HtmlLoadCallback(this@MessageActivity, Uri.parse(url)).onReceive(page)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    MessagePageErrorCallback(this@MessageActivity, message).a(e as? HttpError ?: HttpError(-1, e.message))
                }
            }
        }
    }

    /** The address the message's pages live under. */
    fun rootUrl(message: Message?): String? = message?.url

    fun showError(show: Boolean) {
        errorView.visibility = if (show) View.VISIBLE else View.GONE
        mWebView.visibility = if (show) View.GONE else View.VISIBLE
    }

    /** Starts [intent]; false when no app can handle it. */
    fun safeStartActivity(intent: Intent): Boolean =
        try {
            startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        a(this)
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        const val TAG = "MessageActivity"

        @JvmField
        val d: String = TAG

        private const val EXTRA_MESSAGE_ID = "com.fentetec.mobile.sdk.MESSAGE_ID"

        @JvmStatic
        fun intentForMessage(context: Context, extras: Bundle?, messageId: String): Intent =
            Intent(context, MessageActivity::class.java).apply {
                if (extras != null) putExtras(extras)
                putExtra(EXTRA_MESSAGE_ID, messageId)
            }

        /** Back: goes back in the page history, or closes the screen. */
        @JvmStatic
        fun a(activity: MessageActivity) {
            if (activity.mWebView.canGoBack()) activity.mWebView.goBack() else activity.finish()
        }

        @JvmStatic
        fun `_access$showError`(activity: MessageActivity, show: Boolean) {
            activity.showError(show)
        }
    }
}
