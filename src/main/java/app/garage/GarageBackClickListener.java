package app.garage;

import android.view.View;

import com.cyvono.rever.ui.garage.GarageActivity;

/**
 * Click listener forwarding the captured activity and clicked view to onHeaderClick.
 */
public final class GarageHeaderClickListener implements View.OnClickListener { public final GarageActivity activity; public GarageHeaderClickListener(GarageActivity activity) { this.activity = activity; } @Override public final void onClick(View view) { GarageActivity.onHeaderClick(activity, view); } }
