/*
 * Displays a fixed comparison grid of features in a RecyclerView, each row showing a name and
 * check marks for a free and a pro column. The constructor fills the list once from string
 * resources, and onBindViewHolder reads it by position. Nothing in the adapter changes the list
 * afterwards, so getItemCount stays constant. A feature whose name is null is drawn as the header
 * row, which carries the column labels instead of checks.
 */
package com.cyvono.rever.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.R;
import com.cyvono.rever.databinding.ItemFeatureBinding;

import java.util.ArrayList;

public class ProGridRVAdapter extends RecyclerView.Adapter<ProGridRVAdapter.ViewHolder> {

    /**
     * Rows in display order, where adapter position equals list index and index 0 is the header
     * entry.
     */
    private ArrayList<Feature> features = new ArrayList<>();

    /**
     * Adds 21 rows: the null-named header first, then six features available to free users, then
     * fourteen marked pro-only. Reordering these calls reorders the grid, and moving the null
     * entry moves the header.
     */
    public ProGridRVAdapter(Context context) {
        features.add(new Feature(null, false));
        features.add(new Feature(context.getString(R.string.feature_create_and_track), false));
        features.add(new Feature(context.getString(R.string.feature_share_rides), false));
        features.add(new Feature(context.getString(R.string.feature_copy_rides), false));
        features.add(new Feature(context.getString(R.string.feature_join_communities), false));
        features.add(new Feature(context.getString(R.string.feature_join_challenges), false));
        features.add(new Feature(context.getString(R.string.feature_import_gpx_web), false));
        features.add(new Feature(context.getString(R.string.feature_import_gpx_app), true));
        features.add(new Feature(context.getString(R.string.feature_export_gpx), true));
        features.add(new Feature(context.getString(R.string.feature_twisty_roads), true));
        features.add(new Feature(context.getString(R.string.feature_live_ride), true));
        features.add(new Feature(context.getString(R.string.feature_create_communities), true));
        features.add(new Feature(context.getString(R.string.feature_in_app_planning), true));
        features.add(new Feature(context.getString(R.string.feature_txt), true));
        features.add(new Feature(context.getString(R.string.feature_sms), true));
        features.add(new Feature(context.getString(R.string.feature_pro_map_styles), true));
        features.add(new Feature(context.getString(R.string.feature_advanced_weather), true));
        features.add(new Feature(context.getString(R.string.feature_butler_maps), true));
        features.add(new Feature(context.getString(R.string.feature_offline_maps), true));
        features.add(new Feature(context.getString(R.string.feature_support), true));
        features.add(new Feature(context.getString(R.string.feature_ad_free), true));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching (false) because RecyclerView adds the row view to the parent
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feature, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return features.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ProGridRVAdapter.ViewHolder holder, int position) {
        Feature feature = features.get(position);
        // A null name marks the header. Both column labels are shown and both checks are hidden
        // with INVISIBLE, which keeps their space so the columns line up with the rows below. The
        // name text is removed with GONE.
        if (feature.name == null) {
            holder.binding.tvFree.setVisibility(View.VISIBLE);
            holder.binding.tvPro.setVisibility(View.VISIBLE);
            holder.binding.ivFreeCheck.setVisibility(View.INVISIBLE);
            holder.binding.ivProCheck.setVisibility(View.INVISIBLE);
            holder.binding.tvName.setVisibility(View.GONE);
        } else {
            holder.binding.tvFree.setVisibility(View.GONE);
            holder.binding.tvPro.setVisibility(View.GONE);
            // A row built with isProOnly true shows only the pro check, while a row built with
            // false shows both checks.
            holder.binding.ivFreeCheck.setVisibility(feature.isProOnly ? View.INVISIBLE : View.VISIBLE);
            holder.binding.ivProCheck.setVisibility(View.VISIBLE);
            holder.binding.tvName.setVisibility(View.VISIBLE);
            holder.binding.tvName.setText(feature.name);
        }
    }

    /**
     * Row model, where a null name is the header marker rather than a feature.
     */
    private static class Feature {
        public String name;
        public boolean isProOnly;

        public Feature(String name, boolean isProOnly) {
            this.name = name;
            this.isProOnly = isProOnly;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemFeatureBinding binding;

        private ViewHolder(View itemView) {
            super(itemView);
            // Binds the generated item_feature binding to the inflated view, so the holder reaches
            // its child views by field.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
