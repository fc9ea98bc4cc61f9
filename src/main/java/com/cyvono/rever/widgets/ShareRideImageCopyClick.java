/*
 * Click listener that holds a ChooseShareRideImageDialogNew and forwards every click, with the
 * clicked view, to its static onTimeToggleClick.
 */
package com.cyvono.rever.widgets;

import android.view.View;

public final class ShareRideImageCopyClick implements View.OnClickListener {
   public final ChooseShareRideImageDialogNew dialog;

   public ShareRideImageCopyClick(ChooseShareRideImageDialogNew dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      ChooseShareRideImageDialogNew.onTimeToggleClick(this.dialog, view);
   }
}
