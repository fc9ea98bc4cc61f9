package com.cyvono.rever.ui.forgot_pass;

import io.reactivex.functions.Action;

/**
 * Completion Action: hides loading, then finishes the activity, in that order.
 */
public final class ForgotPassCompleteAction implements Action {
  public final ForgotPassPresenter presenter;

  public ForgotPassCompleteAction(ForgotPassPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void run() {
    ForgotPassPresenter.onResetSuccess(presenter);
  }
}
