package com.cyvono.rever.widgets;

import java.util.ArrayList;

/**
 * Runnable that passes the list captured at construction, as the same reference, to applyPhotoUrls
 * with the held callback.
 */
public final class ShareRideImageAdapterTask implements Runnable {
   public final ChooseShareRideImageDialogNew$2 callback;
   public final ArrayList list;

   public ShareRideImageAdapterTask(ChooseShareRideImageDialogNew$2 callback, ArrayList list) {
      this.callback = callback;
      this.list = list;
   }

   @Override
   public final void run() {
      ChooseShareRideImageDialogNew$2.applyPhotoUrls(this.callback, this.list);
   }
}
