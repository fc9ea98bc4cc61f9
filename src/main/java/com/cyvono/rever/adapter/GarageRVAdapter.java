/*
 * Lists bikes in a RecyclerView, one row per bike with a blurred background thumbnail, a circular
 * avatar, the name, an active flag and the bike's ridden distance in the account's chosen units.
 * The adapter keeps the list given to its constructor, and setBikes empties and refills that same
 * list before redrawing. Each bind resets the row's loading flags and starts two Glide loads whose
 * success callbacks clear those flags, then reads the imperial setting from the app's account
 * manager to format the distance. Taps call the OnBikeClickListener passed to the constructor.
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
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.data.model.Bike;
import com.cyvono.rever.databinding.ItemBikeBinding;
import com.cyvono.rever.events.listeners.OnBikeClickListener;
import com.cyvono.rever.utils.ImageLoader;
import com.cyvono.rever.utils.MetricsHelper;

import java.text.MessageFormat;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.ColorFilterTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GarageRVAdapter extends BaseRouteAdapter {

    /**
     * Called from each row's click handler with that row's bike.
     */
    private final OnBikeClickListener onBikeClickListener;

    /**
     * Held by reference, not copied; setBikes clears and refills this same list object, so the
     * caller's list changes too.
     */
    private final List<Bike> bikes;

    public GarageRVAdapter(List<Bike> bikes, OnBikeClickListener onBikeClickListener) {
        this.bikes = bikes;
        this.onBikeClickListener = onBikeClickListener;
    }

    @Override
    public int getItemCount() {
        // No placeholder phase here: the row count is exactly the list size.
        return bikes.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A single row type, so any holder from onCreateViewHolder can bind any position.
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BikeViewHolder bikeViewHolder = (BikeViewHolder) holder;
        bikeViewHolder.setItem(bikes.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bike, parent, false);
        return new BikeViewHolder(view);
    }

    /**
     * Clears first, then copies the new entries, then redraws every row.
     */
    public void setBikes(List<Bike> newBikes) {
        bikes.clear();
        bikes.addAll(newBikes);
        notifyDataSetChanged();
    }

    /**
     * Inner so it can reach the adapter's listener.
     */
    class BikeViewHolder extends RecyclerView.ViewHolder {

        private final Context context;
        private final ItemBikeBinding binding;

        BikeViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            binding = DataBindingUtil.bind(itemView);
        }

        void setItem(Bike bike) {
            // Both flags are reset on every bind because the holder may be reused; each is cleared
            // only when its own image is ready.
            binding.setIsBackgroundLoading(true);
            binding.setIsAvatarLoading(true);
            // The active state comes straight from the bike, unlike the images, which arrive
            // later.
            binding.setIsActive(bike.isActive());

            RequestBuilder<Drawable> backgroundRequestBuilder;
            // A null or empty thumbnail uses the bundled default drawable.
            if (bike.getMobileThumbImage() != null && !bike.getMobileThumbImage().isEmpty())
                backgroundRequestBuilder = Glide.with(context)
                        .load(ImageLoader.fixImageUrl(bike.getMobileThumbImage()));
            else
                backgroundRequestBuilder = Glide.with(context)
                        .load(R.drawable.ic_default_garage_avatar);
            // Blur radius 100, a black overlay at alpha 127 (about half opacity), then 25dp
            // rounded corners with no margin; on a screen with density 3.0 the radius is 75 px.
            backgroundRequestBuilder.apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new BlurTransformation(100), new ColorFilterTransformation(Color.argb(127, 0, 0, 0)), new RoundedCornersTransformation(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, context.getResources().getDisplayMetrics())), 0))))
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide run its own failure handling; the
                            // background loading flag stays set.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Clears only the background flag; the avatar has its own listener
                            // below.
                            binding.setIsBackgroundLoading(false);
                            return false;
                        }
                    })
                    .into(binding.ivBackground);

            RequestBuilder<Drawable> avatarRequestBuilder;

            // Same source choice as the background.
            if (bike.getMobileThumbImage() != null && !bike.getMobileThumbImage().isEmpty())
                avatarRequestBuilder = Glide.with(context)
                        .load(ImageLoader.fixImageUrl(bike.getMobileThumbImage()));
            else
                avatarRequestBuilder = Glide.with(context)
                        .load(R.drawable.ic_default_garage_avatar);
            // Circular crop only.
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

            // Built on every bind and reads the account's imperial setting each time, so a changed
            // setting shows on the next bind.
            MetricsHelper metricsHelper = new MetricsHelper(ReverApp.getInstance().getAccountManager().getAccountSettings().isImperialMetrics());
            // The text is the converted, rounded distance and the long unit name joined by one
            // space.
            binding.tvStats.setText(MessageFormat.format("{0} {1}", metricsHelper.convertDistanceRoundedCommas(bike.getRidesDistance()), metricsHelper.getDistanceUnitLong(context)));

            // The lambda captures this bind's bike, so a reused row reports its current bike.
            binding.getRoot().setOnClickListener(view -> onBikeClickListener.onBikeClick(bike));
        }

        /**
         * Static route from a holder and a bike to the adapter's listener.
         */
        static void onBikeClick(BikeViewHolder holder, Bike bike, View view) {
            holder.bikeClickListener().onBikeClick(bike);
        }

        private OnBikeClickListener bikeClickListener() {
            return onBikeClickListener;
        }
    }
}
