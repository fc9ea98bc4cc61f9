/*
 * Shows geocoding results as tappable place names, with an extra first row labelled with the close
 * string in orange. Row 0 is always that close row, so every adapter position is one ahead of its
 * list index. Tapping the close row calls onCloseLocations, and tapping a place calls
 * onClickLocation with the name shown. The adapter owns its list, which setItems replaces and
 * clear empties.
 */
package com.cyvono.rever.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mapbox.api.geocoding.v5.models.CarmenFeature;
import com.cyvono.rever.R;
import com.cyvono.rever.databinding.ItemLocationBinding;

import java.util.ArrayList;
import java.util.List;

public class LocationsRVAdapter extends RecyclerView.Adapter<LocationsRVAdapter.ViewHolder> {
    private final Context context;
    private final Listener listener;
    private final List<CarmenFeature> locations;

    public LocationsRVAdapter(Context context, Listener listener) {
        this.locations = new ArrayList<>();
        this.context = context;
        this.listener = listener;
    }

    public void clear() {
        locations.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The extra one is the close row, so an empty result list still shows a single row.
        return locations.size() + 1;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (position == 0) {
            holder.setItem(null);
        } else {
            // Adapter position minus one gives the list index, so position 3 shows
            // locations.get(2).
            holder.setItem(locations.get(position - 1));
        }
    }

    @Override
    public LocationsRVAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_location, parent, false));
    }

    public void setItems(List<CarmenFeature> locations) {
        this.locations.clear();
        this.locations.addAll(locations);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemLocationBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = ItemLocationBinding.bind(itemView);
        }

        public void setItem(CarmenFeature location) {
            // Null marks the close row. Both branches set text, colour and click listener because
            // a recycled holder can switch between the close row and a place row.
            if (location == null) {
                binding.tvName.setText(context.getString(R.string.close));
                binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.orange_default));
                binding.getRoot().setOnClickListener(new LocationClickListener(this));
            } else {
                // The full place name is preferred, with the short text used when the full name is
                // missing.
                String name = location.placeName() == null ? location.text() : location.placeName();
                binding.tvName.setText(name);
                binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.black));
                binding.getRoot().setOnClickListener(new LocationNameClickListener(this, name));
            }
        }

        private Listener listener() {
            return listener;
        }

        /**
         * Reaches the outer adapter's listener through listener(); the view argument is not used.
         */
        static void onLocationClick(ViewHolder holder, View view) {
            holder.listener().onCloseLocations();
        }

        /**
         * Passes the name exactly as shown in the row, not the feature itself.
         */
        static void onLocationNameClick(ViewHolder holder, String name, View view) {
            holder.listener().onClickLocation(name);
        }
    }

    public interface Listener {
        void onClickLocation(String location);
        void onCloseLocations();
    }
}
