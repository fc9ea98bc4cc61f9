/*
 * Shows communities as rows with a data-bound item, a rounded logo and, when the privacy id is 1,
 * an orange-tinted lock icon. Each row tap is published through a PublishSubject that callers
 * obtain from getObservableCommunityClick. The list passed to the constructor is the one the
 * adapter reads and the one setItems refills.
 */
package com.cyvono.rever.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.R;
import com.cyvono.rever.data.model.Community;
import com.cyvono.rever.databinding.ItemCommunityBinding;
import com.cyvono.rever.utils.ImageLoader;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class CommunityRVAdapter extends RecyclerView.Adapter<CommunityRVAdapter.ViewHolder> {

    /**
     * Hot stream of tapped communities; subscribers see only taps made after they subscribe.
     */
    private PublishSubject<Community> communityClickSubject = PublishSubject.create();
    /**
     * Shared with the constructor's caller, because setItems clears and refills this same object.
     */
    private ArrayList<Community> communities;
    private final Context context;
    private int communityType;

    public CommunityRVAdapter(Context context, ArrayList<Community> communities, int communityType) {
        this.communities = communities;
        this.context = context;
        this.communityType = communityType;
    }

    @Override
    public int getItemCount() {
        return communities.size();
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_community, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int position) {
        Community community = communities.get(position);
        // Hands the whole model to the layout's data binding, which fills the views that the
        // layout declares.
        holder.binding.setCommunityItem(community);

        ImageLoader.loadRoundedAvatarImage(context, holder.binding.imageViewAvatar, community.getLogoUrl());

        holder.binding.getRoot().setOnClickListener(new CommunityClickListener(this, community));

        // A privacy id of 1 gets the lock icon, and the MULTIPLY filter tints the drawable with
        // the orange colour.
        if (community.getPrivacyId() == 1) {
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_lock);
            drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.orange_default), PorterDuff.Mode.MULTIPLY));
            holder.binding.imageViewLock.setImageDrawable(drawable);
        }

    }

    public PublishSubject<Community> getObservableCommunityClick() {
        return communityClickSubject;
    }

    static void onCommunityClicked(CommunityRVAdapter adapter, Community community, View root) {
        adapter.handleCommunityClick(community, root);
    }

    private void handleCommunityClick(Community community, View root) {
        // Delivers the community synchronously to the current subscribers on the thread that
        // handled the tap.
        communityClickSubject.onNext(community);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemCommunityBinding binding;

        private ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    public void setItems(ArrayList<Community> communities) {
        // Because clear runs before addAll, passing the very list this adapter already holds
        // leaves it empty, while passing another list copies its items into the held one.
        this.communities.clear();
        this.communities.addAll(communities);
        notifyDataSetChanged();
    }
}
