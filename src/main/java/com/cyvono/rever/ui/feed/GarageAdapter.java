/*
 * Shows a list of bikes in a RecyclerView with one item_my_bike row per bike, each with a circular
 * avatar and a name. The adapter keeps its own copy of the list, and setBikes replaces it
 * wholesale. Each BikeViewHolder binds its row through data binding and loads the avatar with
 * Glide. It sends row clicks to the listener given at construction.
 */
package com.cyvono.rever.ui.feed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.cyvono.rever.R;
import com.cyvono.rever.adapter.BaseRouteAdapter;
import com.cyvono.rever.data.model.Bike;
import com.cyvono.rever.databinding.ItemMyBikeBinding;
import com.cyvono.rever.events.listeners.OnBikeClickListener;
import com.cyvono.rever.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class GarageAdapter extends BaseRouteAdapter {
    /**
     * The constructor and setBikes copy elements into this private list, so later structural
     * changes to a caller's list don't reach the adapter until setBikes is called again.
     */
    private final List<Bike> bikes = new ArrayList<>();
    private final OnBikeClickListener onBikeClickListener;

    public GarageAdapter(List<Bike> bikes, OnBikeClickListener onBikeClickListener) {
        this.bikes.addAll(bikes);
        this.onBikeClickListener = onBikeClickListener;
    }

    @Override
    public int getItemCount() {
        return bikes.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Every position uses the single view type 0, so onCreateViewHolder ignores its type
        // argument.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_bike, viewGroup, false);
        return new BikeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Bike bike = bikes.get(i);
        // This cast holds because onCreateViewHolder only ever creates BikeViewHolder instances.
        BikeViewHolder bikeViewHolder = (BikeViewHolder) viewHolder;
        bikeViewHolder.setItem(bike);
    }

    public void setBikes(List<Bike> bikes) {
        this.bikes.clear();
        this.bikes.addAll(bikes);
        // Redraws every row, since no per-item change set is computed.
        notifyDataSetChanged();
    }

    class BikeViewHolder extends RecyclerView.ViewHolder {
        private final Context context;
        private final ItemMyBikeBinding binding;

        BikeViewHolder(View itemView) {
            super(itemView);
            this.context = itemView.getContext();
            // Links the generated ItemMyBikeBinding to the already inflated row view.
            binding = DataBindingUtil.bind(itemView);
        }

        void setItem(Bike bike) {
            // The loading flag is raised before the request starts and lowered only in
            // onResourceReady.
            binding.setIsLoading(true);
            binding.setIsActive(bike.isActive());
            RequestBuilder<Drawable> builder;
            // A null or empty thumbnail falls back to the bundled default avatar. Otherwise the
            // URL goes through ImageLoader.fixImageUrl before loading.
            if (bike.getMobileThumbImage() != null && !bike.getMobileThumbImage().isEmpty()) {
                builder = Glide.with(context).load(ImageLoader.fixImageUrl(bike.getMobileThumbImage()));
            } else {
                builder = Glide.with(context).load(Integer.valueOf(R.drawable.ic_default_garage_avatar));
            }
            builder
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide carry on with its normal failure
                            // handling. The loading flag is not cleared here, so a failed load
                            // leaves it true.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            binding.setIsLoading(false);
                            // Returning false lets Glide still put the drawable into ivAvatar.
                            return false;
                        }
                    })
                    .into(binding.ivAvatar);

            binding.tvName.setText(bike.getName());
            // A new listener is set on every bind and replaces the previous one, so a recycled row
            // reports the bike it currently shows.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    notifyBikeClick(bike, v);
                }
            });
        }

        private void notifyBikeClick(Bike bike, View v) {
            onBikeClickListener.onBikeClick(bike);
        }
    }
}
