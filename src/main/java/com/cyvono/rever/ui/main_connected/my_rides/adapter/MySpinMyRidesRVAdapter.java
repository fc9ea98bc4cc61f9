/*
 * Binds each RemoteRide to a row showing its map image, its title and a subtitle of distance, unit
 * and duration. Units follow the account's imperial setting, read once when the adapter is built.
 * During binding, the row whose position equals currentFocussedPos requests focus again. Presses
 * on a row are forwarded to the registered RideTouchListener.
 */
package com.cyvono.rever.ui.main_connected.my_rides.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.data.model.RemoteRide;
import com.cyvono.rever.ui.main_connected.MainConnectedItemTouchListener;
import com.cyvono.rever.ui.main_connected.base.BaseMySpinAdapter;
import com.cyvono.rever.utils.ImageLoader;
import com.cyvono.rever.utils.MetricsHelper;

public class MySpinMyRidesRVAdapter extends BaseMySpinAdapter<RemoteRide, BaseViewHolder> {

    private MetricsHelper metricsHelper;
    private RideTouchListener onRideTouchListener;

    public interface RideTouchListener {
        void onRideTouched(RemoteRide ride);
    }

    public MySpinMyRidesRVAdapter(int layoutResId) {
        super(layoutResId);

        // The imperial setting is captured here once, so a later change only shows up in a newly
        // built adapter.
        metricsHelper = new MetricsHelper(ReverApp.getInstance().getAccountManager().getAccountSettings().isImperialMetrics());
    }

    @Override
    protected void convert(BaseViewHolder helper, RemoteRide ride) {
        ImageLoader.loadImageCrop(mContext, (ImageView) helper.getView(R.id.iv_ride_image), ride.getMapImageUrl());
        helper.setText(R.id.tv_title, ride.getTitle());
        // A nonzero numeric distance is converted by metricsHelper. A distance of 0 falls back to
        // getDistanceString unchanged, yet the mi or km suffix is still appended. The bullet
        // character separates distance from duration.
        String s = String.format("%s %s \u2022 %s",
                ride.getDistance() != 0
                        ? metricsHelper.convertDistance(ride.getDistance())
                        : ride.getDistanceString(),
                (metricsHelper.isImperial() ? "mi" : "km"),
                MetricsHelper.convertDuration(ride.getDurationInSeconds())
        );

        // Rebinding a row at the tracked position re-requests focus, so focus follows
        // currentFocussedPos as views are recycled.
        if (helper.getAdapterPosition() == currentFocussedPos) {
            helper.itemView.requestFocus();
        }

        helper.setText(R.id.tv_subtitle,
                s);
        // A new listener is attached on every bind and captures this ride, so a recycled row
        // reports the ride it currently shows. onRideTouchListener must be set before any press.
        helper.itemView.setOnTouchListener(new MainConnectedItemTouchListener(mContext) {
            @Override
            public void onPressed() {
                onRideTouchListener.onRideTouched(ride);
            }
        });
    }

    public void setOnRideTouchListener(RideTouchListener onRideTouchListener) {
        this.onRideTouchListener = onRideTouchListener;
    }

}
