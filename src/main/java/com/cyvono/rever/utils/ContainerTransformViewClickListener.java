/*
 * Click listener that captures a view group, a MaterialContainerTransform, a start view, a flag
 * and an end view. On each click it forwards them, plus the clicked view, to
 * ViewUtils.onContainerTransformViewClick.
 */
package com.cyvono.rever.utils;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.transition.MaterialContainerTransform;

public final class ContainerTransformViewClickListener implements View.OnClickListener {
    public final ViewGroup viewGroup;
    public final MaterialContainerTransform transform;
    public final View startView;
    public final boolean flag;
    public final View endView;

    public ContainerTransformViewClickListener(ViewGroup viewGroup, MaterialContainerTransform transform, View startView, boolean flag, View endView) {
        this.viewGroup = viewGroup;
        this.transform = transform;
        this.startView = startView;
        this.flag = flag;
        this.endView = endView;
    }

    @Override
    public final void onClick(View view) {
        // Here startView comes before flag, which differs from ContainerTransformClickListener's
        // argument order, so the two listeners are not interchangeable.
        ViewUtils.onContainerTransformViewClick(this.viewGroup, this.transform, this.startView, this.flag, this.endView, view);
    }
}
