/*
 * Click listener bound to a ParticipateSearchMenuFragment rather than ParticipateFragment; each
 * click passes that fragment and the view to
 * ParticipateSearchMenuFragment.dispatchClickShowChallenges.
 */
package com.cyvono.rever.ui.participate;

import android.view.View;

public final class SearchMenuChallengesClickListener implements View.OnClickListener {
   public final ParticipateSearchMenuFragment fragment;

   public SearchMenuChallengesClickListener(ParticipateSearchMenuFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      ParticipateSearchMenuFragment.dispatchClickShowChallenges(this.fragment, view);
   }
}
