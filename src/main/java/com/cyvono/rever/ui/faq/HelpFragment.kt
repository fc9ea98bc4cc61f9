/*
 * Shows the help site in a WebView, along with a button that opens a support chat. A loading flag
 * is set before the first load and cleared when a page finishes. The fragment forwards pause,
 * resume and destroy to the WebView. It also answers back presses from the WebView's history.
 */
package com.cyvono.rever.ui.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import com.freshchat.consumer.sdk.Freshchat
import com.cyvono.rever.R
import com.cyvono.rever.ReverApp
import com.cyvono.rever.base.ReverFragment
import com.cyvono.rever.databinding.FragmentHelpBinding
import com.cyvono.rever.utils.ViewUtils
import app.help.HelpClickListener
import timber.log.Timber

class HelpFragment : ReverFragment() {
    private lateinit var binding: FragmentHelpBinding
    /**
     * onBackPressed compares against this URL, so going back stops at the help start page.
     */
    private val helpUrl = "https://www.company.example/help?app=true"
    /**
     * Clears the loading flag once any page finishes, including pages reached from links.
     */
    private val wvClient: WebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            binding.isLoading = false
            super.onPageFinished(view, url)
            Timber.d("webview page = $url")
        }
    }

    /**
     * Returns true when the press was used to go back in the WebView history. It returns false
     * when there is no history or the page came from helpUrl, so the caller handles the press.
     */
    fun onBackPressed(): Boolean {
        return with(binding.webView) {
            if (canGoBack() && originalUrl != helpUrl) {
                goBack()
                true
            } else {
                false
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The lifecycle methods below read binding, so they assume onCreateView has already run.
        binding = FragmentHelpBinding.inflate(layoutInflater)
        binding.apply {
            with(ViewUtils) { supportFullscreen() }
            buttonNeedMoreHelp.setOnClickListener(HelpClickListener())
            isLoading = true

            with(webView) {
                settings.apply {
                    javaScriptEnabled = true

                    builtInZoomControls = false
                    javaScriptCanOpenWindowsAutomatically = true
                    allowFileAccess = true
                    domStorageEnabled = true

                    setSupportZoom(false)
                }

                // The client is set before loadUrl so that the finish of the first page clears
                // isLoading.
                webViewClient = wvClient
                loadUrl(helpUrl)
                setBackgroundColor(ContextCompat.getColor(inflater.context, R.color.white))
            }
        }

        return binding.root
    }

    override fun onDestroy() {
        binding.webView.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    /**
     * Static entry point for the support chat; it opens the conversation screen using the
     * application context.
     */
    companion object {
        @JvmStatic
        fun openSupportChat(view: View) {
            com.cyvono.rever.ui.faq.openSupportChat.invoke(view)
        }
    }
}

private val openSupportChat: (View) -> Unit = {
    Freshchat.showConversations(ReverApp.getInstance().applicationContext)
}
