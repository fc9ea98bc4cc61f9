/*
 * Click listener that keeps a ParticipateFragment and forwards it, plus the clicked view, to the
 * static ParticipateFragment.searchMapArea method on click.
 */
package com.cyvono.rever.ui.participate;

import android.view.View;

public final class SearchMapAreaClickListener implements View.OnClickListener {
   public final ParticipateFragment fragment;

   public SearchMapAreaClickListener(ParticipateFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      ParticipateFragment.searchMapArea(this.fragment, view);
   }
}
