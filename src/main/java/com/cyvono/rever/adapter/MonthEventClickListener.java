/*
 * Click handler that sends each click to MonthsAdapter.onItemClick, along with its MonthsAdapter,
 * position and Kotlin Pair.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import kotlin.Pair;

public final class MonthEventClickListener implements View.OnClickListener {
    public final MonthsAdapter adapter;
    public final int position;
    /**
     * This is a raw kotlin.Pair with no type arguments, so both of its parts are untyped here.
     */
    public final Pair month;

    @Override
    public final void onClick(final View view) {
        MonthsAdapter.onItemClick(this.adapter, this.position, this.month, view);
    }

    public MonthEventClickListener(MonthsAdapter monthsAdapter, int position, Pair pair) {
        this.adapter = monthsAdapter;
        this.position = position;
        this.month = pair;
    }
}
