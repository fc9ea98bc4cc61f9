package com.cyvono.rever.ui.participate;

import android.view.View;

/**
 * Click listener whose only effect is ParticipateFragment.showSearchMenu, called with the held
 * fragment and view.
 */
public final class FragmentSaveClickListener implements View.OnClickListener {
   public final ParticipateFragment fragment;

   public FragmentSaveClickListener(ParticipateFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      ParticipateFragment.showSearchMenu(this.fragment, view);
   }
}
