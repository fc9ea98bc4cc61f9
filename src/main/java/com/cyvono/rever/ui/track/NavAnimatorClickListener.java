/*
 * Click listener that forwards every click, with its view, to NavAnimator.onButtonClicked for the
 * animator captured at construction.
 */
package com.cyvono.rever.ui.track;

import android.view.View;

// View.OnClickListener: public void onClick(View view)
public final class NavAnimatorClickListener implements View.OnClickListener {
    public final NavAnimator animator;

    public NavAnimatorClickListener(NavAnimator navAnimator) {
        this.animator = navAnimator;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NavAnimator.onButtonClicked(this.animator, view);
    }
}
