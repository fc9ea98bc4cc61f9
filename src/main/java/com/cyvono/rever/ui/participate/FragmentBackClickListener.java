package com.cyvono.rever.ui.participate;

import android.view.View;

/**
 * Click listener whose only effect is ParticipateFragment.toggleCalendarMode with the held
 * fragment and view.
 */
public final class FragmentBackClickListener implements View.OnClickListener {
   public final ParticipateFragment fragment;

   public FragmentBackClickListener(ParticipateFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      ParticipateFragment.toggleCalendarMode(this.fragment, view);
   }
}
