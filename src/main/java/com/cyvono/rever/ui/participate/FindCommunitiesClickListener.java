/*
 * Click listener storing one ParticipateFragment and forwarding it, plus the clicked view, to the
 * static ParticipateFragment.openFindCommunities method on every click.
 */
package com.cyvono.rever.ui.participate;

import android.view.View;

public final class FindCommunitiesClickListener implements View.OnClickListener {
   public final ParticipateFragment fragment;

   public FindCommunitiesClickListener(ParticipateFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      ParticipateFragment.openFindCommunities(this.fragment, view);
   }
}
