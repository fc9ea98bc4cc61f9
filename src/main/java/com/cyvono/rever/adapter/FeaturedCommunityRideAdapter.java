/*
 * Shows community rides as cards, followed by one trailing footer cell that serves as a loading
 * indicator. The ride list passed to the constructor is kept and changed in place by addItems and
 * setItems, and the item count is that list's size plus one for the footer. The footer view is
 * captured when its holder is created. showLoadingFooter and hideLoadingFooter change its width
 * and record the state in isLoading, so a footer bound later can hide itself. Tapping a card
 * reports the ride to the listener.
 */
package com.cyvono.rever.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.data.model.RemoteRide;
import com.cyvono.rever.databinding.ItemFeaturedCommunityBinding;
import com.cyvono.rever.events.listeners.OnFeaturedCommunityRideListner;
import com.cyvono.rever.utils.DateFormater;
import com.cyvono.rever.utils.ImageLoader;
import com.cyvono.rever.utils.MetricsHelper;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FeaturedCommunityRideAdapter extends BaseRouteAdapter {
    private static final int TYPE_FOOTER = 1;
    private static final int TYPE_ITEM = 0;
    private final List<RemoteRide> remoteRides;
    private final OnFeaturedCommunityRideListner onFeaturedCommunityRideListner;
    private FrameLayout layoutFooter;
    private Boolean isLoading = Boolean.TRUE;

    public FeaturedCommunityRideAdapter(List<RemoteRide> remoteRides, OnFeaturedCommunityRideListner onFeaturedCommunityRideListner) {
        this.remoteRides = remoteRides;
        this.onFeaturedCommunityRideListner = onFeaturedCommunityRideListner;
        // myId and dateFormatter are not declared in this class, so these lines assign fields of
        // BaseRouteAdapter; the formatter uses imperial or metric units according to the account
        // settings.
        myId = ReverApp.getInstance().getAccountManager().getMyId();
        dateFormatter = new DateFormater(ReverApp.getInstance().getAccountManager().getAccountSettings().isImperialMetrics());
    }

    /**
     * The footer sits just past the last ride: with three rides, positions 0 to 2 are rides and
     * position 3 is the footer.
     */
    private boolean isPositionFooter(int position) {
        return position == remoteRides.size();
    }

    @Override
    public int getItemCount() {
        // Never less than 1, so an empty ride list still shows the footer.
        return remoteRides.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionFooter(position)) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    public void addItems(List<RemoteRide> remoteRides) {
        // An empty page is ignored without a refresh; otherwise the rides are appended to the same
        // list that was given to the constructor.
        if (!remoteRides.isEmpty()) {
            this.remoteRides.addAll(remoteRides);
            notifyDataSetChanged();
        }
    }

    public void showLoadingFooter() {
        // The footer stays an item in the list; loading is shown by restoring its width and hidden
        // by collapsing its width to 0.
        if (layoutFooter != null) {
            ViewGroup.LayoutParams params = layoutFooter.getLayoutParams();
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutFooter.setLayoutParams(params);
        }
        isLoading = Boolean.TRUE;
    }

    public void hideLoadingFooter() {
        if (layoutFooter != null) {
            ViewGroup.LayoutParams params = layoutFooter.getLayoutParams();
            params.width = 0;
            layoutFooter.setLayoutParams(params);
        }
        isLoading = Boolean.FALSE;
    }

    public void setItems(List<RemoteRide> rides) {
        remoteRides.clear();
        remoteRides.addAll(rides);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) (holder)).setItem();
        } else if (holder instanceof RideViewHolder) {
            ((RideViewHolder) holder).setItem(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Any view type other than the two constants leaves this null.
        RecyclerView.ViewHolder rideHolder = null;
        if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_horizon_footer, parent, false);
            return new FooterViewHolder(view);
        } else if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_featured_community, parent, false);
            rideHolder = new RideViewHolder(view);
        }
        return rideHolder;
    }

    class RideViewHolder extends RecyclerView.ViewHolder {
        private final Context context;
        private final ItemFeaturedCommunityBinding binding;

        RideViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            binding = DataBindingUtil.bind(itemView);
        }

        void setItem(int position) {
            final RemoteRide rideInfo = remoteRides.get(position);

            // An uploaded route photo is used when it is present and non-empty; otherwise the map
            // image is loaded, and both cases use the same placeholder.
            if (rideInfo.getRoutePhoto() != null && !rideInfo.getRoutePhoto().isEmpty()) {
                ImageLoader.loadImage(context, binding.imgRideMap, rideInfo.getRoutePhoto(),
                        R.drawable.background_discover_ways);
            } else {
                ImageLoader.loadImage(context, binding.imgRideMap, rideInfo.getMapImageUrl(),
                        R.drawable.background_discover_ways);
            }

            binding.tvRideName.setText(rideInfo.getTitle());

            final MetricsHelper helper = new MetricsHelper();
            // Distance is narrowed to float for the summary helper, which combines it with the
            // duration in seconds.
            String stats = helper.getStatSummary((float) rideInfo.getDistance(), rideInfo.getDurationInSeconds(), context);
            binding.tvStats.setText(stats);

            binding.getRoot().setOnClickListener(v -> selectRide(rideInfo, v));
        }

        private void selectRide(RemoteRide rideInfo, View v) {
            // The second argument is always 0L here.
            onFeaturedCommunityRideListner.onRideSelect(rideInfo, 0L);
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        FooterViewHolder(View view) {
            super(view);
            // This writes the adapter's field, so the most recently created footer view is the one
            // that show and hide act on.
            layoutFooter = view.findViewById(R.id.linear_layout_footer);
        }

        void setItem() {
            // This only hides: a freshly bound footer keeps its inflated width unless loading has
            // already been turned off.
            if (!isLoading) {
                hideLoadingFooter();
            }
        }
    }
}
