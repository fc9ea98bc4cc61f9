package app.garage;

import android.view.View;

import com.cyvono.rever.ui.garage.GarageActivity;

/**
 * Click listener forwarding the captured activity and clicked view to onBackClick.
 */
public final class GarageBackClickListener implements View.OnClickListener { public final GarageActivity activity; public GarageBackClickListener(GarageActivity activity) { this.activity = activity; } @Override public final void onClick(View view) { GarageActivity.onBackClick(activity, view); } }
