/*
 * Shows featured challenges as banner images with rounded corners and passes the tapped
 * challenge's id to a Listener. setChallenges copies the given items into the adapter's own list
 * and redraws every row. Each bind loads the banner with Glide and attaches a click listener
 * holding the adapter and the item. dispatchChallengeClick is the package-level entry into the
 * private notifyChallengeClick.
 */
package com.cyvono.rever.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cyvono.rever.R;
import com.cyvono.rever.data.model.FeaturedContent;
import com.cyvono.rever.databinding.ItemFeaturedParticipateChallengeBinding;
import com.cyvono.rever.databinding.ItemViewAllBinding;
import com.cyvono.rever.utils.ImageLoader;
import com.cyvono.rever.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FeaturedChallengesAdapter extends RecyclerView.Adapter<FeaturedChallengesAdapter.ViewHolder> {

    /**
     * 4 dp converted to pixels once per adapter, used as the banner corner radius.
     */
    private final int cornerRadius = ViewUtils.INSTANCE.getPixelsFromDp(4);

    private final Listener listener;
    private final List<FeaturedContent.FeaturedItem> challenges = new ArrayList<>();

    public FeaturedChallengesAdapter(Listener listener) {
        this.listener = listener;
    }

    @NotNull
    @Override
    public FeaturedChallengesAdapter.ViewHolder onCreateViewHolder(@NotNull final ViewGroup parent, final int viewType) {
        return new FeaturedChallengesAdapter.ViewHolder(
                ItemFeaturedParticipateChallengeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        );
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final FeaturedContent.FeaturedItem item = challenges.get(position);
        // Glide replaces any earlier request on the same ImageView, so a recycled row does not end
        // up with an old banner. RESOURCE caches the transformed result on disk. CenterCrop runs
        // before RoundedCorners, so the corners are cut on the final cropped bounds, and the
        // placeholder shows while loading.
        Glide.with(holder.itemView.getContext())
            .load(ImageLoader.fixImageUrl(item.bannerUrl))
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
            .transform(new CenterCrop(), new RoundedCorners(cornerRadius))
            .placeholder(R.drawable.background_topology)
            .into(holder.binding.ivBanner);
        // Only the container is clickable, and a new listener per bind pins the item currently
        // shown.
        holder.binding.container.setOnClickListener(new FeaturedChallengeClickListener(this, item));
    }

    @Override
    public int getItemCount() {
        return challenges.size();
    }

    public void setChallenges(List<FeaturedContent.FeaturedItem> challenges) {
        this.challenges.clear();
        this.challenges.addAll(challenges);
        notifyDataSetChanged();
    }

    static void dispatchChallengeClick(FeaturedChallengesAdapter adapter, FeaturedContent.FeaturedItem challenge, View view) {
        adapter.notifyChallengeClick(challenge, view);
    }

    private void notifyChallengeClick(FeaturedContent.FeaturedItem challenge, View view) {
        // A null listener makes taps do nothing, and only the challenge id is passed on.
        if (listener != null) {
            listener.onChallengeClicked(challenge.id);
        }
    }

    public interface Listener {
        void onChallengeClicked(long id);
        void onViewAllChallengesClicked();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemFeaturedParticipateChallengeBinding binding;
        /**
         * The only constructor sets this to null, so every holder built here has no view-all
         * binding.
         */
        public final ItemViewAllBinding viewAllBinding;

        ViewHolder(ItemFeaturedParticipateChallengeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.viewAllBinding = null;
        }
    }
}
