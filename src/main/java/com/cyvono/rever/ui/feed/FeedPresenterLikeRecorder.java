/*
 * Stateless consumer that casts each value to Likes and passes it to FeedPresenter.recordLike.
 */
package com.cyvono.rever.ui.feed;

import com.cyvono.rever.data.model.Likes;

import io.reactivex.functions.Consumer;

public final class FeedPresenterLikeRecorder implements Consumer {

    @Override
    public final void accept(Object value) {
        FeedPresenter.recordLike((Likes) value);
    }
}
