/*
 * Click listener that captures a view group, a MaterialContainerTransform, a flag, and start and
 * end views. On each click it passes them, together with the clicked view, to
 * ViewUtils.onContainerTransformClick.
 */
package com.cyvono.rever.utils;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.transition.MaterialContainerTransform;

public final class ContainerTransformClickListener implements View.OnClickListener {
    public final ViewGroup viewGroup;
    public final MaterialContainerTransform transform;
    public final boolean flag;
    public final View startView;
    public final View endView;

    public ContainerTransformClickListener(ViewGroup viewGroup, MaterialContainerTransform transform, boolean flag, View startView, View endView) {
        this.viewGroup = viewGroup;
        this.transform = transform;
        this.flag = flag;
        this.startView = startView;
        this.endView = endView;
    }

    @Override
    public final void onClick(View view) {
        // Every field is final, so each click reuses the same captured values; the clicked view is
        // always the last argument.
        ViewUtils.onContainerTransformClick(this.viewGroup, this.transform, this.flag, this.startView, this.endView, view);
    }
}
