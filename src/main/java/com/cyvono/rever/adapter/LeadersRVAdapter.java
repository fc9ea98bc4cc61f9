/*
 * Draws leaderboard rows with a rank, a rounded avatar, a name and a score whose format depends on
 * the type string passed to setLeaders. The distance converter and unit come from the account's
 * imperial or metric setting, which is read once when the adapter is built. setLeaders must run
 * before any named leader binds, because onBindViewHolder reads the type. Entries with no name are
 * drawn as placeholder rows.
 */
package com.cyvono.rever.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.data.model.Leader;
import com.cyvono.rever.databinding.ItemLeaderBinding;
import com.cyvono.rever.utils.ImageLoader;
import com.cyvono.rever.utils.MetricsHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LeadersRVAdapter extends RecyclerView.Adapter<LeadersRVAdapter.ViewHolder> {
    private final Context context;
    /**
     * Owned by the adapter: setLeaders copies entries into it, so later changes to the caller's
     * list do not show here.
     */
    private List<Leader> leaders = new ArrayList<>();
    /**
     * Null until setLeaders runs; binding a named leader before then fails on type.equals.
     */
    private String type;
    private MetricsHelper metricsHelper;
    private String unit;

    public LeadersRVAdapter(Context context) {
        this.context = context;
        metricsHelper = new MetricsHelper(ReverApp.getInstance().getAccountManager().getAccountSettings().isImperialMetrics());
        unit = metricsHelper.getDistanceUnit();
    }

    @Override
    public int getItemCount() {
        return leaders.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Leader leader = leaders.get(position);

        // A leader without a name becomes a "..." placeholder, and avatar, name and score are
        // cleared so a recycled view does not keep the previous leader's content.
        if (leader.name == null) {
            holder.binding.tvRank.setText("...");
            holder.binding.ivAvatar.setImageBitmap(null);
            holder.binding.tvName.setText("");
            holder.binding.tvScore.setText("");

            return;
        }

        holder.binding.tvRank.setText(String.valueOf(leader.rank));
        ImageLoader.loadRoundedAvatarImage(context, holder.binding.ivAvatar, leader.avatar);
        holder.binding.tvName.setText(leader.name);

        String scoreText = "";
        // "distance" shows the converted total_data plus unit. "combined" shows the converted
        // total_distance plus unit, then "  •  " and the whole-number total_data. "time" formats
        // total_data as hours and minutes, and any other type shows only the whole-number
        // total_data.
        if (type.equals("distance") || type.equals("combined")) {
            String convertedDistance = metricsHelper.convertDistance(type.equals("distance") ? leader.total_data : leader.total_distance);
            // Under German, a "." is inserted five characters from the end once the text is longer
            // than five characters; for example "1234567" becomes "12.34567".
            if (Locale.getDefault().getLanguage().toUpperCase().equals("DE")) {
                int length = convertedDistance.length();
                if (length > 5) {
                    convertedDistance = convertedDistance.substring(0, length - 5) + "." + convertedDistance.substring(length - 5, length);
                }
            }
            scoreText = convertedDistance + unit;
        }
        if (type.equals("time")) {
            scoreText = MetricsHelper.convertDurationHrMin(context, ((long) leader.total_data));
        } else if (!type.equals("distance")) {
            if (type.equals("combined")) {
                scoreText += "  •  ";
            }
            // The cast drops the fraction, so 12.9 is shown as 12.
            scoreText += (long) leader.total_data;
        }

        holder.binding.tvScore.setText(scoreText);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_leader, parent, false);
        return new ViewHolder(view);
    }

    public void setLeaders(String type, List<Leader> leaders) {
        this.type = type;
        this.leaders.clear();
        this.leaders.addAll(leaders);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemLeaderBinding binding;

        private ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
