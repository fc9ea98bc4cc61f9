/*
 * Click listener that, although it opens the search menu, stores a ParticipateFragment and
 * forwards it with the view to ParticipateFragment.showSearchMenu.
 */
package com.cyvono.rever.ui.participate;

import android.view.View;

public final class SearchMenuShowClickListener implements View.OnClickListener {
   public final ParticipateFragment fragment;

   public SearchMenuShowClickListener(ParticipateFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      ParticipateFragment.showSearchMenu(this.fragment, view);
   }
}
