package com.cyvono.rever.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyvono.rever.R;
import com.cyvono.rever.data.model.BikeMaker;
import com.cyvono.rever.data.model.BikeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner of bike makers or of bike models. Row 0 is blank ("none chosen"); list item n sits at
 * row n + 1, so getBikeMaker/getBikeModel return null for row 0 or a row of the other kind.
 */
public class BikeMakersModelsSpinnerAdapter extends BaseAdapter {
    private List<?> items;

    public BikeMakersModelsSpinnerAdapter(List<?> items) {
        this.items = items;
    }

    public void setItems(List<?> items) {
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return position > 0 && position <= items.size() ? items.get(position - 1) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public BikeMaker getBikeMaker(int position) {
        Object item = getItem(position);
        return item instanceof BikeMaker ? (BikeMaker) item : null;
    }

    public BikeModel getBikeModel(int position) {
        Object item = getItem(position);
        return item instanceof BikeModel ? (BikeModel) item : null;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_bike_maker, viewGroup, false);
        }
        Object item = getItem(position);
        String text = item instanceof BikeMaker ? ((BikeMaker) item).title : item instanceof BikeModel ? ((BikeModel) item).name : "";
        ((TextView) view.findViewById(R.id.text_view_title)).setText(text);
        return view;
    }
}
