/*
 * Reports whether an image load succeeded, along with the resulting Drawable.
 */
package com.cyvono.rever.events.listeners;

import android.graphics.drawable.Drawable;

public interface OnLoadImageCompleteListener {
    void onLoadImageComplete(boolean success, Drawable Drawable);
}
