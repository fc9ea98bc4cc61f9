/*
 * View click listener that captures the text input, its layout, the PDF item, the fragment and the
 * dialog, and on each click passes all of them, plus the clicked view, to the fragment's static
 * onRenameClick.
 */
package com.cyvono.rever.ui.pdf;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyvono.rever.data.model.PdfDataModel;

public final class RegionNameConfirmClickListener implements View.OnClickListener {
   public final AlertDialog dialog;

   public final PdfDataModel dataModel;

   public final PdfLibraryFragment fragment;

   public final TextInputEditText input;

   public final TextInputLayout inputLayout;

   public RegionNameConfirmClickListener(
           TextInputEditText input,
           TextInputLayout inputLayout,
           PdfDataModel dataModel,
           PdfLibraryFragment fragment,
           AlertDialog dialog) {
      this.input = input;
      this.inputLayout = inputLayout;
      this.dataModel = dataModel;
      this.fragment = fragment;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // Fields go out in the same order the constructor takes them, with the clicked view appended
      // last.
      PdfLibraryFragment.onRenameClick(input, inputLayout, dataModel, fragment, dialog, view);
   }
}
