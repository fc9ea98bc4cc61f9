/*
 * Lists challenges in three rows and acts as the view for ChallengesPresenter. The featured and
 * all-challenges rows scroll horizontally, and the user's own row scrolls vertically. onCreate
 * binds the layout and creates the three adapters, then attaches a new presenter and asks it to
 * fetch with the dialog flag off; the presenter calls back into the show methods. Tapping a
 * challenge opens ChallengeDetailsActivity for a result, and a join/leave result from there
 * triggers another fetch with the flag on. The presenter is detached in onDestroy.
 */
package com.cyvono.rever.ui.challenges;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.R;
import com.cyvono.rever.adapter.ChallengesRVAdapter;
import com.cyvono.rever.adapter.FeaturedChallengesRVAdapter;
import com.cyvono.rever.adapter.MyChallengesRVAdapter;
import com.cyvono.rever.base.ReverActivity;
import com.cyvono.rever.data.model.Challenge;
import com.cyvono.rever.databinding.ActivityChallengesBinding;
import com.cyvono.rever.events.listeners.OnChallengeClickListener;
import com.cyvono.rever.ui.challenge_details.ChallengeDetailsActivity;
import com.cyvono.rever.ui.dialogs.ReverDialog;

import java.util.Collections;
import java.util.List;
import com.cyvono.rever.data.constants.RequestCodes;
import com.cyvono.rever.data.constants.ResultCodes;

public class ChallengesActivity extends ReverActivity implements ChallengesMvpView, OnChallengeClickListener {

    private FeaturedChallengesRVAdapter featuredChallengesRVAdapter = null;
    private MyChallengesRVAdapter myChallengesRVAdapter = null;
    private ChallengesRVAdapter challengesRVAdapter = null;
    /**
     * Created in onCreate, after the views, and detached in onDestroy.
     */
    private ChallengesPresenter presenter;
    private ActivityChallengesBinding binding;

    public ChallengesActivity(){

    }

    public static ChallengesActivity create() {
        final ChallengesActivity  fragment = new ChallengesActivity();
        return fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChallengesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The adapters exist before the presenter is created, so the show methods always have an
        // adapter to fill.
        initViews();

        presenter = new ChallengesPresenter();
        presenter.initWithView(this);

        // false is passed through to ChallengesManager.fetchChallenges; the refetch after a
        // join/leave result passes true instead.
        presenter.fetchChallenges(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the details screen's join/leave result refetches; any other request code or result
        // leaves the lists as they are.
        if(requestCode == RequestCodes.REQUEST_CODE_CHALLENGE && resultCode == ResultCodes.RESULT_JOIN_LEAVE){
            presenter.fetchChallenges(true);
        }
    }

    private void initViews(){
        featuredChallengesRVAdapter = new FeaturedChallengesRVAdapter(this, this);
        binding.rvFeaturedChallenges.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvFeaturedChallenges.setAdapter(featuredChallengesRVAdapter);

        myChallengesRVAdapter = new MyChallengesRVAdapter(this, this);
        binding.rvMyChallenges.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvMyChallenges.setAdapter(myChallengesRVAdapter);


        challengesRVAdapter = new ChallengesRVAdapter(this, this);
        binding.rvAllChallenges.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvAllChallenges.setAdapter(challengesRVAdapter);
    }

    @Override
    public void showNewChallenges(List<Challenge> challenges) {
        // sort alphabetically
        Collections.sort(challenges, (c1, c2) -> {
            // A pair where either name is null compares equal. The presenter already drops
            // nameless challenges and sorts with the same comparator, so for its lists this stable
            // sort leaves the order unchanged.
            if (c1.name != null && c2.name != null) {
                return c1.name.compareToIgnoreCase(c2.name);
            }
            return 0;
        });
        // The list sorted and passed here is the presenter's own field, which the presenter clears
        // and refills on every fetch.
        challengesRVAdapter.setChallenges(challenges);
    }

    @Override
    public void showMyChallenges(List<Challenge> challenges) {
        // sort alphabetically
        Collections.sort(challenges, (c1, c2) -> {
            if (c1.name != null && c2.name != null) {
                return c1.name.compareToIgnoreCase(c2.name);
            }
            return 0;
        });
        myChallengesRVAdapter.setChallenges(challenges);
    }

    @Override
    public void showFeaturedChallenges(List<Challenge> challenges) {
        // sort alphabetically
        Collections.sort(challenges, (c1, c2) -> {
            if (c1.name != null && c2.name != null) {
                return c1.name.compareToIgnoreCase(c2.name);
            }
            return 0;
        });
        featuredChallengesRVAdapter.setChallenges(challenges);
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
    public void onChallengeClick(Challenge challenge) {
        Intent intent = new Intent(this, ChallengeDetailsActivity.class);
        intent.putExtra("challenge", challenge);
        startActivityForResult(intent, RequestCodes.REQUEST_CODE_CHALLENGE);
    }

    @Override
    public void joinChallenge(String challengeName, long challengeId) {
        presenter.joinChallenge(challengeName, challengeId);
    }

    @Override
    public void showJoinCongrats(String name) {
        // The challenge name becomes the dialog title, with a fixed congratulation string as its
        // body.
        ReverDialog.showSimpleAlertDialog(this, name, getString(R.string.join_challenge_congrats));
    }

    @Override
    public void showMessage(String message) {
        ReverDialog.showBasicSnackBar(message, this);
    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy that happens before onCreate reached presenter creation.
        if (presenter != null){
            presenter.detachView();
        }
        super.onDestroy();
    }
}
