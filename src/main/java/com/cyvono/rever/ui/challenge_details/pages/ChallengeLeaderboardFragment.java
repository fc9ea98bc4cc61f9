/*
 * Shows a challenge's leaderboard in a RecyclerView with pull-to-refresh. onAttach stores the
 * context and onCreateView inflates the binding and sets up the swipe layout, and both must happen
 * before setChallenge. setChallenge builds a fresh adapter and starts the first load. Each
 * refresh, from setChallenge or from a swipe, requests the leaderboard on the IO thread and
 * delivers it on the main thread. The result replaces the list, and the spinner follows the
 * request's lifetime. All requests go into one CompositeDisposable created in onCreate and
 * disposed in onDetach.
 */
package com.cyvono.rever.ui.challenge_details.pages;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvono.rever.R;
import com.cyvono.rever.adapter.LeadersRVAdapter;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.Challenge;
import com.cyvono.rever.data.model.Leader;
import com.cyvono.rever.databinding.FragmentChallengeLeaderboardBinding;
import com.cyvono.rever.ui.challenge_details.ChallengeDetailsActivity;
import com.cyvono.rever.utils.ErrorUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ChallengeLeaderboardFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Holds every leaderboard request so onDetach can cancel any still in flight.
     */
    private CompositeDisposable compositeDisposable;
    private FragmentChallengeLeaderboardBinding binding;
    private Context context;

    private Challenge challenge;
    private LeadersRVAdapter adapter;
    /**
     * Backing list reused across refreshes and handed to the adapter on each successful response.
     */
    private ArrayList<Leader> leaders;
    private ChallengeDetailsActivity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_challenge_leaderboard, container, false);
        activity = (ChallengeDetailsActivity) getActivity();
        setSwipeLayout();

        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onRefresh() {
        refreshLeaders();
    }

    /**
     * Called by the host once the challenge is known. The challenge's remoteId and measure type
     * drive each later refresh.
     */
    public void setChallenge(final Challenge challenge) {
        this.challenge = challenge;
        setRecyclerView();
        refreshLeaders();
    }

    /**
     * Replaces the adapter and list on every call, so calling setChallenge again starts from an
     * empty leaderboard.
     */
    private void setRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        leaders = new ArrayList<>();
        adapter = new LeadersRVAdapter(context);
        binding.recyclerView.setAdapter(adapter);
    }

    private void setSwipeLayout() {
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.white, R.color.black);
        binding.swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.orange_default);

        // The theme's actionBarSize attribute resolves to a resource id, which is then read as
        // whole pixels. For example, 56dp at density 3.0 gives 168.
        final TypedValue typedValue = new TypedValue();
        getActivity().getTheme().resolveAttribute(R.attr.actionBarSize, typedValue, true);
        final int actionBarSize = getResources().getDimensionPixelSize(typedValue.resourceId);
        // The spinner's resting position is pushed down by the action bar height so it isn't drawn
        // under the toolbar.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, actionBarSize);
    }

    private void refreshLeaders() {
        // The spinner turns on at subscribe and off on completion or error, so it also stops when
        // a request fails.
        compositeDisposable.add(ReverWebService.getInstance().getService().getChallengeLeaderBoard(challenge.remoteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscribe -> binding.swipeRefreshLayout.setRefreshing(true))
                .doOnComplete(() -> binding.swipeRefreshLayout.setRefreshing(false))
                .doOnError(throwable -> binding.swipeRefreshLayout.setRefreshing(false))
                .subscribe(response -> {
                    // Clearing before adding makes each refresh replace the rows rather than
                    // append to them.
                    leaders.clear();
                    leaders.addAll(response.getLeaders());
                    // The measure type goes along with the rows, so the adapter receives both with
                    // every update.
                    adapter.setLeaders(challenge.challengeTypeMeasure, leaders);
                }, throwable -> {
                    // Failures are shown as a short toast built by ErrorUtils from the throwable.
                    Toast.makeText(activity, ErrorUtils.parseError(throwable), Toast.LENGTH_SHORT).show();
                })
        );
    }

    @Override
    public void onDetach() {
        // Null when the fragment detaches before onCreate has run.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        super.onDetach();
    }
}
