/*
 * Shows the comments of one ride and lets the user post a new one. The list is refreshed on
 * pull-down, after each successful post, and every five seconds while the screen is resumed.
 * Network calls go through ReverWebService on the IO scheduler and report back on the main thread
 * via small callback classes that each forward to a package-private method here. The ride id read
 * in onCreate is the shared state that every fetch and post uses. onResume starts a Timer and
 * onPause cancels it, so polling only runs between those two calls.
 */
package com.cyvono.rever.ui.comments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvono.rever.R;
import com.cyvono.rever.adapter.CommentsListAdapter;
import com.cyvono.rever.base.ReverActivity;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.Comment;
import com.cyvono.rever.data.model.CommentPost;
import com.cyvono.rever.data.model.CommentsCollection;
import com.cyvono.rever.databinding.ActivityRideCommentsBinding;
import com.cyvono.rever.ui.dialogs.ReverDialog;
import com.cyvono.rever.utils.Common;
import com.cyvono.rever.utils.ErrorUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Timer;
import java.util.TimerTask;

public class RideCommentsActivity extends ReverActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Polling period in milliseconds: 5 * 1000 = 5000, so one fetch every five seconds.
     */
    private static final int UPDATE_PERIOD = 5 * 1000;

    /**
     * Result extra key under which onBackPressed returns the number of comments shown.
     */
    public static final String COMMENT_COUNT = "commentCount";

    private ActivityRideCommentsBinding binding;
    private CommentsListAdapter adapter;

    /**
     * Static, so this one field is shared by every instance; startUpdateComments replaces it with
     * a new Timer on each resume.
     */
    private static Timer timer;
    private UpdateTask updateTask;
    /**
     * Set once in onCreate and reused by every fetch and post.
     */
    private long rideId;

    /**
     * The ride id travels under the "rideId" extra that onCreate reads back.
     */
    public static Intent newIntent(final long rideId, final Context context) {
        return new Intent(context, RideCommentsActivity.class)
                .putExtra("rideId", rideId);
    }

    @Override
    protected void onCreate(@Nullable
                                    final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_ride_comments);

        // Falls back to 0 when the extra is absent.
        rideId = getIntent().getLongExtra("rideId", 0);

        // The spinner is shown before the first fetch; onFetchComplete or onFetchFailed hides it
        // again.
        binding.swipeRefreshLayout.setRefreshing(true);

        // This fetch and the timer's zero-delay first run in onResume both start as the screen
        // opens.
        fetchComments(rideId);

        binding.sendButton.setOnClickListener((new SendClickListener(this)));

        setSwipeLayout();

        setEditText();

        binding.ivCloser.setOnClickListener(new CloseClickListener(this));
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Stops polling while the screen is not in the foreground; onResume starts a fresh timer.
        stopUpdateComments();
    }

    @Override
    public void onRefresh() {
        // Keeps the spinner on while a pull-to-refresh fetch runs.
        binding.swipeRefreshLayout.setRefreshing(true);

        fetchComments(rideId);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Pairs with onPause: each resume creates a new Timer and a new task.
        startUpdateComments();
    }

    public void sendComment() {
        final String commentMessage = binding.commentEditText.getText().toString();

        // Empty text is checked before connectivity, so the empty-text message is shown even when
        // offline.
        if (commentMessage.isEmpty()) {
            ReverDialog.showBasicSnackBar("Please, enter comment", this);
        } else if (!Common.isOnline(this)) {
            ReverDialog.showBasicSnackBar(getString(R.string.error_network), this);
        } else {
            postComment(rideId, commentMessage);
            // Swaps the send button for a progress bar and locks the input until the post
            // finishes; onPostComment or onPostCommentError reverts this.
            binding.progressBarSend.setVisibility(View.VISIBLE);
            binding.sendButton.setVisibility(View.GONE);
            binding.commentEditText.clearFocus();
            binding.commentEditText.setEnabled(false);
            hideKeyboard();
        }
    }

    public void setEditText() {
        binding.commentEditText.requestFocus();

        final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // SHOW_IMPLICIT asks for the soft keyboard on the focused input as the screen opens.
        imm.showSoftInput(binding.commentEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    public void setSwipeLayout() {
        binding.swipeRefreshLayout.setOnRefreshListener(this);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.white, R.color.black);

        binding.swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.orange_default);

        final TypedValue tv = new TypedValue();

        // Resolves the theme's action bar height so that the refresh spinner's end offset equals
        // it in pixels.
        getTheme().resolveAttribute(androidx.appcompat.R.attr.actionBarSize, tv, true);

        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, getResources().getDimensionPixelSize(tv.resourceId));
    }

    private void fetchComments(final long rideId) {
        // Requests the ride's comments on the IO scheduler and handles results on the main thread.
        // On success CommentsLoadConsumer fills the list, and completion runs FetchCompleteAction
        // to stop the spinner. On error FetchErrorConsumer stops the spinner first, then
        // FetchFailureConsumer shows a snackbar.
        ReverWebService.getInstance().getService()
                .getRideComments(rideId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(new FetchCompleteAction(this))
                .doOnError(new FetchErrorConsumer(this))
                .subscribe(new CommentsLoadConsumer(this), new FetchFailureConsumer(this));
    }

    private void hideKeyboard() {
        final View view = getCurrentFocus();

        final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // With no focused view, a null token is passed.
        imm.hideSoftInputFromWindow(view == null ? null : view.getWindowToken(), 0);
    }

    /**
     * Reached through FetchCompleteAction when the fetch stream completes.
     */
    void onFetchComplete() throws Exception {
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Reached through FetchErrorConsumer; it only resets the spinner, while the message comes from
     * showFetchError.
     */
    void onFetchFailed(final Throwable err) throws Exception {
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Called with each loaded collection; setCommentsList reverses the list inside it in place.
     */
    void onCommentsLoaded(@NonNull
                                  final CommentsCollection commentsCollection) throws Exception {
        setCommentsList(commentsCollection.getComments());
    }

    void showFetchError(final Throwable err) throws Exception {
        ReverDialog.showBasicSnackBar(ErrorUtils.parseError(err), this);
    }

    void onSendClicked(final View view) {
        sendComment();
    }

    void onCloseClicked(final View view) {
        // Closing goes through onBackPressed, so the comment-count result is set the same way as
        // for a hardware back press.
        onBackPressed();
    }

    void onCommentPosted(final Comment comment) throws Exception {
        onPostComment(comment);
    }

    /**
     * The post failed: shows the parsed error and restores the send controls that sendComment
     * disabled, keeping the typed text.
     */
    void onPostCommentError(final Throwable err) throws Exception {
        ReverDialog.showBasicSnackBar(ErrorUtils.parseError(err), this);
        binding.progressBarSend.setVisibility(View.GONE);
        binding.sendButton.setVisibility(View.VISIBLE);
        binding.commentEditText.setEnabled(true);
    }

    private void onPostComment(@Nullable
                                       final Comment comment) {
        // A null comment is treated as a failure with a generic message; the controls are restored
        // in both branches.
        if (comment != null) {
            final View view = getCurrentFocus();

            if (view != null) {
                final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

            binding.commentEditText.clearFocus();
            // The input is cleared only on success, and then the list is refetched to include the
            // new comment.
            binding.commentEditText.getText().clear();

            final long id = rideId;

            fetchComments(id);
        } else {
            ReverDialog.showBasicSnackBar("Sorry, there was an error", this);
        }
        binding.progressBarSend.setVisibility(View.GONE);
        binding.sendButton.setVisibility(View.VISIBLE);
        binding.commentEditText.clearFocus();
        binding.commentEditText.setEnabled(true);
    }

    private void postComment(final long rideId, final String text) {
        // The text is wrapped in a Comment and then in a CommentPost body before sending.
        final Comment comment = new Comment(text);

        final CommentPost commentPost = new CommentPost(comment);

        // Success goes to onCommentPosted and failure to onPostCommentError, both on the main
        // thread.
        ReverWebService.getInstance().getService()
                .sendNewComment(rideId, commentPost)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommentPostedConsumer(this), new CommentPostErrorConsumer(this));
    }

    private void setCommentsList(@NonNull
                                         final ArrayList<Comment> comments) {

        // Reverses the server's order in place, so [a, b, c] is shown as [c, b, a]; the caller's
        // list changes too.
        Collections.reverse(comments);

        // The first load builds the adapter, layout manager and divider once; later loads reuse
        // them, so the decoration is not added twice.
        if (adapter == null) {
            adapter = new CommentsListAdapter(comments);

            binding.commentsList.setLayoutManager(new LinearLayoutManager(this));

            binding.commentsList.setAdapter(adapter);

            final DividerItemDecoration itemDecoration = new DividerItemDecoration(this,
                    DividerItemDecoration.VERTICAL);

            itemDecoration.setDrawable(ContextCompat.getDrawable(this,
                    R.drawable.item_decoration_drawable));

            binding.commentsList.addItemDecoration(itemDecoration);
        } else {
            // Clears the adapter's current list before handing it the new one, then redraws every
            // row.
            adapter.getComments().clear();
            adapter.setComments(comments);
            adapter.notifyDataSetChanged();
        }
    }

    private void startUpdateComments() {
        timer = new Timer();

        updateTask = new UpdateTask();

        // A delay of 0 runs the first update at once, then every UPDATE_PERIOD (5000 ms).
        timer.schedule(updateTask, 0, UPDATE_PERIOD);
    }

    private void stopUpdateComments() {
        // Cancels this instance's task and timer; purge drops cancelled tasks from the timer's
        // queue.
        updateTask.cancel();

        timer.cancel();

        timer.purge();
    }

    @Override
    public void onBackPressed() {
        // The count result is set only once a list has loaded; otherwise setResult is not called
        // before finishing.
        if (adapter != null) {
            if ((adapter.getComments() != null)) {
                setResult(RESULT_OK, new Intent().putExtra(COMMENT_COUNT, adapter.getComments().size()));
            }
        }
        super.onBackPressed();
    }

    /**
     * run executes on the Timer's own thread, so it posts the work to the UI thread through
     * UpdateRunnable.
     */
    class UpdateTask extends TimerTask {

        @Override
        public void run() {
            runOnUiThread(new UpdateRunnable(this));
        }

        void runUpdate() {
            // Refetches with the current ride id on the UI thread; these polls do not turn on the
            // refresh spinner.
            final long id = rideId;

            fetchComments(id);
        }
    }
}
