/*
 * Forwards each click to FeedReviewsRecyclerAdapter.onStarRating5Click with the counter, adapter
 * and holder captured at construction, plus the clicked view.
 */
package com.cyvono.rever.adapter

import android.view.View
import kotlin.jvm.internal.Ref

class FeedReviewFiveStarClickListener(val counter: Ref.IntRef, val adapter: FeedReviewsRecyclerAdapter, val holder: FeedReviewsRecyclerAdapter.ViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        FeedReviewsRecyclerAdapter.onStarRating5Click(counter, adapter, holder, view)
    }
}
