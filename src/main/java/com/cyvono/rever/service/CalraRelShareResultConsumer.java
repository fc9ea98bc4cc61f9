/*
 * Holds a CalraRelService so each emitted item, cast to ShareLocationResult, can be passed with
 * that instance to the static CalraRelService.onShareLocationResult.
 */
package com.cyvono.rever.service;

import com.cyvono.rever.data.model.ShareLocationResult;

import io.reactivex.functions.Consumer;

public final class CalraRelShareResultConsumer implements Consumer {
    public final CalraRelService calraRelService;

    public CalraRelShareResultConsumer(CalraRelService calraRelService) {
        this.calraRelService = calraRelService;
    }

    @Override
    public final void accept(Object result) {
        CalraRelService.onShareLocationResult(calraRelService, (ShareLocationResult) result);
    }
}
