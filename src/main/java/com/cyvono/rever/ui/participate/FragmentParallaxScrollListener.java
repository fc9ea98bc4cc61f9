/*
 * ParallaxScrollView listener that passes the new and previous vertical scroll offsets, with its
 * stored fragment, to ParticipateFragment.resizeFeaturedView and returns the Pair that method
 * produces unchanged.
 */
package com.cyvono.rever.ui.participate;

import android.util.Pair;

import com.cyvono.rever.utils.ParallaxScrollView;

public final class FragmentParallaxScrollListener implements ParallaxScrollView.Listener {
   public final ParticipateFragment fragment;

   public FragmentParallaxScrollListener(ParticipateFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Pair interceptScroll(int scrollY, int oldScrollY) {
      return ParticipateFragment.resizeFeaturedView(this.fragment, scrollY, oldScrollY);
   }
}
