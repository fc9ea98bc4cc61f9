/*
 * Checked-state listener that forwards the toggled button and its new checked value, with the
 * captured activity, to the activity's static onAdventureLearnChanged.
 */
package com.cyvono.rever.ui.planning;

import android.widget.CompoundButton;

public final class LearnMoreCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
   public final LearnMoreActivity activity;

   public LearnMoreCheckedChangeListener(LearnMoreActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      LearnMoreActivity.onAdventureLearnChanged(activity, button, isChecked);
   }
}
