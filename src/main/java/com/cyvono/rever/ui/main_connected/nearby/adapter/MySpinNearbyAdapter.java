/*
 * Binds nearby place rows: title, image, distance in the account's unit, and a press handler. The
 * focused row position comes from the base adapter. A row bound at that position requests focus,
 * which is how the fragment's next and previous moves show on screen. setPlacesCollection swaps in
 * new rows only when the collection is non-empty.
 */
package com.cyvono.rever.ui.main_connected.nearby.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.data.model.PlaceData;
import com.cyvono.rever.data.model.PlacesCollection;
import com.cyvono.rever.ui.main_connected.MainConnectedItemTouchListener;
import com.cyvono.rever.ui.main_connected.base.BaseMySpinAdapter;
import com.cyvono.rever.utils.ImageLoader;
import com.cyvono.rever.utils.MetricsHelper;

import java.util.ArrayList;
import java.util.List;

public class MySpinNearbyAdapter extends BaseMySpinAdapter<PlaceData, BaseViewHolder> {
    private List<PlaceData> includePlaceData = new ArrayList<>();
    private MetricsHelper metricsHelper;
    private NearbyTouchListener touchListener;

    public MySpinNearbyAdapter() {
        super(R.layout.item_myspin_myrides);
        // The imperial or metric setting is read once here. A later change to the setting does not
        // affect this adapter instance.
        metricsHelper = new MetricsHelper(ReverApp.getInstance().getAccountManager().getAccountSettings().isImperialMetrics());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PlaceData placeData) {
        // Binding runs again when rows are rebound, so focus follows the tracked position after
        // data or focus changes.
        if (baseViewHolder.getAdapterPosition() == currentFocussedPos) {
            baseViewHolder.itemView.requestFocus();
        }
        baseViewHolder.setText(R.id.tv_title, placeData.getAttributes().getName());
        // Falls back to the map image when no image path is present.
        String imagePath = placeData.getPhotosLinks().getImagePath() != null ? placeData.getPhotosLinks().getImagePath()
                : placeData.getPhotosLinks().getMapImage();
        ImageLoader.loadImageCrop(mContext, (ImageView) baseViewHolder.getView(R.id.iv_ride_image), imagePath);
        // The converted distance is followed by a space and the unit text.
        baseViewHolder.setText(R.id.tv_subtitle, metricsHelper.convertDistance(placeData.getAttributes().getDistance()) + " " + metricsHelper.getDistanceUnit());

        // A new listener is attached on each bind, replacing the old one on a recycled view.
        // setOnNearbyTouchListener must have been called before any row is pressed.
        baseViewHolder.itemView.setOnTouchListener(new MainConnectedItemTouchListener(mContext) {
            @Override
            public void onPressed() {
                touchListener.NearbyTouch(placeData);
            }
        });

    }

    public void setPlacesCollection(PlacesCollection placesCollection) {
        // An empty collection leaves everything unchanged. Otherwise the included data and the
        // rows shown are replaced.
        if (!placesCollection.getPlaces().isEmpty()) {
            includePlaceData.clear();
            includePlaceData.addAll(placesCollection.getIncluded());
            setNewData(placesCollection.getPlaces());
        }
    }

    public void setOnNearbyTouchListener(NearbyTouchListener listener) {
        this.touchListener = listener;

    }


    public interface NearbyTouchListener {
        void NearbyTouch(PlaceData placeData);
    }
}
