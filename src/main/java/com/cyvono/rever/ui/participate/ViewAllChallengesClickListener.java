/*
 * Click listener keeping one ParticipateFragment and passing it, together with the clicked view,
 * to the static ParticipateFragment.forwardViewAllChallenges method on each click.
 */
package com.cyvono.rever.ui.participate;

import android.view.View;

public final class ViewAllChallengesClickListener implements View.OnClickListener {
   public final ParticipateFragment fragment;

   public ViewAllChallengesClickListener(ParticipateFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      ParticipateFragment.forwardViewAllChallenges(this.fragment, view);
   }
}
