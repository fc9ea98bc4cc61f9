/*
 * Click listener that keeps a ParticipateFragment and, on every click, hands it and the clicked
 * view to the static ParticipateFragment.hideMonthChooser method.
 */
package com.cyvono.rever.ui.participate;

import android.view.View;

public final class MonthChooserHideClickListener implements View.OnClickListener {
   public final ParticipateFragment fragment;

   public MonthChooserHideClickListener(ParticipateFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      ParticipateFragment.hideMonthChooser(this.fragment, view);
   }
}
