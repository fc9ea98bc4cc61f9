/*
 * Subscribe hook that passes the Disposable to the presenter, which ignores it and only records a
 * forgot-password event.
 */
package com.cyvono.rever.ui.forgot_pass;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ForgotPassSubscribeConsumer implements Consumer {
  @Override
  public final void accept(Object disposable) {
    ForgotPassPresenter.trackForgotPassRequest((Disposable) disposable);
  }
}
