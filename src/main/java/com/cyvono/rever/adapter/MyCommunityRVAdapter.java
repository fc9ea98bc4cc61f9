/*
 * Lists communities through data binding, with a logo image and an orange lock icon for privacy id
 * 1. Clicks go through a static helper and are published on a PublishSubject exposed by
 * getObservableCommunityClick. setItems replaces the contents of the list held from the
 * constructor rather than swapping in a new list.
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
import com.cyvono.rever.databinding.ItemMyCommunityBinding;
import com.cyvono.rever.utils.ImageLoader;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;

public class MyCommunityRVAdapter extends RecyclerView.Adapter<MyCommunityRVAdapter.ViewHolder> {

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemMyCommunityBinding binding;

        private ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

    }

    final private Context context;
    /**
     * The list from the constructor is kept and changed in place by setItems, so the caller's list
     * changes too.
     */
    private ArrayList<Community> communities;
    private PublishSubject<Community> communityClickSubject = PublishSubject.create();

    private int communityType;

    public MyCommunityRVAdapter(Context context, ArrayList<Community> list, int communityType) {
        this.communities = list;
        this.context = context;
        this.communityType = communityType;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Community community = communities.get(position);

        holder.binding.setCommunityItem(community);
        ImageLoader.loadImageFitCenter(context, holder.binding.imageViewAvatar, community.getLogoUrl());
        holder.binding.getRoot().setOnClickListener(new MyCommunityClickListener(this, community));
        // Privacy id 1 gets the lock drawable, tinted orange by MULTIPLY with its own colours.
        if (community.getPrivacyId() == 1) {
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_lock);
            drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.orange_default), PorterDuff.Mode.MULTIPLY));
            holder.binding.imageViewLock.setImageDrawable(drawable);
        }
    }

    @Override
    public int getItemCount() {
        return communities.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_community, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * The contents are cleared and copied into the existing list, then every row is rebound.
     */
    public void setItems(ArrayList<Community> list) {
        this.communities.clear();
        this.communities.addAll(list);
        notifyDataSetChanged();
    }

    static void handleCommunityClick(MyCommunityRVAdapter adapter, Community community, View v) {
        adapter.onCommunityClicked(community, v);
    }

    /**
     * Each click sends the bound community to every current subscriber; the view argument is not
     * used.
     */
    private void onCommunityClicked(Community community, View v) {
        communityClickSubject.onNext(community);
    }

    public PublishSubject<Community> getObservableCommunityClick() {
        return communityClickSubject;
    }

}
