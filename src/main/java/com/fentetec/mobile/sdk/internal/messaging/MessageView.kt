/*
 * Shows a banner-style message as a panel window above the owner view's window, built from a
 * builder's title, body, category, button listener and display timing. setVisible drives
 * everything: it waits for the owner to get a window token and may first launch a coroutine to
 * load content for a category. It then adds the container through WindowManager, fills the
 * inflated layout and posts a slide-in that positions it via updatePosition. A handler carries
 * delayed work keyed by message codes 3 and 4, and a configuration-change receiver is registered
 * only while shown. Hiding slides the view out and cancels pending work.
 */
package com.fentetec.mobile.sdk.internal.messaging

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.WindowInsetsCompat
import com.fentetec.mobile.sdk.R
import com.fentetec.mobile.sdk.internal.callback.TouchDismissListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import message.click.CloseResultRunnable

class MessageView(builder: MessageViewBuilder) {

    private val context: Context
    private val ownerView: View
    private val title: String
    private val body: String
    /**
     * Always null after construction; when it is null and a category is set, setVisible loads
     * content before showing.
     */
    internal var thumbnail: Bitmap?
    private val categoryId: String?
    private val actionClickListener: View.OnClickListener?
    private val messageViewListener: SdkEventListener?
    private val displayDuration: Int
    private val autoDismiss: Boolean
    /**
     * Assigned in createContainer, which init calls, so it is set before any other method runs.
     */
    private lateinit var mContainerLayoutParams: WindowManager.LayoutParams

    private var isVisible = false

    internal val windowManager: WindowManager
    private val mContainer: FrameLayout
    internal val handler = MessageHandler(this)

    private val screenLocation = IntArray(2)
    private val windowLocation = IntArray(2)

    private val placeholderBitmap: Bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8)

    private val configFilter = IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED)
    private var isReceiverRegistered = false
    private val configReceiver = ConfigChangeReceiver(this)

    private var showJob: Job? = null

    internal val container: FrameLayout
        get() = mContainer

    internal val placeholder: Bitmap
        get() = placeholderBitmap

    init {
        // Throws IllegalArgumentException when the owner has no context.
        if (builder.ownerView.context == null) {
            throw IllegalArgumentException("MessageView's parent must have a valid context")
        }

        // Window and inflater services come from the application context, not the owner's.
        context = builder.ownerView.context.applicationContext
        ownerView = builder.ownerView
        title = builder.title
        body = builder.body
        thumbnail = null
        categoryId = builder.categoryId
        actionClickListener = builder.actionClickListener
        messageViewListener = builder.messageViewListener
        displayDuration = builder.displayDuration
        autoDismiss = builder.autoDismiss

        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        mContainer = createContainer()
    }

    private fun createContainer(): FrameLayout {
        mContainerLayoutParams = WindowManager.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                // Not focusable and not touch-modal, so key input and touches outside the banner
                // still reach the windows below.
                flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
                gravity = Gravity.TOP
                height = WindowManager.LayoutParams.WRAP_CONTENT
                width = WindowManager.LayoutParams.MATCH_PARENT
                // A panel window is attached to an app window, so setVisible gives it the owner's
                // window token before adding it.
                type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
                format = PixelFormat.TRANSLUCENT
            }

        return FrameLayout(context).apply {
            measureAllChildren = true
            val layoutInflator = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            layoutInflator.inflate(R.layout.st_view_message, this)
        }
    }

    fun setVisible(visible: Boolean) {
        if (visible) {
            // Without a token the window cannot be added; code 4 is posted only if none is
            // pending, so repeated calls queue one retry.
            if (ownerView.windowToken == null) {
                // Retry once the owner view has a window token
                if (!handler.hasMessages(4)) {
                    handler.sendEmptyMessage(4)
                }
                return
            }

            val duration = displayDuration
            if (autoDismiss) {
                // Schedule the automatic dismissal
                handler.removeMessages(3)
                // The timer restarts on every setVisible(true), even when already shown; with a
                // displayDuration of 3000, code 3 fires 3000 ms after the latest call.
                handler.sendEmptyMessageDelayed(3, duration.toLong())
            }
        } else {
            // Hiding clears both the timer and any pending attach retry.
            handler.removeMessages(3)
            handler.removeMessages(4)
        }

        if (this.isVisible == visible) {
            return
        }

        if (visible) {
            // Returns before isVisible is set, so the view is not shown yet; the job is kept so
            // hiding can cancel it.
            if (thumbnail == null && categoryId != null) {
                showJob = FentetecMobileCore.instance.ioScope.launch(block = InAppViewLoadCoroutine(this@MessageView, categoryId))
                return
            }

            // The token is taken once and kept for later adds.
            if (mContainerLayoutParams.token == null) {
                mContainerLayoutParams.token = ownerView.windowToken
            }
            windowManager.addView(mContainer, mContainerLayoutParams)
            // Hide the container until its position has been updated.
            mContainer.getChildAt(0).alpha = 0f
            // Update the popup's content.
            val titleTextView: TextView = mContainer.findViewById(R.id.titleTextView)!!
            val bodyTextView: TextView = mContainer.findViewById(R.id.bodyTextView)!!
            val viewButton: Button = mContainer.findViewById(R.id.interactionButton)!!
            val thumbnailImageView: ImageView = mContainer.findViewById(R.id.thumbnailImageView)!!
            titleTextView.text = title
            bodyTextView.text = body
            viewButton.setOnClickListener(actionClickListener)
            if (thumbnail != null) {
                val output = Bitmap.createBitmap(thumbnail!!.width, thumbnail!!.height, Bitmap.Config.ARGB_8888)
                val canvas = android.graphics.Canvas(output)

                // With COMPLEX_UNIT_PX the value passes through unchanged, so the corner radius is
                // 3 px on any screen density.
                val roundPx: Float = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_PX, 3f, context.resources.displayMetrics)

                val paint = android.graphics.Paint()
                val rect = android.graphics.Rect(0, 0, thumbnail!!.width, thumbnail!!.height)
                val rectF = android.graphics.RectF(0f, 0f, (thumbnail!!.width + 50).toFloat(), thumbnail!!.height.toFloat())

                paint.isAntiAlias = true
                canvas.drawARGB(0, 0, 0, 0)
                paint.color = -0xbdbdbe
                canvas.drawRoundRect(rectF, roundPx, roundPx, paint)
                // SRC_IN keeps thumbnail pixels only where the rounded rectangle was drawn, which
                // rounds the image's corners.
                paint.xfermode = android.graphics.PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                canvas.drawBitmap(thumbnail!!, rect, rect, paint)

                thumbnailImageView.setImageBitmap(output)
            } else {
                thumbnailImageView.visibility = View.GONE
            }
            viewButton.setOnTouchListener(
                TouchDismissListener(
                    mContainer.getChildAt(0), ViewDismissCallback(this)))
            // Position the container and slide it in.
            handler.post(slideInRunnable)

            // The flag keeps the receiver registered at most once and lets the hide path
            // unregister only what was registered.
            if (!isReceiverRegistered) {
                context.registerReceiver(configReceiver, configFilter)
                isReceiverRegistered = true
            }
            this.isVisible = true

            ownerView.addOnAttachStateChangeListener(WindowDetachListener(this))

            // Notify the listener that we are showing.
            if (messageViewListener != null) {
                messageViewListener.onEvent(this)
            }
        } else {
            if (isReceiverRegistered) {
                context.unregisterReceiver(configReceiver)
                isReceiverRegistered = false
            }
            this.isVisible = false
            // The slide-out runs 250 ms; when no animation loads and the container is still
            // attached, it is removed at once.
            val anim = AnimationUtils.loadAnimation(context, android.R.anim.slide_out_right)
            if (anim != null) {
                anim.duration = 250
                anim.setAnimationListener(DismissAnimationListener(this))
                mContainer.getChildAt(0)?.startAnimation(anim)
            } else if (mContainer.windowToken != null) {
                windowManager.removeView(mContainer)
            }
            // Drops a slide-in that has not run yet and cancels a content load that is still
            // active, so neither acts after hiding.
            handler.removeCallbacks(slideInRunnable)
            showJob?.also {
                if (it.isActive) {
                    it.cancel()
                }
            }
        }
    }

    internal fun updatePosition() {
        // Nothing to position while the owner view is not attached to a window.
        if (ownerView.windowToken == null) {
            return
        }
        val bannerWidth = ownerView.width
        // From API 30 the status-bar inset is read directly; earlier versions use the compat
        // system-window top inset.
        val statusBarHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ownerView.rootWindowInsets.getInsets(WindowInsets.Type.statusBars()).top
        } else {
            WindowInsetsCompat.toWindowInsetsCompat(ownerView.rootWindowInsets).systemWindowInsetTop
        }
        ownerView.getLocationOnScreen(screenLocation)
        ownerView.getLocationInWindow(windowLocation)
        mContainerLayoutParams.x = windowLocation[0]
        mContainerLayoutParams.width = bannerWidth
        // The banner sits below the status bar and matches the owner's width: an owner at window
        // (0, 120) with a 63 px status bar gives x = 0 and y = 183.
        mContainerLayoutParams.y = windowLocation[1] + statusBarHeight
        // While hidden only the params change; they take effect on the next addView.
        if (this.isVisible) {
            windowManager.updateViewLayout(mContainer, mContainerLayoutParams)
        }
    }

    /**
     * Declared after init, so it is still null while the constructor runs; init must not use it.
     */
    private val slideInRunnable = CloseResultRunnable(this)

    /**
     * Shows the view once the owner view has a window token, checking again after a short delay
     * until it has one.
     */
    internal fun showWhenAttached() {
        // Polls every 100 ms by reposting code 4 until the owner has a token.
        if (ownerView.windowToken != null) {
            setVisible(true)
        } else {
            handler.sendEmptyMessageDelayed(4, 100L)
        }
    }

    companion object {

        const val DEFAULT_NONE = 0

        @JvmStatic
        fun animateIn(messageView: MessageView) {
            messageView.updatePosition()
            // Positions the container first, then starts a 250 ms slide-in and makes the content
            // visible, undoing the alpha of 0 set when it was added.
            val anim = AnimationUtils.loadAnimation(messageView.context, android.R.anim.slide_in_left)
            anim.duration = 250
            messageView.mContainer.getChildAt(0)?.also {
                it.startAnimation(anim)
                it.alpha = 1f
            }
        }

        @JvmStatic
        fun retryShow(messageView: MessageView) {
            messageView.showWhenAttached()
        }
    }
}
