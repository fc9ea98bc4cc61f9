/*
 * Click listener that keeps one ParticipateFragment and passes it, with each clicked view, to the
 * static ParticipateFragment.toggleCalendarMode method.
 */
package com.cyvono.rever.ui.participate;

import android.view.View;

public final class CalendarModeToggleClickListener implements View.OnClickListener {
   public final ParticipateFragment fragment;

   public CalendarModeToggleClickListener(ParticipateFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      ParticipateFragment.toggleCalendarMode(this.fragment, view);
   }
}
