package com.cyvono.rever.base;

import io.reactivex.disposables.CompositeDisposable;

public abstract class Presenter<T> {

    protected CompositeDisposable compositeDisposable;
    // The same container, under the name some presenters use.
    protected CompositeDisposable disposables;

    private T mvpView;

    public Presenter() {
        compositeDisposable = disposables = new CompositeDisposable();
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

    // The view, under the name some presenters use.
    protected T getView() {
        return mvpView;
    }

    public void initWithView(T mvpView) {
        this.mvpView = mvpView;
    }
}
