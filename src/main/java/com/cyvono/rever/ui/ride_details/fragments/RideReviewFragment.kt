/*
 * Shows a form where the signed-in user rates a ride with one to five stars and an optional
 * comment, then posts it through the activity-scoped RecommendedRideViewModel. onCreateView
 * prefills the rating and hands star and send taps to helper listener objects built with this
 * fragment. It also keeps the binding's isReviewValid flag in step with the rating and comment.
 * The view model's reviewResponse result decides whether the fragment updates the ride's ratings
 * and leaves, or shows an error snackbar.
 */
package com.cyvono.rever.ui.ride_details.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.cyvono.rever.R
import com.cyvono.rever.ReverApp
import com.cyvono.rever.base.ReverFragment
import com.cyvono.rever.databinding.FragmentRideReviewBinding
import com.cyvono.rever.ui.dialogs.ReverDialog
import com.cyvono.rever.ui.ride_details.RecommendedRideDetailsActivity
import com.cyvono.rever.ui.ride_details.RecommendedRideViewModel
import com.cyvono.rever.utils.ImageLoader
import com.cyvono.rever.utils.ViewUtils
import timber.log.Timber

class RideReviewFragment : ReverFragment() {
    private lateinit var binding: FragmentRideReviewBinding
    private lateinit var viewModel: RecommendedRideViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ride_review, container, false)
        // Zero means no rating, and it stays zero when there are no arguments or no "rating" key.
        var rating = 0
        if (arguments != null) {
            rating = requireArguments().getInt("rating", 0)
        }
        // The view model is taken from the activity, so this fragment shares ride and review state
        // with the activity.
        activity?.also { act ->
            viewModel = ViewModelProvider(act).get(RecommendedRideViewModel::class.java)
            (act as RecommendedRideDetailsActivity).updateAppBar("Review Ride")
            // A rating the user already gave the ride wins over the passed one: userRating 4 and
            // argument 2 show 4, userRating 0 and argument 2 show 2, and both 0 leave the form
            // unrated and not yet valid.
            viewModel.getRide()?.also { ride ->
                if (ride.userRating > 0) {
                    binding.rating = ride.userRating
                    binding.isReviewValid = true
                } else if (rating > 0) {
                    binding.rating = rating
                    binding.isReviewValid = true
                }
            }
        }
        val user = ReverApp.getInstance().accountManager.user
        if (!user.avatar.isNullOrEmpty()) {
            ImageLoader.loadRoundedProfileAvatarImage(inflater.context, binding.ivAvatar, user.avatar)
        }
        if (user.fullName.isNotEmpty()) {
            binding.tvName.text = user.fullName
        }


        binding.ivStarUserRating1.setOnClickListener(RideReviewStar1ClickListener(this))
        binding.ivStarUserRating2.setOnClickListener(RideReviewStar2ClickListener(this))
        binding.ivStarUserRating3.setOnClickListener(RideReviewStar3ClickListener(this))
        binding.ivStarUserRating4.setOnClickListener(RideReviewStar4ClickListener(this))
        binding.ivStarUserRating5.setOnClickListener(RideReviewStar5ClickListener(this))

        binding.etComment.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // A review is sendable with a non-blank comment or any star rating: rating 0 with "ok"
            // is valid, rating 0 with only spaces is not, and rating 3 stays valid after the
            // comment is cleared.
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                binding.isReviewValid = !binding.etComment.text.isNullOrBlank() || binding.rating > 0
            }
        })

        binding.buttonSend.setOnClickListener(RideReviewSendClickListener(this))
        // The observer is tied to the view lifecycle, so results stop arriving once the view and
        // its binding are destroyed; only content that getContentIfNotHandled still returns is
        // acted on.
        viewModel.reviewResponse.observe(viewLifecycleOwner) { state ->
            state.getContentIfNotHandled()?.also { response ->
                Timber.d("review post api response observed: ${response.first}, ${response.second}")
                if (response.first) {
                    // A comment-only review keeps rating 0, so the stored ratings are left
                    // untouched in that case.
                    if (binding.rating > 0) {
                        viewModel.updateRatings(binding.rating)
                    }
                    ViewUtils.getActivityIfAvailable(activity)?.onBackPressed()
                } else {
                    // A failed post with a blank message falls back to the generic network error
                    // text.
                    val message = response.second.ifBlank { getString(R.string.error_network) }
                    showMessage(message)
                }
            }
        }
        return binding.root
    }

    fun showMessage(message: String) {
        // requireActivity throws when the fragment is detached, so a late message is dropped
        // instead.
        if (activity == null) {
            return
        }
        ReverDialog.showBasicSnackBar(message, requireActivity())
    }

    /**
     * Every star gives 1 to 5, so a tap alone makes the review valid whatever the comment holds.
     */
    private fun setRating(rating: Int) {
        binding.rating = rating
        binding.isReviewValid = true
    }

    /**
     * The comment may be empty or the rating 0, as long as the other one made the review valid.
     */
    private fun sendReview() {
        val comment = binding.etComment.text.toString()
        viewModel.sendReview(comment, binding.rating)
    }

    companion object {
        // Static entry points of the click helper classes. Any star tap sets a rating of 1 to 5,
        // which on its own makes the review sendable.
        @JvmStatic
        fun onStar1Clicked(fragment: RideReviewFragment, view: View?) = fragment.setRating(1)

        @JvmStatic
        fun onStar2Clicked(fragment: RideReviewFragment, view: View?) = fragment.setRating(2)

        @JvmStatic
        fun onStar3Clicked(fragment: RideReviewFragment, view: View?) = fragment.setRating(3)

        @JvmStatic
        fun onStar4Clicked(fragment: RideReviewFragment, view: View?) = fragment.setRating(4)

        @JvmStatic
        fun onStar5Clicked(fragment: RideReviewFragment, view: View?) = fragment.setRating(5)

        @JvmStatic
        fun onSendClicked(fragment: RideReviewFragment, view: View?) = fragment.sendReview()
    }
}
