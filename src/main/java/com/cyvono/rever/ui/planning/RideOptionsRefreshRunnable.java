/*
 * Runnable that calls the static scrollToBottom for the fragment captured at construction, each
 * time it runs.
 */
package com.cyvono.rever.ui.planning;

public final class RideOptionsRefreshRunnable implements Runnable {
   public final RideOptionsFragment fragment;

   public RideOptionsRefreshRunnable(RideOptionsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      RideOptionsFragment.scrollToBottom(fragment);
   }
}
