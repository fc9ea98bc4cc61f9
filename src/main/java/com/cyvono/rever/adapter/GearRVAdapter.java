/*
 * Shows gear items in a RecyclerView: six skeleton rows until setGearItems supplies data, then one
 * row per item with name, description, a type-and-brand line and a photo loaded by Glide. The
 * isLoading flag chooses the row count and view type, and onBindViewHolder branches on the
 * holder's type to either show the skeleton state or fill the row. Taps go through the static
 * onGearItemClick, which hands the item's remote id to the listener given at construction.
 */
package com.cyvono.rever.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.cyvono.rever.R;
import com.cyvono.rever.data.model.GearItemModel;
import com.cyvono.rever.databinding.ItemGearBinding;
import com.cyvono.rever.events.listeners.GearItemClickListener;
import com.cyvono.rever.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class GearRVAdapter extends BaseRouteAdapter {

    /**
     * Both types inflate item_gear; the type only decides how a row is bound.
     */
    private static final int TYPE_ITEM_SKELETON = 0;
    private static final int TYPE_ITEM = 1;

    private final GearItemClickListener gearItemClickListener;
    /**
     * Used for the Glide loads instead of each row's view context.
     */
    private final Context context;

    /**
     * True until setGearItems is first called.
     */
    private boolean isLoading = true;
    private List<GearItemModel> gearItemModels = new ArrayList<>();

    public GearRVAdapter(Context context, GearItemClickListener gearItemClickListener) {
        this.gearItemClickListener = gearItemClickListener;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Fixed count of six skeleton rows while loading.
        if (isLoading)
            return 6;
        return gearItemModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isLoading) {
            return TYPE_ITEM_SKELETON;
        }
        return TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final GearViewHolder gearViewHolder = (GearViewHolder) holder;
        // Branches on the holder's own type, which matches getItemViewType for its position.
        if (holder.getItemViewType() == TYPE_ITEM_SKELETON) {
            gearViewHolder.binding.setIsLoading(true);
            gearViewHolder.binding.setIsLoadingAvatar(true);
        } else if (holder.getItemViewType() == TYPE_ITEM) {
            gearViewHolder.binding.setIsLoading(false);
            // The avatar flag is raised for real rows too and cleared only once the photo is
            // ready.
            gearViewHolder.binding.setIsLoadingAvatar(true);

            GearItemModel model = gearItemModels.get(position);

            gearViewHolder.binding.tvName.setText(model.name);

            gearViewHolder.binding.tvDescription.setText(model.description);
            // A missing type or brand becomes an empty string; a type named Shoes with no brand
            // gives "Shoes | ".
            gearViewHolder.binding.tvBrandType.setText(String.format("%s | %s", model.gearTypeModel != null ? model.gearTypeModel.name : "", model.gearBrandModel != null ? model.gearBrandModel.name : ""));

            // Set on every bind so a reused row reports its current item.
            gearViewHolder.itemView.setOnClickListener(new com.cyvono.rever.adapter.GearItemClickListener(this, model));

            Glide.with(context)
                    .load(ImageLoader.fixImageUrl(model.photo))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false leaves failure handling to Glide; the avatar flag
                            // stays set.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            gearViewHolder.binding.setIsLoadingAvatar(false);
                            return false;
                        }
                    })
                    .into(gearViewHolder.binding.ivAvatar);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType here is only ever 0 or 1, as produced by getItemViewType.
        if (viewType == TYPE_ITEM_SKELETON) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gear, parent, false);
            return new GearViewHolder(view);
        } else if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gear, parent, false);
            return new GearViewHolder(view);
        } else {
            return null;
        }
    }

    public void setGearItems(List<GearItemModel> gearItemModels) {
        // Keeps the given list by reference and ends the loading phase.
        this.gearItemModels = gearItemModels;
        isLoading = false;
        notifyDataSetChanged();
    }

    /**
     * Reached from the row's click handler; passes only the item's remote id.
     */
    static void onGearItemClick(GearRVAdapter adapter, GearItemModel model, View view) {
        adapter.gearItemClickListener.onGearItemClicked(model.remoteId);
    }

    private static class GearViewHolder extends RecyclerView.ViewHolder {

        /**
         * Public so the adapter can set flags and views on it directly.
         */
        public final ItemGearBinding binding;

        public GearViewHolder(View view) {
            super(view);
            binding = ItemGearBinding.bind(view);
        }
    }
}
