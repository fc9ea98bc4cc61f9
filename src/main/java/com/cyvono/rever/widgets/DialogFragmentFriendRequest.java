/*
 * Shows a friend request as an alert dialog whose message and friend id come from the arguments
 * set by newInstance, and sends an accept or reject call to the web service when a button is
 * pressed. Before each call, takeTexts stores the activity and the result texts in fields, and the
 * result handlers read those fields to show a snackbar. The package-level static methods forward
 * to the private handlers, so code elsewhere in the package can reach them.
 */
package com.cyvono.rever.widgets;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.cyvono.rever.R;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.ui.dialogs.ReverDialog;
import com.cyvono.rever.utils.ErrorUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

public class DialogFragmentFriendRequest extends DialogFragment {

    private FragmentActivity activity;
    private String acceptedText;
    private String rejectedText;

    /**
     * The keys "message" and "friend" written here are the ones onCreateDialog reads back, and
     * arguments set this way are restored with the fragment when it is recreated.
     */
    public static DialogFragmentFriendRequest newInstance(String message, long contactId) {
        DialogFragmentFriendRequest frag = new DialogFragmentFriendRequest();
        Bundle args = new Bundle();
        args.putString("message", message);
        args.putLong("friend", contactId);
        frag.setArguments(args);
        return frag;
    }

    void acceptFriendInvitation(long id) {
        takeTexts();
        // The request runs on the IO scheduler and its outcome is delivered on the main thread,
        // where a snackbar may be shown; the reject call below follows the same pattern.
        ReverWebService.getInstance()
                .getService()
                .acceptFriend(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FriendRequestDismissAction(this), new FriendRequestFailureConsumer(this));
    }

    void rejectFriendInvitation(long id) {
        takeTexts();
        ReverWebService.getInstance()
                .getService()
                .deleteFriend(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FriendRequestDeclineAction(this), new FriendRequestErrorConsumer(this));
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Bundle arguments = getArguments();
        // getLong gives 0 when the key is missing, so the fragment must be created through
        // newInstance.
        long friendId = arguments.getLong("friend");

        AlertDialog.Builder alertDialogBuilder = ReverDialog.getDialogBuilder(getActivity())
                .setTitle(R.string.app_name)
                .setMessage(arguments.getString("message"))
                .setPositiveButton(R.string.accept, new FriendRequestAcceptListener(this, friendId))

                .setNegativeButton(R.string.reject, new FriendRequestRejectListener(this, friendId));

        return alertDialogBuilder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getButton returns buttons only once the dialog has been shown, which super.onStart does,
        // so the coloring must come after that call.
        AlertDialog dialog = (AlertDialog) getDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(getContext(), R.color.orange_default));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(getContext(), R.color.orange_default));
    }

    static void onAcceptFriendClick(DialogFragmentFriendRequest dialogFragmentFriendRequest, long friendId, DialogInterface dialog, int which) {
        dialogFragmentFriendRequest.acceptFriendFromDialog(friendId, dialog, which);
    }

    static void onRejectFriendClick(DialogFragmentFriendRequest dialogFragmentFriendRequest, long friendId, DialogInterface dialog, int which) {
        dialogFragmentFriendRequest.rejectFriendFromDialog(friendId, dialog, which);
    }

    static void onAcceptFriendSuccess(DialogFragmentFriendRequest dialogFragmentFriendRequest) {
        dialogFragmentFriendRequest.showInvitationAcceptedSnackBar();
    }

    static void onAcceptFriendError(DialogFragmentFriendRequest dialogFragmentFriendRequest, Throwable throwable) {
        dialogFragmentFriendRequest.showAcceptErrorSnackBar(throwable);
    }

    static void onRejectFriendSuccess(DialogFragmentFriendRequest dialogFragmentFriendRequest) {
        dialogFragmentFriendRequest.showInvitationRejectedSnackBar();
    }

    static void onRejectFriendError(DialogFragmentFriendRequest dialogFragmentFriendRequest, Throwable throwable) {
        dialogFragmentFriendRequest.showRejectErrorSnackBar(throwable);
    }

    /**
     * The answer comes after the dialog is dismissed and detached, so its texts and the activity
     * that shows them are taken while the fragment is still attached.
     */
    private void takeTexts() {
        activity = getActivity();
        acceptedText = getString(R.string.invitation_accepted);
        rejectedText = getString(R.string.invitation_rejected);
    }

    private void showInvitationAcceptedSnackBar() {
        ReverDialog.showBasicSnackBar(acceptedText, activity);
    }

    private void showInvitationRejectedSnackBar() {
        ReverDialog.showBasicSnackBar(rejectedText, activity);
    }

    /**
     * Both error paths show the message ErrorUtils.parseError builds from the failure, in the
     * activity captured by takeTexts.
     */
    private void showAcceptErrorSnackBar(Throwable throwable) {
        String error = ErrorUtils.parseError(throwable);
        ReverDialog.showBasicSnackBar(error, activity);
    }

    private void showRejectErrorSnackBar(Throwable throwable) {
        String error = ErrorUtils.parseError(throwable);
        ReverDialog.showBasicSnackBar(error, activity);
    }

    /**
     * Starts the accept request for the friend id bound to the button; acceptFriendInvitation
     * captures the texts and the activity first.
     */
    private void acceptFriendFromDialog(long friendId, DialogInterface dialog, int which) {
        acceptFriendInvitation(friendId);
    }

    private void rejectFriendFromDialog(long friendId, DialogInterface dialog, int which) {
        rejectFriendInvitation(friendId);
    }

}
