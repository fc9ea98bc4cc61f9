package com.mapbox.navigation.ui.utils.internal.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Keeps running the [block] while the lifecycle is in the started state.
 */
fun LifecycleOwner.keepExecutingWhenStarted(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch {
        // repeatOnLifecycle cancels block when the owner drops below STARTED and relaunches it on
        // each restart.
        repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }
