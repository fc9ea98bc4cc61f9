/*
 * Handles a PopupMenu selection by forwarding the adapter, view holder and chosen MenuItem to
 * PdfRecyclerAdapter.onMenuItemSelected.
 */
package com.cyvono.rever.adapter;

import android.view.MenuItem;

import android.widget.PopupMenu;

public final class PdfMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final PdfRecyclerAdapter adapter;
    public final PdfRecyclerAdapter.PdfViewHolder holder;
    public PdfMenuItemClickListener(PdfRecyclerAdapter adapter, PdfRecyclerAdapter.PdfViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // The result is returned to PopupMenu, where true reports the item click as handled.
        return PdfRecyclerAdapter.onMenuItemSelected(adapter, holder, item);
    }
}
