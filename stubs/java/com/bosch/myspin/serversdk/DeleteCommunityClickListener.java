// Stand-in: part of the mySPIN server SDK, which is not served; written from the app's and the SDK's callers.
package com.bosch.myspin.serversdk;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Observes a view tree: every view added anywhere below an observed group is reported to the
 * listener, and added groups are observed as well.
 */
final class DeleteCommunityClickListener implements ViewGroup.OnHierarchyChangeListener {
    @Nullable
    private ViewGroup.OnHierarchyChangeListener listener;

    void setListener(@Nullable ViewGroup.OnHierarchyChangeListener listener) {
        this.listener = listener;
    }

    void observe(@NonNull ViewGroup group) {
        group.setOnHierarchyChangeListener(this);
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                observe((ViewGroup) child);
            }
        }
    }

    void stopObserving(@NonNull ViewGroup group) {
        group.setOnHierarchyChangeListener(null);
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewGroup) {
                stopObserving((ViewGroup) child);
            }
        }
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        if (child instanceof ViewGroup) {
            observe((ViewGroup) child);
        }
        if (listener != null) {
            listener.onChildViewAdded(parent, child);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        if (listener != null) {
            listener.onChildViewRemoved(parent, child);
        }
    }
}
