/*
 * Dialog fragment that lets the user pick, from a number picker, one joined challenge that has not
 * ended and whose measure type is "poi", and reports the pick to a Listener. While the picker
 * shows a single wait label, an Rx chain builds the list off the main thread: loadChallenges
 * filters and sorts into myChallenges and the parallel challengeNames, and showChallenges then
 * fills the picker from challengeNames on the main thread. OK maps the picker value back to
 * myChallenges and reports its remoteId; Cancel, or OK with nothing to pick, reports a cancel, and
 * both dismiss. setChallenge must be called before the view is created to preselect an entry.
 */
package com.cyvono.rever.ui.track;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.cyvono.rever.R;
import com.cyvono.rever.data.model.Challenge;
import com.cyvono.rever.databinding.DialogChooseChallengeBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChooseChallengeDialog extends DialogFragment {
    private Listener listener = null;
    /**
     * -1 means no challenge to preselect; it is compared with each remoteId in loadChallenges.
     */
    private long initialChallenge = -1;
    /**
     * Index of the preselected challenge in the sorted list, or -1 when none matched, which leaves
     * the picker at 0.
     */
    private int initialChallengeIndex = -1;
    /**
     * Filtered and sorted challenges; challengeNames holds their names in the same order, so
     * picker value i selects myChallenges.get(i).
     */
    private List<Challenge> myChallenges = new ArrayList<>();
    private List<String> challengeNames = new ArrayList<>();
    private DialogChooseChallengeBinding binding;
    /**
     * Holds the loading subscription so onDestroyView can cancel it.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    // Entry points used by the callback and listener classes of this dialog
    public static void onOkClicked(ChooseChallengeDialog dialog, View view) {
        dialog.handleOk(view);
    }

    public static int compareChallenges(Challenge challenge, Challenge other) {
        return compareByName(challenge, other);
    }

    public static void onFetchError(ChooseChallengeDialog dialog, Throwable throwable) {
        try {
            dialog.logFetchError(throwable);
        } catch (Throwable thrown) {
            // rethrow always throws, so this outer throw is never reached; it only tells the
            // compiler the method ends here, and the checked exception leaves unwrapped.
            throw rethrow(thrown);
        }
    }

    public static void onChallengesLoaded(ChooseChallengeDialog dialog, List challenges) {
        try {
            // showChallenges does not read this argument; it uses challengeNames, which
            // loadChallenges must already have filled.
            dialog.showChallenges(challenges);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static List mapChallenges(ChooseChallengeDialog dialog, List challenges) {
        try {
            return dialog.loadChallenges(challenges);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void onCancelClicked(ChooseChallengeDialog dialog, View view) {
        dialog.handleCancel(view);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; binding must be assigned before initUi, which reads it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_choose_challenge, null, false);
        initUi();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Cancels the load so no result reaches a binding whose view is gone.
        compositeDisposable.dispose();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();

        if (getDialog().getWindow() != null) {
            // 99 percent of the screen width, truncated to an int: 1080 px gives 1069.
            int width = (int) (getActivity().getResources().getDisplayMetrics().widthPixels * 0.99);
            int height = LinearLayout.LayoutParams.WRAP_CONTENT;
            getDialog().getWindow().setLayout(width, height);
        }
    }

    private void initUi() {
        // Range 0 to 0 with one placeholder label until the challenges arrive.
        binding.npChallenge.setMinValue(0);
        binding.npChallenge.setMaxValue(0);
        binding.npChallenge.setDisplayedValues(new String[]{getString(R.string.please_wait)});
        binding.npChallenge.setWrapSelectorWheel(false);

        // Load the challenges
        compositeDisposable.add(
                Observable.fromCallable(new JoinedChallengesCallable())
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.computation())
                        .map(new ChallengeListMapper(this))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ChooseChallengeListConsumer(this), new ChooseChallengeErrorConsumer(this))
        );

        // Click listeners are set while the load may still be running; OK pressed then finds
        // myChallenges empty and reports a cancel.
        binding.tvCancel.setOnClickListener(new ChooseChallengeCancelClickListener(this));

        binding.tvOk.setOnClickListener(new ChooseChallengeOkClickListener(this));
    }

    private static int compareByName(Challenge challenge, Challenge other) {
        // Case-insensitive: "apple" against "Banana" is negative, whereas a case-sensitive compare
        // would put "Banana" first.
        return challenge.name.compareToIgnoreCase(other.name);
    }

    /**
     * Runs on the computation scheduler; clearing first keeps the list from growing if it runs
     * again.
     */
    private List loadChallenges(final List challenges) throws Exception {
        myChallenges.clear();
        for (Challenge challenge : (List<Challenge>) challenges) {
            // Drops ended challenges: an endAt at or before now is skipped, a null endAt is kept.
            if (challenge.endAt != null && challenge.endAt.getTime() <= System.currentTimeMillis()) continue;
            if (challenge.name == null) continue;
            if (!challenge.joined) continue;
            if (!challenge.challengeTypeMeasure.equals("poi")) continue;
            myChallenges.add(challenge);
        }

        // Reset so an index from an earlier run cannot point into the new list.
        initialChallengeIndex = -1;
        challengeNames.clear();
        if (!myChallenges.isEmpty()) {
            Collections.sort(myChallenges, new ChallengeComparator());
            for (int i = 0; i < myChallenges.size(); i++) {
                Challenge challenge = myChallenges.get(i);
                challengeNames.add(challenge.name);
                // With initialChallenge 42 and sorted remoteIds [7, 42], the index becomes 1.
                if (challenge.remoteId == initialChallenge) {
                    // This is the current challenge
                    initialChallengeIndex = i;
                }
            }
        }

        // Returns the dialog's own list as the value passed down the chain.
        return myChallenges;
    }

    private void showChallenges(List challenges) throws Exception {
        if (challengeNames.isEmpty()) {
            // Nothing to choose: show one blank entry so the range stays 0 to 0.
            binding.npChallenge.setDisplayedValues(new String[]{""});
            return;
        }
        // Labels are set before the maximum grows so the label array always covers 0 to max; three
        // names give a range of 0 to 2.
        binding.npChallenge.setDisplayedValues(challengeNames.toArray(new String[]{}));
        binding.npChallenge.setMaxValue(challengeNames.size() - 1);
        // Preselects only when loadChallenges found the initial challenge.
        if (initialChallengeIndex >= 0) binding.npChallenge.setValue(initialChallengeIndex);
    }

    private void logFetchError(Throwable throwable) throws Exception {
        Log.e(getClass().getSimpleName(), "Error fetching challenges.", throwable);
    }

    private void handleCancel(View view) {
        onCancel();
    }

    private void handleOk(View view) {
        onOk();
    }

    private void onCancel() {
        if (listener != null) {
            listener.onChallengeChoiceCanceled();
        }
        // Dismissed whether or not a listener is set.
        dismiss();
    }

    private void onOk() {
        if (listener != null) {
            // An empty list means the picker shows only the blank entry, so there is no challenge
            // to report.
            if (myChallenges.isEmpty()) {
                listener.onChallengeChoiceCanceled();
            } else {
                // The picker value indexes myChallenges directly because its labels come from the
                // parallel challengeNames list.
                Challenge challenge = myChallenges.get(binding.npChallenge.getValue());
                listener.onChallengeChosen(challenge.remoteId);
            }
        }
        dismiss();
    }

    public void setChallenge(long id) {
        // Only read when loadChallenges runs, so it must be set before the dialog's view is
        // created.
        initialChallenge = id;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * onChallengeChosen receives the picked challenge's remoteId; onChallengeChoiceCanceled fires
     * on Cancel or on OK with nothing to pick.
     */
    public interface Listener {
        void onChallengeChosen(long challengeRemoteId);

        void onChallengeChoiceCanceled();
    }
}
