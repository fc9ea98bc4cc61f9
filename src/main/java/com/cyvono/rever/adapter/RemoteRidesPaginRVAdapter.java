/*
 * Feeds a paginated RecyclerView of remote rides mixed with advertisement rows and ends the list
 * with a loading footer. The backing list remoteRides holds both RemoteRide and Advertisement
 * objects. Pages are set or appended through an AdvertisementRVDelegate, which receives this
 * adapter as its callback, while getItems exposes the list itself. Positions below
 * remoteRides.size() map to list entries, and the one extra position is the footer. The like,
 * reaction, favorite and comment methods change the RemoteRide in place and then patch the bound
 * row, found by item id, instead of rebinding it.
 */
package com.cyvono.rever.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.data.constants.Reactions;
import com.cyvono.rever.data.model.Advertisement;
import com.cyvono.rever.data.model.RemoteRide;
import com.cyvono.rever.data.model.Ride;
import com.cyvono.rever.databinding.ItemFeedAdvertisementBinding;
import com.cyvono.rever.databinding.ItemRouteBinding;
import com.cyvono.rever.databinding.ItemRouteMinimumBinding;
import com.cyvono.rever.events.listeners.OnRemoteRideSelectionListener;
import com.cyvono.rever.tmp.AdvertisementData;
import com.cyvono.rever.tmp.AdvertisementRVDelegate;
import com.cyvono.rever.tmp.AdvertisementRVDelegateCallback;
import com.cyvono.rever.tmp.CanShowAdverisementRV;
import com.cyvono.rever.utils.DateFormater;
import com.cyvono.rever.utils.EmptyUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RemoteRidesPaginRVAdapter extends BaseRouteAdapter
        implements CanShowAdverisementRV, AdvertisementRVDelegateCallback {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_ITEM_MINIMUM = 1;
    private static final int TYPE_FOOTER = 2;
    private static final int TYPE_ADVERTISEMENT = 3;

    /**
     * Mixed list of RemoteRide and Advertisement entries. An entry's index is its adapter
     * position, and the footer sits right after the last entry.
     */
    private final ArrayList<Object> remoteRides = new ArrayList<>();
    private final OnRemoteRideSelectionListener onRemoteRideSelectionListener;
    /**
     * Footer layout captured when a footer holder is created. Until then it is null, and show/hide
     * only update isLoading.
     */
    private LinearLayout linearLayoutFooter;
    /**
     * Read by the footer holder on bind. When it is false the footer is collapsed again, so a
     * rebound footer stays hidden after loading has ended.
     */
    private Boolean isLoading;
    /**
     * Selects the compact item_route_minimum layout over the full item_route for ride rows.
     * RideViewHolder also reads it in its constructor to pick which binding to create.
     */
    private boolean isListMode;

    /**
     * Starts with an empty list. addAdvertisementData or setAdvertisementData replace it as a
     * whole.
     */
    private AdvertisementData advertisementData = new AdvertisementData(Collections.emptyList(), 4);
    private final AdvertisementRVDelegate advertisementRVDelegate = new AdvertisementRVDelegate(this);

    public RemoteRidesPaginRVAdapter(List<RemoteRide> initialRemoteRides, OnRemoteRideSelectionListener onRemoteRideSelectionListener) {
        this(initialRemoteRides, onRemoteRideSelectionListener, false);
    }

    public RemoteRidesPaginRVAdapter(List<RemoteRide> initialRemoteRides, OnRemoteRideSelectionListener onRemoteRideSelectionListener, boolean isMinimumMode) {
        // The rides are copied into a new list, so the caller's list object is not itself handed
        // to the delegate.
        advertisementRVDelegate.setItems(new ArrayList<>(initialRemoteRides));
        this.onRemoteRideSelectionListener = onRemoteRideSelectionListener;
        // Starts true, so the footer stays expanded for the first page until hideLoadingFooter is
        // called.
        isLoading = true;
        isListMode = isMinimumMode;
        dateFormatter = new DateFormater(ReverApp.getInstance().getAccountManager().getAccountSettings().isImperialMetrics());
    }

    @Override
    public int getItemViewType(int position) {
        // The footer check must come first. Its position equals remoteRides.size(), which would be
        // out of range for the list lookup below.
        if (isPositionFooter(position)) {
            return TYPE_FOOTER;
        }
        return getFeedViewType(remoteRides.get(position));
    }

    @Override
    public long getItemId(int position) {
        // Ride rows use their remote id, which getRideViewHolder later passes to
        // findViewHolderForItemId. Advertisements and the footer get -1.
        final RemoteRide remoteRide = getRide(position);
        return remoteRide != null ? remoteRide.getRemoteId() : -1;
    }

    public void setIsListMode(boolean isInListMode) {
        this.isListMode = isInListMode;
        // A full refresh is needed because the mode changes the view type of every ride row, and
        // with it the layout and binding its holder uses.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_footer, parent, false);
            return new FooterViewHolder(view);
        } else if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_route, parent, false);
            return new RideViewHolder(view);
        } else if (viewType == TYPE_ITEM_MINIMUM) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_route_minimum, parent, false);
            return new RideViewHolder(view);
        } else if (viewType == TYPE_ADVERTISEMENT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feed_advertisement, parent, false);
            return new AdvertisementViewHolder(view);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on holder class rather than view type. Both ride layouts share
        // RideViewHolder, which chooses its own binding.
        if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).setItem();
        } else if (holder instanceof RideViewHolder) {
            ((RideViewHolder) holder).setItem(position);
        } else if (holder instanceof AdvertisementViewHolder) {
            ((AdvertisementViewHolder) holder).setItem(position);
        }
    }

    public void addAdvertisementData(AdvertisementData advertisementData) {
        this.advertisementData = advertisementData;
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer, so even an empty feed has one row.
        return remoteRides.size() + 1;
    }

    private boolean isPositionFooter(int position) {
        return position == remoteRides.size();
    }

    public void setItems(List<RemoteRide> remoteRides) {
        advertisementRVDelegate.setItems(new ArrayList<>(remoteRides));
        this.notifyDataSetChanged();
    }

    public void addItems(List<RemoteRide> remoteRides) {
        // An empty page is ignored, so no redraw happens when a page returns nothing.
        if (!remoteRides.isEmpty()) {
            advertisementRVDelegate.addItems(new ArrayList<>(remoteRides));
            notifyDataSetChanged();
        }
    }

    public void showLoadingFooter() {
        if (linearLayoutFooter != null) {
            // WRAP_CONTENT shows the footer row. hideLoadingFooter collapses it to height 0 rather
            // than removing the footer position.
            ViewGroup.LayoutParams params = linearLayoutFooter.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            linearLayoutFooter.setLayoutParams(params);
        }
        isLoading = true;
    }

    public void hideLoadingFooter() {
        if (linearLayoutFooter != null) {
            ViewGroup.LayoutParams params = linearLayoutFooter.getLayoutParams();
            params.height = 0;
            linearLayoutFooter.setLayoutParams(params);
        }
        isLoading = false;
    }

    public void likeRide(int position, int count) {
        final RemoteRide ride = getRide(position);
        if (ride == null) return;

        ride.setLiked(true);
        // A negative count adds one to the stored total, and any other count replaces it. Example:
        // with 5 likes, count -1 gives 6 and count 9 gives 9.
        if (count < 0) {
            ride.setLikes(ride.getLikes() + 1);
        } else {
            ride.setLikes(count);
        }
        // Only a row currently laid out is patched. A row off screen shows the new values when it
        // is next bound, since binding reads them from the RemoteRide.
        final RideViewHolder viewHolder = getRideViewHolder(ride.getRemoteId());
        // binding is null when the holder was created in list mode, hence the check.
        if (viewHolder != null && viewHolder.binding != null) {
            viewHolder.binding.setIsLiked(true);
            viewHolder.binding.tvLikesCount.setText(String.valueOf(ride.getLikes()));
        }
    }

    /**
     * Always adds exactly one like, and writes the count through the likes plural resource rather
     * than as a bare number.
     */
    public void likeRide(int position, Context context) {
        final RemoteRide ride = getRide(position);
        if (ride == null) return;
        ride.setLiked(true);
        ride.setLikes(ride.getLikes() + 1);
        RideViewHolder viewHolder = getRideViewHolder(ride.getRemoteId());
        if (viewHolder != null) {
            viewHolder.binding.setIsLiked(true);
            String likesCountString = context.getResources().getQuantityString(R.plurals.likes, ride.getLikes(), ride.getLikes());
            viewHolder.binding.tvLikesCount.setText(likesCountString);
        }
    }

    /**
     * A count of -1 removes the user's like entirely. A count of 0 switches the reaction and keeps
     * the like total. Any other count becomes the new total. A new type is appended to the top
     * reactions only while fewer than three are listed and the type is not already present.
     */
    public void setRideReaction(int position, int count,  Context context, Reactions reactions) {
        final RemoteRide ride = getRide(position);
        if (ride == null) return;

        if (count != -1) {  // update
            if (count != 0) {
                ride.setLiked(true);
                ride.setLikes(count);
                // if user is new (not in top3) and add new reaction to list
                if (ride.getTopReactions().size() < 3) {
                    if (reactions != null && !ride.getTopReactions().contains(reactions.getType())) {
                        ride.getTopReactions().add(reactions.getType());
                    }
                }
            } else {
                ride.setLiked(true);
                // if user is top3
                if (!ride.getTopReactions().isEmpty()) {
                    // This runs before setReactionType below, so getReactionType() still returns
                    // the user's previous reaction. That reaction is dropped when the list is at
                    // least as long as the like count, for example 2 likes with 2 listed types.
                    if (ride.getTopReactions().size() >= ride.getLikes()) {
                        ride.getTopReactions().remove(ride.getReactionType());
                    }
                }
                // if user is new (not in top3) and add new reaction to list
                if (ride.getTopReactions().size() < 3) {
                    if (reactions != null && !ride.getTopReactions().contains(reactions.getType())) {
                        ride.getTopReactions().add(reactions.getType());
                    }
                }
            }
        } else {  // unLike (totally remove like)
            ride.setLiked(false);
            // Example: 2 likes with two listed types drops to 1 like. Since 2 > 1, the user's
            // previous type is removed from the list.
            ride.setLikes(ride.getLikes()-1);
            // if user is top3
            if (!ride.getTopReactions().isEmpty()) {
                if (ride.getTopReactions().size() > ride.getLikes()) {
                    ride.getTopReactions().remove(ride.getReactionType());
                }
            }
        }
        // This must stay after the list edits above, because they read the previous value.
        if (reactions == null) {
            ride.setReactionType(null);
        } else {
            ride.setReactionType(reactions.getType());
        }

        // Mirrors the result onto the local Ride with the same remote id, when one exists, and
        // saves it. refreshItem later reads from that same record.
        final Ride localRide = Ride.getRideByRemoteId(ride.getRemoteId());
        if (localRide != null) {
            localRide.liked = ride.getLiked();
            localRide.likesCount = ride.getLikes();
            localRide.reactionType = ride.getReactionType();
            localRide.setTopReactions(ride.getTopReactions());
            localRide.save();
        }

        RideViewHolder viewHolder = getRideViewHolder(ride.getRemoteId());
        if (viewHolder != null && viewHolder.binding != null) {
            viewHolder.binding.setIsLiked(ride.getLiked());
            String likesCountString = context.getResources().getQuantityString(R.plurals.likes, ride.getLikes(), ride.getLikes());
            viewHolder.binding.tvLikesCount.setText(likesCountString);

            viewHolder.binding.setReaction(reactions);
            viewHolder.binding.setTopReactionsCount(ride.getTopReactions().size());

            List<AppCompatTextView> list = new ArrayList<>();
            list.add(viewHolder.binding.tvTopReaction1);
            list.add(viewHolder.binding.tvTopReaction2);
            list.add(viewHolder.binding.tvTopReaction3);

            // indexOf returns the first index, so each type's emoji goes to the slot of its first
            // occurrence. Only the first three slots have text views.
            for(String value: ride.getTopReactions()){
                int i = ride.getTopReactions().indexOf(value);
                if (!EmptyUtils.isStringEmpty(value)) {
                    if (i < 3) {
                        final String emojii = Reactions.Companion.getEmojiByType(value);
                        list.get(i).setText(emojii);
                    }
                }
            }
        }
    }

    @Override
    public List<Object> getItems(){
        // Returns the live list rather than a copy, so callers of this interface method see the
        // adapter's rows and can change them.
        return remoteRides;
    }

    @Override
    public int getIndexOfRemoteRide(RemoteRide remoteRide) {
        // Matches by equals across the mixed list and returns -1 when the ride is absent.
        return remoteRides.indexOf(remoteRide);
    }
    
    public void setRideFavorited(int position, boolean favorited) {
        final RemoteRide remoteRide = getRide(position);
        if (remoteRide == null) return;
        remoteRide.setFavorited(favorited);
        final RideViewHolder viewHolder = getRideViewHolder(remoteRide.getRemoteId());
        if (viewHolder != null && viewHolder.binding != null) {
            viewHolder.binding.setIsFavorite(favorited);
        }
    }

    public void setCommentsCount(int position, int count) {
        final RemoteRide ride = getRide(position);
        if (ride == null) return;
        ride.setCommentsCount(count);
        final RideViewHolder viewHolder = getRideViewHolder(ride.getRemoteId());
        if (viewHolder != null) {
            viewHolder.binding.tvCommentCount.setText(String.valueOf(count));
        }
    }

    /**
     * Returns null for out-of-range positions, the footer and advertisement rows. Every
     * ride-updating method treats that null as a no-op.
     */
    private RemoteRide getRide(int position) {
        if (position >= 0 && position < remoteRides.size()) {
            final Object feedItem = remoteRides.get(position);
            if (feedItem instanceof RemoteRide) return (RemoteRide) feedItem;
        }
        return null;
    }

    private int getFeedViewType(Object feedItem) {
        if (feedItem instanceof RemoteRide) {
            return isListMode ? TYPE_ITEM_MINIMUM : TYPE_ITEM;
        } else {
            return TYPE_ADVERTISEMENT;
        }
    }

    /**
     * Finds a holder only while recyclerView is set and the row is currently laid out; otherwise
     * it returns null.
     */
    private RideViewHolder getRideViewHolder(long remoteRideId) {
        if (recyclerView != null) {
            final RecyclerView.ViewHolder holder = recyclerView.findViewHolderForItemId(remoteRideId);
            if (holder instanceof RideViewHolder) {
                return (RideViewHolder) holder;
            }
        }
        return null;
    }

    /**
     * Removes directly from the backing list, bypassing the delegate. notifyItemRemoved shifts the
     * later rows and the footer up by one.
     */
    public void deleteItem(int position) {
        if (position >= 0 && position < remoteRides.size()) {
            remoteRides.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void refreshItem(int position) {
        final RemoteRide remoteRide = getRide(position);
        if (remoteRide == null) return;
        // The local Ride is the source of truth here. The remote entry is updated and redrawn only
        // when a local copy exists; otherwise the row is left as it is.
        final Ride ride = Ride.getRideByRemoteId(remoteRide.getRemoteId());
        if (ride != null) {
            remoteRide.syncFromLocalRide(ride);
            notifyItemChanged(position);
        }
    }

    @Override
    public void setAdvertisementData(AdvertisementData advertisementData) {
        this.advertisementData = advertisementData;
    }

    @Override
    public AdvertisementData getAdvertisementData() {
        return advertisementData;
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
            // Each new footer holder overwrites this shared field, so show/hide act on the most
            // recently created footer view.
            linearLayoutFooter = itemView.findViewById(R.id.linear_layout_footer);
        }

        public void setItem() {
            if (!isLoading) {
                hideLoadingFooter();
            }
        }
    }

    private class AdvertisementViewHolder extends RecyclerView.ViewHolder {

        private final Context context;
        ItemFeedAdvertisementBinding binding;

        public AdvertisementViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            binding = DataBindingUtil.bind(itemView);
        }

        void setItem(int position) {
            // Nothing is drawn if the entry at this position is not an Advertisement.
            if (remoteRides.get(position) instanceof Advertisement) {
                final Advertisement advertisement = (Advertisement) remoteRides.get(position);
                // A new ad view is built and requested on every bind. Its unit path joins a fixed
                // prefix with the advertisement's id, and its size falls back to SMART_BANNER when
                // the advertisement has none.
                PublisherAdView publisherAdView = new PublisherAdView(context);
                publisherAdView.setAdUnitId(String.format("/21681509819/%s", advertisement.getAdId()));
                publisherAdView.setAdSizes(advertisement.getAdSize() != null ? advertisement.getAdSize() : AdSize.SMART_BANNER);
                PublisherAdRequest publisherAdRequest = new PublisherAdRequest.Builder().build();
                publisherAdView.loadAd(publisherAdRequest);

                // Ad views left from an earlier binding of this recycled holder are destroyed
                // before removal, so they release their resources rather than only being detached.
                for (int i = 0; i < binding.adContainer.getChildCount(); i++) {
                    final View child = binding.adContainer.getChildAt(i);
                    if (child instanceof PublisherAdView) {
                        ((PublisherAdView) child).destroy();
                    }
                }
                binding.adContainer.removeAllViews();
                binding.adContainer.addView(publisherAdView);
            }
        }
    }

    /**
     * Serves both ride layouts. Only the binding that matches the mode at construction is set, and
     * the other stays null.
     */
    private class RideViewHolder extends RideViewHolderBase {
        private final ItemRouteBinding binding;
        private final ItemRouteMinimumBinding minimumBinding;

        RideViewHolder(View v) {
            super(v);
            // isListMode matches the layout inflated for v, because the view type came from the
            // same flag and setIsListMode redraws every row.
            if (isListMode) {
                minimumBinding = ItemRouteMinimumBinding.bind(v);
                binding = null;
            } else {
                binding = ItemRouteBinding.bind(v);
                minimumBinding = null;
            }
        }

        @Override
        void setItem(int position) {
            // Guards against a non-ride entry at this position; nothing is bound then.
            if (remoteRides.get(position) instanceof RemoteRide) {
                final RemoteRide remoteRide = (RemoteRide) remoteRides.get(position);

                if (isListMode) {
                    initMinimumView(position, remoteRide);
                } else {
                    initFullView(position, remoteRide);
                }
            }
        }

        private void initMinimumView(int position, RemoteRide remoteRide) {
            RemoteRidesPaginRVAdapter.this.initMinimumView(
                    context,
                    minimumBinding,
                    position,
                    remoteRide,
                    null,
                    onRemoteRideSelectionListener,
                    null,
                    remoteRide.getTitle(),
                    remoteRide.getRiderName(),
                    remoteRide.getPrivacyId(),
                    (float) remoteRide.getDistance(),
                    remoteRide.getDurationInSeconds(),
                    remoteRide.getBikeTypeId(),
                    remoteRide.getSurfaceId(),
                    remoteRide.getCreatedAt(),
                    remoteRide.isCommute());
        }

        /**
         * Passes the ride's fields to the base adapter's full-row binder. The liked, likes,
         * comment count and reaction values given here are the same ones the update methods later
         * patch directly on the binding.
         */
        private void initFullView(int position, RemoteRide remoteRide) {
            RemoteRidesPaginRVAdapter.this.initFullView(context,
                    this,
                    binding,
                    position,
                    remoteRide.getRemoteId(),
                    remoteRide,
                    null,
                    onRemoteRideSelectionListener,
                    null,
                    remoteRide.getTitle(),
                    remoteRide.getRiderName(),
                    remoteRide.getPrivacyId(),
                    (float) remoteRide.getDistance(),
                    remoteRide.getDurationInSeconds(),
                    remoteRide.getRoutePhoto(),
                    remoteRide.getMapImageUrl(),
                    remoteRide.getUserAvatarUrl(),
                    remoteRide.getCreatedAt(),
                    remoteRide.getLiked(),
                    remoteRide.getLikes(),
                    remoteRide.getCommentsCount(),
                    remoteRide.isCommute(),
                    remoteRide.isFavorited(),
                    !remoteRide.isCompleted(),
                    remoteRide.isTwistyRoute(),
                    remoteRide.isMapMatchRoute(),
                    remoteRide.isFeatured(),
                    remoteRide.isFeatured(),
                    remoteRide.getReactionType());
        }
    }
}
