/*
 * Sends a password-reset request for an email and shows its outcome on a ForgotPassMvpView. The
 * request runs on the IO scheduler and reports back on the main thread through small callback
 * objects. Each of those objects calls one static method here. On subscription a forgot-password
 * event is recorded through AnswersManager. On completion loading is hidden and then the
 * instructions string is shown. On failure loading is hidden and then a parsed error message is
 * shown.
 */
package com.cyvono.rever.ui.forgot_pass;

import android.content.Context;

import com.cyvono.rever.R;
import com.cyvono.rever.base.Presenter;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.manager.AnswersManager;
import com.cyvono.rever.utils.ErrorUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

class ForgotPassPresenter extends Presenter<ForgotPassMvpView> {


	// Entry points used by the Rx callback classes in this package.
	public static void trackForgotPassRequest(Disposable disposable) {
		AnswersManager.forgotPassEvent();
	}

	public static void hideLoadingOnResetError(ForgotPassPresenter presenter, Throwable throwable) {
		presenter.getView().setLoading(false);
	}

	public static void onResetSuccess(ForgotPassPresenter presenter) {
		presenter.getView().setLoading(false);
	}

	public static void showResetInstructions(ForgotPassPresenter presenter, Context context) {
		// The screen closes once the user has read the instructions and dismissed them.
		presenter.getView().showInstructions(context.getString(R.string.instructions));
	}

	public static void showResetError(ForgotPassPresenter presenter, Throwable throwable) {
		presenter.getView().showMessage(ErrorUtils.parseError(throwable));
	}

	/**
	 * Loading is switched on before subscribing. doOnComplete and doOnError sit upstream of the
	 * subscriber, so loading is turned off before the instructions or the error text appear on
	 * either path.
	 */
	void requestPasswordReset(String email, Context context) {
        getView().setLoading(true);
        ReverWebService.getInstance().getService().resetPassword(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ForgotPassSubscribeConsumer())
                .doOnError(new ForgotPassHideLoadingConsumer(this))
                .doOnComplete(new ForgotPassCompleteAction(this))
                .subscribe(new ForgotPassSuccessAction(this, context), new ForgotPassErrorMessageConsumer(this));
	}
}
