/*
 * Shows another user's profile for the user id in its arguments, and lets the viewer send, accept,
 * reject or remove a friendship. onCreateView builds a FriendProfilePresenter, attaches itself as
 * its view and starts the profile fetch. The presenter then calls back with profile data, ride
 * stats, loading state and messages. Clicks reach private handlers through static entry points
 * used by the listener objects; add and remove first pass through a confirmation dialog. After a
 * successful friendship change the presenter calls onStateChanged, which invokes the optional
 * Listener.
 */
package com.cyvono.rever.ui.friends.friend_profile;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cyvono.rever.R;
import com.cyvono.rever.data.model.ProfileInfo;
import com.cyvono.rever.data.model.RidesStats;
import com.cyvono.rever.databinding.FragmentFriendProfileBinding;
import com.cyvono.rever.ui.dialogs.ReverDialog;
import com.cyvono.rever.ui.rides_list.RidesActivity;
import com.cyvono.rever.utils.ImageLoader;
import com.cyvono.rever.utils.RideStatsHelper;
import com.cyvono.rever.utils.ViewUtils;

import org.jetbrains.annotations.NotNull;
import app.friends.*;

public class FriendProfileFragment extends Fragment implements FriendProfileMvpView, RideStatsHelper.Listener {

    /**
     * Host callback; onRefreshFriends is invoked after each successful friendship change.
     */
    public interface Listener {
        void onRefreshFriends();
    }

    /**
     * Argument key under which newInstance stores the profile's user id.
     */
    private static final String FRIEND = "friend";

    private FriendProfilePresenter presenter;
    private RideStatsHelper rideStatsHelper;
    private FragmentFriendProfileBinding binding;

    /**
     * Set only by newInstance and not kept in the arguments, so a fragment built by its no-arg
     * constructor, as in system recreation, has a null listener; onStateChanged checks for that.
     */
    private Listener listener = null;

    /**
     * Puts userId in the arguments bundle; a non-positive id makes onCreateView back out.
     */
    public static FriendProfileFragment newInstance(long userId, Listener listener) {
        FriendProfileFragment fragment = new FriendProfileFragment();
        fragment.listener = listener;
        Bundle args = new Bundle();
        args.putLong(FRIEND, userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFriendProfileBinding.inflate(inflater);
        ImageLoader.loadDefaultRoundedProfileAvatar(getContext(), binding.ivAvatar);

        Bundle bundle = getArguments();
        // -1 is the fallback when no id was stored, which sends that case into the non-positive
        // branch below.
        long thisUserId = bundle.getLong(FRIEND, -1);
        // With a bad id and an available activity the fragment pops itself and returns early,
        // leaving presenter null; onDestroyView checks for that.
        if (thisUserId <= 0 && ViewUtils.INSTANCE.isActivityAvailable(getActivity())) {
            getActivity().onBackPressed();
            return binding.getRoot();
        }

        // The view is attached before refreshFriendInfo because that request's callbacks call
        // getView().
        presenter = new FriendProfilePresenter(getActivity(), thisUserId);
        presenter.initWithView(this);
        presenter.refreshFriendInfo();

        rideStatsHelper = new RideStatsHelper(getContext(), binding.rideStats, binding.vRidesMenuBg, binding.rideStatsMenu, this);

        binding.ivBack.setOnClickListener(new FriendProfileBackClickListener(this));
        binding.tvAddFriend.setOnClickListener(new FriendProfileAddFriendClickListener(this));
        binding.tvDeleteFriend.setOnClickListener(new FriendProfileUnfriendClickListener(this));
        binding.tvAccept.setOnClickListener(new FriendProfileAcceptClickListener(this));
        binding.tvReject.setOnClickListener(new FriendProfileRejectClickListener(this));

        ViewUtils.INSTANCE.supportFullscreen(binding);
        return binding.getRoot();
    }

    /**
     * Static entry points used by the click and dialog listener objects; each forwards to a
     * private handler of the given fragment.
     */
    public static void onBackClicked(FriendProfileFragment fragment, View view) {
        fragment.navigateBack(view);
    }

    public static void onAddFriendClicked(FriendProfileFragment fragment, View view) {
        fragment.handleAddFriendClick(view);
    }

    public static void onUnfriendClicked(FriendProfileFragment fragment, View view) {
        fragment.handleUnfriendClick(view);
    }

    public static void onAcceptClicked(FriendProfileFragment fragment, View view) {
        fragment.acceptFriend(view);
    }

    public static void onRejectClicked(FriendProfileFragment fragment, View view) {
        fragment.rejectFriend(view);
    }

    /**
     * The dialog and button index are passed along but not read.
     */
    public static void onAddFriendConfirmed(FriendProfileFragment fragment, DialogInterface dialog, int which) {
        fragment.confirmAddFriend(dialog, which);
    }

    public static void onDeleteFriendConfirmed(FriendProfileFragment fragment, DialogInterface dialog, int which) {
        fragment.confirmDeleteFriend(dialog, which);
    }

    private void navigateBack(View view) {
        if(ViewUtils.INSTANCE.isActivityAvailable(getActivity())) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onDestroyView() {
        // presenter stays null when onCreateView backed out on a bad id.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroyView();
    }

    /**
     * Only the dialog's confirm path, confirmAddFriend, sends the request.
     */
    void showAddFriendDialog() {
        ReverDialog.showConfirmationDialog(
                requireContext(),
                getString(R.string.confirm_friend_request_1),
                new FriendProfileAddFriendConfirmListener(this));
    }

    private void confirmAddFriend(DialogInterface dialog, int button) {
        presenter.addFriend();
    }

    void showUnfriendDialog() {
        // The title needs the friend's names, so nothing is shown until showProfileInfo has bound
        // a ProfileInfo.
        if(binding.getProfileInfo() == null)
            return;

        // The confirm_unfriend string is formatted with first name and last name as its two
        // arguments, in that order.
        String title = String.format(getResources().getString(R.string.confirm_unfriend), binding.getProfileInfo().firstName, binding.getProfileInfo().lastName);
        ReverDialog.showConfirmationDialog(
                requireContext(),
                title,
                new FriendProfileDeleteFriendConfirmListener(this));
    }

    private void confirmDeleteFriend(DialogInterface dialog, int button) {
        // deleteFriend2 refreshes the profile on success but shows no message.
        presenter.deleteFriend2();
    }

    private void handleAddFriendClick(View view) {
        showAddFriendDialog();
    }

    private void handleUnfriendClick(View view) {
        showUnfriendDialog();
    }

    /**
     * Accept and reject share one presenter call; the flag picks the accept endpoint or, for
     * reject, the same delete endpoint that unfriending uses.
     */
    private void acceptFriend(View view) {
        presenter.acceptOrRejectFriend(true);
    }

    private void rejectFriend(View view) {
        presenter.acceptOrRejectFriend(false);
    }

    @Override
    public void showLoading() {
        binding.setIsLoading(true);
    }

    @Override
    public void hideLoading() {
        binding.setIsLoading(false);
    }

    @Override
    public void showMessage(int stringId) {
        // Resolves the resource and reuses the String overload, which shows a snackbar on the host
        // activity.
        showMessage(getString(stringId));
    }

    @Override
    public void showMessage(String message) {
        ReverDialog.showBasicSnackBar(message, getActivity());
    }

    @Override
    public void showProfileInfo(ProfileInfo profileInfo) {
        // Avatar and banner load from the URLs, then the binding gets the whole ProfileInfo, which
        // showUnfriendDialog later reads.
        ImageLoader.loadRoundedProfileAvatarImage(getContext(), binding.ivAvatar, profileInfo.avatarUrl);
        ImageLoader.loadImage(getContext(), binding.ivBanner, profileInfo.coverPhotoUrl);
        binding.setProfileInfo(profileInfo);
    }

    @Override
    public void fetchStats(int index) {
        // See the presenter's fetchStats for how the index maps to a period.
        presenter.fetchStats(index);
    }

    @Override
    public void onShowRides() {
        // Opens the rides list for this profile's user by passing its id as the "userId" extra.
        startActivity(new Intent(getActivity(), RidesActivity.class)
                .putExtra("userId", presenter.getUserId()));
    }

    @Override
    public void setStats(RidesStats stats) {
        // stats is null here when the fetch failed.
        rideStatsHelper.setStats(stats);
    }

    @Override
    public void onStateChanged() {
        // Called after a successful add, delete, accept or reject; listener may be null.
        if (listener != null) {
            listener.onRefreshFriends();
        }
    }
}
