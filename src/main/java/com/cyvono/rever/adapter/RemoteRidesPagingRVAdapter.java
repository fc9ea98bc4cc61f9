/*
 * Feeds a RecyclerView with remote rides followed by one trailing footer row that shows a loading
 * indicator for paging. Rides live in a single list: callers replace it with setItems, append
 * pages with addItems, and collapse or restore the footer with hideLoadingFooter and
 * showLoadingFooter. Each ride row is drawn either as a full card or as a compact list row, and
 * the list-mode flag decides both the view type and how the holder binds. The like, reaction,
 * comment and favorite setters change the ride model first, then patch the on-screen full row
 * found by the ride's remote id, which getItemId also returns.
 */
package com.cyvono.rever.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.data.constants.Reactions;
import com.cyvono.rever.data.model.RemoteRide;
import com.cyvono.rever.data.model.Ride;
import com.cyvono.rever.databinding.ItemRouteBinding;
import com.cyvono.rever.databinding.ItemRouteMinimumBinding;
import com.cyvono.rever.events.listeners.OnRemoteRideSelectionListener;
import com.cyvono.rever.utils.DateFormater;
import com.cyvono.rever.utils.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RemoteRidesPagingRVAdapter extends BaseRouteAdapter {

    /**
     * View types are the full card, the compact list row, and the paging footer that always sits
     * after the last ride.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_ITEM_MINIMUM = 1;
    private static final int TYPE_FOOTER = 2;
    /**
     * Rides are held as Object, so getRide and setItem check the type before casting. The footer
     * has no entry here, so adapter positions 0..size-1 are rides and position size is the footer.
     */
    private final ArrayList<Object> remoteRides = new ArrayList<>();
    private final OnRemoteRideSelectionListener onRemoteRideSelectionListener;
    private boolean isListMode;
    /**
     * Holds the footer layout of the most recently created footer holder. Show and hide resize it,
     * and they touch the view only when one exists.
     */
    private LinearLayout linearLayoutFooter;
    /**
     * True while a next page is expected. A footer bound while this is false is collapsed again.
     */
    private Boolean isLoading;

    public RemoteRidesPagingRVAdapter(List<RemoteRide> rides, OnRemoteRideSelectionListener onRemoteRideSelectionListener) {
        this(rides, onRemoteRideSelectionListener, false);
    }

    public RemoteRidesPagingRVAdapter(List<RemoteRide> rides, OnRemoteRideSelectionListener onRemoteRideSelectionListener,
                                      boolean isListMode) {
        this.onRemoteRideSelectionListener = onRemoteRideSelectionListener;
        this.isListMode = isListMode;
        // Starts in the loading state, so the first footer bound keeps its indicator visible.
        isLoading = true;
        // The imperial setting is read once here, when the adapter is built.
        dateFormatter = new DateFormater(ReverApp.getInstance().getAccountManager().getAccountSettings().isImperialMetrics());
        setItems(rides);
    }

    @Override
    public int getItemViewType(int position) {
        // Checked first because remoteRides.get(size) would throw for the footer position.
        if (isPositionFooter(position)) {
            return TYPE_FOOTER;
        }
        Object object = remoteRides.get(position);
        return getFeedViewType(object);
    }

    /**
     * Only the list-mode flag decides the type; the passed object does not affect the result.
     */
    private int getFeedViewType(Object object) {
        return isListMode ? TYPE_ITEM_MINIMUM : TYPE_ITEM;
    }

    public void addItems(List<RemoteRide> rides) {
        // An empty page sends no notification. Otherwise the new rides go in at the footer's old
        // position. For example, with 10 rides the footer sat at 10, the 5 new rides fill 10..14,
        // and the footer moves to 15.
        if (!rides.isEmpty()) {
            int lastPos = remoteRides.size();
            remoteRides.addAll(rides);
            notifyItemRangeInserted(lastPos, rides.size());
        }
    }

    public void deleteItem(int position) {
        // Positions outside the ride list, including the footer's, are ignored.
        if (position >= 0 && position < remoteRides.size()) {
            remoteRides.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public int getIndexOfRemoteRide(RemoteRide remoteRide) {
        return remoteRides.indexOf(remoteRide);
    }

    @Override
    public long getItemId(int position) {
        RemoteRide remoteRide = getRide(position);
        // The remote id doubles as the item id, which is what getRideViewHolder looks up. The
        // footer gets -1.
        return remoteRide != null ? remoteRide.getRemoteId() : -1;
    }

    @Override
    public int getItemCount() {
        // added +1 for the footer for infinite progress
        return remoteRides.size() + 1;
    }

    public List<Object> getItems() {
        // Returns the live backing list, not a copy, so changes made by the caller bypass the
        // adapter's notifications.
        return remoteRides;
    }

    public RemoteRide getRide(int position) {
        if (position >= 0 && position < remoteRides.size()) {
            Object object = remoteRides.get(position);
            if (object instanceof RemoteRide) {
                return (RemoteRide) object;
            }
        }
        return null;
    }

    public void hideLoadingFooter() {
        if (linearLayoutFooter != null) {
            // Collapses the footer to zero height instead of removing it, so getItemCount and the
            // footer position stay unchanged.
            ViewGroup.LayoutParams param = (ViewGroup.LayoutParams) linearLayoutFooter.getLayoutParams();
            param.height = 0;
            linearLayoutFooter.setLayoutParams(param);
        }
        // Cleared even when there is no footer view, so a footer bound later collapses itself in
        // setItem.
        isLoading = false;
    }


    /**
     * Called to like the remote ride. This will update the internal model as well as the view if associated.
     *
     * @param position      the index of the ride
     * @param updatedLikes  pass in the value to set or -1 to just increment from the current value
     */
    public void likeRide(int position, int updatedLikes) {
        RemoteRide remoteRide = getRide(position);
        if (remoteRide == null) {
            return;
        }
        remoteRide.setLiked(true);
        // For example, 4 likes with updatedLikes -1 becomes 5; with updatedLikes 9 it becomes 9.
        if (updatedLikes < 0) {
            remoteRide.setLikes(remoteRide.getLikes() + 1);
        } else {
            remoteRide.setLikes(updatedLikes);
        }
        // Only a full row currently on screen is updated directly. Otherwise the next bind reads the
        // updated model.
        RideViewHolder rideViewHolder = getRideViewHolder(remoteRide.getRemoteId());
        if (rideViewHolder != null && rideViewHolder.binding != null) {
            rideViewHolder.binding.setIsLiked(true);
            rideViewHolder.binding.tvLikesCount.setText(String.valueOf(remoteRide.getLikes()));
        }
    }

    /**
     * Called to like the remote ride. This will update the internal model as well as the view if associated.
     *
     * @param position      the index of the ride
     * @param context       context resources used to updated the view
     */
    public void likeRide(int position, Context context) {
        RemoteRide remoteRide = getRide(position);
        if (remoteRide == null) {
            return;
        }
        remoteRide.setLiked(true);
        // Always increments. This overload formats the count through the plurals resource, passing
        // the count both as the quantity and as the format argument.
        remoteRide.setLikes(remoteRide.getLikes() + 1);

        RideViewHolder rideViewHolder = getRideViewHolder(remoteRide.getRemoteId());
        if (rideViewHolder != null && rideViewHolder.binding != null) {
            rideViewHolder.binding.setIsLiked(true);
            String likes = context.getResources().getQuantityString(R.plurals.likes, remoteRide.getLikes(), remoteRide.getLikes());
            rideViewHolder.binding.tvLikesCount.setText(likes);
        }
    }

    public void refreshItemData(int position) {
        RemoteRide remoteRide = getRide(position);
        if (remoteRide == null) {
            return;
        }
        // Copies state from a locally stored ride with the same remote id into the model. No
        // notification is sent, so call refreshItemView afterwards to redraw the row.
        Ride ride = Ride.getRideByRemoteId(remoteRide.getRemoteId());
        if (ride != null) {
            remoteRide.syncFromLocalRide(ride);
        }
    }

    public void refreshItemView(int position) {
        notifyItemChanged(position);
    }

    public void setCommentsCount(int position, int value) {
        RemoteRide remoteRide = getRide(position);
        if (remoteRide == null) {
            return;
        }
        remoteRide.setCommentsCount(value);

        RideViewHolder rideViewHolder = getRideViewHolder(remoteRide.getRemoteId());
        if (rideViewHolder != null && rideViewHolder.binding != null) {
            // Only full rows are patched. Compact rows have no binding here and show the new count
            // on their next bind.
            rideViewHolder.binding.tvCommentCount.setText(String.valueOf(value));
        }
    }

    public void setIsListMode(boolean isListMode) {
        this.isListMode = isListMode;
        // A full reset is needed because every ride's view type changes and existing holders were
        // built with the old mode's binding.
        notifyDataSetChanged();
    }

    public void setItems(List<RemoteRide> rides) {
        // Replaces the whole list; the footer stays after the new last ride.
        remoteRides.clear();
        remoteRides.addAll(rides);
        notifyDataSetChanged();
    }

    public void setRideFavorited(int position, boolean value) {
        RemoteRide remoteRide = getRide(position);
        if (remoteRide == null) {
            return;
        }
        remoteRide.setFavorited(value);

        RideViewHolder rideViewHolder = getRideViewHolder(remoteRide.getRemoteId());
        if (rideViewHolder != null && rideViewHolder.binding != null) {
            rideViewHolder.binding.setIsFavorite(value);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer, parent, false);
            return new FooterViewHolder(v);
        } else if (viewType == TYPE_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_route, parent, false);
            return new RideViewHolder(v);
        } else if(viewType == TYPE_ITEM_MINIMUM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_route_minimum, parent, false);
            return new RideViewHolder(v);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RideViewHolder) {
            RideViewHolder rideHolder = (RideViewHolder) holder;
            rideHolder.setItem(position);
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerHolder = (FooterViewHolder) holder;
            footerHolder.setItem();
        }
    }

    private boolean isPositionFooter(int position) {
        // The footer is the single position just past the last ride.
        return position == remoteRides.size();
    }

    public void showLoadingFooter() {
        if (linearLayoutFooter != null) {
            ViewGroup.LayoutParams param = (ViewGroup.LayoutParams) linearLayoutFooter.getLayoutParams();
            // Restores the footer height to wrap its content, undoing hideLoadingFooter.
            param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            linearLayoutFooter.setLayoutParams(param);
        }
        isLoading = true;
    }

    /**
     * Updates the UI of a ride when some interaction occurs
     *
     * @param position        The index of the ride
     * @param reactionsId     -1 if the user removed a reaction, 0 if the reaction changed, otherwise the new likes count
     * @param context         The context
     * @param typedReaction   Which reaction the user used (if applicable)
     * @return                The updated ride model
     */
    public RemoteRide setRideReaction(int position,
                                      int reactionsId,
                                      Context context,
                                      Reactions typedReaction) {
        // Returns null when the position is not a ride, such as the footer.
        RemoteRide remoteRide = getRide(position);
        if (remoteRide == null) {
            return null;
        }
        //The user has removed their reaction
        if (reactionsId == -1) {
            // On removal, likes drop by one, and the user's previous type leaves the top list only
            // if the list then has more entries than likes. For example, 2 likes with top [a, b]
            // becomes 1 like and the user's type is removed; 3 likes with top [a, b] keeps the
            // list.
            remoteRide.setLiked(false);
            remoteRide.setLikes(remoteRide.getLikes() - 1);
            if (!(remoteRide.getTopReactions().isEmpty())
                    && remoteRide.getTopReactions().size() > remoteRide.getLikes()) {
                remoteRide.getTopReactions().remove(remoteRide.getReactionType());
            }
        }
        else if (reactionsId == 0) {
            // On a change, the count stays the same. The old type is dropped when the top entries
            // number at least the likes; for example, 1 like with top [a] empties the list before
            // the new type is added.
            remoteRide.setLiked(true);
            if (!(remoteRide.getTopReactions().isEmpty())
                    && remoteRide.getTopReactions().size() >= remoteRide.getLikes()) {
                remoteRide.getTopReactions().remove(remoteRide.getReactionType());
            }
            // A type is added only while fewer than three are listed and only if it is not already
            // present.
            if (remoteRide.getTopReactions().size() < 3 && typedReaction != null) {
                if (!(remoteRide.getTopReactions().contains(typedReaction.getType()))) {
                    remoteRide.getTopReactions().add(typedReaction.getType());
                }
            }

        }
        else {
            //The user has a selected reaction
            remoteRide.setLiked(true);
            // In this branch reactionsId is the new likes count itself.
            remoteRide.setLikes(reactionsId);
            if (remoteRide.getTopReactions().size() < 3 && typedReaction != null) {
                if (!(remoteRide.getTopReactions().contains(typedReaction.getType()))) {
                    remoteRide.getTopReactions().add(typedReaction.getType());
                }
            }
        }
        // Recorded last, because the branches above used the previous type to prune the top list.
        if (typedReaction == null) {
            remoteRide.setReactionType(null);
        } else {
            remoteRide.setReactionType(typedReaction.getType());
        }
        RideViewHolder rideViewHolder = getRideViewHolder(remoteRide.getRemoteId());
        if (rideViewHolder != null && rideViewHolder.binding != null) {
            // Patches only a full row on screen, as likeRide does.
            rideViewHolder.binding.setIsLiked(remoteRide.getLiked());
            String likes = context.getResources().getQuantityString(R.plurals.likes, remoteRide.getLikes(), remoteRide.getLikes());
            rideViewHolder.binding.tvLikesCount.setText(likes);
            rideViewHolder.binding.setReaction(typedReaction);
            rideViewHolder.binding.setTopReactionsCount(remoteRide.getTopReactions().size());
            List<AppCompatTextView> topReactionViews = new ArrayList<>();
            topReactionViews.add(0, rideViewHolder.binding.tvTopReaction1);
            topReactionViews.add(1, rideViewHolder.binding.tvTopReaction2);
            topReactionViews.add(2, rideViewHolder.binding.tvTopReaction3);
            // Each type is written into the slot of its first index. Slots beyond the list's size
            // keep their previous text in this loop, while setTopReactionsCount receives the size.
            for (String reactionType: remoteRide.getTopReactions()) {
                int reactionPosition = remoteRide.getTopReactions().indexOf(reactionType);
                if (!EmptyUtils.isStringEmpty(reactionType) && reactionPosition < 3) {
                    String emoji = Reactions.Companion.getEmojiByType(reactionType);
                    topReactionViews.get(reactionPosition).setText(emoji);
                }
            }
        }
        return remoteRide;
    }

    /**
     * Returns null when no recycler is set or the ride's row has no holder, so callers then update
     * only the model.
     */
    private RideViewHolder getRideViewHolder(long id) {
        if (recyclerView != null) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForItemId(id);
            if (holder instanceof RideViewHolder) {
                return ((RideViewHolder) holder);
            }

        }

        return null;
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
            // Stores this footer's layout on the adapter so show and hide can resize it.
            linearLayoutFooter = itemView.findViewById(R.id.linear_layout_footer);
        }

        public void setItem() {
            // Binding only collapses the footer; restoring its height is left to
            // showLoadingFooter.
            if (!isLoading) {
                hideLoadingFooter();
            }
        }
    }

    private class RideViewHolder extends RideViewHolderBase {

        private final ItemRouteBinding binding;
        private final ItemRouteMinimumBinding minimumBinding;

        RideViewHolder(View itemView) {
            super(itemView);
            // The binding is fixed at creation from the current mode, and exactly one of the two
            // fields is non-null. The update methods that need the full binding skip compact rows.
            if (isListMode) {
                binding = null;
                minimumBinding = ItemRouteMinimumBinding.bind(itemView);
            } else {
                binding = ItemRouteBinding.bind(itemView);
                minimumBinding = null;
            }
        }

        private void initFullView(int position, RemoteRide remoteRide) {
            bindFullRoute(context,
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
                    remoteRide.getReactionType()
                    );
        }

        private void initMinimumView(int position, RemoteRide remoteRide) {
            // Qualified with the outer class because this holder's own initMinimumView has the
            // same name and would otherwise shadow it.
            RemoteRidesPagingRVAdapter.this.initMinimumView(context,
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

        @Override
        void setItem(int position) {
            // Skips any entry that is not a RemoteRide.
            if (remoteRides.get(position) instanceof RemoteRide) {
                RemoteRide remoteRide = (RemoteRide) remoteRides.get(position);
                if (isListMode) {
                    initMinimumView(position, remoteRide);
                } else {
                    initFullView(position, remoteRide);
                }
            }
        }
    }
}
