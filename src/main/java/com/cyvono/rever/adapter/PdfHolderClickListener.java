/*
 * Click handler that passes the stored PdfViewHolder and the clicked view to
 * PdfRecyclerAdapter.onOptionsClicked.
 */
package com.cyvono.rever.adapter;

import android.view.View;

public final class PdfHolderClickListener implements View.OnClickListener {
    public final PdfRecyclerAdapter.PdfViewHolder holder;

    @Override
    public final void onClick(final View view) {
        PdfRecyclerAdapter.onOptionsClicked(this.holder, view);
    }

    public PdfHolderClickListener(PdfRecyclerAdapter.PdfViewHolder pdfViewHolder) {
        this.holder = pdfViewHolder;
    }
}
