/*
 * Click listener that holds a ChooseShareRideImageDialogNew and forwards every click, with the
 * clicked view, to its static onMapToggleClick.
 */
package com.cyvono.rever.widgets;

import android.view.View;

public final class ShareRideImageBackClick implements View.OnClickListener {
   public final ChooseShareRideImageDialogNew dialog;

   public ShareRideImageBackClick(ChooseShareRideImageDialogNew dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      ChooseShareRideImageDialogNew.onMapToggleClick(this.dialog, view);
   }
}
