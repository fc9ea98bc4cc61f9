/*
 * Used as the doOnError step of the reset request: it casts the object to Throwable and has the
 * presenter turn loading off.
 */
package com.cyvono.rever.ui.forgot_pass;

import io.reactivex.functions.Consumer;

public final class ForgotPassHideLoadingConsumer implements Consumer {
  public final ForgotPassPresenter presenter;

  public ForgotPassHideLoadingConsumer(ForgotPassPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object error) {
    ForgotPassPresenter.hideLoadingOnResetError(presenter, (Throwable) error);
  }
}
