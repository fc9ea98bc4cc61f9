/*
 * Click handler that sends each click to PhoneNumberRVAdapter.ViewHolder.onNumberClick, along with
 * the view holder and android.util.Pair it holds.
 */
package com.cyvono.rever.adapter;

import android.util.Pair;
import android.view.View;

public final class PhoneNumberClickListener implements View.OnClickListener {
    public final PhoneNumberRVAdapter.ViewHolder holder;
    /**
     * This is a raw android.util.Pair, not kotlin.Pair, so its contents are untyped here.
     */
    public final Pair number;

    @Override
    public final void onClick(final View view) {
        PhoneNumberRVAdapter.ViewHolder.onNumberClick(this.holder, this.number, view);
    }

    public PhoneNumberClickListener(PhoneNumberRVAdapter.ViewHolder viewHolder, Pair pair) {
        this.holder = viewHolder;
        this.number = pair;
    }
}
