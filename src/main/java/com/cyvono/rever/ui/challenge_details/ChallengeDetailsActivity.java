/*
 * Shows one challenge's details screen and acts as the view that ChallengeDetailsPresenter drives
 * through ChallengeDetailsMvpView. onCreate takes either a serialized "challenge" extra, which is
 * rendered at once, or only a "challengeID" extra, which the presenter fetches before calling back
 * into showChallenge. The join button asks the presenter for the membership state and then joins
 * directly or leaves after a confirmation dialog. Each change of membership redraws the screen
 * through showChallenge and sets a result code for the caller. Description, prizes and rules are
 * shown as HTML in web views, and http or https links from them open in WebViewActivity.
 */
package com.cyvono.rever.ui.challenge_details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.R;
import com.cyvono.rever.adapter.LeadersRVAdapter;
import com.cyvono.rever.adapter.MyChallengesRVAdapter;
import com.cyvono.rever.base.ReverActivity;
import com.cyvono.rever.data.model.Challenge;
import com.cyvono.rever.data.model.Leader;
import com.cyvono.rever.databinding.ActivityChallengeDetailsBinding;
import com.cyvono.rever.ui.challenge_details.pages.ChallengeMapActivity;
import com.cyvono.rever.ui.dialogs.ReverDialog;
import com.cyvono.rever.ui.web.WebViewActivity;
import com.cyvono.rever.utils.ImageLoader;
import com.cyvono.rever.utils.MetricsHelper;

import java.util.List;
import java.util.Locale;
import com.cyvono.rever.data.constants.ResultCodes;

public class ChallengeDetailsActivity extends ReverActivity implements ChallengeDetailsMvpView {

    /**
     * Created first in onCreate; every view update goes through it, including the isLoading and
     * hasStats variables bound in the layout.
     */
    private ActivityChallengeDetailsBinding binding;
    private ChallengeDetailsPresenter presenter;
    /**
     * Read from the challenge extra, or from the "challengeID" extra with a default of 0 when
     * neither supplies one; the POI button passes it to the map screen.
     */
    private long challengeRemoteId = 0;
    /**
     * Must be set before showChallenge runs, because that method reads it to pick the type icon
     * and show or hide the POI views.
     */
    private int challengeType;
    /**
     * Stays null until initViews runs, so setLeaders depends on leaderboard results arriving after
     * onCreate has returned.
     */
    private LeadersRVAdapter leadersRVAdapter = null;

    /**
     * A single client shared by all three HTML views.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            // The cast needs each web view's parent to be a ConstraintLayout, or a
            // ClassCastException is thrown here; switching to wrap content after loading lets the
            // view grow to fit its HTML.
            ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            view.setLayoutParams(layoutParams);

            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Open web links in the in-app browser instead of the embedded view
            if (url != null && (url.toLowerCase().startsWith("http://") || url.toLowerCase().startsWith("https://"))) {
                Intent browserIntent = new Intent(ChallengeDetailsActivity.this, WebViewActivity.class);
                browserIntent.putExtra("url", url);
                startActivity(browserIntent);
                return true;
            }

            return false;
        }
    };

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public int getChallengeType() {
        return challengeType;
    }

    @Override
    public void hideLoading() {
        binding.setIsLoading(false);
    }

    /**
     * Called at the end of onCreate, after the first showChallenge, so it only wires listeners and
     * the leaderboard list and sets no content.
     */
    public void initViews() {
        binding.wvDescription.setWebViewClient(webViewClient);
        binding.wvPrizes.setWebViewClient(webViewClient);
        binding.wvRules.setWebViewClient(webViewClient);

        binding.ivBack.setOnClickListener(view -> onBackPressed());

        // Each tap switches the rules between GONE and VISIBLE and sets the label to the action
        // the next tap will perform.
        binding.tvRulesShowHide.setOnClickListener(view -> {
            if (binding.wvRules.getVisibility() == View.GONE) {
                binding.wvRules.setVisibility(View.VISIBLE);
                binding.tvRulesShowHide.setText(R.string.hide);
            } else {
                binding.wvRules.setVisibility(View.GONE);
                binding.tvRulesShowHide.setText(R.string.show);
            }
        });

        binding.tvJoin.setOnClickListener(view -> {
            // isJoined is false while no challenge is held, so the button then takes the join
            // path.
            if (presenter.isJoined()) {
                leaveChallenge();
            } else {
                joinChallenge();
            }
        });

         binding.ivPoi.setOnClickListener(view -> startActivity(ChallengeMapActivity.newIntent(this, challengeRemoteId)));

        binding.rvLeaderboard.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        this.leadersRVAdapter = new LeadersRVAdapter(this);
        binding.rvLeaderboard.setAdapter(leadersRVAdapter);
    }

    public void joinChallenge() {
        presenter.joinChallenge();
    }

    /**
     * Leaving asks for confirmation first; joining does not.
     */
    public void leaveChallenge() {
        final String title = getString(R.string.leave_challenge_alert_title);
        final String message = getString(R.string.leave_challenge_alert_text);
        ReverDialog.showConfirmationDialog(this, title, message, (dialogInterface, i) -> {
            // An IllegalArgumentException from either call is swallowed, so if leaveChallenge
            // throws, dismiss is skipped and the dialog stays open.
            try {
                presenter.leaveChallenge();
                dialogInterface.dismiss();
            } catch (IllegalArgumentException ignored) {
            }
        });
    }

    /**
     * Only the id is passed, so onCreate finds no "challenge" extra and has the presenter fetch
     * the challenge.
     */
    public static Intent newIntent(long challengeID, Context context) {
        return new Intent(context, ChallengeDetailsActivity.class)
                .putExtra("challengeID", challengeID);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_challenge_details);

        Challenge challenge = (Challenge) getIntent().getSerializableExtra("challenge");

        // The presenter keeps the given challenge, which is null when the screen was started
        // through newIntent; initWithView attaches this activity as the view its callbacks update.
        presenter = new ChallengeDetailsPresenter(challenge, this);
        presenter.initWithView(this);

        // Without a serialized challenge, the presenter fetches it and then sets the type, shows
        // it and loads leaders itself; with one, the same steps run here, type first because
        // showChallenge reads it.
        if (challenge == null) {
            this.challengeRemoteId = getIntent().getLongExtra("challengeID", 0);
            presenter.loadChallenge(this.challengeRemoteId);
        } else {
            this.challengeRemoteId = challenge.remoteId;
            // A measure of "poi" gives CHALLENGE_TYPE_POI; any other string gives
            // CHALLENGE_TYPE_NORMAL.
            setChallengeType(challenge.challengeTypeMeasure.equals("poi") ? Challenge.CHALLENGE_TYPE_POI : Challenge.CHALLENGE_TYPE_NORMAL);
            showChallenge(challenge);
            presenter.loadLeaders();
        }

        // Runs after showChallenge and loadLeaders; the leaderboard result is delivered later on
        // the main thread, and by then the adapter created here exists.
        initViews();
    }

    @Override
    public void setActivityResultOk() {
        // Tells the calling screen that membership changed; the presenter calls it after each
        // successful join or leave.
        setResult(ResultCodes.RESULT_JOIN_LEAVE, new Intent());
    }

    @Override
    public void setChallengeType(int challengeType) {
        this.challengeType = challengeType;
    }

    @Override
    public void setLeaders(String challengeTypeMeasure, List<Leader> leaders) {
        leadersRVAdapter.setLeaders(challengeTypeMeasure, leaders);
    }

    @Override
    public void showChallenge(Challenge challenge) {
        ImageLoader.loadImage(this, binding.ivBanner, challenge.bannerUrl, R.drawable.banner_placeholder);

        binding.ivType.setImageResource(challengeType == Challenge.CHALLENGE_TYPE_POI ? R.drawable.icon_poi_gray : R.drawable.icon_odometer);
        binding.tvDate.setText(MyChallengesRVAdapter.setDate(challenge));
        binding.tvTitle.setText(challenge.name);

        // Each text is wrapped in a black font tag and placed on a white view background, so the
        // HTML shows as black on white.
        binding.wvDescription.loadData("<font color='black'>" + challenge.description + "</font>", "text/html; charset=UTF-8", null);
        binding.wvDescription.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        binding.wvPrizes.loadData("<font color='black'>" + challenge.prize + "</font>", "text/html; charset=UTF-8", null);
        binding.wvPrizes.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        binding.wvRules.loadData("<font color='black'>" + challenge.rules + "</font>", "text/html; charset=UTF-8", null);
        binding.wvRules.setBackgroundColor(ContextCompat.getColor(this, R.color.white));

        // Joined shows an outlined leave button with black text; not joined shows a filled join
        // button with white text.
        if (challenge.joined) {
            binding.tvJoin.setText(R.string.leave_challenge);
            binding.tvJoin.setBackgroundResource(R.drawable.background_orange_outline_rounded);
            binding.tvJoin.setTextColor(ContextCompat.getColor(this, R.color.black));

        } else {
            binding.tvJoin.setText(R.string.join);
            binding.tvJoin.setBackgroundResource(R.drawable.background_orange_rounded);
            binding.tvJoin.setTextColor(ContextCompat.getColor(this, R.color.white));
        }

        // The POI section appears only for POI challenges; GONE also removes it from the layout.
        int poiVisibility = challengeType == Challenge.CHALLENGE_TYPE_POI ? View.VISIBLE : View.GONE;
        binding.poiLine.setVisibility(poiVisibility);
        binding.tvPoiTitle.setVisibility(poiVisibility);
        binding.ivPoi.setVisibility(poiVisibility);
        binding.ivPoiButton.setVisibility(poiVisibility);

        // Stats need a measure other than "poi" and both totals above zero, so distance 12.5 with
        // 0 routes hides them; this test reads the measure string, not challengeType.
        binding.setHasStats(!challenge.challengeTypeMeasure.equals("poi") && challenge.totalDistance > 0 && challenge.totalRoutes > 0);
        if (binding.getHasStats()) {
            MetricsHelper metricsHelper = new MetricsHelper();
            final String totalDistance = metricsHelper.convertDistanceSmartCommas(challenge.totalDistance);
            // Grouped using the default locale, so 12345 becomes "12,345" in an English locale.
            final String totalRides = String.format(Locale.getDefault(), "%,d", challenge.totalRoutes);
            binding.tvTotalDistanceValue.setText(totalDistance);
            binding.tvTotalRidesValue.setText(totalRides);
        }
    }

    @Override
    public void showJoinCongrats(String challengeName) {
        ReverDialog.showSimpleAlertDialog(this, challengeName, getString(R.string.join_challenge_congrats));
    }

    @Override
    public void showLoading() {
        binding.setIsLoading(true);
    }

    @Override
    public void showMessage(String message) {
        ReverDialog.showBasicSnackBar(message, this);
    }

}
