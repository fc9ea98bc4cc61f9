/*
 * Hands each loaded SurfaceCollection to the static MainPresenter.onSurfacesLoaded; no presenter
 * instance is involved.
 */
package com.cyvono.rever.ui.main;

import com.cyvono.rever.data.model.SurfaceCollection;

import io.reactivex.functions.Consumer;

public final class MainSurfaceConsumer implements Consumer {
    @Override
    public final void accept(Object surfaceCollection) {
        MainPresenter.onSurfacesLoaded((SurfaceCollection) surfaceCollection);
    }
}
