/*
 * Lists way points in a RecyclerView and reports taps to a Listener by position. The first row is
 * labelled start, the last is labelled finish, and the rest get a numbered prefix plus their
 * title. Alongside the usual bind cycle, the adapter tracks holders in viewHolders, adding them on
 * creation or bind and dropping them on recycle. This lets selectWayPoint recolour rows on screen
 * without a rebind, while selectedIndex covers rows bound later.
 */
package com.cyvono.rever.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.R;
import com.cyvono.rever.data.model.WayPoint;
import com.cyvono.rever.databinding.ItemWaypointBinding;

import java.util.ArrayList;
import java.util.List;

public class WayPointRVAdapter extends RecyclerView.Adapter<WayPointRVAdapter.ViewHolder> {

    private final Context context;
    /**
     * Adapter-owned list: setWayPoints copies entries into it, so later changes to the caller's
     * list are not seen.
     */
    private List<WayPoint> wayPoints = new ArrayList<>();
    private List<ViewHolder> viewHolders = new ArrayList<>();
    /**
     * -1 means no row is selected, since no adapter position can equal it.
     */
    private int selectedIndex = -1;
    private Listener listener;

    public WayPointRVAdapter(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Replaces the content and redraws every row; selectedIndex is kept, so the same position
     * stays highlighted after the swap.
     */
    public void setWayPoints(List<WayPoint> wayPoints) {
        this.wayPoints.clear();
        this.wayPoints.addAll(wayPoints);
        notifyDataSetChanged();
    }

    /**
     * Holders in use are kept until recycled, so selectWayPoint can reach holders that are not
     * being bound.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_waypoint, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolders.add(viewHolder);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull WayPointRVAdapter.ViewHolder holder, int position) {
        WayPoint wayPoint = wayPoints.get(position);
        // A holder dropped in onViewRecycled and then bound again is put back in the tracked list;
        // the contains check keeps it from being listed twice.
        if (!viewHolders.contains(holder)) {
            viewHolders.add(holder);
        }
        holder.setSelected(position == selectedIndex);
        // Position 0 is checked before the finish branch, so a single-item list shows only the
        // start label; a middle row at position 2 reads as the prefix string followed by " 2",
        // with the way point title below.
        if (position == 0) {
            holder.binding.tvSingleTitle.setVisibility(View.VISIBLE);
            holder.binding.tvSingleTitle.setText(context.getString(R.string.waypoint_start));
            holder.binding.tvTitle.setVisibility(View.INVISIBLE);
            holder.binding.tvSubtitle.setVisibility(View.INVISIBLE);
        } else if (position == wayPoints.size() - 1) {
            holder.binding.tvSingleTitle.setVisibility(View.VISIBLE);
            holder.binding.tvSingleTitle.setText(context.getString(R.string.waypoint_finish));
            holder.binding.tvTitle.setVisibility(View.INVISIBLE);
            holder.binding.tvSubtitle.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.tvSingleTitle.setVisibility(View.INVISIBLE);
            holder.binding.tvTitle.setVisibility(View.VISIBLE);
            holder.binding.tvSubtitle.setVisibility(View.VISIBLE);
            holder.binding.tvTitle.setText(context.getString(R.string.waypoint_prefix) + " " + position);
            holder.binding.tvSubtitle.setText(wayPoint.title);
        }

        // The listener receives the position captured at bind time.
        holder.binding.getRoot().setOnClickListener(view -> listener.onWayPointClicked(position));
    }

    @Override
    public int getItemCount() {
        return wayPoints.size();
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
        viewHolders.remove(holder);
    }

    /**
     * Index is an item position; every other holder is shown as unselected.
     */
    public void selectWayPoint(int index) {
        selectedIndex = index;
        for (int i = 0; i < viewHolders.size(); i++) {
            viewHolders.get(i).setSelected(viewHolders.get(i).getAdapterPosition() == index);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, and RecyclerView pools recycled holders by view
        // type, so one position's holder is not handed to another position.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemWaypointBinding binding;
        Context context;

        private ViewHolder(View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches the generated binding to the inflated item view, and
            // the holder takes its context from that view.
            binding = DataBindingUtil.bind(itemView);
            this.context = binding.getRoot().getContext();
        }

        public void setSelected(boolean isSelected) {
            // A selected row gets the gray_text colour as its background, and every other row gets
            // white.
            binding.clMain.setBackgroundColor(ContextCompat.getColor(context, isSelected ? R.color.gray_text : R.color.white));
        }
    }

    public interface Listener {
        void onWayPointClicked(int position);
    }
}
