/*
 * Stream mapping step that turns a String into MainPresenter.fromString's result.
 */
package com.cyvono.rever.ui.main;

import io.reactivex.functions.Function;

public final class MainStringMapper implements Function {
    @Override
    public final Object apply(Object json) {
        return MainPresenter.fromString((String) json);
    }
}
