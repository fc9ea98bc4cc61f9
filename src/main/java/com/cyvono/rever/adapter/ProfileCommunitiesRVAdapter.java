/*
 * Shows a user's communities as rows with an avatar and a title, with a placeholder phase before
 * data arrives. While isLoading is true, the adapter reports six placeholder rows bound in loading
 * state. setItems replaces the contents, leaves loading mode and redraws every row. Each row's
 * click is wired to a ProfileCommunityClickListener built with the adapter and its community. The
 * static invokeCommunityClick hook forwards a click to the Listener given at construction.
 */
package com.cyvono.rever.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.cyvono.rever.R;
import com.cyvono.rever.data.model.Community;
import com.cyvono.rever.databinding.ItemProfileCommunityBinding;
import com.cyvono.rever.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ProfileCommunitiesRVAdapter extends RecyclerView.Adapter<ProfileCommunitiesRVAdapter.ViewHolder> {

    private final Context context;
    private final Listener listener;
    private final List<Community> communities = new ArrayList<>();
    /**
     * Starts true so the list shows placeholders until setItems is first called, and nothing in
     * the adapter sets it back to true.
     */
    private boolean isLoading = true;

    public ProfileCommunitiesRVAdapter(Context context, ProfileCommunitiesRVAdapter.Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Six fixed placeholder rows while loading, and afterwards exactly the number of
        // communities, so an empty list shows no rows.
        return isLoading ? 6 : communities.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Placeholder and real rows get different view types, so RecyclerView pools them
        // separately, even though both inflate the same layout.
        return isLoading ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The avatar loading flag is reset to true on every bind, so a recycled holder does not
        // keep the previous row's loaded state. It turns false only when Glide delivers the new
        // image.
        holder.binding.setIsLoading(isLoading);
        holder.binding.setIsLoadingAvatar(true);
        if (!isLoading) {
            Community community = communities.get(position);
            // Loads the logo through ImageLoader.fixImageUrl, center-cropped and then clipped to a
            // circle.
            Glide.with(context).load(ImageLoader.fixImageUrl(community.getLogoUrl()))
                    .apply(RequestOptions.centerCropTransform().circleCrop())
                    .addListener(new RequestListener<Drawable>() {

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide apply its default failure handling, and
                            // the avatar loading flag stays true after a failure.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.binding.setIsLoadingAvatar(false);
                            // Returning false lets Glide still set the drawable into ivAvatar.
                            return false;
                        }
                    })
                    .into(holder.binding.ivAvatar);
            holder.binding.tvName.setText(community.getTitle());
            holder.binding.getRoot().setOnClickListener(new ProfileCommunityClickListener(this, community));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile_community, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Copies the given elements into the adapter's own list, so later changes to items are not
     * seen. A null items throws from addAll. An empty list ends the placeholder phase and shows
     * zero rows.
     */
    public void setItems(List<Community> items) {
        communities.clear();
        communities.addAll(items);
        isLoading = false;
        notifyDataSetChanged();
    }

    /**
     * Static hook in the package that forwards a click on a community to this adapter's Listener.
     */
    static void invokeCommunityClick(ProfileCommunitiesRVAdapter adapter, Community community, View view) {
        adapter.onCommunityClicked(community, view);
    }

    private void onCommunityClicked(Community community, View view) {
        listener.onClickedCommunity(community);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemProfileCommunityBinding binding;

        private ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Receives the community of a tapped row.
     */
    public interface Listener {
        void onClickedCommunity(Community community);
    }
}
