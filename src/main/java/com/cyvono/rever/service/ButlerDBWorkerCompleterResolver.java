/*
 * When CallbackToFutureAdapter attaches its completer, this resolver hands it, with the held
 * worker, to ButlerDBWorker.invokeForegroundInfo and returns whatever that static method returns.
 */
package com.cyvono.rever.service;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ButlerDBWorkerCompleterResolver implements CallbackToFutureAdapter.Resolver {
    public final ButlerDBWorker butlerDBWorker;

    public ButlerDBWorkerCompleterResolver(ButlerDBWorker butlerDBWorker) {
        this.butlerDBWorker = butlerDBWorker;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return ButlerDBWorker.invokeForegroundInfo(butlerDBWorker, completer);
    }
}
