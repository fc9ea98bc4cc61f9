package com.cyvono.rever.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Point
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Build
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.BulletSpan
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Space
import android.widget.TextView.OnEditorActionListener
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.transition.TransitionManager
import com.google.android.material.transition.MaterialArcMotion
import com.google.android.material.transition.MaterialContainerTransform
import com.cyvono.rever.R
import com.cyvono.rever.ReverApp
import com.cyvono.rever.data.model.AccountSettings
import java.lang.ref.WeakReference
import kotlin.math.roundToInt
import timber.log.Timber

object ViewUtils {

    private var customTabsIntent: CustomTabsIntent? = null

    val resources: WeakReference<Resources>
        get() = WeakReference(ReverApp.getInstance().applicationContext.resources)
    private val appContextReference: WeakReference<Context>
        get() = WeakReference(ReverApp.getInstance().applicationContext)
    val accountSettings: WeakReference<AccountSettings>
        get() = WeakReference(ReverApp.getInstance().accountManager.accountSettings)

    private val baseContentId = android.R.id.content

    val displayTopInset: Int
        get() {
            accountSettings.get()?.let { accountSettings ->
                return accountSettings.getDisplayCutoutInset() ?: defaultTopInset
            } ?: run {
                return defaultTopInset
            }
        }

    val displayBottomInset: Int
        get() {
            accountSettings.get()?.let { accountSettings ->
                return accountSettings.getBottomInset() ?: defaultTopInset
            } ?: run {
                return defaultTopInset
            }
        }

    val defaultTopInset: Int by lazy {

        val resources = resources.get()

        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            24F,
            resources?.displayMetrics
        ).roundToInt()
    }

    var discoverGroupToButlerOverlay = hashMapOf(
        9L to AccountSettings.ButlerOverlay.G2,
        10L to AccountSettings.ButlerOverlay.G3,
        16L to AccountSettings.ButlerOverlay.DIRT,
        18L to AccountSettings.ButlerOverlay.LOST,
        19L to AccountSettings.ButlerOverlay.PMT
    )

    fun getDrawableResourceId(resourceName: String?): Int {

        var id: Int = -1

        try {

            val resources = resources.get()

            if (resources != null) {

                val context = appContextReference.get()!!

                id = resources.getIdentifier(
                    resourceName,
                    "drawable",
                    context.packageName
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return id
    }

    fun getPixelsFromDp(densityIndependentPixels: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            densityIndependentPixels,
            Resources.getSystem().displayMetrics
        ).roundToInt()
    }

    fun getDipFromPixels(pixels: Float): Int {
        val scale = Resources.getSystem().displayMetrics.density
        return Math.ceil((pixels / scale).toDouble()).toInt()
    }

    fun getBaseContentView(activity: Activity): View = activity.findViewById<View>(baseContentId)!!

    fun View.makeContainerTransforms(target: View): Pair<MaterialContainerTransform, MaterialContainerTransform>? {

        val forwardTransform = MaterialContainerTransform()

        forwardTransform.setStartView(this)

        forwardTransform.setEndView(target)

        forwardTransform.getEndView()?.let { forwardTransform.addTarget(it) }

        forwardTransform.setPathMotion(MaterialArcMotion())

        forwardTransform.setScrimColor(Color.TRANSPARENT)

        val backwardTransform = MaterialContainerTransform()

        backwardTransform.setStartView(target)

        backwardTransform.setEndView(this)

        backwardTransform.getEndView()?.let { backwardTransform.addTarget(it) }

        backwardTransform.setPathMotion(MaterialArcMotion())

        backwardTransform.setScrimColor(Color.TRANSPARENT)

        return Pair(forwardTransform, backwardTransform)
    }

    fun View.makeContainerTransform(target: View): MaterialContainerTransform {

        val transform = MaterialContainerTransform()

        transform.setStartView(this)

        transform.setEndView(target)

        transform.getEndView()?.let { transform.addTarget(it) }

        transform.setPathMotion(MaterialArcMotion())

        transform.setScrimColor(Color.TRANSPARENT)

        return transform
    }

    fun colorStateListOf(context: Context?, resourceId: Int): ColorStateList? {
        return if (context != null) {
            ColorStateList.valueOf(ContextCompat.getColor(context, resourceId))
        } else {
            null
        }
    }

    fun AppCompatActivity?.isActivityAvailable(): Boolean = this != null && !this.isFinishing

    fun FragmentActivity?.isActivityAvailable(): Boolean = this != null && !this.isFinishing

    fun <T : AppCompatActivity> T?.getActivityIfAvailable(): T? =
        if (!this.isActivityAvailable()) {
            null
        } else {
            this
        }

    fun <T : FragmentActivity> T?.getActivityIfAvailable(): T? =
        if (!this.isActivityAvailable()) {
            null
        } else {
            this
        }

    fun <T : AppCompatActivity> T?.doIfActivityAvailable(action: (T) -> Unit) {
        this?.let {
            if (!it.isFinishing) {
                action(it)
            }
        }
    }

    fun <T : FragmentActivity> T?.setLightStatusBar() {
        this?.let {
            if (!it.isFinishing) {
                ViewCompat.getWindowInsetsController(it.window.decorView)?.let { insetController ->
                    if (!insetController.isAppearanceLightStatusBars) {
                        insetController.isAppearanceLightStatusBars = true
                    }
                }
            }
        }
    }

    fun <T : FragmentActivity> T?.setDarkStatusBar() {
        this?.let {
            if (!it.isFinishing) {
                ViewCompat.getWindowInsetsController(it.window.decorView)?.let { insetController ->
                    if (insetController.isAppearanceLightStatusBars) {
                        insetController.isAppearanceLightStatusBars = false
                    }
                }
            }
        }
    }

    fun <T : FragmentActivity> T?.doIfActivityAvailable(action: (T) -> Unit) {
        this?.let {
            if (!it.isFinishing) {
                action(it)
            }
        }
    }

    @JvmName("getActivityIfAvailableFor")
    fun <T : FragmentActivity> getActivityIfAvailable(activity: T?): T? = activity.getActivityIfAvailable()

    @JvmName("doIfActivityAvailableFor")
    fun <T : FragmentActivity> doIfActivityAvailable(activity: T?, action: (T) -> Unit) = activity.doIfActivityAvailable(action)

    @JvmName("setLightStatusBarFor")
    fun <T : FragmentActivity> setLightStatusBar(activity: T?) = activity.setLightStatusBar()

    @JvmName("setDarkStatusBarFor")
    fun <T : FragmentActivity> setDarkStatusBar(activity: T?) = activity.setDarkStatusBar()

    @JvmName("supportFullscreenFor")
    fun supportFullscreen(binding: ViewDataBinding) = binding.supportFullscreen()

    fun doJustBeforeBeingDrawn(view: View, action: () -> Unit) {

        val preDrawListener = object : ViewTreeObserver.OnPreDrawListener {

            override fun onPreDraw(): Boolean {
                view.viewTreeObserver.removeOnPreDrawListener(this)
                action.invoke()
                return true
            }
        }

        view.viewTreeObserver.addOnPreDrawListener(preDrawListener)
    }

    fun isValidColor(colorCode: String): Boolean {
        return try {
            Color.parseColor(formatColor(colorCode)); true
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    fun parseColor(colorCode: String): Int {
        return Color.parseColor(formatColor(colorCode))
    }

    private fun formatColor(colorCode: String): String {
        var colorCode = colorCode
        if (colorCode[0] != '#') {
            colorCode = "#$colorCode"
        }
        colorCode = colorCode.trim()
        return colorCode
    }

    private fun initCustomTabs() {

        if (customTabsIntent == null) {

            resources.get()?.let { resources ->

                val customTabsColorParams = CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(resources.getColor(R.color.color_black_80, null))
                    .build()

                customTabsIntent = CustomTabsIntent.Builder()
                    .setDefaultColorSchemeParams(customTabsColorParams)
                    .build()
            }
        }
    }

    fun openInBrowser(url: String?, context: Context?) {

        try {

            initCustomTabs()

            if (url != null && context != null) {
                customTabsIntent?.let {
                    it.launchUrl(context, Uri.parse(url))
                } ?: run {
                    startViewIntent(context, url)
                }
            }
        } catch (ex: Exception) {
            Timber.w(ex, "Error launching web view")
        }
    }

    fun startViewIntent(context: Context, url: String?): Boolean {

        var intent: Intent? = null

        try {
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
        } catch (e: Exception) {
            Timber.w("Bad URI %s")
            return false
        }

        intent!!.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.component = ComponentName("com.google.ar.core", "com.google.ar.core.viewer.IntentForwardActivity")

        val selector = intent.selector
        selector?.addCategory(Intent.CATEGORY_BROWSABLE)
        selector?.component = null

        intent.putExtra("com.android.browser.application_id", "com.google.chrome")

        try {
            context.startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            Timber.w("No application can handle %s")
            return false
        } catch (e: SecurityException) {
            Timber.w("SecurityException when starting intent for %s")
            return false
        }

        return true
    }

    fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int {
        val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
        val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        return layoutManager.getPosition(snapView)
    }

    fun getScaledBitmapForDrawable(drawable: Drawable?, width: Int = 10, height: Int = 10): Bitmap? {

        if (drawable == null) return null

        if (drawable is BitmapDrawable) {

            val bitmap = drawable.bitmap

            if (bitmap != null) {

                return Bitmap.createScaledBitmap(
                    bitmap,
                    width,
                    height,
                    false
                )

            }
        }

        val bitmap: Bitmap = Bitmap.createBitmap(
            width,
            height,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(bitmap)

        drawable.setBounds(0, 0, canvas.width, canvas.height)

        drawable.draw(canvas)

        return bitmap
    }

    fun getColoredBitmapForDrawable(
        drawableId: Int,
        color: String,
        scaleFactor: Float = 1F,
        hideDotLayer: Boolean = false
    ): Bitmap {
        // Get Resources and Drawable
        val resources = ReverApp.getInstance().applicationContext.resources

        val drawable: Drawable = try {
            (resources.getDrawable(drawableId, null)
                ?: resources.getDrawable(R.drawable.ic_info, null))!!
        } catch (e: Exception) {
            Timber.d(
                e,
                "Failed to make Bitmap for Drawable ID: $drawableId"
            )
            resources.getDrawable(R.drawable.ic_info, null)!!
        }

        val width = (drawable.intrinsicWidth * scaleFactor).toInt()
        val height = (drawable.intrinsicHeight * scaleFactor).toInt()

        // Create canvas
        val canvas = Canvas()

        // Create bitmap
        val bitmap = Bitmap.createBitmap(
            width,
            height,
            Bitmap.Config.ARGB_8888
        )
        canvas.setBitmap(bitmap)

        DrawableCompat.setTint(
            DrawableCompat.wrap(drawable),
            ViewUtils.parseColor(color)
        )

        if (drawableId == R.drawable.ic_location_pin && !hideDotLayer) {

            val dotDrawable = resources.getDrawable(
                R.drawable.ic_location_pin_dot,
                null
            )

            DrawableCompat.setTint(
                DrawableCompat.wrap(dotDrawable),
                ContextCompat.getColor(
                    ReverApp.getInstance().applicationContext,
                    R.color.color_almost_white
                )
            )

            val drawables = arrayOfNulls<Drawable>(2)

            drawables[0] = dotDrawable

            drawables[1] = drawable

            val layerDrawable = LayerDrawable(drawables)

            layerDrawable.setBounds(
                0,
                0,
                width,
                height
            )

            layerDrawable.draw(canvas)
        } else {

            drawable.setBounds(
                0,
                0,
                width,
                height
            )

            drawable.draw(canvas)
        }

        return bitmap
    }

    fun getBitmapForDrawable(
        drawableId: Int,
        colorId: Int? = null,
        scaleFactor: Float = 1F,
        hideDotLayer: Boolean = false
    ): Bitmap {
        // Get Resources and Drawable
        val resources = ReverApp.getInstance().applicationContext.resources

        val drawable: Drawable = try {
            (resources.getDrawable(drawableId, null)
                ?: resources.getDrawable(R.drawable.ic_info, null))!!
        } catch (e: Exception) {
            Timber.d(
                e,
                "Failed to make Bitmap for Drawable ID: $drawableId"
            )
            resources.getDrawable(R.drawable.ic_info, null)!!
        }

        val width = (drawable.intrinsicWidth * scaleFactor).toInt()
        val height = (drawable.intrinsicHeight * scaleFactor).toInt()

        // Create canvas
        val canvas = Canvas()

        // Create bitmap
        val bitmap = Bitmap.createBitmap(
            width,
            height,
            Bitmap.Config.ARGB_8888
        )
        canvas.setBitmap(bitmap)

        colorId?.let {

            DrawableCompat.setTint(
                DrawableCompat.wrap(drawable),
                ContextCompat.getColor(
                    ReverApp.getInstance().applicationContext,
                    it
                )
            )
        }

        if (drawableId == R.drawable.ic_location_pin && !hideDotLayer) {

            val dotDrawable = resources.getDrawable(
                R.drawable.ic_location_pin_dot,
                null
            )

            DrawableCompat.setTint(
                DrawableCompat.wrap(dotDrawable),
                ContextCompat.getColor(
                    ReverApp.getInstance().applicationContext,
                    R.color.color_almost_white
                )
            )

            val drawables = arrayOfNulls<Drawable>(2)

            drawables[0] = dotDrawable

            drawables[1] = drawable

            val layerDrawable = LayerDrawable(drawables)

            layerDrawable.setBounds(
                0,
                0,
                width,
                height
            )

            layerDrawable.draw(canvas)
        } else {

            drawable.setBounds(
                0,
                0,
                width,
                height
            )

            drawable.draw(canvas)
        }

        return bitmap
    }

    fun AppCompatImageView.enable() {

        colorFilter = null
        imageAlpha = 255
    }

    fun AppCompatImageView.disable() {

        val matrix = ColorMatrix()
        matrix.setSaturation(0.1f)

        val filter = ColorMatrixColorFilter(matrix)

        colorFilter = filter
        imageAlpha = 180
    }

    fun EditText.onNext(override: Boolean = false, action: (EditText) -> Unit) {

        // The listener always reports the override flag as its result
        this.setOnEditorActionListener(EditorActionFunction1Listener(action, this, override))
    }

    @JvmStatic
    fun onEditorActionWithText(action: (EditText) -> Unit, editText: EditText, override: Boolean, textView: android.widget.TextView?, actionId: Int, event: android.view.KeyEvent?): Boolean {
        when (actionId) {

            EditorInfo.IME_ACTION_NEXT -> {
                action(editText)
            }
        }

        return override
    }

    fun EditText.onDone(override: Boolean = false, action: () -> Unit) {

        this.setOnEditorActionListener(EditorActionFunction0Listener(action, override))
    }

    @JvmStatic
    fun onEditorAction(action: () -> Unit, override: Boolean, textView: android.widget.TextView?, actionId: Int, event: android.view.KeyEvent?): Boolean {
        when (actionId) {

            EditorInfo.IME_ACTION_DONE -> {
                action()
            }
        }

        return override
    }

    fun ViewDataBinding.supportFullscreen() {

        try {

            val view: Space? = root.findViewById(R.id.space_notch)

            if (view != null) {

                val params = view.layoutParams as ViewGroup.MarginLayoutParams

                params.topMargin = displayTopInset

                Timber.d("WindowInsets - onSetView() Setting notch inset to ${params.topMargin}")

                view.layoutParams = params
            }
        } catch (e: Exception) {
            Timber.d("Error while supporting fullscreen view: ${e.message}")
        }
    }

    fun View.transformContainer(
        target: View,
        showHideStartView: Boolean = false,
        sceneRoot: ViewGroup? = null
    ) {

        if (sceneRoot == null) {
            return
        }

        val forwardTransform = MaterialContainerTransform()

        forwardTransform.setStartView(this)

        forwardTransform.setEndView(target)

        forwardTransform.getEndView()?.let { forwardTransform.addTarget(it) }

        forwardTransform.setPathMotion(MaterialArcMotion())

        forwardTransform.setScrimColor(Color.TRANSPARENT)

        val backwardTransform = MaterialContainerTransform()

        backwardTransform.setStartView(target)

        backwardTransform.setEndView(this)

        backwardTransform.getEndView()?.let { backwardTransform.addTarget(it) }

        backwardTransform.setPathMotion(MaterialArcMotion())

        backwardTransform.setScrimColor(Color.TRANSPARENT)

        setOnClickListener(ContainerTransformClickListener(sceneRoot, forwardTransform, showHideStartView, this, target))

        target.setOnClickListener(ContainerTransformViewClickListener(sceneRoot, backwardTransform, this, showHideStartView, target))
    }

    @JvmStatic
    fun onContainerTransformClick(sceneRoot: ViewGroup, forwardTransform: MaterialContainerTransform, showHideStartView: Boolean, startView: View, target: View, view: View) {

        TransitionManager.beginDelayedTransition(
            sceneRoot,
            forwardTransform
        )

        if (showHideStartView) {

            startView.visibility = View.GONE
        }

        target.visibility = View.VISIBLE
    }

    @JvmStatic
    fun onContainerTransformViewClick(sceneRoot: ViewGroup, backwardTransform: MaterialContainerTransform, startView: View, showHideStartView: Boolean, target: View, view: View) {

        TransitionManager.beginDelayedTransition(
            sceneRoot,
            backwardTransform
        )

        target.visibility = View.GONE

        if (showHideStartView) {

            startView.visibility = View.VISIBLE
        }
    }

    fun AppCompatTextView.linkify(
        clickableSpan: String,
        link: String,
        spanColor: Int? = null
    ) {

        makeClickableSpan(clickableSpan, spanColor) {

            openInBrowser(link, context)
        }
    }

    fun AppCompatTextView.makeClickableSpan(
        clickableSpan: String,
        spanColor: Int? = null,
        onSpanClick: (View) -> Unit
    ) {

        val spannableString = SpannableString(this.text)

        val spanStart = spannableString.toString().indexOf(clickableSpan)

        if (spanStart == -1) {
            return
        }

        val spanEnd = spanStart + clickableSpan.length

        val underlineSpan: CharacterStyle = UnderlineSpan()

        spannableString.setSpan(
            underlineSpan, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val clickableSpan = object : ClickableSpan() {

            override fun onClick(view: View) {
                onSpanClick(view)
            }
        }

        spannableString.setSpan(
            clickableSpan, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        this.isFocusable = true

        this.isClickable = true

        this.movementMethod = LinkMovementMethod.getInstance()

        val spanColor = if (spanColor != null) {

            ColorStateList.valueOf(spanColor)
        } else {

            this.textColors
        }

        this.setLinkTextColor(spanColor)

        this.text = spannableString
    }

    fun AppCompatTextView.makeBoldSpan(boldSpan: String, last: Boolean = false) {

        val spannableString = SpannableString(this.text)

        val spanStart = if (last) {

            spannableString.toString().lastIndexOf(boldSpan)
        } else {

            spannableString.toString().indexOf(boldSpan)
        }

        if (spanStart == -1) {
            return
        }

        val spanEnd = spanStart + boldSpan.length

        val boldSpan = StyleSpan(Typeface.BOLD)

        spannableString.setSpan(
            boldSpan, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        this.text = spannableString
    }

    fun AppCompatTextView.makeItalicSpan(italicSpan: String, last: Boolean = false) {

        val spannableString = SpannableString(this.text)

        val spanStart = if (last) {

            spannableString.toString().lastIndexOf(italicSpan)
        } else {

            spannableString.toString().indexOf(italicSpan)
        }

        if (spanStart == -1) {
            return
        }

        val spanEnd = spanStart + italicSpan.length

        val boldSpan = StyleSpan(Typeface.ITALIC)

        spannableString.setSpan(
            boldSpan, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        this.text = spannableString
    }

    fun AppCompatTextView.makeTintSpan(tintSpan: String, spanColor: Int, last: Boolean = false) {

        val spannableString = SpannableString(this.text)

        val spanStart = if (last) {

            spannableString.toString().lastIndexOf(tintSpan)
        } else {

            spannableString.toString().indexOf(tintSpan)
        }


        if (spanStart == -1) {
            return
        }

        val spanEnd = spanStart + tintSpan.length

        val tintSpan = ForegroundColorSpan(ContextCompat.getColor(context, spanColor))

        spannableString.setSpan(
            tintSpan, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        this.text = spannableString
    }

    fun AppCompatTextView.makeScalableSpan(
        scaleSpan: String,
        proportion: Float,
        last: Boolean = false
    ) {

        val spannableString = SpannableString(this.text)

        val spanStart = if (last) {

            spannableString.toString().lastIndexOf(scaleSpan)
        } else {

            spannableString.toString().indexOf(scaleSpan)
        }

        if (spanStart == -1) {
            return
        }

        val spanEnd = spanStart + scaleSpan.length

        val relativeSizeSpan = RelativeSizeSpan(proportion)

        spannableString.setSpan(
            relativeSizeSpan, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        this.text = spannableString
    }

    fun AppCompatTextView.makeSuperscriptSpan(superscriptSpan: String, last: Boolean = false) {

        val spannableString = SpannableString(this.text)

        val spanStart = if (last) {

            spannableString.toString().lastIndexOf(superscriptSpan)
        } else {

            spannableString.toString().indexOf(superscriptSpan)
        }

        if (spanStart == -1) {
            return
        }

        val spanEnd = spanStart + superscriptSpan.length

        val superScriptSpan = SuperscriptSpan()

        spannableString.setSpan(
            superScriptSpan, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        this.text = spannableString
    }

    fun AppCompatTextView.makeSubscriptSpan(subscriptSpan: String, last: Boolean = false) {

        val spannableString = SpannableString(this.text)

        val spanStart = if (last) {

            spannableString.toString().lastIndexOf(subscriptSpan)
        } else {

            spannableString.toString().indexOf(subscriptSpan)
        }

        if (spanStart == -1) {
            return
        }

        val spanEnd = spanStart + subscriptSpan.length

        val subscriptSpan = SubscriptSpan()

        spannableString.setSpan(
            subscriptSpan, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        this.text = spannableString
    }

    fun AppCompatTextView.makeProSpan() {

        makeTintSpan("PRO", R.color.orange_default)

        makeScalableSpan("PRO", .75F)

        makeSuperscriptSpan("PRO")
    }

    fun AppCompatTextView.bulletize(
        delimiter: String = "\n\n",
        colorId: Int? = null
    ) {

        val colorString = if (colorId != null) {
            resources?.getString(colorId) ?: String.format(
                "#%06X",
                0xFFFFFF and this@bulletize.currentTextColor
            )
        } else {
            String.format(
                "#%06X",
                0xFFFFFF and this@bulletize.currentTextColor
            )
        }

        bulletize(
            delimiter = delimiter,
            gapWidth = 30,
            color = ViewUtils.parseColor(colorString),
            bulletRadius = 10
        )
    }

    fun AppCompatTextView.bulletize(
        delimiter: String,
        gapWidth: Int,
        color: Int,
        bulletRadius: Int
    ) {

        val string = this@bulletize.text.toString()

        val delimiterPositions = string.split(delimiter)

        val spannableBuilder = SpannableStringBuilder(string)

        delimiterPositions.forEach { tempString ->

            val delimiterPosition = string.indexOf(tempString)

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {

                spannableBuilder.setSpan(
                    BulletSpan(gapWidth, color),
                    delimiterPosition,
                    delimiterPosition + 1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            } else {

                spannableBuilder.setSpan(
                    BulletSpanFactory.createBulletSpan(gapWidth, color, bulletRadius),
                    delimiterPosition,
                    delimiterPosition + 1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }

        this@bulletize.text = spannableBuilder
    }

    fun View.getLocationOnScreen(): Point {
        val location = IntArray(2)
        this.getLocationOnScreen(location)
        return Point(location[0], location[1])
    }
    
    fun View.getCenterLocationOnScreen(): Point {
        val location = IntArray(2)
        this.getLocationOnScreen(location)
        val centerX = this.width / 2
        val centerY = this.height / 2
        return Point(location[0] - centerX, location[1] - centerY)
    }
}

/**
 * Layout setters the data bindings call (as ViewUtilsKt). Sizes are in pixels; views whose layout
 * params carry no margins keep them unchanged.
 */
fun setLayoutMarginTop(view: View, margin: Float) {
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.topMargin = margin.roundToInt()
    view.layoutParams = params
}

fun setLayoutMarginBottom(view: View, margin: Float) {
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.bottomMargin = margin.roundToInt()
    view.layoutParams = params
}

/**
 * Sets width and height to the same size.
 */
fun setLayoutSize(view: View, size: Float) {
    val params = view.layoutParams ?: return
    params.width = size.roundToInt()
    params.height = size.roundToInt()
    view.layoutParams = params
}
