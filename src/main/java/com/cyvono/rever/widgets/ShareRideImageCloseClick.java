/*
 * Click listener that holds a ChooseShareRideImageDialogNew and forwards every click, with the
 * clicked view, to its static onShareImageClick.
 */
package com.cyvono.rever.widgets;

import android.view.View;

public final class ShareRideImageCloseClick implements View.OnClickListener {
   public final ChooseShareRideImageDialogNew dialog;

   public ShareRideImageCloseClick(ChooseShareRideImageDialogNew dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      ChooseShareRideImageDialogNew.onShareImageClick(this.dialog, view);
   }
}
