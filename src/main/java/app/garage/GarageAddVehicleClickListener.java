package app.garage;

import android.view.View;

import com.cyvono.rever.ui.garage.GarageActivity;

/**
 * Click listener forwarding the captured activity and clicked view to onAddVehicleClick.
 */
public final class GarageAddVehicleClickListener implements View.OnClickListener { public final GarageActivity activity; public GarageAddVehicleClickListener(GarageActivity activity) { this.activity = activity; } @Override public final void onClick(View view) { GarageActivity.onAddVehicleClick(activity, view); } }
