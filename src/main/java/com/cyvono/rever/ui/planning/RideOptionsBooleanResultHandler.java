/*
 * Result callback that casts each delivered object to Boolean and passes it, with the captured
 * fragment, to the fragment's static onPermissionResult.
 */
package com.cyvono.rever.ui.planning;

import androidx.activity.result.ActivityResultCallback;

public final class RideOptionsBooleanResultHandler implements ActivityResultCallback {
   public final RideOptionsFragment fragment;

   public RideOptionsBooleanResultHandler(RideOptionsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onActivityResult(Object object) {
      RideOptionsFragment.onPermissionResult(fragment, (Boolean) object);
   }
}
