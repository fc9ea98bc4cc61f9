/*
 * Lists a user's friends with an avatar, a name and the friendship status, starting with
 * placeholder rows. The adapter reports six loading rows until setItems copies in real data and
 * switches to loaded mode. Each loaded row shows a label for the friendship direction "from" or
 * "to". Its click is wired to a ProfileFriendClickListener, and the static invokeFriendClick hook
 * passes the friend's id to the Listener.
 */
package com.cyvono.rever.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.cyvono.rever.data.model.FriendNew;
import com.cyvono.rever.databinding.ItemProfileFriendBinding;
import com.cyvono.rever.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ProfileFriendsRVAdapter extends RecyclerView.Adapter<ProfileFriendsRVAdapter.FriendViewHolder> {

    private final Context context;
    private final ProfileFriendsRVAdapter.Listener listener;
    private final ArrayList<FriendNew> friends = new ArrayList<>();
    private boolean isLoading = true;

    public ProfileFriendsRVAdapter(Context context, ProfileFriendsRVAdapter.Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Six placeholders while loading, then one row per list entry, null entries included.
        return isLoading ? 6 : friends.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isLoading ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NotNull FriendViewHolder holder, int position) {
        holder.binding.setIsLoading(isLoading);
        // Reset on every bind so a recycled holder waits for its new avatar, and it turns false
        // only in onResourceReady.
        holder.binding.setIsLoadingAvatar(true);
        if (!isLoading) {
            FriendNew friend = friends.get(position);
            // Null or content-less entries return here after only the loading flags are set,
            // leaving the row's other views as they were.
            if (friend == null || !friend.hasContent()) return;
            // The avatar URL passes through ImageLoader.fixImageUrl and is shown center-cropped in
            // a circle, and after a failure the avatar loading flag stays true.
            Glide.with(context).load(ImageLoader.fixImageUrl(friend.attributes.avatar_url))
                    .apply(RequestOptions.centerCropTransform().circleCrop())
                    .addListener(new RequestListener<Drawable>() {

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.binding.setIsLoadingAvatar(false);
                            return false;
                        }
                    })
                    .into(holder.binding.ivAvatar);
            holder.binding.tvName.setText(friend.attributes.full_name);
            // Direction "from" shows the pending label, "to" shows the request label, and any
            // other value shows neither. INVISIBLE keeps their space. friendship_direction must be
            // non-null, or equals throws.
            holder.binding.tvPending.setVisibility(friend.meta.friendship_direction.equals("from") ? View.VISIBLE : View.INVISIBLE);
            holder.binding.tvRequest.setVisibility(friend.meta.friendship_direction.equals("to") ? View.VISIBLE : View.INVISIBLE);
            holder.binding.getRoot().setOnClickListener(new ProfileFriendClickListener(this, friend));
        }
    }

    @NotNull
    @Override
    public FriendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile_friend, parent, false);
        return new FriendViewHolder(view);
    }


    /**
     * Replaces the contents with a copy of items and ends loading mode, so an empty list leaves
     * zero rows.
     */
    public void setItems(List<FriendNew> items) {
        friends.clear();
        friends.addAll(items);
        isLoading = false;
        notifyDataSetChanged();
    }

    /**
     * Passes only the friend's id to the listener.
     */
    private void onFriendClicked(FriendNew friend, View view) {
        listener.onFriendClick(friend.id);
    }

    static void invokeFriendClick(ProfileFriendsRVAdapter adapter, FriendNew friend, View view) {
        adapter.onFriendClicked(friend, view);
    }

    static class FriendViewHolder extends RecyclerView.ViewHolder {
        ItemProfileFriendBinding binding;

        private FriendViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface Listener {
        void onFriendClick(long friendId);
    }
}
