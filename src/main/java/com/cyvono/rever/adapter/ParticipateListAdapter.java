/*
 * Shows search results for challenges, communities and events, followed by one extra footer row
 * that serves as a loading indicator. Results are appended with addItems. A tap is routed by
 * content type to the matching Listener method, which receives the item id. The footer layout is
 * captured when its holder is created and shared with the adapter. setIsLoading either expands it
 * to wrap its content or collapses it to zero height, and the isLoading flag makes each footer
 * rebind collapse it again unless loading is on.
 */
package com.cyvono.rever.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.R;
import com.cyvono.rever.data.model.ParticipateSearchContent;
import com.cyvono.rever.databinding.ItemParticipateListBinding;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ParticipateListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<ParticipateSearchContent.SearchItem> items = new ArrayList<>();
    private final Listener listener;
    /**
     * This is assigned only when a footer holder is created. Until then, showing or hiding the
     * footer changes only the isLoading flag.
     */
    private LinearLayout linearLayoutFooter;
    private boolean isLoading;

    public ParticipateListAdapter(Listener listener) {
        this.listener = listener;
    }

    /**
     * A missing listener or an unrecognised content type does nothing, and the view argument is
     * not used.
     */
    private void handleItemClick(ParticipateSearchContent.SearchItem item, View v) {
        if (listener == null)
            return;
        // contentType must not be null, because a switch on a null String throws
        // NullPointerException.
        switch (item.contentType) {
            case "Challenge":
                listener.onChallengeClicked(item.id);
                break;
            case "Community":
                listener.onCommunityClicked(item.id);
                break;
            case "Event":
                listener.onEventClicked(item.id);
                break;
        }
    }

    /**
     * This expands the footer to its natural height. hideLoadingFooter sets the height to zero
     * instead, so the footer row stays in the list but takes no space.
     */
    private void showLoadingFooter() {
        if(linearLayoutFooter != null) {
            ViewGroup.LayoutParams layoutParams = linearLayoutFooter.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            linearLayoutFooter.setLayoutParams(layoutParams);
        }
        isLoading = true;
    }

    private void hideLoadingFooter() {
        if(linearLayoutFooter != null) {
            ViewGroup.LayoutParams layoutParams = linearLayoutFooter.getLayoutParams();
            layoutParams.height = 0;
            linearLayoutFooter.setLayoutParams(layoutParams);
        }
        isLoading = false;
    }

    public void addItems(List<ParticipateSearchContent.SearchItem> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The position after the last item is always the footer. With three items the count is
        // four, and position 3 gets view type 1.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return (position < items.size()) ? 0 : 1;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setIsLoading(boolean isLoading) {
        if (isLoading) {
            showLoadingFooter();
        } else {
            hideLoadingFooter();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        if (index < items.size()) {
            ViewHolder viewHolder = (ViewHolder) holder;
            ParticipateSearchContent.SearchItem item = items.get(index);
            int iconRes, textRes;
            switch (item.contentType) {
                case "Challenge":
                    iconRes = R.drawable.ic_challenges;
                    textRes = R.string.challenge;
                    break;
                case "Community":
                    iconRes = R.drawable.ic_group;
                    textRes = R.string.community;
                    break;
                case "Event":
                    iconRes = R.drawable.ic_event;
                    textRes = R.string.event;
                    break;
                // Any other content type still renders, with a box icon and the unknown-error
                // label, but handleItemClick ignores taps on it.
                default:
                    iconRes = R.drawable.ic_box;
                    textRes = R.string.error_unknown;
                    break;
            }
            viewHolder.binding.ivIcon.setImageResource(iconRes);
            viewHolder.binding.tvTitle.setText(item.name);
            viewHolder.binding.tvDescription.setText(textRes);
            // The listener is reassigned on each bind, so a recycled row's tap reports its current
            // item.
            viewHolder.binding.getRoot().setOnClickListener(v -> handleItemClick(item, v));
        } else {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            footerViewHolder.setItem();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == 0) {
            viewHolder = new ViewHolder(ItemParticipateListBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            viewHolder = new FooterViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer, parent, false)
            );
        }
        return viewHolder;
    }

    private class FooterViewHolder extends RecyclerView.ViewHolder {
        FooterViewHolder(View v) {
            super(v);
            // Stores the footer layout in the adapter so showLoadingFooter and hideLoadingFooter
            // can resize it. A later footer holder replaces this reference.
            linearLayoutFooter = v.findViewById(R.id.linear_layout_footer);
        }

        void setItem() {
            // Rebinding the footer collapses it unless loading was requested, which keeps its
            // height in line with isLoading.
            if (!isLoading) {
                hideLoadingFooter();
            }
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemParticipateListBinding binding;

        private ViewHolder(ItemParticipateListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface Listener {
        void onChallengeClicked(long id);

        void onCommunityClicked(long id);

        void onEventClicked(long id);
    }
}
