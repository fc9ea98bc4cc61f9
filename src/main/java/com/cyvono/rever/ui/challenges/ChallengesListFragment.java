/*
 * Shows one page of challenges inside a parent ChallengesFragment, which owns fetching and
 * caching, while this fragment only displays and forwards. After the view is inflated and the
 * swipe layout and list are set up, it tells the parent the page exists. The parent can then push
 * data in through setChallenges and drive the spinner with showProgress and hideProgress. A
 * pull-to-refresh asks the parent to fetch again, and a tap opens the challenge details from the
 * parent's activity once caching has finished.
 */
package com.cyvono.rever.ui.challenges;

import android.content.Context;
import android.content.Intent;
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
import com.cyvono.rever.adapter.ChallengesRVAdapter;
import com.cyvono.rever.data.model.Challenge;
import com.cyvono.rever.databinding.FragmentChallengesListBinding;
import com.cyvono.rever.events.listeners.OnChallengeClickListener;
import com.cyvono.rever.ui.challenge_details.ChallengeDetailsActivity;

import java.util.ArrayList;
import com.cyvono.rever.data.constants.RequestCodes;

public class ChallengesListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, OnChallengeClickListener {

    private FragmentChallengesListBinding binding;
    private Context context;
    /**
     * The adapter reads this list directly, so it is filled in place and only created when still
     * null, never replaced; the adapter always sees the same instance.
     */
    private ArrayList<Challenge> challenges;
    private ChallengesRVAdapter adapter;
    private ChallengesFragment challengesFragment;

    public ChallengesListFragment() {
    }

    public static ChallengesListFragment create()
    {
        return new ChallengesListFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_challenges_list, container, false);

        setSwipeLayout();
        setRecyclerView();

        // The parent must be a ChallengesFragment, or the cast throws. It is stored before
        // onCreatePagesComplete so that later refresh and click calls can reach it.
        challengesFragment = (ChallengesFragment) getParentFragment();
        challengesFragment.onCreatePagesComplete();

        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onRefresh() {
        challengesFragment.fetchChallenges();
    }

    @Override
    public void onChallengeClick(int position) {
        // Taps are refused with a short toast until the parent reports that its caching is done.
        if(!challengesFragment.cachingChallengesComplete) {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.please_wait), Toast.LENGTH_SHORT).show();
            return;
        }

        Intent intent = new Intent(getActivity(), ChallengeDetailsActivity.class);
        intent.putExtra("challenge", challenges.get(position));
        // Started from the parent's activity, so the result for REQUEST_CODE_CHALLENGE arrives
        // there rather than in this fragment.
        challengesFragment.getActivity().startActivityForResult(intent, RequestCodes.REQUEST_CODE_CHALLENGE);
    }

    /**
     * Copies the given challenges into the adapter's own list and stops the spinner. It needs
     * onCreateView to have run first, because the list, adapter and binding are created there.
     */
    public void setChallenges(ArrayList<Challenge> challenges) {
        this.challenges.clear();
        this.challenges.addAll(challenges);
        adapter.notifyDataSetChanged();
        hideProgress();
    }

    public void showProgress(){
        binding.swipeRefreshLayout.setRefreshing(true);
    }

    public void hideProgress(){
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    private void setSwipeLayout(){
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.white, R.color.black);
        binding.swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.orange_default);

        // Resolves the theme's action bar height so the refresh spinner comes to rest that far
        // down, below the bar, instead of at the very top.
        TypedValue typedValue = new TypedValue();
        getActivity().getTheme().resolveAttribute(R.attr.actionBarSize, typedValue, true);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, getResources().getDimensionPixelSize(typedValue.resourceId));
    }

    private void setRecyclerView()
    {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        binding.recyclerViewChallenges.setLayoutManager(linearLayoutManager);

        if (challenges == null) {
            challenges = new ArrayList<>();
        }

        adapter = new ChallengesRVAdapter(challenges, this, this);
        binding.recyclerViewChallenges.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

}
