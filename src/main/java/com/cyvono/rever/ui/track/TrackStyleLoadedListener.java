/*
 * Holds a PdfDisplayData, two ImageSource and RasterLayer pairs and a presenter until the map
 * style finishes loading, then passes all six plus the loaded Style to
 * TrackPresenter.onPdfOverlayStyleLoaded.
 */
package com.cyvono.rever.ui.track;

import com.mapbox.maps.Style;
import com.mapbox.maps.extension.style.layers.generated.RasterLayer;
import com.mapbox.maps.extension.style.sources.generated.ImageSource;
import com.cyvono.rever.data.model.PdfDisplayData;

// Once the style is loaded, hands the PDF overlay sources and layers to TrackPresenter.
public final class TrackStyleLoadedListener implements Style.OnStyleLoaded {

    public final PdfDisplayData pdfDisplayData;
    public final ImageSource imageSource;
    public final RasterLayer rasterLayer;
    public final TrackPresenter presenter;
    public final ImageSource secondImageSource;
    public final RasterLayer secondRasterLayer;

    /**
     * The presenter is the fourth argument, between the first and second source and layer pairs,
     * and the call keeps this exact order, so a change to either signature must keep both in step.
     */
    public TrackStyleLoadedListener(PdfDisplayData pdfDisplayData, ImageSource imageSource, RasterLayer rasterLayer, TrackPresenter trackPresenter, ImageSource imageSource2, RasterLayer rasterLayer2) {
        this.pdfDisplayData = pdfDisplayData;
        this.imageSource = imageSource;
        this.rasterLayer = rasterLayer;
        this.presenter = trackPresenter;
        this.secondImageSource = imageSource2;
        this.secondRasterLayer = rasterLayer2;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        TrackPresenter.onPdfOverlayStyleLoaded(this.pdfDisplayData, this.imageSource, this.rasterLayer, this.presenter, this.secondImageSource, this.secondRasterLayer, style);
    }
}
