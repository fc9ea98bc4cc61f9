/*
 * Feeds a RecyclerView with a ride's rating summary, an optional prompt for the user's own rating
 * and the ride's comments, all inflated from one item layout whose sections are switched by
 * binding flags. The list always starts with one marker entry at index 0, and a second marker
 * entry at index 1 is added only when ride.userRating is 0; real comments follow. The constructor
 * and setData both build this prefix, so they must apply the same rule. bind picks a branch from
 * the entry's header flags, and clicks on header stars or the root report the row's entry and a
 * chosen star count through onReviewClick.
 */
package com.cyvono.rever.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvono.rever.ReverApp
import com.cyvono.rever.data.model.Comment
import com.cyvono.rever.data.model.RemoteRide
import com.cyvono.rever.databinding.ItemFeedCommentBinding
import com.cyvono.rever.utils.DateUtils
import com.cyvono.rever.utils.ImageLoader
import timber.log.Timber
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlin.math.floor

/**
 * The list passed as data is modified in place: header entries are inserted at its front, shifting
 * every comment the caller put there.
 */
class FeedReviewsRecyclerAdapter(
    context: Context,
    var ride: RemoteRide,
    val data: MutableList<Comment> = mutableListOf(),
    var onReviewClick: (Comment,Int) -> Unit = { _,_ -> },
    var onCommentClick: (Comment) -> Unit = { _ -> }
) : RecyclerView.Adapter<FeedReviewsRecyclerAdapter.ViewHolder>() {

    // Held weakly so bound rows do not keep the context alive; once it is cleared, bind leaves the
    // row untouched.
    private val activityReference: WeakReference<Context> = WeakReference(context)

    init {
        data.add(0, Comment("", true, false))
        if (ride.userRating == 0) {
            data.add(1, Comment("", false, true))
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view itself.
        val binding = ItemFeedCommentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    // Inner so bind can read the adapter's ride and context reference; holders are recycled across
    // header and comment rows, so each branch resets the flags and listeners the other branches
    // set.
    inner class ViewHolder(val binding: ItemFeedCommentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(comment: Comment) {
            activityReference.get()?.let { context ->
                when {
                    comment.isRatingsHeader -> {
                        binding.isRatingsHeader = true
                        binding.isUserRatingHeader = false
                        // The star count is rounded down while the label keeps one decimal: an
                        // average of 4.76 shows four stars and "4.8".
                        binding.averageRating = floor(ride.ratingsAverage).toInt()
                        val ratingScore = String.format("%.1f", ride.ratingsAverage)
                        val ratingCount = "(" + ride.ratingsCount + ")"
                        binding.tvRating.text = ratingScore
                        binding.tvRatingCount.text = ratingCount
                        // The size and count checks avoid an index error and a division by zero;
                        // if either fails, the bars keep whatever progress they last had. Each bar
                        // is that bucket's share of all ratings as a whole percent, truncated: 3
                        // of 12 ratings gives 25.
                        if (ride.ratingsBuckets.size == 5 && ride.ratingsCount > 0) {
                            binding.barRating1.progress =
                                (ride.ratingsBuckets[0].toFloat() / ride.ratingsCount.toFloat() * 100).toInt()
                            binding.barRating2.progress =
                                (ride.ratingsBuckets[1].toFloat() / ride.ratingsCount.toFloat() * 100).toInt()
                            binding.barRating3.progress =
                                (ride.ratingsBuckets[2].toFloat() / ride.ratingsCount.toFloat() * 100).toInt()
                            binding.barRating4.progress =
                                (ride.ratingsBuckets[3].toFloat() / ride.ratingsCount.toFloat() * 100).toInt()
                            binding.barRating5.progress =
                                (ride.ratingsBuckets[4].toFloat() / ride.ratingsCount.toFloat() * 100).toInt()
                        }
                    }
                    comment.isUserRatingsHeader -> {
                        binding.isUserRatingHeader = true
                        binding.isRatingsHeader = false
                        binding.userRating = ride.userRating
                        val user = ReverApp.getInstance().accountManager.user
                        if (!user.avatar.isNullOrEmpty()) {
                            ImageLoader.loadRoundedProfileAvatarImage(context,binding.ivUserAvatar, user.avatar)
                        }
                        // One IntRef is shared by the five star listeners and the root listener of
                        // this row, so a star tap's value is what the root listener sees later; it
                        // starts at 0 until a star is set.
                        val rating = Ref.IntRef()
                        val adapter = this@FeedReviewsRecyclerAdapter
                        binding.ivStarUserRating1.setOnClickListener(FeedReviewOneStarClickListener(rating, adapter, this))
                        binding.ivStarUserRating2.setOnClickListener(FeedReviewTwoStarClickListener(rating, adapter, this))
                        binding.ivStarUserRating3.setOnClickListener(FeedReviewThreeStarClickListener(rating, adapter, this))
                        binding.ivStarUserRating4.setOnClickListener(FeedReviewFourStarClickListener(rating, adapter, this))
                        binding.ivStarUserRating5.setOnClickListener(FeedReviewFiveStarClickListener(rating, adapter, this))
                        binding.clRoot.setOnClickListener(FeedReviewRootClickListener(adapter, this, rating))
                    }
                    else -> {
                        binding.isRatingsHeader = false
                        binding.isUserRatingHeader = false
                        // Clears a root listener left over from when this holder showed the
                        // user-rating header.
                        binding.clRoot.setOnClickListener(null)
                        val dateUtils = DateUtils()
                        val dateF = dateUtils.parseData(comment.createdAt)
                        val date = dateUtils.getDateString(dateF)
                        val name = comment.user.firstName + " " + comment.user.lastName
                        // Clearing the drawable when there is no thumbnail keeps a recycled view
                        // from showing the previous commenter's avatar.
                        if (comment.user.avatar.thumbUrl != null) {
                            ImageLoader.loadRoundedProfileAvatarImage(context, binding.ivAvatar,
                                comment.user.avatar.thumbUrl as String
                            )
                        } else {
                            binding.ivAvatar.setImageDrawable(null)
                        }
                        binding.tvName.text = name
                        binding.tvDate.text = date
                        binding.tvBody.text = comment.body
                        binding.rating = comment.user.rating

                        // Once the body is laid out, check whether its last line is ellipsized
                        Handler(Looper.getMainLooper()).postDelayed({
                            // layout stays null until the TextView has been measured; if it is
                            // still null after the delay, bigComment is not updated.
                            val layout = binding.tvBody.layout
                            if (layout != null) {
                                Timber.d("COMMENT: layout on post delayed")
                                val lines = layout.lineCount
                                // A non-zero ellipsis count on the last visible line means the
                                // body was cut short, which flags the comment as long.
                                binding.bigComment = lines > 0 && layout.getEllipsisCount(lines - 1) > 0
                            }
                        }, 200)

                        binding.tvShowMore.setOnClickListener {
                            // Toggles between five lines with an end ellipsis and no line limit;
                            // showingMore records which state the view is in.
                            if (binding.showingMore) {
                                binding.showingMore = false
                                binding.tvBody.maxLines = 5
                                binding.tvBody.ellipsize = TextUtils.TruncateAt.END
                            } else {
                                binding.showingMore = true
                                binding.tvBody.maxLines = Int.MAX_VALUE
                                binding.tvBody.ellipsize = null
                            }
                        }
                        binding.isPro = comment.user.isPro
                        binding.ivMenu.setOnClickListener(FeedReviewClickListener(this@FeedReviewsRecyclerAdapter, this))
                    }
                }
            }
        }
    }

    // Replaces the ride and every entry, rebuilding the same header prefix as init, then redraws
    // the whole list since positions of all rows may change.
    fun setData(ride: RemoteRide, comments: List<Comment>) {
        this.ride = ride
        data.clear()
        data.add(0, Comment("", true, false))
        if (ride.userRating == 0) {
            data.add(1, Comment("", false, true))
        }
        data.addAll(comments)
        notifyDataSetChanged()
    }

    companion object {
        /**
         * Each of these fixes a star value from 1 to 5 and forwards to onStarClick with the row's
         * shared IntRef.
         */
        @JvmStatic fun onStarRating1Click(rating: Ref.IntRef, adapter: FeedReviewsRecyclerAdapter, holder: ViewHolder, view: View) = onStarClick(rating, 1, adapter, holder, view)
        @JvmStatic fun onStarRating2Click(rating: Ref.IntRef, adapter: FeedReviewsRecyclerAdapter, holder: ViewHolder, view: View) = onStarClick(rating, 2, adapter, holder, view)
        @JvmStatic fun onStarRating3Click(rating: Ref.IntRef, adapter: FeedReviewsRecyclerAdapter, holder: ViewHolder, view: View) = onStarClick(rating, 3, adapter, holder, view)
        @JvmStatic fun onStarRating4Click(rating: Ref.IntRef, adapter: FeedReviewsRecyclerAdapter, holder: ViewHolder, view: View) = onStarClick(rating, 4, adapter, holder, view)
        @JvmStatic fun onStarRating5Click(rating: Ref.IntRef, adapter: FeedReviewsRecyclerAdapter, holder: ViewHolder, view: View) = onStarClick(rating, 5, adapter, holder, view)

        private fun onStarClick(rating: Ref.IntRef, star: Int, adapter: FeedReviewsRecyclerAdapter, holder: ViewHolder, view: View) {
            // The chosen star is stored before forwarding so onRootRatingClick, and any later root
            // click on the same row, reports it.
            rating.element = star
            onRootRatingClick(adapter, holder, rating, view)
        }

        @JvmStatic fun onRootRatingClick(adapter: FeedReviewsRecyclerAdapter, holder: ViewHolder, rating: Ref.IntRef, view: View) {
            // bindingAdapterPosition is NO_POSITION while the holder is not bound to a valid
            // position, for example during a pending data change; returning early avoids indexing
            // data with -1.
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return
            // Reports the entry at that position, normally the user-rating header, together with
            // the last star value set (0 if none was).
            adapter.onReviewClick(adapter.data[position], rating.element)
        }

        /**
         * Looks up the current position at click time rather than capturing it at bind, so shifts
         * caused by setData are respected, then hands the entry to onCommentClick.
         */
        @JvmStatic fun onItemClick(adapter: FeedReviewsRecyclerAdapter, holder: ViewHolder, view: View) {
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return
            adapter.onCommentClick(adapter.data[position])
        }
    }
}
