package com.cyvono.rever.widgets;

import java.util.ArrayList;

/**
 * Runnable that passes the list captured at construction, as the same reference, to applyPhotoUrls
 * with the held dialog.
 */
public final class ShareRideImageAdapterTask implements Runnable {
   public final ChooseShareRideImageDialogNew dialog;
   public final ArrayList list;

   public ShareRideImageAdapterTask(ChooseShareRideImageDialogNew dialog, ArrayList list) {
      this.dialog = dialog;
      this.list = list;
   }

   @Override
   public final void run() {
      ChooseShareRideImageDialogNew.applyPhotoUrls(this.dialog, this.list);
   }
}
