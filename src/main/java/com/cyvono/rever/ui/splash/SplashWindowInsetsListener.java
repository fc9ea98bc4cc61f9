/*
 * Window insets listener that returns whatever the static SplashActivity.applyWindowInsets returns
 * for the held activity, view and insets, so that method alone decides which insets are consumed
 * or passed on.
 */
package com.cyvono.rever.ui.splash;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class SplashWindowInsetsListener implements OnApplyWindowInsetsListener {
    public final SplashActivity activity;

    public SplashWindowInsetsListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return SplashActivity.applyWindowInsets(activity, view, windowInsetsCompat);
    }
}
