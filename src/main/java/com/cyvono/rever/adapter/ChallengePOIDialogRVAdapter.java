/*
 * Lists challenge points in a dialog, one row per point, showing the point's name, its value and
 * its challenge's name, each prefixed with ": ". The adapter holds the caller's list by reference,
 * so changes to that list need a notify call before the rows reflect them.
 */
package com.cyvono.rever.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.R;
import com.cyvono.rever.data.model.ChallengePoint;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ChallengePOIDialogRVAdapter extends RecyclerView.Adapter<ChallengePOIDialogRVAdapter.ViewHolder> {
    /**
     * The caller's list, not a copy; its size drives getItemCount.
     */
    private List<ChallengePoint> challengePoints;

    public ChallengePOIDialogRVAdapter(List<ChallengePoint> challengePoints) {
        this.challengePoints = challengePoints;
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_poi_dialog, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ChallengePoint challengePoint = challengePoints.get(position);
        // Only the point's name and its challenge's name are null-checked, so challenge itself
        // must be non-null or the bind throws.
        if (challengePoint.name != null) {
            ViewHolder.getPoiNameTextView(holder).setText(": " + challengePoint.name);
        }
        // String concatenation turns poiValue into its text form, whatever its type.
        ViewHolder.getPoiValueTextView(holder).setText(": " + challengePoint.poiValue);
        if (challengePoint.challenge.name != null) {
            ViewHolder.getChallengeNameTextView(holder).setText(": " + challengePoint.challenge.name);
        }
    }

    @Override
    public int getItemCount() {
        return challengePoints.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView poiNameTextView;
        private TextView poiValueTextView;
        private TextView challengeNameTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused on every bind of the recycled row.
            poiNameTextView = itemView.findViewById(R.id.text_view_poi_name);
            poiValueTextView = itemView.findViewById(R.id.text_view_poi_value);
            challengeNameTextView = itemView.findViewById(R.id.text_view_challenge_name);
        }

        /**
         * Static accessors let the adapter read the private fields through a holder instance.
         */
        private static TextView getPoiNameTextView(ViewHolder holder) {
            return holder.poiNameTextView;
        }

        private static TextView getPoiValueTextView(ViewHolder holder) {
            return holder.poiValueTextView;
        }

        private static TextView getChallengeNameTextView(ViewHolder holder) {
            return holder.challengeNameTextView;
        }
    }
}
