/*
 * Declares typed view references and two loading-state values for the profile editing layout, plus
 * static factories that inflate or bind that layout. The constructor fills the view fields once
 * from whatever the concrete subclass passes in. The subclass implements the two abstract setters,
 * so that a new loading value reaches the views. The factory overloads without a component
 * argument get the default component from DataBindingUtil and forward to the deprecated overloads,
 * which hand R.layout.activity_profile_edit to the library.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

/**
 * Holds no binding logic of its own; ActivityProfileEditBindingImpl supplies the views and reacts
 * to the two loading values.
 */
public abstract class ActivityProfileEditBinding extends ViewDataBinding {

    /**
     * Each public view field is final and assigned once in the constructor, so callers can use
     * them directly instead of looking views up by id.
     */
    @NonNull
    public final android.widget.EditText etAboutMe;
    @NonNull
    public final android.widget.EditText etFirstName;
    @NonNull
    public final android.widget.EditText etLastName;
    @NonNull
    public final android.widget.EditText etLocation;
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivAvatarCamera;
    @NonNull
    public final android.widget.ImageView ivBanner;
    @NonNull
    public final android.widget.ImageView ivBannerCamera;
    /**
     * The line0 to line8 fields are typed only as View, so only base View methods are available on
     * them without a cast.
     */
    @NonNull
    public final android.view.View line0;
    @NonNull
    public final android.view.View line1;
    @NonNull
    public final android.view.View line2;
    @NonNull
    public final android.view.View line3;
    @NonNull
    public final android.view.View line4;
    @NonNull
    public final android.view.View line5;
    @NonNull
    public final android.view.View line6;
    @NonNull
    public final android.view.View line7;
    @NonNull
    public final android.view.View line8;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLocations;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.Spinner spinnerTimeZone;
    @NonNull
    public final android.widget.TextView tvAboutMe;
    @NonNull
    public final android.widget.TextView tvBirthday;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvChooseBirthday;
    @NonNull
    public final android.widget.TextView tvChooseGender;
    @NonNull
    public final android.widget.TextView tvEmail;
    @NonNull
    public final android.widget.TextView tvEmailAddress;
    @NonNull
    public final android.widget.TextView tvFirstName;
    @NonNull
    public final android.widget.TextView tvGender;
    @NonNull
    public final android.widget.TextView tvLastName;
    @NonNull
    public final android.widget.TextView tvLocation;
    @NonNull
    public final android.widget.TextView tvSave;
    @NonNull
    public final android.widget.TextView tvTimeZone;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View viewAvatarOutline;
    /**
     * Holds the last value given to setIsLoadingAvatar; it is protected so the subclass setter can
     * write it and its executeBindings can read it.
     */
    protected boolean mIsLoadingAvatar;
    /**
     * Same role for the cover photo, written by setIsLoadingCoverPhoto.
     */
    protected boolean mIsLoadingCoverPhoto;

    /**
     * A subclass must supply arguments in exactly this parameter order. Swapping two arguments of
     * the same type, for example etFirstName and etLastName, would still compile but store each
     * view in the other's field.
     */
    protected ActivityProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etAboutMe
        , android.widget.EditText etFirstName
        , android.widget.EditText etLastName
        , android.widget.EditText etLocation
        , android.widget.ImageView ivAvatar
        , android.widget.ImageView ivAvatarCamera
        , android.widget.ImageView ivBanner
        , android.widget.ImageView ivBannerCamera
        , android.view.View line0
        , android.view.View line1
        , android.view.View line2
        , android.view.View line3
        , android.view.View line4
        , android.view.View line5
        , android.view.View line6
        , android.view.View line7
        , android.view.View line8
        , androidx.recyclerview.widget.RecyclerView rvLocations
        , android.widget.ScrollView scrollView
        , android.widget.Spinner spinnerTimeZone
        , android.widget.TextView tvAboutMe
        , android.widget.TextView tvBirthday
        , android.widget.TextView tvCancel
        , android.widget.TextView tvChooseBirthday
        , android.widget.TextView tvChooseGender
        , android.widget.TextView tvEmail
        , android.widget.TextView tvEmailAddress
        , android.widget.TextView tvFirstName
        , android.widget.TextView tvGender
        , android.widget.TextView tvLastName
        , android.widget.TextView tvLocation
        , android.widget.TextView tvSave
        , android.widget.TextView tvTimeZone
        , android.widget.TextView tvTitle
        , android.view.View viewAvatarOutline
    ) {
        // _localFieldCount tells the base class how many observable fields to track; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.etAboutMe = etAboutMe;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.etLocation = etLocation;
        this.ivAvatar = ivAvatar;
        this.ivAvatarCamera = ivAvatarCamera;
        this.ivBanner = ivBanner;
        this.ivBannerCamera = ivBannerCamera;
        this.line0 = line0;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.line6 = line6;
        this.line7 = line7;
        this.line8 = line8;
        this.rvLocations = rvLocations;
        this.scrollView = scrollView;
        this.spinnerTimeZone = spinnerTimeZone;
        this.tvAboutMe = tvAboutMe;
        this.tvBirthday = tvBirthday;
        this.tvCancel = tvCancel;
        this.tvChooseBirthday = tvChooseBirthday;
        this.tvChooseGender = tvChooseGender;
        this.tvEmail = tvEmail;
        this.tvEmailAddress = tvEmailAddress;
        this.tvFirstName = tvFirstName;
        this.tvGender = tvGender;
        this.tvLastName = tvLastName;
        this.tvLocation = tvLocation;
        this.tvSave = tvSave;
        this.tvTimeZone = tvTimeZone;
        this.tvTitle = tvTitle;
        this.viewAvatarOutline = viewAvatarOutline;
    }

    /**
     * The subclass stores the value, sets a dirty bit and requests a rebind rather than changing
     * views at once.
     */
    public abstract void setIsLoadingAvatar(boolean isLoadingAvatar);

    /**
     * Returns the stored value as soon as the setter runs, so it can be ahead of what the views
     * show until the pending rebind executes.
     */
    public boolean getIsLoadingAvatar() {
        return mIsLoadingAvatar;
    }

    public abstract void setIsLoadingCoverPhoto(boolean isLoadingCoverPhoto);

    public boolean getIsLoadingCoverPhoto() {
        return mIsLoadingCoverPhoto;
    }

    @NonNull
    public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters, as LayoutInflater does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the returned
        // root view to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProfileEditBinding bind(@NonNull View view) {
        // The view passed in must be the root of an activity_profile_edit layout, because that
        // layout id is handed to the library along with it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both component-taking inflate overloads fix the layout to
        // R.layout.activity_profile_edit; the component may be null.
        return ViewDataBinding.<ActivityProfileEditBinding>inflateInternal(inflater, R.layout.activity_profile_edit, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityProfileEditBinding>inflateInternal(inflater, R.layout.activity_profile_edit, null, false, component);
    }
    @Deprecated
    public static ActivityProfileEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so it holds only when the library binds the view as
        // this layout.
        return (ActivityProfileEditBinding)bind(component, view, R.layout.activity_profile_edit);
    }
}
