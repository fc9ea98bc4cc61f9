/*
 * Error consumer that casts the object to Throwable and hands it to the presenter, which shows the
 * parsed error text as a message.
 */
package com.cyvono.rever.ui.forgot_pass;

import io.reactivex.functions.Consumer;

public final class ForgotPassErrorMessageConsumer implements Consumer {
  public final ForgotPassPresenter presenter;

  public ForgotPassErrorMessageConsumer(ForgotPassPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object error) {
    ForgotPassPresenter.showResetError(presenter, (Throwable) error);
  }
}
