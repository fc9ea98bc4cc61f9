package app.garage;

import android.view.View;

import com.cyvono.rever.ui.garage.GarageActivity;

/**
 * Click listener forwarding the captured activity and clicked view to onAddGearClick.
 */
public final class GarageAddGearClickListener implements View.OnClickListener { public final GarageActivity activity; public GarageAddGearClickListener(GarageActivity activity) { this.activity = activity; } @Override public final void onClick(View view) { GarageActivity.onAddGearClick(activity, view); } }
