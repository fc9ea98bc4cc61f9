/*
 * Click handler that sends each click to PdfRecyclerAdapter.onCancelClicked, along with its
 * PdfRecyclerAdapter and PdfViewHolder.
 */
package com.cyvono.rever.adapter;

import android.view.View;

public final class PdfAdapterClickListener implements View.OnClickListener {
    public final PdfRecyclerAdapter adapter;
    public final PdfRecyclerAdapter.PdfViewHolder holder;

    @Override
    public final void onClick(final View view) {
        PdfRecyclerAdapter.onCancelClicked(this.adapter, this.holder, view);
    }

    public PdfAdapterClickListener(PdfRecyclerAdapter pdfRecyclerAdapter, PdfRecyclerAdapter.PdfViewHolder pdfViewHolder) {
        this.adapter = pdfRecyclerAdapter;
        this.holder = pdfViewHolder;
    }
}
