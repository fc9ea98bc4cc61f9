/*
 * Shows a full-screen overlay window over an activity, with a centered hint view and a swipeable
 * content layer, and dims it after inactivity. The constructor builds the window parameters and
 * views once. show adds the root layout to the WindowManager and then posts either an immediate or
 * a 15 second delayed dim. dismiss removes the layout and cancels pending callbacks. The showing
 * flag and the attachment check guard every brightness change, so a runnable that fires after
 * dismissal does nothing. The overlay calls back through the SwipeCallback methods to reschedule
 * dimming, undim or request a redraw.
 */
package com.bosch.myspin.serversdk;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.bosch.myspin.serversdk.resource.ResourceLoader;
import com.bosch.myspin.serversdk.utils.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

@MainThread
final class ConnectedWindow implements SwipeableOverlay.SwipeCallback {

    private static final Logger.LogComponent log = Logger.LogComponent.UI;

    @NonNull
    private final Handler handler;

    @NonNull
    private final WindowManager windowManager;

    @NonNull
    private final WindowManager.LayoutParams layoutParams;

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    private final HiddenHintView headerView;

    @NonNull
    private final SwipeableOverlay contentView;

    @NonNull
    private final ConnectedScreenConfiguration configuration;

    /**
     * Set to true only after addView returns in show, and cleared in the finally block of dismiss,
     * so it stays false if addView throws.
     */
    private boolean showing;

    @NonNull
    private final Runnable restoreRunnable = new Runnable() {
        @Override
        public final void run() {
            // dim the window after the inactivity delay
            adjustBrightness(false);
        }
    };

    /**
     * show posts this with no delay when visible is false, and it passes true for fadeOverlay.
     */
    @NonNull
    private final Runnable dimRunnable = new Runnable() {
        @Override
        public final void run() {
            // dim the window right away
            adjustBrightness(true);
        }
    };

    @NonNull
    private final ConnectedHost host;

    /**
     * Cancels both dim runnables first, even when the window is not showing, so an earlier timer
     * cannot dim it again. Only then, if the window is showing, attached and overridden, it resets
     * brightness to -1, which means no override, so the system level applies, and it shows the
     * content again.
     */
    private void restoreBrightness() {
        handler.removeCallbacks(restoreRunnable);
        handler.removeCallbacks(dimRunnable);

        if (!showing || !rootLayout.isAttachedToWindow()) {
            return;
        }

        // Already at the system level, so the layout update and the showContent call are skipped.
        if (layoutParams.screenBrightness == -1) {
            return;
        }

        layoutParams.screenBrightness = -1;
        layoutParams.buttonBrightness = -1;
        windowManager.updateViewLayout(rootLayout, layoutParams);
        contentView.showContent();
    }

    /**
     * Sets screen and button brightness to 0.1 of full and hides the content. Unlike
     * restoreBrightness, it cancels no pending runnables; its 0.1 check turns repeated posts into
     * a single layout update.
     */
    void adjustBrightness(boolean fadeOverlay) {
        if (!showing || !rootLayout.isAttachedToWindow()) {
            return;
        }

        if (layoutParams.screenBrightness == 0.1f) {
            return;
        }

        layoutParams.screenBrightness = 0.1f;
        layoutParams.buttonBrightness = 0.1f;
        // updateViewLayout only works on a view that has been added, which the attachment check
        // above ensures.
        windowManager.updateViewLayout(rootLayout, layoutParams);
        contentView.hideContent(fadeOverlay);
    }

    @NonNull
    private static ConnectedScreenConfiguration defaultConfiguration() {
        return new ConnectedScreenConfiguration.ConnectedScreenConfigurationBuilder()
                .enableUnlock()
                .enableAutoLock()
                .hideLockMenu()
                .disableDisconnectFunction()
                .setBackgroundColor(ConnectedScreenConfiguration.defaultColor)
                .build();
    }

    @NonNull
    private static Typeface loadTypeface(@NonNull final Context context) {
        final File fontFile = new File(context.getCacheDir() + "/connectedWindow.ttf");
        Typeface typeface = Typeface.DEFAULT;

        try (OutputStream fileStream = new FileOutputStream(fontFile)) {
            final byte[] bytes = ResourceLoader
                    .getInstance(context.getResources()).getTypeFace(0);
            if (bytes != null) {
                fileStream.write(bytes);
                typeface = Typeface.createFromFile(fontFile);
            }
        } catch (IOException e) {
            Logger.logError(log, "MySpinConnectedWindow/can't load typeface", e);
        } catch (RuntimeException e) {
            Logger.logError(log, "MySpinConnectedWindow/can't load typeface: " + e);
        } finally {
            if (!fontFile.delete()) {
                Logger.logInfo(log, "MySpinConnectedWindow/can't delete temporal file: ");
            }
        }

        return typeface;
    }

    /**
     * Builds parameters and views only; nothing reaches the WindowManager until show. new
     * Handler() binds to the calling thread's looper, so the window must be created on the main
     * thread.
     */
    ConnectedWindow(Activity activity, ConnectedScreenConfiguration configuration, String projectName,
                    ConnectedHost connectedHost, AppOverLockScreenFeature appOverLockScreenFeature) {
        host = connectedHost;
        handler = new Handler();
        windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        final Typeface typeface = loadTypeface(activity);

        this.configuration = configuration != null
                ? configuration
                : defaultConfiguration();

        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Example: on a 1080x2340 display sideSize is 1080, so the hint view is as wide as the
        // short side in either orientation.
        final int sideSize = Math.min(metrics.heightPixels, metrics.widthPixels);
        // 300 dp in pixels, used as the hint view's height; at density 3.0 this is 900 px.
        int dismissAreaWidth = (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300f, metrics);
        layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.LAST_APPLICATION_WINDOW);
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_FULLSCREEN;
        // ORs in whatever lock screen flags the feature supplies, on top of the fixed flags above.
        layoutParams.flags |= appOverLockScreenFeature.getAppOverLockScreenFlags();
        layoutParams.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        // restoreBrightness compares against this -1 to tell whether the window is currently
        // dimmed.
        layoutParams.screenBrightness = -1;
        layoutParams.buttonBrightness = -1;
        layoutParams.rotationAnimation = WindowManager.LayoutParams.ROTATION_ANIMATION_JUMPCUT;

        // Display cutout modes exist only from API 28, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            CameraStateListener.setCutoutMode(layoutParams,
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
        }

        rootLayout = new RelativeLayout(activity);
        rootLayout.setBackgroundColor(this.configuration.getBackgroundColor());

        headerView = new HiddenHintView(activity);
        final RelativeLayout.LayoutParams headerLayoutParams = new RelativeLayout.LayoutParams(sideSize, dismissAreaWidth);
        headerLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        headerView.setLayoutParams(headerLayoutParams);
        headerView.showHint(this.configuration, typeface);

        contentView = new SwipeableOverlay(activity);

        // This local shadows the layoutParams field for the rest of the constructor; it only makes
        // contentView fill the root layout.
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        contentView.setLayoutParams(layoutParams);
        // Passes this window, which implements SwipeCallback, along with the shared typeface.
        contentView.setConfiguration(this.configuration, projectName, this, typeface);
    }

    /**
     * Casts the host to ConnectedHostImpl, so any other ConnectedHost implementation makes this
     * throw ClassCastException.
     */
    @Override
    public final void requestRedraw() {
        ((ConnectedHostImpl) host).onRedrawRequested();
    }

    final void setTitle(String title) {
        contentView.setStatusText(title);
    }

    /**
     * Does nothing unless auto lock is enabled. The first call rebuilds the children for the
     * current orientation and adds the root layout; later calls only release the content and
     * schedule dimming. When visible is false the window dims at once, and when it is true it dims
     * after 15 seconds.
     */
    final void show(boolean visible) {
        Logger.logDebug(log, "MySpinConnectedWindow/show");
        if (configuration.isAutoLockEnabled()) {
            Logger.logDebug(log, MessageBuilder.start("MySpinConnectedWindow/show [isShowing=").append(showing).append("]").toString());
            if (!showing) {
                updateLayoutForOrientation();
                layoutParams.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                windowManager.addView(rootLayout, layoutParams);
                showing = true;
            }

            // Runs on every call, even when the window was already showing.
            contentView.releaseContent();

            if (!visible) {
                // post dim runnable to dim immediately
                handler.post(dimRunnable);
            } else {
                // post delayed dimming action to run after 15s of inactivity
                handler.postDelayed(restoreRunnable, 15 * 1000);
            }
        } else {
            Logger.logDebug(log, "MySpinConnectedWindow/show, connected window is disabled, will not show it");
        }
    }

    /**
     * Cancels pending dims, notifies the overlay and removes the view synchronously. An
     * IllegalArgumentException from the WindowManager is logged by the inner catch and any other
     * exception by the outer one. The finally block resets showing on every path.
     */
    final void dismiss() {

        Logger.logDebug(log, MessageBuilder.start("MySpinConnectedWindow/dismiss [isShowing=").append(showing).append("]").toString());
        try {
            if (showing && rootLayout.isAttachedToWindow()) {
                handler.removeCallbacks(restoreRunnable);
                handler.removeCallbacks(dimRunnable);
                contentView.onDismiss();
                try {
                    windowManager.removeViewImmediate(rootLayout);
                } catch (IllegalArgumentException e) {
                    Logger.logError(log, "MySpinConnectedWindow/Connected Windows is not showing, can't dismiss it.", e);
                }
            }
        } catch (Exception e) {
            Logger.logError(log, "MySpinConnectedWindow/"
                    + "Tried to remove window: " + rootLayout + " but is not attached!", e);
        } finally {
            showing = false;
        }
    }

    @Override
    public final void scheduleAutoHide() {
        handler.postDelayed(restoreRunnable, 15 * 1000);
    }

    @Override
    public final void resetBrightness() {
        restoreBrightness();
    }

    final boolean isShowing() {
        return showing;
    }

    /**
     * Removes and re-adds both children so they take the new orientation. The header goes in
     * first, so the content overlay draws on top of the hint.
     */
    final void updateLayoutForOrientation() {
        Logger.logDebug(log, "MySpinConnectedWindow/updateLayoutForOrientation");
        rootLayout.removeAllViews();

        contentView.updateOrientation();
        headerView.updateOrientation();

        rootLayout.addView(headerView);
        rootLayout.addView(contentView);
    }

    @Override
    public final void hideWindow() {
        contentView.swipeBackToLocked();
        restoreBrightness();
    }
}
