/*
 * Declares the binding type for the activity_friend_invite layout: public references to eighteen
 * of its views, including a camera PreviewView, plus two boolean values, hasSeenCode and
 * isLoading. Concrete subclasses implement the two setters and apply the values to the views. The
 * inflate overloads end in ViewDataBinding.inflateInternal with this layout, and the bind
 * overloads wrap a view already inflated from it. The non-deprecated overloads pass the default
 * component from DataBindingUtil.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class ActivityFriendInviteBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clPreview;

    @NonNull
    public final FrameLayout fragment;

    @NonNull
    public final ImageView ivBanner;

    @NonNull
    public final ImageView ivCloser;

    @NonNull
    public final ImageView ivCopyLink;

    @NonNull
    public final ImageView ivQrcode;

    @NonNull
    public final View line;

    /**
     * CameraX view that shows the camera's preview frames.
     */
    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final Space spacer0;

    @NonNull
    public final Space spacer1;

    @NonNull
    public final TextView tvLink;

    @NonNull
    public final TextView tvPreviewCancel;

    @NonNull
    public final TextView tvPreviewHelp;

    @NonNull
    public final TextView tvScan;

    @NonNull
    public final TextView tvScanCode;

    @NonNull
    public final TextView tvSendInvitation;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Written by the subclass's setHasSeenCode and read by getHasSeenCode; false until that setter
     * is called.
     */
    protected boolean hasSeenCode;

    /**
     * Written by the subclass's setIsLoading and read by getIsLoading; false until that setter is
     * called.
     */
    protected boolean isLoading;

    /**
     * Stores the view references the subclass resolved; parameter order must match the order the
     * subclass passes them in, since several share a type and would not be caught by the compiler.
     */
    protected ActivityFriendInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clPreview, FrameLayout fragment, ImageView ivBanner, ImageView ivCloser,
            ImageView ivCopyLink, ImageView ivQrcode, View line, PreviewView previewView, Space spacer0,
            Space spacer1, TextView tvLink, TextView tvPreviewCancel, TextView tvPreviewHelp, TextView tvScan,
            TextView tvScanCode, TextView tvSendInvitation, TextView tvSubtitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clPreview = clPreview;
        this.fragment = fragment;
        this.ivBanner = ivBanner;
        this.ivCloser = ivCloser;
        this.ivCopyLink = ivCopyLink;
        this.ivQrcode = ivQrcode;
        this.line = line;
        this.previewView = previewView;
        this.spacer0 = spacer0;
        this.spacer1 = spacer1;
        this.tvLink = tvLink;
        this.tvPreviewCancel = tvPreviewCancel;
        this.tvPreviewHelp = tvPreviewHelp;
        this.tvScan = tvScan;
        this.tvScanCode = tvScanCode;
        this.tvSendInvitation = tvSendInvitation;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    /**
     * The subclass must store the value in hasSeenCode so that getHasSeenCode reports it.
     */
    public abstract void setHasSeenCode(boolean hasSeenCode);

    public boolean getHasSeenCode() {
        return hasSeenCode;
    }

    public abstract void setIsLoading(boolean isLoading);

    public boolean getIsLoading() {
        return isLoading;
    }

    @NonNull
    public static ActivityFriendInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFriendInviteBinding inflate(@NonNull LayoutInflater inflater) {
        // Fills in the default component and delegates to the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFriendInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root view comes back detached.
        return ((ActivityFriendInviteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_friend_invite, null, false, component)
        );
    }

    @Deprecated
    @NonNull
    public static ActivityFriendInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot through; when attachToRoot is false, root only supplies
        // layout parameters.
        return ((ActivityFriendInviteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_friend_invite, root, attachToRoot, component)
        );
    }

    /**
     * The view must be the root of a tree inflated from activity_friend_invite.
     */
    public static ActivityFriendInviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFriendInviteBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Resolves the binding for the given view against this layout id and casts it to this
        // type.
        return ((ActivityFriendInviteBinding) ViewDataBinding.bind(component, view, R.layout.activity_friend_invite)
        );
    }
}
