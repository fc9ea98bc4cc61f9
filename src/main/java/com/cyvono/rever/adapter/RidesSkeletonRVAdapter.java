/*
 * Shows placeholder rows while rides load: a fixed number of inflated skeleton layouts, compact or
 * tile as chosen at construction, with nothing bound to them.
 */
package com.cyvono.rever.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.R;

import org.jetbrains.annotations.NotNull;

public class RidesSkeletonRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final boolean isListMode;

    public RidesSkeletonRVAdapter(boolean isListMode) {
        this.isListMode = isListMode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        int itemRouteLayout = isListMode ? R.layout.item_route_minimum_skeleton : R.layout.item_route_skeleton;
        View v = LayoutInflater.from(parent.getContext()).inflate(itemRouteLayout, parent, false);
        // The two holder classes only wrap the view and differ in class alone.
        return isListMode ? new ListViewHolder(v) : new TileViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // Fixed placeholder count, independent of any data.
        return 50;
    }

    private static class TileViewHolder extends RecyclerView.ViewHolder {
        TileViewHolder(View itemView) {
            super(itemView);
        }
    }

    private static class ListViewHolder extends RecyclerView.ViewHolder {
        ListViewHolder(View itemView) {
            super(itemView);
        }
    }
}
