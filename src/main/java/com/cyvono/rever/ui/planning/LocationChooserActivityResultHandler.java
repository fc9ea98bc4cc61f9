/*
 * Activity-result callback bound to one activity: each delivered object is cast to ActivityResult,
 * so any other type throws ClassCastException, before going to handleActivityResult.
 */
package com.cyvono.rever.ui.planning;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class LocationChooserActivityResultHandler implements ActivityResultCallback {
   public final LocationChooserActivity activity;

   public LocationChooserActivityResultHandler(LocationChooserActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onActivityResult(Object object) {
      LocationChooserActivity.handleActivityResult(activity, (ActivityResult) object);
   }
}
