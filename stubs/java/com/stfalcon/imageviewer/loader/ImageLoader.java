// Stand-in for StfalconImageViewer's com.stfalcon.imageviewer.loader.ImageLoader (JitPack library not served by the
// registry).
package com.stfalcon.imageviewer.loader;

import android.widget.ImageView;

public interface ImageLoader<T> {
    void loadImage(ImageView imageView, T image);
}
