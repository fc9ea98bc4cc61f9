/*
 * Forwards each click, together with the clicked view, to ForgotPassActivity.onSubmitClick for the
 * activity it was built with.
 */
package com.cyvono.rever.ui.forgot_pass;

import android.view.View;

public final class ForgotPassClickListener implements View.OnClickListener {
  public final ForgotPassActivity activity;

  public ForgotPassClickListener(ForgotPassActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    ForgotPassActivity.onSubmitClick(activity, view);
  }
}
