package com.cyvono.rever.ui.participate;

import android.view.View;

/**
 * Click listener that passes the held search menu fragment and clicked view to
 * dispatchHideSearchMenu.
 */
public final class SearchMenuEditClickListener implements View.OnClickListener {
   public final ParticipateSearchMenuFragment fragment;

   public SearchMenuEditClickListener(ParticipateSearchMenuFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      ParticipateSearchMenuFragment.dispatchHideSearchMenu(this.fragment, view);
   }
}
