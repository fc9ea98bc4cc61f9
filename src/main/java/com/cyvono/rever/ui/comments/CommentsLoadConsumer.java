/*
 * Success callback for fetching comments: casts each emitted object to CommentsCollection and
 * passes it to onCommentsLoaded, which reverses and displays the list.
 */
package com.cyvono.rever.ui.comments;

import com.cyvono.rever.data.model.CommentsCollection;

import io.reactivex.functions.Consumer;

final class CommentsLoadConsumer implements Consumer {

    private final RideCommentsActivity activity;

    CommentsLoadConsumer(final RideCommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(final Object t) throws Exception {
        activity.onCommentsLoaded((CommentsCollection) t);
    }
}
