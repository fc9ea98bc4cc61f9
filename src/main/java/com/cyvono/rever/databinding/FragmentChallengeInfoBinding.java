/*
 * Declares typed handles for the challenge info fragment layout, two bindable inputs (a Challenge
 * and a loading flag) and static inflate and bind entry points. The inputs live in protected
 * fields read by the getters. The abstract setters are where the implementation stores a value,
 * marks it dirty and schedules a rebind, so views follow these fields only after setChallenge or
 * setIsLoading runs. All the inflate overloads reach the four-argument one, which inflates
 * R.layout.fragment_challenge_info through ViewDataBinding.inflateInternal.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;
import com.cyvono.rever.data.model.Challenge;

public abstract class FragmentChallengeInfoBinding extends ViewDataBinding {
    /**
     * Null means no challenge; the implementation then hides the description, prizes and rules
     * sections and treats the challenge as joined for the join button.
     */
    @Bindable
    protected Challenge mChallenge;

    /**
     * Defaults to false; when true the implementation hides the join button, shows the progress
     * bar and hides all three sections.
     */
    @Bindable
    protected boolean mIsLoading;

    @NonNull
  public final ImageView bannerImageView;

    @NonNull
  public final Button joinButton;

    /**
     * Each section layout pairs a label with a WebView; the implementation toggles only the
     * layout's visibility and does not set WebView content.
     */
    @NonNull
  public final LinearLayout layoutDescription;

    @NonNull
  public final LinearLayout layoutPrizes;

    @NonNull
  public final LinearLayout layoutRules;

    @NonNull
  public final ProgressBar progressBar;

    @NonNull
  public final TextView textViewDescriptionLabel;

    @NonNull
  public final TextView textViewPrizesLabel;

    @NonNull
  public final TextView textViewRulesLabel;

    @NonNull
  public final WebView webViewDescription;

    @NonNull
  public final WebView webViewPrizes;

    @NonNull
  public final WebView webViewRules;

  /**
   * Twelve handles arrive already cast from the subclass; localFieldCount is 0 there, matching its
   * onFieldChange override that reports no field changes.
   */
  protected FragmentChallengeInfoBinding(Object bindingComponent, View root, int localFieldCount
    ,ImageView bannerImageView,Button joinButton,LinearLayout layoutDescription
    ,LinearLayout layoutPrizes,LinearLayout layoutRules,ProgressBar progressBar
    ,TextView textViewDescriptionLabel,TextView textViewPrizesLabel,TextView textViewRulesLabel
    ,WebView webViewDescription,WebView webViewPrizes,WebView webViewRules) {
    super(bindingComponent, root, localFieldCount);
        
            this.bannerImageView = bannerImageView;
            this.joinButton = joinButton;
            this.layoutDescription = layoutDescription;
            this.layoutPrizes = layoutPrizes;
            this.layoutRules = layoutRules;
            this.progressBar = progressBar;
            this.textViewDescriptionLabel = textViewDescriptionLabel;
            this.textViewPrizesLabel = textViewPrizesLabel;
            this.textViewRulesLabel = textViewRulesLabel;
            this.webViewDescription = webViewDescription;
            this.webViewPrizes = webViewPrizes;
            this.webViewRules = webViewRules;
  }

    /**
     * Returns the last value given to setIsLoading, or false if none was given.
     */
    public boolean getIsLoading() { 
        return mIsLoading;
    }

    @Nullable
    public Challenge getChallenge() { 
        return mChallenge;
    }

    @NonNull
    public static FragmentChallengeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentChallengeInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root,
                                                       boolean attachToRoot,
                                                       @Nullable Object component
                                                       ) {
        // The cast holds only if inflateInternal returns the binding class registered for
        // fragment_challenge_info.
        return (FragmentChallengeInfoBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_challenge_info, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChallengeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentChallengeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false yields a tree the caller must attach itself.
        return inflate(
            inflater, null, false, component);
    }

    public static FragmentChallengeInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChallengeInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of a fragment_challenge_info layout for the cast to
        // hold.
        return (FragmentChallengeInfoBinding) ViewDataBinding
            .bind(component, view, R.layout.fragment_challenge_info);
    }
  /**
   * The implementation stores the value, ORs dirty bit 0x1 and requests a rebind; views change
   * when executeBindings runs.
   */
  public abstract void setChallenge(@Nullable Challenge challenge);
  public abstract void setIsLoading(boolean isLoading);
}
