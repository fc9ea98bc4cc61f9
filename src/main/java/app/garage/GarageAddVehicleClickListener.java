package app.garage;

import android.view.View;

import com.cyvono.rever.ui.garage.GarageActivity;

/**
 * Click listener forwarding the captured activity and clicked view to onAddClick.
 */
public final class GarageAddClickListener implements View.OnClickListener { public final GarageActivity activity; public GarageAddClickListener(GarageActivity activity) { this.activity = activity; } @Override public final void onClick(View view) { GarageActivity.onAddClick(activity, view); } }
