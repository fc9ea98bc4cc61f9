package com.cyvono.rever.utils

import android.view.View

/** Sets the view's layout height to the given pixels (rounded down) and asks for a new layout. */
fun View.setLayoutHeight(height: Float) {
    layoutParams = layoutParams?.also { it.height = height.toInt() } ?: return
}

@JvmName("setLayoutHeightOf")
fun setLayoutHeight(view: View, height: Float) = view.setLayoutHeight(height)
