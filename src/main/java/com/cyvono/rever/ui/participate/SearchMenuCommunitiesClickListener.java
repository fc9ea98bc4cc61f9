/*
 * Click listener bound to a ParticipateSearchMenuFragment; every click hands the stored fragment
 * and the clicked view to the static ParticipateSearchMenuFragment.dispatchClickShowCommunities
 * method.
 */
package com.cyvono.rever.ui.participate;

import android.view.View;

public final class SearchMenuCommunitiesClickListener implements View.OnClickListener {
   public final ParticipateSearchMenuFragment fragment;

   public SearchMenuCommunitiesClickListener(ParticipateSearchMenuFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      ParticipateSearchMenuFragment.dispatchClickShowCommunities(this.fragment, view);
   }
}
