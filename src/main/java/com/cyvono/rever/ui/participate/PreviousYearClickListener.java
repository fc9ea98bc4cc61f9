/*
 * Click listener holding one ParticipateFragment; each click passes that fragment and the clicked
 * view to the static ParticipateFragment.previousYear method.
 */
package com.cyvono.rever.ui.participate;

import android.view.View;

public final class PreviousYearClickListener implements View.OnClickListener {
   public final ParticipateFragment fragment;

   public PreviousYearClickListener(ParticipateFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      ParticipateFragment.previousYear(this.fragment, view);
   }
}
