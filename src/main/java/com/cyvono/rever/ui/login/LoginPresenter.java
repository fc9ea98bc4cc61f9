package com.cyvono.rever.ui.login;

import android.content.Context;
import android.util.Patterns;

import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.base.Presenter;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.Account;
import com.cyvono.rever.data.model.EmailWrapper;
import com.cyvono.rever.data.model.User;
import com.cyvono.rever.manager.AccountManager;
import com.cyvono.rever.utils.Common;
import com.cyvono.rever.utils.EmptyUtils;
import com.cyvono.rever.utils.ErrorUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Signs in with email and password in two steps: POST /api/v1/tokens.json with the FCM token,
 * then the settings and user info. The next screen opens only after both succeed; every failure
 * ends in one of the view's error messages, which also clear the loading state.
 */
class LoginPresenter extends Presenter<LoginMvpView> {

    private final Context context;
    private String email;

    LoginPresenter(Context context) {
        this.context = context;
    }

    /**
     * Stores the account (the token signs every later request) and the email, then loads the
     * settings and user info.
     */
    static void onAccountReceived(LoginPresenter presenter, Account account) {
        AccountManager accountManager = ReverApp.getInstance().getAccountManager();
        accountManager.setAccount(account);
        accountManager.saveEmail(EmptyUtils.isStringEmpty(account.getEmail()) ? presenter.email : account.getEmail());
        accountManager.getSettingsAndUserInfo(false, new LoginSettingsResultHandler(presenter));
    }

    /**
     * Runs through doOnError, before onError shows the message.
     */
    static void onLoginError(LoginPresenter presenter, Throwable error) {
        Timber.w(error, "Login failed for %s", presenter.email);
    }

    static void onError(LoginPresenter presenter, Throwable error) {
        // The view may have detached before this async callback arrives.
        if (presenter.getMvpView() == null) return;
        presenter.getMvpView().showErrorMessage(ErrorUtils.parseError(error));
    }

    static void handleSettingsResult(LoginPresenter presenter, boolean success, User user, Throwable error) {
        if (presenter.getMvpView() == null) return;
        if (success) {
            presenter.getMvpView().showNextActivity();
        } else {
            presenter.getMvpView().showErrorMessage(ErrorUtils.parseError(error));
        }
    }

    /**
     * Checks run in order: email, password, connectivity. The first failure shows its message and
     * nothing is sent. The password is not checked for length, so older short passwords still work.
     */
    void signIn(Context context, String email, String password) {
        String trimmedEmail = email == null ? "" : email.trim();
        if (EmptyUtils.isStringEmpty(trimmedEmail) || !Patterns.EMAIL_ADDRESS.matcher(trimmedEmail).matches()) {
            getMvpView().showEmailErrorMessage(context.getString(R.string.invalid_email));
            return;
        }
        if (EmptyUtils.isStringEmpty(password)) {
            getMvpView().showPasswordErrorMessage(context.getString(R.string.short_password));
            return;
        }
        if (!Common.isOnline(context)) {
            getMvpView().showErrorMessage(context.getString(R.string.check_internet_connection));
            return;
        }
        this.email = trimmedEmail;
        getMvpView().setLoading(true);
        EmailWrapper emailWrapper = new EmailWrapper(ReverApp.getInstance().getFcmToken(), trimmedEmail, password);
        compositeDisposable.add(ReverWebService.getInstance().getService().login(emailWrapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new LoginFailureConsumer(this))
                .subscribe(new LoginAccountConsumer(this), new LoginErrorConsumer(this)));
    }
}
