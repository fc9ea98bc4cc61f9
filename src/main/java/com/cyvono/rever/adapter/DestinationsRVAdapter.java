/*
 * Shows geocoding results (Mapbox CarmenFeature) as rows of a name and a shortened address, and
 * publishes the tapped feature on a PublishSubject exposed as an Observable. setItems and clear
 * replace the contents of the adapter's own list and redraw every row. Each inner ViewHolder
 * strips the leading name from the feature's full place name and attaches a listener that reaches
 * the subject through notifyDestinationClick.
 */
package com.cyvono.rever.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mapbox.api.geocoding.v5.models.CarmenFeature;
import com.cyvono.rever.R;
import com.cyvono.rever.databinding.ItemDestinationBinding;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class DestinationsRVAdapter extends RecyclerView.Adapter<DestinationsRVAdapter.ViewHolder> {

    private List<CarmenFeature> destinations;
    private PublishSubject<CarmenFeature> destinationClickNotifier;


    public DestinationsRVAdapter() {
        destinations = new ArrayList<>();
        destinationClickNotifier = PublishSubject.create();
    }

    public void clear() {
        destinations.clear();
        notifyDataSetChanged();
    }

    public void setItems(List<CarmenFeature> destinations) {
        this.destinations.clear();
        this.destinations.addAll(destinations);
        notifyDataSetChanged();
    }

    public Observable<CarmenFeature> getDestinationClickObservable() {
        return destinationClickNotifier;
    }

    @Override
    public int getItemCount() {
        return destinations.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DestinationsRVAdapter.ViewHolder holder, int position) {
        holder.setItem(destinations.get(position));
    }

    @NonNull
    @Override
    public DestinationsRVAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_destination, parent, false);
        return new DestinationsRVAdapter.ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ItemDestinationBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void setItem(CarmenFeature destination) {
            binding.tvName.setText(destination.text());
            String address = destination.placeName();
            if (address != null) {
                // Drops the repeated name and the one separator character after it. For example,
                // text "Ab" and place name "Ab, Cd" take substring(3), which is " Cd" and trims to
                // "Cd".
                if (address.startsWith(destination.text())) {
                    try {
                        // When the place name equals the name exactly, length + 1 runs past the
                        // end and substring throws, and the catch leaves the full place name
                        // shown.
                        address = address.substring(destination.text().length() + 1).trim();
                    } catch (Exception e) {
                        //ignore
                    }
                }
                binding.tvAddress.setText(address);
            } else {
                // Clears the address so a recycled row does not keep the previous feature's text.
                binding.tvAddress.setText("");
            }


            // The whole row is clickable, and a new listener per bind pins the feature currently
            // shown.
            binding.getRoot().setOnClickListener(new DestinationViewHolderClickListener(this, destination));
        }

        private void notifyDestinationClick(CarmenFeature destination, View view) {
            destinationClickNotifier.onNext(destination);
        }

        static void onFeatureClick(ViewHolder holder, CarmenFeature destination, View view) {
            holder.notifyDestinationClick(destination, view);
        }
    }
}
