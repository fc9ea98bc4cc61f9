/*
 * Show listener that holds the dialog, the text input, its layout, the PDF item and the fragment,
 * and when the dialog appears passes them all, plus the DialogInterface the framework supplies, to
 * the fragment's static onDialogShow.
 */
package com.cyvono.rever.ui.pdf;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyvono.rever.data.model.PdfDataModel;

public final class RegionNameDialogShowListener implements DialogInterface.OnShowListener {
   public final AlertDialog dialog;

   public final PdfDataModel dataModel;

   public final PdfLibraryFragment fragment;

   public final TextInputEditText input;

   public final TextInputLayout inputLayout;

   public RegionNameDialogShowListener(
           AlertDialog dialog,
           TextInputEditText input,
           TextInputLayout inputLayout,
           PdfDataModel dataModel,
           PdfLibraryFragment fragment) {
      this.dialog = dialog;
      this.input = input;
      this.inputLayout = inputLayout;
      this.dataModel = dataModel;
      this.fragment = fragment;
   }

   @Override
   public final void onShow(DialogInterface dialogInterface) {
      // Arguments follow the constructor's order, with the framework-supplied DialogInterface
      // appended after the fragment.
      PdfLibraryFragment.onDialogShow(dialog, input, inputLayout, dataModel, fragment, dialogInterface);
   }
}
