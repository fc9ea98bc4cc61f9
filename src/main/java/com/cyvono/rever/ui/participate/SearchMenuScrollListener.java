/*
 * ParallaxScrollView listener for the search menu fragment: it passes the new and previous
 * vertical offsets, with the fragment, to ParticipateSearchMenuFragment.dispatchScroll and returns
 * that method's Pair unchanged.
 */
package com.cyvono.rever.ui.participate;

import android.util.Pair;

import com.cyvono.rever.utils.ParallaxScrollView;

public final class SearchMenuScrollListener implements ParallaxScrollView.Listener {
   public final ParticipateSearchMenuFragment fragment;

   public SearchMenuScrollListener(ParticipateSearchMenuFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Pair interceptScroll(int scrollY, int oldScrollY) {
      return ParticipateSearchMenuFragment.dispatchScroll(this.fragment, scrollY, oldScrollY);
   }
}
