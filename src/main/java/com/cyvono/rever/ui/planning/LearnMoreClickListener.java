/*
 * Click listener that calls the activity's static onOkClicked with the captured activity and the
 * clicked view.
 */
package com.cyvono.rever.ui.planning;

import android.view.View;

public final class LearnMoreClickListener implements View.OnClickListener {
   public final LearnMoreActivity activity;

   public LearnMoreClickListener(LearnMoreActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      LearnMoreActivity.onOkClicked(activity, view);
   }
}
