package app.garage;

import android.view.View;

import com.cyvono.rever.ui.garage.GarageActivity;

/**
 * Click listener forwarding the captured activity and clicked view to onFooterClick.
 */
public final class GarageFooterClickListener implements View.OnClickListener { public final GarageActivity activity; public GarageFooterClickListener(GarageActivity activity) { this.activity = activity; } @Override public final void onClick(View view) { GarageActivity.onFooterClick(activity, view); } }
