// Stand-in for RxBinding 2's com.jakewharton.rxbinding2.support.v7.widget.RecyclerViewScrollEvent (the served
// artifact takes the support-library RecyclerView; this one takes androidx's): one onScrolled call.
package com.jakewharton.rxbinding2.support.v7.widget;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewScrollEvent {
    final RecyclerView view;
    final int dx;
    final int dy;

    RecyclerViewScrollEvent(RecyclerView view, int dx, int dy) {
        this.view = view;
        this.dx = dx;
        this.dy = dy;
    }
}
