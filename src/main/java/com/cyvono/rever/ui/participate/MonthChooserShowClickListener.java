/*
 * Click listener that keeps a ParticipateFragment and, on every click, hands it and the clicked
 * view to the static ParticipateFragment.showMonthChooser method.
 */
package com.cyvono.rever.ui.participate;

import android.view.View;

public final class MonthChooserShowClickListener implements View.OnClickListener {
   public final ParticipateFragment fragment;

   public MonthChooserShowClickListener(ParticipateFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      ParticipateFragment.showMonthChooser(this.fragment, view);
   }
}
