/*
 * Feeds a RecyclerView of garage bikes, first showing six placeholder rows and then, once setBikes
 * supplies data, one row per bike. Each real row shows the bike's name, a blurred, darkened,
 * rounded copy of its thumbnail as background and a circular copy as avatar, both loaded through
 * Glide. The isLoading flag is shared by the adapter and its holders: it sets the row count,
 * decides whether a bike is passed to setItem, and decides whether setItem loads anything at all.
 * Row taps go to the OnBikeClickListener given at construction.
 */
package com.cyvono.rever.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.cyvono.rever.R;
import com.cyvono.rever.data.model.Bike;
import com.cyvono.rever.databinding.ItemGarageGearBinding;
import com.cyvono.rever.events.listeners.OnBikeClickListener;
import com.cyvono.rever.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.ColorFilterTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GarageGearRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the tapped bike; holders reach it through bikeClickListener().
     */
    private final OnBikeClickListener onBikeClickListener;

    /**
     * True until the first setBikes call and never set back to true, so the placeholder phase
     * happens once per adapter.
     */
    private boolean isLoading = true;
    /**
     * Owned by the adapter: setBikes copies entries into it rather than keeping the caller's list.
     */
    private final List<Bike> bikes = new ArrayList<>();

    public GarageGearRVAdapter(OnBikeClickListener onBikeClickListener) {
        this.onBikeClickListener = onBikeClickListener;
    }

    @Override
    public int getItemCount() {
        // Six fixed placeholder rows while loading; after loading, an empty list yields zero rows.
        return isLoading ? 6 : bikes.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type is 0 while loading and 1 afterwards; onCreateViewHolder inflates the same layout
        // for both, so the type only keeps placeholder holders and real-row holders apart in the
        // recycled pool.
        return !isLoading ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BikeViewHolder bikeViewHolder = (BikeViewHolder) holder;
        // While loading there is no bike for the position, so null is passed and setItem leaves
        // the row in its loading state.
        bikeViewHolder.setItem(isLoading ? null : bikes.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_garage_gear, parent, false);
        return new BikeViewHolder(view);
    }

    /**
     * Replaces the contents, ends the loading phase and redraws every row.
     */
    public void setBikes(List<Bike> newBikes) {
        bikes.clear();
        bikes.addAll(newBikes);
        isLoading = false;
        notifyDataSetChanged();
    }

    /**
     * Inner, not static, so it can read the adapter's isLoading flag and listener.
     */
    class BikeViewHolder extends RecyclerView.ViewHolder {

        private final Context context;
        private final ItemGarageGearBinding binding;

        BikeViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            binding = DataBindingUtil.bind(itemView);
        }

        void setItem(Bike bike) {
            // Both flags are raised on every bind because the holder may be reused; each is
            // cleared only by its own image's onResourceReady, so a failed load leaves its flag
            // raised.
            binding.setIsBackgroundLoading(true);
            binding.setIsAvatarLoading(true);
            // In the loading phase bike is null, so this branch is the only place bike is
            // dereferenced.
            if (!isLoading) {
                RequestBuilder<Drawable> backgroundRequestBuilder;
                // A null or empty thumbnail falls back to the bundled default drawable instead of
                // a URL.
                if (bike.getMobileThumbImage() != null && !bike.getMobileThumbImage().isEmpty())
                    backgroundRequestBuilder = Glide.with(context)
                            .load(ImageLoader.fixImageUrl(bike.getMobileThumbImage()));
                else
                    backgroundRequestBuilder = Glide.with(context)
                            .load(R.drawable.ic_default_garage_avatar);
                // Transformations run in order: blur with radius 100, a black overlay at alpha 127
                // of 255 (about half opacity), then rounded corners of 25dp converted to pixels
                // with no margin; at a screen density of 2.0 the corner radius is 50 px.
                backgroundRequestBuilder.apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new BlurTransformation(100), new ColorFilterTransformation(Color.argb(127, 0, 0, 0)), new RoundedCornersTransformation(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, context.getResources().getDisplayMetrics())), 0))))
                        .addListener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Returning false leaves failure handling to Glide; the background
                                // loading flag stays set.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                binding.setIsBackgroundLoading(false);
                                // Returning false lets Glide still place the drawable into the
                                // target view.
                                return false;
                            }
                        })
                        .into(binding.ivBackground);

                RequestBuilder<Drawable> avatarRequestBuilder;

                // Same source choice as the background, so both images show the same picture.
                if (bike.getMobileThumbImage() != null && !bike.getMobileThumbImage().isEmpty())
                    avatarRequestBuilder = Glide.with(context)
                            .load(ImageLoader.fixImageUrl(bike.getMobileThumbImage()));
                else
                    avatarRequestBuilder = Glide.with(context)
                            .load(R.drawable.ic_default_garage_avatar);
                // Only a circular crop here, with no blur or overlay.
                avatarRequestBuilder.apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .addListener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                binding.setIsAvatarLoading(false);
                                return false;
                            }
                        })
                        .into(binding.ivAvatar);

                binding.tvName.setText(bike.getName());
                // Set on every bind so a reused row reports its current bike, not an earlier one.
                binding.getRoot().setOnClickListener(new GearBikeClickListener(this, bike));
            }
        }

        /**
         * Routes a tap for the given bike through the holder to the adapter's listener.
         */
        static void onBikeClick(BikeViewHolder holder, Bike bike, View view) {
            holder.bikeClickListener().onBikeClick(bike);
        }

        private OnBikeClickListener bikeClickListener() {
            return onBikeClickListener;
        }
    }
}
