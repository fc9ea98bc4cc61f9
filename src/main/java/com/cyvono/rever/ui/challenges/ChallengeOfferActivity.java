/*
 * Shows a challenge's promotional web page. onCreate reads the challenge id from the launching
 * intent and looks the challenge up locally, finishing at once if the id is missing, negative or
 * unknown. Otherwise it sets the title, turns the loading state on, and loads a fixed page into a
 * WebView. The WebView's client clears the loading flag when a page finishes and sends any http or
 * https link to WebViewActivity instead of opening it in place. The check-it-out button closes
 * this screen and opens the challenge details.
 */
package com.cyvono.rever.ui.challenges;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.cyvono.rever.R;
import com.cyvono.rever.base.ReverActivity;
import com.cyvono.rever.data.model.Challenge;
import com.cyvono.rever.databinding.ActivityChallengeOfferBinding;
import com.cyvono.rever.ui.challenge_details.ChallengeDetailsActivity;
import com.cyvono.rever.ui.web.WebViewActivity;

public class ChallengeOfferActivity extends ReverActivity {
    /**
     * Extra key shared by newIntent, which writes it, and onCreate, which reads it.
     */
    private static final String CHALLENGE_ID = "challengeId";

    private ActivityChallengeOfferBinding binding = null;

    /**
     * onCreate only proceeds for ids of zero or more that match a locally stored challenge.
     */
    public static Intent newIntent(Context context, long challengeId) {
        Intent intent = new Intent(context, ChallengeOfferActivity.class);
        intent.putExtra(CHALLENGE_ID, challengeId);
        return intent;
    }

    private WebViewClient webViewClient = new WebViewClient(){
        @Override
        public void onPageFinished(WebView view, String url) {
            binding.setIsLoading(false);
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url != null && (url.toLowerCase().startsWith("http://") || url.toLowerCase().startsWith("https://"))){
                Intent intent = new Intent(ChallengeOfferActivity.this, WebViewActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
                return true;
            }

            return false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_challenge_offer);

        // The -1 default makes a missing extra fail the negative check below, the same as any
        // negative id.
        final long challengeId = getIntent().getLongExtra(CHALLENGE_ID, -1);
        if (challengeId < 0){
            finish();
            return;
        }

        final Challenge challenge = Challenge.getChallengeByRemoteId(challengeId);
        if (challenge == null) {
            finish();
            return;
        }

        binding.setIsLoading(true);
        binding.ivCloser.setOnClickListener(v -> onBackPressed());
        binding.tvTitle.setText(challenge.name);
        binding.tvCheckItOut.setOnClickListener(v -> {
            // finish is called before startActivity, so this offer screen leaves the back stack
            // while the details screen opens.
            finish();
            startActivity(ChallengeDetailsActivity.newIntent(challengeId, this));
        });

        final WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);

        binding.webView.setWebViewClient(webViewClient);
        binding.webView.loadUrl("https://www.app.example/mobile/challenge-promo");
        binding.webView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
    }
}
