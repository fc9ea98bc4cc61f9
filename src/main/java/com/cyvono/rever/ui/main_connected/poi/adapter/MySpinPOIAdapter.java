/*
 * Binds place rows for a points-of-interest list on the same item layout as the nearby list. Each
 * row shows the place name, its icon image and a press handler that reports the place to the
 * listener. A row bound at the base adapter's focused position requests focus. setPlacesCollection
 * replaces the rows only when the new place list is non-empty.
 */
package com.cyvono.rever.ui.main_connected.poi.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvono.rever.R;
import com.cyvono.rever.data.model.PlaceData;
import com.cyvono.rever.data.model.PlacesCollection;
import com.cyvono.rever.ui.main_connected.MainConnectedItemTouchListener;
import com.cyvono.rever.ui.main_connected.base.BaseMySpinAdapter;
import com.cyvono.rever.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class MySpinPOIAdapter extends BaseMySpinAdapter<PlaceData, BaseViewHolder> {
    private POIToutchListener listener;
    private List<PlaceData> includePlaceData = new ArrayList<>();

    public MySpinPOIAdapter() {
        super(R.layout.item_myspin_myrides);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PlaceData placeData) {
        // Because binding repeats on rebind, focus tracks currentFocussedPos as it moves.
        if (baseViewHolder.getAdapterPosition() == currentFocussedPos) {
            baseViewHolder.itemView.requestFocus();
        }
        baseViewHolder.setText(R.id.tv_title, placeData.getAttributes().getName());

        // Uses the icon URL only, with no fallback image path.
        ImageLoader.loadImageCrop(mContext, (ImageView) baseViewHolder.getView(R.id.iv_ride_image), placeData.getPhotosLinks().getIconUrl());
        baseViewHolder.setText(R.id.tv_subtitle, placeData.getAttributes().getName());

        // The listener is replaced on each bind. setPOIToutchListener must be called before a row
        // is pressed.
        baseViewHolder.itemView.setOnTouchListener(new MainConnectedItemTouchListener(mContext) {
            @Override
            public void onPressed() {
                listener.onPOIToutch(placeData);
            }
        });
    }

    public void setPOIToutchListener(POIToutchListener listener) {
        this.listener = listener;
    }

    public void setPlacesCollection(PlacesCollection placesCollection) {
        // An empty collection changes nothing. Otherwise the included data and the current rows
        // are replaced.
        if (!placesCollection.getPlaces().isEmpty()) {
            includePlaceData.clear();
            includePlaceData.addAll(placesCollection.getIncluded());
            setNewData(placesCollection.getPlaces());
        }
    }

    public interface POIToutchListener {
        void onPOIToutch(PlaceData placeData);
    }
}
