/*
 * Shows a list of waypoints as rows that display only each waypoint's title. setWayPoints replaces
 * the adapter's own copy of the list and forces a full rebind. onCreateViewHolder inflates the row
 * layout and appends every new holder to viewHolders, and onBindViewHolder writes the title of the
 * waypoint at that position.
 */
package com.cyvono.rever.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.R;
import com.cyvono.rever.data.model.WayPoint;
import com.cyvono.rever.databinding.ItemPlannerStaticWaypointBinding;

import java.util.ArrayList;
import java.util.List;

public class PlannerStaticWayPointRVAdapter extends RecyclerView.Adapter<PlannerStaticWayPointRVAdapter.ViewHolder> {

    private final Context context;
    /**
     * The adapter's own copy of the waypoints, which only setWayPoints refills, so changes to the
     * caller's list after that call are not seen here.
     */
    private List<WayPoint> wayPoints = new ArrayList<>();
    /**
     * Every holder created by onCreateViewHolder is appended here, and nothing in this class
     * removes entries.
     */
    private List<ViewHolder> viewHolders = new ArrayList<>();

    public PlannerStaticWayPointRVAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return wayPoints.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is reported as its own view type, so RecyclerView keeps a separate holder
        // pool per row and never reuses one row's holder at another position. For example, five
        // waypoints give five view types.
        return position;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        WayPoint wayPoint = wayPoints.get(position);
        holder.binding.tvTitle.setText(wayPoint.title);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutResId = R.layout.item_planner_static_waypoint;
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        viewHolders.add(viewHolder);
        return viewHolder;
    }

    public void setWayPoints(List<WayPoint> wayPoints) {
        this.wayPoints.clear();
        // The references are copied into the internal list, and a null argument would make addAll
        // throw.
        this.wayPoints.addAll(wayPoints);
        PlannerStaticWayPointRVAdapter.this.notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        Context context;
        ItemPlannerStaticWaypointBinding binding;

        private ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // The context is taken from the bound root view, which is the inflated itemView.
            context = binding.getRoot().getContext();
        }

    }

}
