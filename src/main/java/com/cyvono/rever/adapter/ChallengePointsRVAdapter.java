/*
 * Shows a challenge's points as rows with a marker icon, a name and a value. Points already
 * awarded get a ticked marker and the award time appended to the name. Both marker bitmaps and the
 * date formatter are built once in the constructor and shared by all rows, and setPoints replaces
 * the contents and redraws the whole list.
 */
package com.cyvono.rever.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.data.model.ChallengePoint;
import com.cyvono.rever.databinding.ItemPoiBinding;
import com.cyvono.rever.manager.POIMarkersHelper;
import com.cyvono.rever.utils.DateFormater;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ChallengePointsRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Bitmap bitmapMarker;
    private Bitmap bitmapMarkerTick;

    private List<ChallengePoint> points = new ArrayList<>();
    private final Context context;
    private DateFormater dateFormater;

    public ChallengePointsRVAdapter(Context context) {
        this.context = context;
        // The unit setting is read only here, so a change after construction does not reach this
        // adapter's dates.
        boolean imperialMetrics =
                ReverApp.getInstance().getAccountManager().getAccountSettings().isImperialMetrics();
        dateFormater = new DateFormater(imperialMetrics);
        // Decoded once rather than on each bind; the ticked variant is then built from this base
        // bitmap and the tick drawable.
        bitmapMarker =  BitmapFactory.decodeResource(context.getResources(), R.drawable.poi_challenge);
        bitmapMarkerTick = POIMarkersHelper.Companion.overlayTick(bitmapMarker, BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_marker_poi_tick));
    }

    @Override
    public int getItemViewType(int position) {
        // There is a single view type, so onCreateViewHolder always builds a ViewHolderPoint and
        // the cast in onBindViewHolder always holds.
        return 0;
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_poi, parent, false);
        return new ViewHolderPoint(v);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        ViewHolderPoint viewHolder = (ViewHolderPoint) holder;
            ChallengePoint challengePoint = points.get(position);
            String name = challengePoint.name;
            // An award time marks the point as earned, e.g. the name "Bridge" becomes "Bridge - "
            // followed by the time and date from DateFormater, and the icon switches to the ticked
            // marker.
            if (challengePoint.awardedAt != null) {
                name += " - " + dateFormater.getFormattedDate(challengePoint.awardedAt, DateFormater.Pattern.TIME_DATE);
                viewHolder.binding.ivIcon.setImageBitmap(bitmapMarkerTick);
            } else {
                viewHolder.binding.ivIcon.setImageBitmap(bitmapMarker);
            }
            viewHolder.binding.tvName.setText(name);
            // Prefixing an empty string turns the value into text for setText.
            viewHolder.binding.tvValue.setText("" + challengePoint.poiValue);
        }

    private static class ViewHolderPoint extends RecyclerView.ViewHolder {

        ItemPoiBinding binding;

        ViewHolderPoint(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    public void setPoints(List<ChallengePoint> points) {
        // Copies the given items into the adapter's own list, so later edits to the caller's list
        // are not shown; a null argument makes addAll throw.
        this.points.clear();
        this.points.addAll(points);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return points.size();
    }
}
