/*
 * Shows a challenge's banner and its description, prizes and rules as three WebViews, plus a
 * join/leave button that hands off to the hosting ChallengeDetailsActivity. onCreateView must run
 * before setChallenge, because it creates the binding and captures the activity used for colours.
 * setChallenge binds the challenge, turns on the loading flag and loads each HTML text as white
 * text on a black background. The shared WebViewClient clears the loading flag and sends
 * plain-http links out of the app.
 */
package com.cyvono.rever.ui.challenge_details.pages;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.data.model.Challenge;
import com.cyvono.rever.databinding.FragmentChallengeInfoBinding;
import com.cyvono.rever.ui.challenge_details.ChallengeDetailsActivity;
import com.cyvono.rever.utils.ImageLoader;

public class ChallengeInfoFragment extends Fragment {

    private FragmentChallengeInfoBinding binding;
    private ChallengeDetailsActivity activity;

    /**
     * One client serves all three WebViews, so the first page to finish clears the loading flag
     * for the whole page.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url != null && url.startsWith("http://")) {
                view.getContext().startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            } else {
                return false;
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            binding.setIsLoading(false);
            super.onPageFinished(view, url);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_challenge_info, container, false);
        activity = (ChallengeDetailsActivity) getActivity();

        // The joined flag read at click time picks the action: joined calls leaveChallenge,
        // otherwise joinChallenge.
        binding.joinButton.setOnClickListener(v -> {
            Challenge challenge = binding.getChallenge();
            if (challenge != null && activity != null && challenge.joined) {
                activity.leaveChallenge();
            } else {
                activity.joinChallenge();
            }
        });

        return binding.getRoot();
    }

    public void setChallenge(final Challenge challenge) {
        binding.setChallenge(challenge);
        binding.setIsLoading(true);
        binding.webViewDescription.setWebViewClient(webViewClient);
        binding.webViewPrizes.setWebViewClient(webViewClient);
        binding.webViewRules.setWebViewClient(webViewClient);
        // The MIME string carries the charset, which is why the encoding argument is null. The
        // font wrapper sets white text to go with the black background set next.
        binding.webViewDescription.loadData("<font color='white'>" + challenge.description + "</font>", "text/html; charset=UTF-8", null);
        binding.webViewDescription.setBackgroundColor(ContextCompat.getColor(activity, R.color.black));
        binding.webViewPrizes.loadData("<font color='white'>" + challenge.prize + "</font>", "text/html; charset=UTF-8", null);
        binding.webViewPrizes.setBackgroundColor(ContextCompat.getColor(activity, R.color.black));
        binding.webViewRules.loadData("<font color='white'>" + challenge.rules + "</font>", "text/html; charset=UTF-8", null);
        binding.webViewRules.setBackgroundColor(ContextCompat.getColor(activity, R.color.black));
        // The join button is hidden for the challenge with remoteId 60. For other challenges its
        // visibility is not changed here.
        if (challenge.remoteId == 60L) {
            binding.joinButton.setVisibility(View.GONE);
        }
        // The application context lets the image load outlive this fragment's view.
        ImageLoader.loadImageFitCenter(ReverApp.getInstance().getApplicationContext(), binding.bannerImageView, challenge.bannerUrl);
    }
}
