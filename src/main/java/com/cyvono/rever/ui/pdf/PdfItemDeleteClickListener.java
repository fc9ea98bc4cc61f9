/*
 * Dialog button callback that hands the captured fragment and PDF item, plus the clicked dialog
 * and the button id, to the fragment's static confirmDelete handler whenever a button is pressed.
 */
package com.cyvono.rever.ui.pdf;

import android.content.DialogInterface;

import com.cyvono.rever.data.model.PdfDataModel;

public final class PdfItemDeleteClickListener implements DialogInterface.OnClickListener {
   public final PdfDataModel dataModel;

   public final PdfLibraryFragment fragment;

   public PdfItemDeleteClickListener(PdfLibraryFragment fragment, PdfDataModel dataModel) {
      this.fragment = fragment;
      this.dataModel = dataModel;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      PdfLibraryFragment.confirmDelete(fragment, dataModel, dialog, which);
   }
}
