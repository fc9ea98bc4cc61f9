/*
 * Casts each emitted value to Bitmap and passes it, with the FragmentViewImage captured at
 * construction, to the static FragmentViewImage.showBitmap.
 */
package app.consumers;

import android.graphics.Bitmap;

import com.cyvono.rever.ui.image_viewpager.FragmentViewImage;

import io.reactivex.functions.Consumer;

public final class ImageBitmapConsumer implements Consumer {
    public final FragmentViewImage fragment;

    public ImageBitmapConsumer(FragmentViewImage fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object bitmap) {
        // A value that is not a Bitmap makes this cast throw ClassCastException.
        FragmentViewImage.showBitmap(fragment, (Bitmap) bitmap);
    }
}
