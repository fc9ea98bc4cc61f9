/*
 * Click listener that holds a ChooseShareRideImageDialogNew and forwards every click, with the
 * clicked view, to its static onCloseClick.
 */
package com.cyvono.rever.widgets;

import android.view.View;

public final class ShareRideImageShareClick implements View.OnClickListener {
   public final ChooseShareRideImageDialogNew dialog;

   public ShareRideImageShareClick(ChooseShareRideImageDialogNew dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      ChooseShareRideImageDialogNew.onCloseClick(this.dialog, view);
   }
}
