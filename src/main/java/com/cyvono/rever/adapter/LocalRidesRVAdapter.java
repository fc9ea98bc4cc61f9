/*
 * Lists locally stored rides either as full cards or as compact rows, depending on isListMode, and
 * draws both kinds through the base adapter's initFullView and initMinimumView. Each item id is
 * the ride's id, so getRideViewHolder can find the row on screen for a ride. Like, reaction,
 * favorite and comment-count changes then patch that row's binding in place instead of rebinding
 * it. The like, reaction and favorite methods save the ride before touching the view and return
 * it, or return null for a position outside the list.
 */
package com.cyvono.rever.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.R;
import com.cyvono.rever.data.constants.Reactions;
import com.cyvono.rever.data.model.Ride;
import com.cyvono.rever.databinding.ItemRouteBinding;
import com.cyvono.rever.databinding.ItemRouteMinimumBinding;
import com.cyvono.rever.events.listeners.OnLocalRideSelectionListener;
import com.cyvono.rever.utils.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

public class LocalRidesRVAdapter extends BaseRouteAdapter {
    /**
     * Held by reference, so deleteItem and setRides also change the list the caller passed in.
     */
    private final List<Ride> localRides;
    private final OnLocalRideSelectionListener onLocalRideSelectionListener;
    /**
     * Decides both the view type and the layout inflated; setIsListMode redraws all rows so
     * existing holders are rebuilt for the new mode.
     */
    private boolean isListMode;

    public LocalRidesRVAdapter(List<Ride> localRides,
                               OnLocalRideSelectionListener onLocalRideSelectionListener) {
        this(localRides, onLocalRideSelectionListener, false);
    }

    public LocalRidesRVAdapter(List<Ride> localRides,
                               OnLocalRideSelectionListener onLocalRideSelectionListener,
                               boolean isListMode) {
        this.localRides = localRides;
        this.onLocalRideSelectionListener = onLocalRideSelectionListener;
        this.isListMode = isListMode;
    }

    @Nullable
    private Ride getRide(int position) {
        // Out-of-range positions give null, so callers can ignore stale positions instead of
        // throwing.
        if (position >= 0 && position < localRides.size()) {
            return localRides.get(position);
        }

        return null;
    }

    @Nullable
    private RideViewHolder getRideViewHolder(long rideId) {
        // Null when the adapter is not attached or the ride's row is not currently laid out.
        // Callers then skip the view patch, and the saved ride is drawn on the next bind.
        if (recyclerView != null) {
            RecyclerView.ViewHolder viewHolder
                    = recyclerView.findViewHolderForItemId(rideId);
            if (viewHolder instanceof RideViewHolder) {
                return ((RideViewHolder) viewHolder);
            }
        }

        return null;
    }

    public void deleteItem(final int position) {
        if (position >= 0 && position < localRides.size()) {
            localRides.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public int getIndexOfRide(Ride ride) {
        if (localRides == null) {
            return -1;
        }

        return localRides.indexOf(ride);
    }

    @Override
    public int getItemCount() {
        return localRides.size();
    }

    @Override
    public long getItemId(int position) {
        final Ride ride = getRide(position);
        // -1 stands for a position that has no ride.
        return ride != null ? ride.getId() : -1;
    }

    @Override
    public int getItemViewType(int position) {
        // 0 for compact rows and 1 for full cards; onCreateViewHolder reads isListMode itself
        // rather than viewType.
        return isListMode ? 0 : 1;
    }

    public Ride likeRide(int position, int likesCount, Context context) {
        Ride ride = getRide(position);
        if (ride == null) {
            return null;
        }

        ride.liked = true;
        // A negative count means none was supplied, so the stored count goes up by one (4 becomes
        // 5); otherwise the given count replaces it.
        if (likesCount < 0) {
            ride.likesCount = ride.likesCount + 1;
        } else {
            ride.likesCount = likesCount;
        }

        ride.save();

        RideViewHolder viewHolder = getRideViewHolder(ride.getId());
        // Compact rows have no full binding, so in list mode only the saved ride changes.
        if (viewHolder != null && viewHolder.binding != null) {
            viewHolder.binding.setIsLiked(true);
            String likesCountText = context.getResources().getQuantityString(R.plurals.likes, ride.likesCount, ride.likesCount);
            viewHolder.binding.tvLikesCount.setText(likesCountText);
        }
        return ride;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final RideViewHolder rideViewHolder = (RideViewHolder) holder;
        rideViewHolder.setItem(position);
    }

    @NonNull
    @Override
    public RideViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @LayoutRes int layoutRes = isListMode ?
                R.layout.item_route_minimum : R.layout.item_route;
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(layoutRes, parent, false);
        return new RideViewHolder(view);
    }

    public void refreshItem(int position) {
        Ride ride = getRide(position);
        if (ride == null) {
            return;
        }

        // Reloads the ride from storage by id and puts that result into the list before rebinding
        // the row.
        ride = Ride.getById(ride.getId());
        localRides.set(position, ride);
        notifyItemChanged(position);
    }

    /**
     * Reloads the stored ride without redrawing; refreshItemView redraws.
     */
    public void refreshItemData(int position) {
        Ride ride = getRide(position);
        if (ride == null) {
            return;
        }
        // Unlike refreshItem, a ride that is no longer stored leaves the old entry in place, and
        // nothing redraws until refreshItemView is called.
        Ride stored = Ride.getById(ride.getId());
        if (stored != null) {
            localRides.set(position, stored);
        }
    }

    public void refreshItemView(int position) {
        notifyItemChanged(position);
    }

    public void setCommentsCount(int position, int commentsCount) {
        Ride ride = getRide(position);
        if (ride == null) {
            return;
        }

        RideViewHolder viewHolder = getRideViewHolder(ride.getId());
        if (viewHolder != null) {
            viewHolder.binding.tvCommentCount.setText(String.valueOf(commentsCount));
        }
    }

    public void setIsListMode(boolean isListMode) {
        this.isListMode = isListMode;
        notifyDataSetChanged();
    }

    public Ride setRideFavorited(int position, boolean favorited) {
        Ride ride = getRide(position);
        if (ride == null) {
            return null;
        }

        ride.favorited = favorited;

        ride.save();

        RideViewHolder viewHolder = getRideViewHolder(ride.getId());
        if (viewHolder != null) {
            viewHolder.binding.setIsFavorite(favorited);
        }
        return ride;
    }

    public Ride setRideReaction(int position, final int likesCount, final Context context, final Reactions reaction) {
        Ride ride = getRide(position);
        if (ride == null) {
            return null;
        }

        // -1 removes the user's reaction: liked is cleared, the count drops by one, and the
        // previous reaction type leaves the top reactions if they now outnumber likes. Zero keeps
        // the count while changing the reaction. For example, with top ["a","b"], two likes and
        // old type "a", "a" is removed and the new type is added. A positive value sets the count,
        // and the new type is added only when there are fewer than three top reactions and it is
        // not already there.
        if (likesCount != -1) {
            if (likesCount == 0) {
                ride.liked = true;
                if (!ride.getTopReactions().isEmpty() && ride.getTopReactions().size() >= ride.likesCount) {
                    ride.removeTopReaction(ride.reactionType);
                }
                if (ride.getTopReactions().size() < 3 && reaction != null && !ride.getTopReactions().contains(reaction.getType())) {
                    ride.addTopReaction(reaction.getType());
                }
            } else {
                ride.liked = true;
                ride.likesCount = likesCount;
                if (ride.getTopReactions().size() < 3 && reaction != null && !ride.getTopReactions().contains(reaction.getType())) {
                    ride.addTopReaction(reaction.getType());
                }
            }
        } else {
            ride.liked = false;
            ride.likesCount = ride.likesCount - 1;
            if (!ride.getTopReactions().isEmpty() && ride.getTopReactions().size() > ride.likesCount) {
                ride.removeTopReaction(ride.reactionType);
            }
        }
        // Recorded only after the top reactions are adjusted, because the removal steps above need
        // the previous type.
        if (reaction == null) {
            ride.reactionType = null;
        } else {
            ride.reactionType = reaction.getType();
        }
        ride.save();

        RideViewHolder viewHolder = getRideViewHolder(ride.getId());
        if (viewHolder != null && viewHolder.binding != null) {
            viewHolder.binding.setIsLiked(ride.liked);
            String likesCountText = context.getResources().getQuantityString(R.plurals.likes, ride.likesCount, ride.likesCount);
            viewHolder.binding.tvLikesCount.setText(likesCountText);
            viewHolder.binding.setReaction(reaction);

            viewHolder.binding.setTopReactionsCount(ride.getTopReactions().size());

            // Top reactions fill the three slots by list index, and only indices below 3 are
            // written; slots past the list's end keep their current text.
            List<AppCompatTextView> textViewList = new ArrayList<>();
            textViewList.add(viewHolder.binding.tvTopReaction1);
            textViewList.add(viewHolder.binding.tvTopReaction2);
            textViewList.add(viewHolder.binding.tvTopReaction3);
            for(String type : ride.getTopReactions()){
                int index = ride.getTopReactions().indexOf(type);
                if(!EmptyUtils.isStringEmpty(type) && index < 3) {
                    String emoji = Reactions.Companion.getEmojiByType(type);
                    textViewList.get(index).setText(emoji);
                }
            }
        }
        return ride;
    }

    public void setRides(List<Ride> rides) {
        localRides.clear();
        localRides.addAll(rides);
        notifyDataSetChanged();
    }

    private class RideViewHolder extends RideViewHolderBase {
        private final ItemRouteBinding binding;
        private final ItemRouteMinimumBinding minimumBinding;

        RideViewHolder(@NonNull View itemView) {
            super(itemView);

            // The mode is fixed when the holder is created, so exactly one of the two bindings is
            // non-null.
            if (isListMode) {
                minimumBinding = ItemRouteMinimumBinding.bind(itemView);
                binding = null;
            } else {
                binding = ItemRouteBinding.bind(itemView);
                minimumBinding = null;
            }
        }

        private void initFullView(final int position, @NonNull final Ride ride) {
            // Builds the full card from the stored ride's fields, passing the ride itself and its
            // remote id alongside the listener.
            LocalRidesRVAdapter.this.initFullView(
                    context,
                    RideViewHolder.this,
                    binding,
                    position,
                    ride.remoteId,
                    null,
                    ride,
                    null,
                    onLocalRideSelectionListener,
                    ride.title,
                    ride.riderName,
                    ride.privacy,
                    ride.distance,
                    ride.duration,
                    null,
                    ride.mapImageUrl,
                    ride.riderAvatar,
                    ride.createdAt,
                    ride.liked,
                    ride.likesCount,
                    -1,
                    ride.commute,
                    ride.favorited,
                    ride.planned,
                    ride.twistyRoute,
                    ride.mapMatchRoute,
                    false,
                    false,
                    ride.reactionType);
        }

        private void initMinimumView(final int position, @NonNull final Ride ride) {
            // Builds the compact row from the stored ride's fields, including bike and surface
            // type, which the full card call does not pass.
            LocalRidesRVAdapter.this.initMinimumView(
                    context,
                    minimumBinding,
                    position,
                    null,
                    ride,
                    null,
                    onLocalRideSelectionListener,
                    ride.title,
                    ride.riderName,
                    ride.privacy,
                    ride.distance,
                    ride.duration,
                    ride.bikeType,
                    ride.surfaceType,
                    ride.createdAt,
                    ride.commute);
        }

        void setItem(final int position) {
            // Reads the list directly rather than through getRide. The null check covers entries
            // that refreshItem set to null when the stored ride was gone.
            final Ride ride = localRides.get(position);

            if (ride == null) {
                return;
            }

            if (isListMode) {
                initMinimumView(position, ride);
            } else {
                initFullView(position, ride);
            }
        }
    }
}
