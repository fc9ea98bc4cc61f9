/*
 * Adds each Disposable it receives to the shared CompositeDisposable.
 */
package com.cyvono.rever.ui.main;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class DisposableCollector implements Consumer {
    public final CompositeDisposable disposables;

    public DisposableCollector(CompositeDisposable compositeDisposable) {
        this.disposables = compositeDisposable;
    }

    @Override
    public final void accept(Object disposable) {
        // Once added, disposing of the composite also disposes of this subscription; an item that
        // is not a Disposable throws here.
        this.disposables.add((Disposable) disposable);
    }
}
