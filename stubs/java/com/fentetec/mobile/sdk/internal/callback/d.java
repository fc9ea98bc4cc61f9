// Stand-in for the swipe-to-dismiss listener of the vendored Fentetec Mobile SDK (source not available); written from its
// callers (MessageView, app.animation.LayoutParamsUpdateListener).
package com.fentetec.mobile.sdk.internal.callback;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import app.animation.LayoutParamsUpdateListener;

/**
 * Lets the user swipe a view sideways to dismiss it: past half its width (or on a fling) it slides out, its height
 * collapses, and the callback hides and removes it. Shorter drags spring back; taps pass through to the view.
 */
public final class d implements View.OnTouchListener {
    private final View view;
    private final SdkCallback callback;
    private final int slop;
    private final int minFlingVelocity;
    private float downX;
    private boolean swiping;
    private VelocityTracker velocityTracker;

    public d(View view, SdkCallback callback) {
        this.view = view;
        this.callback = callback;
        ViewConfiguration configuration = ViewConfiguration.get(view.getContext());
        this.slop = configuration.getScaledTouchSlop();
        this.minFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 16;
    }

    /** Applies one frame of the height collapse. */
    public static void a(ViewGroup.LayoutParams layoutParams, d target, ValueAnimator animator) {
        layoutParams.height = (Integer) animator.getAnimatedValue();
        target.view.setLayoutParams(layoutParams);
    }

    @Override
    public boolean onTouch(View touched, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                velocityTracker = VelocityTracker.obtain();
                velocityTracker.addMovement(event);
                return false;
            case MotionEvent.ACTION_MOVE:
                if (velocityTracker == null) {
                    return false;
                }
                velocityTracker.addMovement(event);
                float deltaX = event.getRawX() - downX;
                if (!swiping && Math.abs(deltaX) > slop) {
                    swiping = true;
                    touched.getParent().requestDisallowInterceptTouchEvent(true);
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    touched.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (swiping) {
                    view.setTranslationX(deltaX);
                    view.setAlpha(Math.max(0f, 1f - Math.abs(deltaX) / view.getWidth()));
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (velocityTracker == null) {
                    return false;
                }
                boolean wasSwiping = swiping;
                float delta = event.getRawX() - downX;
                velocityTracker.addMovement(event);
                velocityTracker.computeCurrentVelocity(1000);
                boolean fling = Math.abs(velocityTracker.getXVelocity()) > minFlingVelocity && Math.signum(velocityTracker.getXVelocity()) == Math.signum(delta);
                velocityTracker.recycle();
                velocityTracker = null;
                swiping = false;
                if (!wasSwiping) {
                    return false;
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP && (Math.abs(delta) > view.getWidth() / 2f || fling)) {
                    view.animate().translationX(delta > 0 ? view.getWidth() : -view.getWidth()).alpha(0f).setDuration(200)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    collapse();
                                }
                            });
                } else {
                    view.animate().translationX(0f).alpha(1f).setDuration(200).setListener(null);
                }
                return true;
            default:
                return false;
        }
    }

    private void collapse() {
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ValueAnimator animator = ValueAnimator.ofInt(view.getHeight(), 1).setDuration(200);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                callback.hideAndRemove();
            }
        });
        animator.addUpdateListener(new LayoutParamsUpdateListener(layoutParams, this));
        animator.start();
    }
}
