/*
 * Stateless RxJava mapping function that casts each item to User and returns the result of
 * AccountManager.mapUser.
 */
package com.cyvono.rever.manager;

import com.cyvono.rever.data.model.User;

import io.reactivex.functions.Function;

public final class AccountUserMapper implements Function {
    @Override
    public final Object apply(Object user) {
        return AccountManager.mapUser((User) user);
    }
}
