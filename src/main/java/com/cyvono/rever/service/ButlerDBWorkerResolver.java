/*
 * Resolver passed to CallbackToFutureAdapter; on attach it forwards the completer and stored
 * worker to ButlerDBWorker.invokeStartWork, returning that method's result unchanged.
 */
package com.cyvono.rever.service;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ButlerDBWorkerResolver implements CallbackToFutureAdapter.Resolver {
    public final ButlerDBWorker butlerDBWorker;

    public ButlerDBWorkerResolver(ButlerDBWorker butlerDBWorker) {
        this.butlerDBWorker = butlerDBWorker;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return ButlerDBWorker.invokeStartWork(butlerDBWorker, completer);
    }
}
