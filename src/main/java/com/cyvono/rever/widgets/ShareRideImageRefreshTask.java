/*
 * Runnable that, when run, calls ChooseShareRideImageDialogNew.showSecondImage on the dialog
 * captured at construction; it takes no other input.
 */
package com.cyvono.rever.widgets;

public final class ShareRideImageRefreshTask implements Runnable {
   public final ChooseShareRideImageDialogNew dialog;

   public ShareRideImageRefreshTask(ChooseShareRideImageDialogNew dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void run() {
      ChooseShareRideImageDialogNew.showSecondImage(this.dialog);
   }
}
