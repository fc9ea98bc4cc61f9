/*
 * Binds each FeedRide row through the g override. The override sets the title and the distance and
 * duration subtitle. It paints the row as focused or not by comparing its adapter position with
 * currentFocussedPos. It installs a touch listener that reports the ride to the RideTouchListener
 * given to setOnRideTouchListener. The metric or imperial choice is read once, from the account
 * settings, when the adapter is built.
 */
package com.cyvono.rever.ui.main_connected.favorites.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.data.model.FeedRide;
import com.cyvono.rever.ui.main_connected.MainConnectedItemTouchListener;
import com.cyvono.rever.ui.main_connected.base.BaseMySpinAdapter;
import com.cyvono.rever.utils.MetricsHelper;

/**
 * Lists FeedRide rides with a title, a distance and duration subtitle, and a focus highlight.
 */
public class MySpinFavoritesRVAdapter extends BaseMySpinAdapter<FeedRide, BaseViewHolder> {

    private final MetricsHelper metricsHelper;
    private RideTouchListener onRideTouchListener;

    public MySpinFavoritesRVAdapter(int layoutResId) {
        super(layoutResId);

        final boolean imperialMetrics = ReverApp.getInstance().getAccountManager().getAccountSettings().isImperialMetrics();
        // The unit choice is fixed for this adapter's lifetime; a later change to the account
        // setting only shows in a newly built adapter.
        metricsHelper = new MetricsHelper(imperialMetrics);
    }

    @Override
    protected void g(BaseViewHolder holder, FeedRide ride) {
        holder.setText(R.id.tv_title, ride.getTitle());

        // A nonzero distance is converted by metricsHelper, and zero falls back to the ride's own
        // distance string. The unit follows isImperial: "mi" or "km", then a U+2022 bullet and the
        // converted duration.
        String distanceTime = String.format(
                "%s %s \u2022 %s",
                ride.getDistance() != 0 ? metricsHelper.convertDistance(ride.getDistance()) : ride.getDistanceString(),
                metricsHelper.isImperial() ? "mi" : "km",
                MetricsHelper.convertDuration(ride.getDuration())
        );

        // Both branches set every style, because a recycled holder keeps whatever the last ride
        // painted on it; only the focused position also requests focus.
        if (holder.getAdapterPosition() == currentFocussedPos) {
            holder.itemView.requestFocus();
            holder.getView(R.id.cl_root).setBackground(ContextCompat.getDrawable(c, R.drawable.background_blue_rounded));
            DrawableCompat.setTint(((ImageView)holder.getView(R.id.iv_arrow)).getDrawable(), Color.WHITE);

            holder.setTextColor(R.id.tv_title, Color.WHITE);
            holder.setTextColor(R.id.tv_subtitle, ContextCompat.getColor(c, R.color.gray_light_background));
        } else {
            holder.getView(R.id.cl_root).setBackground(ContextCompat.getDrawable(c, R.drawable.background_light_gray_rounded));
            DrawableCompat.setTint(((ImageView)holder.getView(R.id.iv_arrow)).getDrawable(), Color.BLACK);

            holder.setTextColor(R.id.tv_title, Color.BLACK);
            holder.setTextColor(R.id.tv_subtitle, ContextCompat.getColor(c, R.color.gray));
        }

        holder.setText(R.id.tv_subtitle, distanceTime);

        // A new listener replaces the previous one on each bind; onRideTouchListener is read at
        // press time, so it must be set before the first press.
        holder.itemView.setOnTouchListener(new MainConnectedItemTouchListener(c) {
            @Override
            public void onPressed() {
                onRideTouchListener.onRideTouched(ride);
            }
        });
    }

    public void setOnRideTouchListener(RideTouchListener onRideTouchListener) {
        this.onRideTouchListener = onRideTouchListener;
    }

    public interface RideTouchListener {
        void onRideTouched(FeedRide ride);
    }
}
