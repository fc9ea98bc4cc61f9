/*
 * Declares the view references and the isLoading variable for the challenge-offer layout, which
 * holds a close icon, two text views and a WebView. The static factories inflate or bind
 * R.layout.activity_challenge_offer. The short overloads fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads, which call inflateInternal or bind with the
 * layout id. ActivityChallengeOfferBindingImpl implements setIsLoading.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class ActivityChallengeOfferBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCloser;
    @NonNull
    public final TextView tvCheckItOut;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final WebView webView;
    /**
     * Stores the value last passed to setIsLoading; it starts false and is read by getIsLoading.
     */
    protected boolean isLoading;
    /**
     * The views are already resolved when passed in, so these fields are final.
     */
    protected ActivityChallengeOfferBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCloser, TextView tvCheckItOut, TextView tvTitle, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCloser = ivCloser;
        this.tvCheckItOut = tvCheckItOut;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }
    /**
     * Implementations record the change and request a rebind.
     */
    public abstract void setIsLoading(boolean IsLoading);
    public boolean getIsLoading() {
        return isLoading;
    }
    @NonNull
    public static ActivityChallengeOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates with the default component; root may be null only if attachToRoot is false.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChallengeOfferBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the caller attaches the returned root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view tree rather than inflating one.
     */
    public static ActivityChallengeOfferBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChallengeOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityChallengeOfferBinding>inflateInternal(inflater, R.layout.activity_challenge_offer, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityChallengeOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityChallengeOfferBinding>inflateInternal(inflater, R.layout.activity_challenge_offer, null, false, component);
    }
    @Deprecated
    public static ActivityChallengeOfferBinding bind(@NonNull View view, @Nullable Object component) {
        // Succeeds only for a view inflated from activity_challenge_offer, or the cast fails.
        return (ActivityChallengeOfferBinding)bind(component, view, R.layout.activity_challenge_offer);
    }
}
