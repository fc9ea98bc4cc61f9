/*
 * Shows recommended communities in a list that ends with one footer row, which acts as a paging
 * loading indicator. The caller's ArrayList is kept as the backing data, so setItems and addItems
 * modify that same list. Taps are published on a PublishSubject that callers obtain from
 * getObservableCommunityClick. showLoadingFooter and hideLoadingFooter switch the footer between
 * wrap-content and zero width and record the isLoading state, and the footer holder reapplies that
 * state when it is bound.
 */
package com.cyvono.rever.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.R;
import com.cyvono.rever.data.model.Community;
import com.cyvono.rever.databinding.ItemMyCommunityBinding;
import com.cyvono.rever.utils.ImageLoader;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;

public class RecommendCommunityRvAdapterPagin extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;
    private final Context context;
    /**
     * A PublishSubject delivers a click only to observers subscribed at that moment, and earlier
     * clicks are not replayed.
     */
    private PublishSubject<Community> communityClickSubject = PublishSubject.create();
    private ArrayList<Community> communities;
    private FrameLayout layoutFooter;
    /**
     * Starts true, so the footer is shown until hideLoadingFooter is called.
     */
    private boolean isLoading = true;

    /**
     * communities must be non-null, since getItemCount and the list operations read it directly.
     */
    public RecommendCommunityRvAdapterPagin(Context context, ArrayList<Community> communities, int myListType) {
        this.communities = communities;
        this.context = context;
    }

    private boolean isPositionFooter(int position) {
        // The footer takes the position after the last community. getItemCount adds one extra
        // slot for it.
        return position == communities.size();
    }

    /**
     * Static hook in the package that forwards a click on a community to the click subject.
     */
    static void invokeCommunityClick(RecommendCommunityRvAdapterPagin adapter, Community community, View view) {
        adapter.onCommunityClicked(community, view);
    }

    private void onCommunityClicked(Community community, View view) {
        communityClickSubject.onNext(community);
    }

    /**
     * An empty page is ignored and causes no rebind. Otherwise the items are appended and every
     * row is rebound, so 10 existing plus 5 new gives 16 rows counting the footer.
     */
    public void addItems(ArrayList<Community> items) {
        if (!items.isEmpty()) {
            communities.addAll(items);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer, so an empty list still has one row, the footer at
        // position 0.
        return communities.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return isPositionFooter(position) ? TYPE_FOOTER : TYPE_ITEM;
    }

    public PublishSubject<Community> getObservableCommunityClick() {
        return communityClickSubject;
    }

    /**
     * Width 0 hides the footer without removing its slot. The flag is recorded so a footer holder
     * bound later hides itself too. Before any footer holder exists, only the flag changes.
     */
    public void hideLoadingFooter() {
        if (layoutFooter != null) {
            ViewGroup.LayoutParams params = layoutFooter.getLayoutParams();
            params.width = 0;
            layoutFooter.setLayoutParams(params);
        }
        isLoading = false;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CommunityViewHolder) {
            CommunityViewHolder viewHolder = (CommunityViewHolder) holder;
            // Item holders only ever sit below communities.size(), because the footer takes the
            // last position.
            Community community = communities.get(position);
            viewHolder.binding.setCommunityItem(community);
            ImageLoader.loadImageFitCenter(context, viewHolder.binding.imageViewAvatar, community.getLogoUrl());
            viewHolder.binding.getRoot().setOnClickListener(new RecommendCommunityClickListener(this, community));

            // Privacy id 1 gets the lock icon tinted orange with MULTIPLY, and other ids leave
            // imageViewLock untouched.
            if (community.getPrivacyId() == 1) {
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_lock);
                drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.orange_default), PorterDuff.Mode.MULTIPLY));
                viewHolder.binding.imageViewLock.setImageDrawable(drawable);
            }
        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).setItem();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Maps the two view types to their layouts, and any other type returns null.
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_community, parent, false);
            return new CommunityViewHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_horizon_footer, parent, false);
            return new FooterViewHolder(view);
        }
        return null;
    }

    /**
     * Clears and refills the shared list in place. If items is that same list, clear empties it
     * first and the result is empty.
     */
    public void setItems(ArrayList<Community> items) {
        communities.clear();
        communities.addAll(items);
        notifyDataSetChanged();
    }

    public void showLoadingFooter() {
        if (layoutFooter != null) {
            ViewGroup.LayoutParams params = layoutFooter.getLayoutParams();
            // WRAP_CONTENT restores the footer's natural width.
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutFooter.setLayoutParams(params);
        }
        isLoading = true;
    }

    class CommunityViewHolder extends RecyclerView.ViewHolder {
        ItemMyCommunityBinding binding;

        CommunityViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {

        FooterViewHolder(View itemView) {
            super(itemView);
            // Each new footer holder overwrites layoutFooter, so show and hide act on the most
            // recently created footer view.
            layoutFooter = itemView.findViewById(R.id.linear_layout_footer);
        }

        void setItem() {
            // Only the hidden state is reapplied on bind.
            if (!isLoading) hideLoadingFooter();
        }
    }
}
