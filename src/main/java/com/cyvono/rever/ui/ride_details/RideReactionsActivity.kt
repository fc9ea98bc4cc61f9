/*
 * Shows the reactions on one ride in a list, with pull-to-refresh and a per-row friend request
 * action. onCreate reads the ride id from the intent, shows the spinner and starts the fetch.
 * Fetched reactions are sorted and handed to setReactions, which builds the adapter once and
 * refreshes it afterwards. Every request subscription is held in one CompositeDisposable, which is
 * disposed in onDestroy so no callback touches the views after that.
 */
package com.cyvono.rever.ui.ride_details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.gson.JsonObject
import com.cyvono.rever.R
import com.cyvono.rever.adapter.ReactionsRecyclerAdapter
import com.cyvono.rever.base.ReverActivity
import com.cyvono.rever.data.api.ReverWebService
import com.cyvono.rever.data.model.ReactionCollection
import com.cyvono.rever.databinding.ActivityRideReactionsBinding
import com.cyvono.rever.ui.dialogs.ReverDialog
import com.cyvono.rever.utils.ErrorUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Implements OnRefreshListener itself, so setSwipeLayout can register this activity as the swipe
 * listener.
 */
class RideReactionsActivity : ReverActivity(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var binding : ActivityRideReactionsBinding

    private var compositeDisposable: CompositeDisposable? = CompositeDisposable()
    /**
     * Stays null until the first successful load, and setReactions uses that null to choose
     * between creating the adapter and refreshing it.
     */
    private var reactionsAdapter: ReactionsRecyclerAdapter? = null

    /**
     * Kept as a field so onRefresh can fetch the same ride again; it is 0 when the intent has no
     * "rideId" extra.
     */
    private var rideId = 0L

    /**
     * Runs the request on the io scheduler and the callbacks on the main thread, so binding and
     * adapter are only touched on the UI thread.
     */
    private fun getReactions(rideId: Long) {
        compositeDisposable?.add(
            ReverWebService.getInstance().service.getRideReactions(rideId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    // Hides the spinner on success, and doOnError does the same on failure, so a
                    // refresh never leaves it spinning.
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                .doOnError {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                .subscribe(RideReactionsHandlerConsumer { collection: ReactionCollection ->
                    // Sorts the list, newest updateTime first. Lists with zero or one item are
                    // passed through unchanged.
                    val reactions = collection.reactions.toMutableList()
                    if (reactions.size > 1) {
                        reactions.sortByDescending {userReaction -> userReaction.updateTime}
                    }
                    setReactions(reactions)
                }, ReactionsFunctionConsumer { error: Throwable ->
                    ReverDialog.showBasicSnackBar(ErrorUtils.parseError(error), this)
                })
        )
    }

    /**
     * Sends the user id as a string property "user_id" and, on success, updates only the tapped
     * row locally instead of reloading the list.
     */
    private fun postFriendRequest(reaction: ReactionCollection.UserReaction, position: Int) {
        val friendRequest = JsonObject()
        friendRequest.addProperty("user_id", reaction.user.id.toString())
        compositeDisposable?.add(
            ReverWebService.getInstance().service.addToFriends(friendRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Marks the state locally; position must still point at this reaction in the
                    // adapter for refreshItem to redraw the right row.
                    reaction.user.friendshipState = "pending"
                    reactionsAdapter?.refreshItem(position, reaction)
                    ReverDialog.showBasicSnackBar(getString(R.string.request_sent), this)
                }, { error ->
                    ReverDialog.showBasicSnackBar(ErrorUtils.parseError(error), this)
                })
        )
    }

    private fun setAppBar() {
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun setReactions(reactions: MutableList<ReactionCollection.UserReaction>) {
        if (reactionsAdapter == null) {
            // Each row's action calls postFriendRequest with that row's reaction and position.
            reactionsAdapter = ReactionsRecyclerAdapter(this, reactions) { reaction, position -> postFriendRequest(reaction, position) }
            binding.rvReactions.adapter = reactionsAdapter
            binding.rvReactions.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        } else {
            reactionsAdapter?.refreshData(reactions)
        }
    }

    private fun setSwipeLayout() {
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.white, R.color.black)
        binding.swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.orange_default)

        // Offset the refresh indicator by the action bar height
        val typedValue = TypedValue()
        // With resolveRefs true, resourceId names the dimension resource for the bar height, which
        // getDimensionPixelSize turns into pixels for the spinner's end offset.
        this.theme.resolveAttribute(androidx.appcompat.R.attr.actionBarSize, typedValue, true)
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
            this.resources.getDimensionPixelSize(typedValue.resourceId)
        );
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before any other method here uses it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ride_reactions)

        rideId = intent.getLongExtra("rideId", 0L)

        // Setting isRefreshing from code does not call onRefresh, so the first load is started
        // explicitly below.
        binding.swipeRefreshLayout.isRefreshing = true

        getReactions(rideId)
        setSwipeLayout()
        setAppBar()
    }

    override fun onDestroy() {
        // Stops pending requests before the activity's views are torn down.
        compositeDisposable!!.dispose()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // Makes the toolbar's up arrow behave like the back button.
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Called on a user swipe; the new result goes through setReactions into refreshData.
     */
    override fun onRefresh() {
        binding.swipeRefreshLayout.isRefreshing = true
        getReactions(rideId)
    }

    companion object {
        // Static entry points of the Rx helper classes.
        @JvmStatic
        fun forwardReactions(callback: Function1<Any?, Any?>, value: Any?) {
            // Passes the value through unchanged and discards whatever the callback returns.
            callback.invoke(value)
        }

        @JvmStatic
        fun forwardError(callback: Function1<Any?, Any?>, value: Any?) {
            callback.invoke(value)
        }

        /**
         * Stores the id under "rideId", the same key onCreate reads back.
         */
        fun newIntent(rideId: Long, context: Context): Intent {
            return Intent(context, RideReactionsActivity::class.java).putExtra("rideId", rideId)
        }
    }

}
