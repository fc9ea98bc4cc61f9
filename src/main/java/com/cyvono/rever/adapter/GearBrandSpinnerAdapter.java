/*
 * Supplies spinner rows for gear brands, with an extra blank row at position 0 ahead of the brands
 * so a hint can show there. Every position-based method maps position p to the brand at index p -
 * 1, and getPositionById maps a brand's remote id back to such a position.
 */
package com.cyvono.rever.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyvono.rever.R;
import com.cyvono.rever.data.model.GearBrandModel;

import java.util.ArrayList;
import java.util.List;

public class GearBrandSpinnerAdapter extends BaseAdapter {

    /**
     * Replaced, not copied, by setGearBrandModels.
     */
    private List<GearBrandModel> gearBrandModels = new ArrayList<>();

    @Override
    public int getCount() {
        // One more than the brand count for the blank first row; an empty list still gives one
        // row.
        return gearBrandModels.size() + 1;
    }

    /**
     * Returns null for the blank row and whenever no brands are loaded.
     */
    public GearBrandModel getGearBrand(int position) {
        if (gearBrandModels.isEmpty()) {
            return null;
        } else if (position == 0) {
            return null;
        } else {
            return gearBrandModels.get(position - 1);
        }
    }

    @Override
    public Object getItem(int position) {
        if (position == 0) {
            return null;
        } else {
            return gearBrandModels.get(position - 1);
        }
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    public int getPositionById(long id) {
        // Id 0 and unknown ids both map to the blank row. Example: with brands of remote ids 5 and
        // 9, id 9 is found at index 1 and gives position 2.
        if (id == 0 || gearBrandModels.size() == 0) return 0;
        for (int i = 0; i < gearBrandModels.size(); i++) {
            if (id == gearBrandModels.get(i).remoteId) {
                return i + 1;
            }
        }
        return 0;
    }

    @Override
    public View getView(int position, View settingViewView, ViewGroup viewGroup) {
        // Reuses the recycled row view when the spinner supplies one.
        if (settingViewView == null) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            settingViewView = inflater.inflate(R.layout.item_spinner_layout, null);
        }

        TextView settingName = settingViewView.findViewById(R.id.text_view_title);

        if (position == 0) {
            settingName.setText(""); // leave space for hint
        } else {
            settingName.setText(gearBrandModels.get(position - 1).name);
        }

        return settingViewView;
    }

    public void setGearBrandModels(List<GearBrandModel> gearBrandModels) {
        this.gearBrandModels = gearBrandModels;
        notifyDataSetChanged();
    }
}
