/*
 * Click listener that holds a ChooseShareRideImageDialogNew and forwards every click, with the
 * clicked view, to its static onShareLinkClick.
 */
package com.cyvono.rever.widgets;

import android.view.View;

public final class ShareRideImageSaveClick implements View.OnClickListener {
   public final ChooseShareRideImageDialogNew dialog;

   public ShareRideImageSaveClick(ChooseShareRideImageDialogNew dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      ChooseShareRideImageDialogNew.onShareLinkClick(this.dialog, view);
   }
}
