/*
 * Success callback for posting a comment: casts the emitted object to Comment and passes it to
 * onCommentPosted, which clears the input and refetches the list.
 */
package com.cyvono.rever.ui.comments;

import com.cyvono.rever.data.model.Comment;

import io.reactivex.functions.Consumer;

final class CommentPostedConsumer implements Consumer {

    private final RideCommentsActivity activity;

    CommentPostedConsumer(final RideCommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(final Object t) throws Exception {
        activity.onCommentPosted((Comment) t);
    }
}
