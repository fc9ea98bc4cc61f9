// Stand-in for RxBinding 2's com.jakewharton.rxbinding2.support.v7.widget.RxRecyclerView (the served artifact takes
// the support-library RecyclerView; this one takes androidx's): scroll events through an OnScrollListener that is
// removed on dispose.
package com.jakewharton.rxbinding2.support.v7.widget;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;

public final class RxRecyclerView {
    private RxRecyclerView() {}

    public static Observable<RecyclerViewScrollEvent> scrollEvents(RecyclerView view) {
        return Observable.create(emitter -> {
            RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (!emitter.isDisposed()) emitter.onNext(new RecyclerViewScrollEvent(recyclerView, dx, dy));
                }
            };
            view.addOnScrollListener(listener);
            emitter.setCancellable(() -> view.removeOnScrollListener(listener));
        });
    }
}
