/*
 * Error callback for posting a comment: casts the received object to Throwable and passes it to
 * onPostCommentError, which restores the send controls.
 */
package com.cyvono.rever.ui.comments;

import io.reactivex.functions.Consumer;

final class CommentPostErrorConsumer implements Consumer {

    private final RideCommentsActivity activity;

    CommentPostErrorConsumer(final RideCommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(final Object t) throws Exception {
        activity.onPostCommentError((Throwable) t);
    }
}
