/*
 * Image-load callback that passes its PdfRecyclerAdapter.PdfViewHolder, the success flag and the
 * loaded Drawable to PdfRecyclerAdapter.logIconLoadError on every completion, whether or not the
 * load succeeded.
 */
package com.cyvono.rever.adapter;

import android.graphics.drawable.Drawable;

import com.cyvono.rever.events.listeners.OnLoadImageCompleteListener;

public final class PdfLoadImageListener implements OnLoadImageCompleteListener {
    public final PdfRecyclerAdapter.PdfViewHolder holder;
    public PdfLoadImageListener(PdfRecyclerAdapter.PdfViewHolder holder) {
        this.holder = holder;
    }
    @Override
    public final void onLoadImageComplete(boolean success, Drawable resource) {
        PdfRecyclerAdapter.logIconLoadError(holder, success, resource);
    }
}
