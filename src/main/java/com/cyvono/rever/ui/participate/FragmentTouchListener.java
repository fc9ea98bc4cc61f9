/*
 * Touch listener that forwards the touched view and MotionEvent, with its fragment, to
 * ParticipateFragment.handleMapTouch; the returned boolean tells Android whether the event was
 * consumed.
 */
package com.cyvono.rever.ui.participate;

import android.view.MotionEvent;
import android.view.View;

public final class FragmentTouchListener implements View.OnTouchListener {
   public final ParticipateFragment fragment;

   public FragmentTouchListener(ParticipateFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      return ParticipateFragment.handleMapTouch(this.fragment, view, event);
   }
}
