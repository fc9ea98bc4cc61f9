/*
 * Forwards each click to FeedReviewsRecyclerAdapter.onRootRatingClick with the captured adapter,
 * holder and counter, in that order, plus the clicked view.
 */
package com.cyvono.rever.adapter

import android.view.View
import kotlin.jvm.internal.Ref

class FeedReviewRootClickListener(val adapter: FeedReviewsRecyclerAdapter, val holder: FeedReviewsRecyclerAdapter.ViewHolder, val counter: Ref.IntRef) : View.OnClickListener {
    override fun onClick(view: View) {
        FeedReviewsRecyclerAdapter.onRootRatingClick(adapter, holder, counter, view)
    }
}
