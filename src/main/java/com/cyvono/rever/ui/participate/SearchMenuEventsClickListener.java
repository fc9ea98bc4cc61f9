/*
 * Click listener bound to a ParticipateSearchMenuFragment; every click hands the stored fragment
 * and the clicked view to the static ParticipateSearchMenuFragment.dispatchClickShowEvents.
 */
package com.cyvono.rever.ui.participate;

import android.view.View;

public final class SearchMenuEventsClickListener implements View.OnClickListener {
   public final ParticipateSearchMenuFragment fragment;

   public SearchMenuEventsClickListener(ParticipateSearchMenuFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      ParticipateSearchMenuFragment.dispatchClickShowEvents(this.fragment, view);
   }
}
