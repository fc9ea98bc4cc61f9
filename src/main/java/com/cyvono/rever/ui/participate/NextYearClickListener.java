/*
 * Click listener holding one ParticipateFragment; each click passes that fragment and the clicked
 * view to the static ParticipateFragment.nextYear method.
 */
package com.cyvono.rever.ui.participate;

import android.view.View;

public final class NextYearClickListener implements View.OnClickListener {
   public final ParticipateFragment fragment;

   public NextYearClickListener(ParticipateFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      ParticipateFragment.nextYear(this.fragment, view);
   }
}
