/*
 * Stateless activity result callback: it casts each incoming result to ActivityResult, throwing on
 * any other type, and passes it to ParticipateFragment.handleChallengeResult.
 */
package com.cyvono.rever.ui.participate;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class FragmentActivityResultCallback implements ActivityResultCallback {
   public FragmentActivityResultCallback() {
   }

   @Override
   public final void onActivityResult(Object result) {
      ParticipateFragment.handleChallengeResult((ActivityResult)result);
   }
}
