/*
 * Click listener bound to a ParticipateSearchMenuFragment; every click hands the stored fragment
 * and the clicked view to the static ParticipateSearchMenuFragment.dispatchHideSearchMenu.
 */
package com.cyvono.rever.ui.participate;

import android.view.View;

public final class SearchMenuHideClickListener implements View.OnClickListener {
   public final ParticipateSearchMenuFragment fragment;

   public SearchMenuHideClickListener(ParticipateSearchMenuFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      ParticipateSearchMenuFragment.dispatchHideSearchMenu(this.fragment, view);
   }
}
