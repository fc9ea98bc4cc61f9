/*
 * Runnable that, when run, calls ChooseShareRideImageDialogNew.showFirstImage on the dialog
 * captured at construction; it takes no other input.
 */
package com.cyvono.rever.widgets;

public final class ShareRideImageUpdateTask implements Runnable {
   public final ChooseShareRideImageDialogNew dialog;

   public ShareRideImageUpdateTask(ChooseShareRideImageDialogNew dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void run() {
      ChooseShareRideImageDialogNew.showFirstImage(this.dialog);
   }
}
