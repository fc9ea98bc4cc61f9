package com.cyvono.rever.base;

import io.reactivex.disposables.CompositeDisposable;

public abstract class Presenter<T> {

    protected CompositeDisposable compositeDisposable;

    private T mvpView;

    public Presenter() {
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * Clears rather than disposes, so new subscriptions still work after reattaching. getMvpView
     * returns null until the next initWithView.
     */
    public void detachView() {
        mvpView = null;
        compositeDisposable.clear();
    }

    protected T getMvpView() {
        return mvpView;
    }

    public void initWithView(T mvpView) {
        this.mvpView = mvpView;
    }
}
