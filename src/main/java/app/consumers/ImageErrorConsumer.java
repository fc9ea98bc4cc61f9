/*
 * Casts each error to Throwable and passes it, with the FragmentViewImage given at construction,
 * to the static FragmentViewImage.showError.
 */
package app.consumers;

import com.cyvono.rever.ui.image_viewpager.FragmentViewImage;

import io.reactivex.functions.Consumer;

public final class ImageErrorConsumer implements Consumer {
    /**
     * Set once and reused for every error.
     */
    public final FragmentViewImage fragment;

    public ImageErrorConsumer(FragmentViewImage fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object error) {
        FragmentViewImage.showError(fragment, (Throwable) error);
    }
}
