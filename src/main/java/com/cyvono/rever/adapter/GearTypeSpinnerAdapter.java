/*
 * Supplies spinner rows for gear types, with a blank row at position 0 ahead of the types for a
 * hint. Position p maps to the type at index p - 1, and getPostionById turns a type's remote id
 * back into such a position.
 */
package com.cyvono.rever.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyvono.rever.R;
import com.cyvono.rever.data.model.GearTypeModel;

import java.util.ArrayList;
import java.util.List;

public class GearTypeSpinnerAdapter extends BaseAdapter {

    /**
     * Replaced by reference in setGearTypes.
     */
    private List<GearTypeModel> gearTypeModels = new ArrayList<>();

    @Override
    public int getCount() {
        // One extra row for the blank slot, so an empty list still shows one row.
        return gearTypeModels.size() + 1;
    }

    /**
     * Null for the blank row or when no types are loaded.
     */
    public GearTypeModel getGearType(int position) {
        if (gearTypeModels.isEmpty()) {
            return null;
        } else if (position == 0) {
            return null;
        } else {
            return gearTypeModels.get(position - 1);
        }
    }

    @Override
    public Object getItem(int position) {
        if (position == 0) {
            return null;
        } else {
            return gearTypeModels.get(position - 1);
        }
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    public int getPostionById(long id) {
        // The sentinel here is -1, unlike the brand adapter's 0; it and unknown ids give position
        // 0. Example: with type remote ids 3 and 7, id 3 is at index 0 and gives position 1.
        if (id == -1 || gearTypeModels.size() == 0) return 0;
        for (int i = 0; i < gearTypeModels.size(); i++) {
            if (id == gearTypeModels.get(i).remoteId) {
                return i + 1;
            }
        }
        return 0;
    }

    @Override
    public View getView(int position, View settingViewView, ViewGroup viewGroup) {
        // Reuses the recycled view when the spinner passes one.
        if (settingViewView == null) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            settingViewView = inflater.inflate(R.layout.item_spinner_layout, null);
        }

        TextView settingName = settingViewView.findViewById(R.id.text_view_title);

        if (position == 0) {
            settingName.setText(""); // leave space for hint
        } else {
            settingName.setText(gearTypeModels.get(position - 1).name);
        }

        return settingViewView;
    }

    public void setGearTypes(List<GearTypeModel> gearTypeModels) {
        this.gearTypeModels = gearTypeModels;
        notifyDataSetChanged();
    }
}
