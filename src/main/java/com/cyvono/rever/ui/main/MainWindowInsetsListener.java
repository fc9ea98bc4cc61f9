/*
 * Routes window inset changes for a view to MainActivity.onApplyWindowInsets for the held
 * activity.
 */
package com.cyvono.rever.ui.main;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class MainWindowInsetsListener implements OnApplyWindowInsetsListener {
    public final MainActivity activity;

    public MainWindowInsetsListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // The insets returned here are what the view system passes on to child views, so
        // MainActivity decides which insets are consumed.
        return MainActivity.onApplyWindowInsets(this.activity, view, windowInsetsCompat);
    }
}
