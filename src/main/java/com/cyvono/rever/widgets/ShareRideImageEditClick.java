/*
 * Click listener that holds a ChooseShareRideImageDialogNew and forwards every click, with the
 * clicked view, to its static onSpeedToggleClick.
 */
package com.cyvono.rever.widgets;

import android.view.View;

public final class ShareRideImageEditClick implements View.OnClickListener {
   public final ChooseShareRideImageDialogNew dialog;

   public ShareRideImageEditClick(ChooseShareRideImageDialogNew dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      ChooseShareRideImageDialogNew.onSpeedToggleClick(this.dialog, view);
   }
}
