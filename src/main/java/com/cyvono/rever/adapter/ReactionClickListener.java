/*
 * Forwards a click to ReactionsRecyclerAdapter.onItemClick with the adapter and view holder
 * captured at construction; no item is captured, only the holder.
 */
package com.cyvono.rever.adapter;

import android.view.View;

public final class ReactionClickListener implements View.OnClickListener {
    public final ReactionsRecyclerAdapter adapter;
    public final ReactionsRecyclerAdapter.ViewHolder holder;
    public ReactionClickListener(ReactionsRecyclerAdapter adapter, ReactionsRecyclerAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public final void onClick(View v) {
        ReactionsRecyclerAdapter.onItemClick(adapter, holder, v);
    }
}
