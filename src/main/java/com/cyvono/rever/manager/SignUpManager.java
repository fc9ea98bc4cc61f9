/*
 * Exposes the web service's sign-up call for the given credentials as an Observable of the
 * resulting Account.
 */
package com.cyvono.rever.manager;

import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.Account;
import com.cyvono.rever.data.model.CredentialsWrapper;

import io.reactivex.Observable;

public class SignUpManager {

    public Observable<Account> getObservableSignUp(CredentialsWrapper wrapper) {
        return ReverWebService.getInstance().getService().singUp(wrapper);
    }
}
