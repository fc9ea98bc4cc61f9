/*
 * Shows the user's notifications in a paged, pull-to-refresh list and turns taps on list items
 * into presenter calls or navigation. onCreate wires the binding, adapter and presenter, then asks
 * for page 1. The presenter answers through the NotificationsMvpView methods. showNotifications
 * fills the adapter and records the current page and item count. updateListScroll reads those
 * values to decide when to ask for the next page. Adapter actions reach handleAction through the
 * static entry points at the bottom, where a string key picks the presenter call or the screen to
 * open.
 */
package com.cyvono.rever.ui.notifications_center;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jakewharton.rxbinding2.support.v7.widget.RxRecyclerView;
import com.cyvono.rever.R;
import com.cyvono.rever.adapter.NotificationsRVAdapter;
import com.cyvono.rever.base.ReverDialogActivity;
import com.cyvono.rever.data.constants.ResultCodes;
import com.cyvono.rever.data.model.Notification;
import com.cyvono.rever.databinding.ActivityNotificationsCenterBinding;
import com.cyvono.rever.ui.challenge_details.ChallengeDetailsActivity;
import com.cyvono.rever.ui.community.community_profile.CommunityProfileFragment;
import com.cyvono.rever.ui.dialogs.ReverDialog;
import com.cyvono.rever.ui.friends.friend_profile.FriendProfileFragment;
import com.cyvono.rever.ui.ride_details.RideDetailsActivity;

import java.util.ArrayList;

import timber.log.Timber;

public class NotificationsActivity extends ReverDialogActivity implements NotificationsMvpView, SwipeRefreshLayout.OnRefreshListener {

    private ActivityNotificationsCenterBinding binding;
    private LinearLayoutManager layoutManager;
    private NotificationsRVAdapter adapter;
    /**
     * Scroll metrics for paging: position of the first visible row and number of rows on screen,
     * refreshed on each updateListScroll.
     */
    private int pastVisibleItems;
    private int visibleItemCount;
    /**
     * Rows known to the adapter, raised by 20 while a page request is outstanding; 0 blocks
     * paging.
     */
    private int totalItemCount;
    /**
     * Last page shown, so the next scroll request asks for page + 1.
     */
    private int page;

    private NotificationsPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notifications_center);
        // The adapter must exist before setViews, which attaches it to the RecyclerView.
        adapter = new NotificationsRVAdapter(this);
        presenter = new NotificationsPresenter();
        // The view is attached before setViews hands the presenter its scroll stream, and before
        // onRefresh issues the first request.
        presenter.initWithView(this);
        setViews();
        onRefresh();
    }

    private void setViews() {
        layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        presenter.setScrollObservable(RxRecyclerView.scrollEvents(binding.recyclerView));
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.white,R.color.black);
        binding.swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.orange_default);
        TypedValue refreshTypedValue = new TypedValue();
        getTheme().resolveAttribute(R.attr.actionBarSize, refreshTypedValue, true);
        // Ends the pull-to-refresh spinner's travel one action-bar height from the top.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, getResources().getDimensionPixelSize(refreshTypedValue.resourceId));
        adapter.getActionObservable()
                .subscribe(new ActivityActionConsumer(this), new ActivityErrorConsumer());
    }

    @Override
    public void updateListScroll() {
        visibleItemCount = layoutManager.getChildCount();
        pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
        // Loads more only once the last loaded row is on screen. With 20 rows loaded, 8 visible
        // and the first visible at 12, 8 + 12 >= 20 triggers a load. A count of 0, meaning nothing
        // loaded yet, never does.
        if (!(totalItemCount > 0 && visibleItemCount + pastVisibleItems >= totalItemCount)) {
            return;
        }
        // Raising the count past the loaded rows stops further scroll events from requesting the
        // same page again. showNotifications then replaces the value with the real count.
        totalItemCount += 20;
        presenter.loadNotificationsPage(++page);
    }

    @Override
    public void onRefresh() {
        // Page 1 also makes showNotifications clear the list.
        presenter.loadNotificationsPage(1);
    }

    private void handleAction(NotificationsRVAdapter.Action action) {
        // Keys come from the adapter. Any key not listed here is ignored.
        switch (action.getkey()) {
            case "challenge_show":
                presenter.markAsRead(action.getNotification());
                startActivity(ChallengeDetailsActivity.newIntent(action.getNotification().notifiableId, this));
                break;
            case "route_show":
                startActivity(RideDetailsActivity.newIntent(this, action.getNotification().notifiableId));
                presenter.markAsRead(action.getNotification());
                break;
            case "community_request_accept":
                presenter.approveOrDisapproveCommunityInvite(true, action.getNotification());
                break;
            case "community_request_decline":
                presenter.approveOrDisapproveCommunityInvite(false, action.getNotification());
                break;
            case "community_invite_user_accept":
                presenter.acceptOrDeclineCommunityInvite(true, action.getNotification());
                break;
            case "community_invite_user_decline":
                presenter.acceptOrDeclineCommunityInvite(false, action.getNotification());
                break;
            case "community_show":
                showCommunityFragment(action.getNotification().notifiableId);
                presenter.markAsRead(action.getNotification());
                break;
            case "user_show":
                FriendProfileFragment fragment =
                        FriendProfileFragment.newInstance(action.getNotification().notifiableId, null);
                // Adds the profile over the list in the R.id.fragment container with a back-stack
                // entry, so Back returns to the notifications.
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.fragment, fragment, FriendProfileFragment.class.getName())
                        .addToBackStack(FriendProfileFragment.class.getName())
                        .commit();
                presenter.markAsRead(action.getNotification());
                break;
            case "friend_request_accept":
                presenter.acceptOrDeleteFriend(false, action.getNotification());
                break;
            case "friend_request_decline":
                presenter.acceptOrDeleteFriend(true, action.getNotification());
                break;
            case  "delete":
                presenter.deleteNotificationOnServer(action.getNotification().remoteId);
                break;
        }
    }

    private void showCommunityFragment(long communityId) {
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment,
                        CommunityProfileFragment.Companion.getInstance(communityId, true),
                        CommunityProfileFragment.class.getName())
                .addToBackStack(CommunityProfileFragment.class.getName())
                .commit();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showMessage(int resId) {
        ReverDialog.showBasicSnackBar(getString(resId), this);
    }

    @Override
    public void showMessage(String message) {
        ReverDialog.showBasicSnackBar(message, this);
    }

    @Override
    public void showNotifications(ArrayList<Notification> notifications, int page) {

        // Only a first page replaces the list. The empty message is decided from it, and the
        // last-seen time is sent then.
        if(page == 1) {
            adapter.clear();
            binding.textViewEmptyMessage.setVisibility(notifications.isEmpty() ? View.VISIBLE : View.GONE);
            presenter.sendLastSeenTime();
        }
        this.page = page;
        adapter.setItems(notifications);
        // Resets the count to the rows actually held, undoing the +20 set by updateListScroll.
        totalItemCount = adapter.getItemCount();
    }

    @Override
    public void deleteNotificationItem(long id) {
        adapter.removeNotification(id);
    }

    @Override
    public void updateNotificationItem(Notification notification) {
        adapter.updateNotification(notification);
    }

    @Override
    public void showLoading() {
        binding.swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoadingFooter() {
        adapter.showLoading();
    }

    @Override
    public void hideLoadingFooter() {
        adapter.hideLoading();
    }

    @Override
    public void setActivityResultSeen() {
        // Passes the result code back to the screen that started this one.
        setResult(ResultCodes.RESULT_CODE_READED);
    }

    // Entry points of ActivityActionConsumer and ActivityErrorConsumer.
    static void handleAdapterAction(NotificationsActivity activity, NotificationsRVAdapter.Action action) {
        // Static, so the consumers need only the activity instance passed in to reach the private
        // handleAction.
        activity.handleAction(action);
    }

    static void handleAdapterActionError(Throwable throwable) {
        Timber.e(throwable, "NotificationsActivity error on getActionObservable");
    }
}
