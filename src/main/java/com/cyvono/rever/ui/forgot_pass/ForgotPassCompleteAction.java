package com.cyvono.rever.ui.forgot_pass;

import io.reactivex.functions.Action;

/**
 * Completion Action: hides loading. The activity finishes once the reset instructions are dismissed.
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
