package com.cyvono.rever;

import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.Account;
import com.cyvono.rever.data.model.Credentials;
import com.cyvono.rever.data.model.CredentialsWrapper;
import com.cyvono.rever.data.model.EmailWrapper;

/** Accounts for tests, made on the stand-in backend through the app's own web service. */
public final class AccountSupport {
    public static final String PASSWORD = "secret123";

    private AccountSupport() {}

    /** Creates an account and returns its email. */
    public static String signUp() {
        Credentials credentials = new Credentials();
        credentials.email = "rider" + System.nanoTime() + "@example.com";
        credentials.password = PASSWORD;
        credentials.password_confirmation = PASSWORD;
        credentials.firstName = "Test";
        credentials.lastName = "Rider";
        ReverWebService.getInstance().getService().singUp(new CredentialsWrapper(credentials)).blockingFirst();
        return credentials.email;
    }

    /** Signs a new rider in and stores the account, as the login screen does. */
    public static Account signIn() {
        Account account = ReverWebService.getInstance().getService()
                .login(new EmailWrapper(null, signUp(), PASSWORD)).blockingFirst();
        ReverApp.getInstance().getAccountManager().setAccount(account);
        return account;
    }
}
