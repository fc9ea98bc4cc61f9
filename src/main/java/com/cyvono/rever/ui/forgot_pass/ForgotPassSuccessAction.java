/*
 * Completion action for the reset request; it holds the context so the presenter can resolve the
 * instructions string resource and show it on the view.
 */
package com.cyvono.rever.ui.forgot_pass;

import android.content.Context;

import io.reactivex.functions.Action;

public final class ForgotPassSuccessAction implements Action {
  public final Context context;
  public final ForgotPassPresenter presenter;

  public ForgotPassSuccessAction(ForgotPassPresenter presenter, Context context) {
    this.presenter = presenter;
    this.context = context;
  }

  @Override
  public final void run() {
    ForgotPassPresenter.showResetInstructions(presenter, context);
  }
}
