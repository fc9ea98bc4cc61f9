/*
 * Click listener that holds a ChooseShareRideImageDialogNew and forwards every click, with the
 * clicked view, to its static onDistanceToggleClick.
 */
package com.cyvono.rever.widgets;

import android.view.View;

public final class ShareRideImageDownloadClick implements View.OnClickListener {
   public final ChooseShareRideImageDialogNew dialog;

   public ShareRideImageDownloadClick(ChooseShareRideImageDialogNew dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      ChooseShareRideImageDialogNew.onDistanceToggleClick(this.dialog, view);
   }
}
