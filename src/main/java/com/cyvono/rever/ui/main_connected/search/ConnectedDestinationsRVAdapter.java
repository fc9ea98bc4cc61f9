/*
 * Binds geocoding results to list rows for the connected search screen. Each row shows the
 * feature's text as its title and its place name, with that title removed, as the subtitle. The
 * row whose position equals the inherited currentFocussedPos is drawn highlighted and takes view
 * focus. A touch on a row, through MainConnectedItemTouchListener's onPressed, hands that row's
 * feature to the Listener given to setListener.
 */
package com.cyvono.rever.ui.main_connected.search;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.mapbox.api.geocoding.v5.models.CarmenFeature;
import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.ui.main_connected.MainConnectedItemTouchListener;
import com.cyvono.rever.ui.main_connected.base.BaseMySpinAdapter;
import com.cyvono.rever.utils.MetricsHelper;

public class ConnectedDestinationsRVAdapter extends BaseMySpinAdapter<CarmenFeature, BaseViewHolder> {

    private Listener listener;
    private MetricsHelper metricsHelper;

    public ConnectedDestinationsRVAdapter(int layoutResId) {
        super(layoutResId);
        // The account's imperial-units setting is read once, at construction, so later changes to
        // it do not reach this instance.
        metricsHelper = new MetricsHelper(ReverApp.getInstance().getAccountManager().getAccountSettings().isImperialMetrics());
    }

    public interface Listener {
        void onDestinationTouched(CarmenFeature feature);
    }

    @Override
    protected void bindItem(BaseViewHolder helper, CarmenFeature feature) {
        helper.setText(R.id.tv_title, feature.text());

        String subtitle = feature.placeName();
        if (subtitle == null) {
            helper.setText(R.id.tv_subtitle, "");
        } else {
            // strip the title prefix from the place name
            if (subtitle.startsWith(feature.text())) {
                try {
                    // For title "Main St" and place name "Main St, Springfield", this skips the
                    // title plus one separator character and trims, giving "Springfield". If the
                    // place name equals the title exactly, substring runs past the end, the
                    // exception is swallowed, and the full place name is shown.
                    subtitle = subtitle.substring(feature.text().length() + 1).trim();
                } catch (Exception e) {
                }
            }
            helper.setText(R.id.tv_subtitle, subtitle);
        }

        // Both branches set the background, arrow tint and both text colors, so a recycled row
        // never keeps the other state's look.
        if (helper.getAdapterPosition() == currentFocussedPos) {
            // focused
            helper.itemView.requestFocus();
            helper.getView(R.id.cl_root).setBackground(ContextCompat.getDrawable(context, R.drawable.background_blue_rounded));
            DrawableCompat.setTint(((ImageView) helper.getView(R.id.iv_arrow)).getDrawable(), Color.WHITE);

            helper.setTextColor(R.id.tv_title, Color.WHITE);
            helper.setTextColor(R.id.tv_subtitle, ContextCompat.getColor(context, R.color.gray_light_background));
        } else {
            // normal
            helper.getView(R.id.cl_root).setBackground(ContextCompat.getDrawable(context, R.drawable.background_light_gray_rounded));
            DrawableCompat.setTint(((ImageView) helper.getView(R.id.iv_arrow)).getDrawable(), Color.BLACK);

            helper.setTextColor(R.id.tv_title, Color.BLACK);
            helper.setTextColor(R.id.tv_subtitle, ContextCompat.getColor(context, R.color.gray));
        }

        // A new listener is attached on every bind so that it captures this row's current feature.
        helper.itemView.setOnTouchListener(new MainConnectedItemTouchListener(context) {
            @Override
            public void onPressed() {
                listener.onDestinationTouched(feature);
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
