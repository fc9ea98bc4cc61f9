package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;
import com.cyvono.rever.utils.VerticalTextView;

/**
 * Typed handle over R.layout.activity_main: the fragment containers and the five-tab bar, whose
 * labels exist twice (horizontal for portrait, vertical v* ones for landscape). selectedPage
 * colors the selected tab; unseenCount drives both notification counters.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final View challengesLabel;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View discoverLabel;

  @NonNull
  public final View feedLabel;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final AppCompatImageView imageChallenges;

  @NonNull
  public final AppCompatImageView imageDiscover;

  @NonNull
  public final AppCompatImageView imageFeed;

  @NonNull
  public final AppCompatImageView imageProfile;

  @NonNull
  public final AppCompatImageView imageTrack;

  @NonNull
  public final View layoutChallenges;

  @NonNull
  public final View layoutFeed;

  @NonNull
  public final View layoutHelp;

  @NonNull
  public final View layoutProfile;

  @NonNull
  public final View layoutTrack;

  @NonNull
  public final TextView notificationCounter;

  @NonNull
  public final View profileLabel;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final View trackLabel;

  @NonNull
  public final VerticalTextView vChallengesLabel;

  @NonNull
  public final VerticalTextView vDiscoverLabel;

  @NonNull
  public final VerticalTextView vFeedLabel;

  @NonNull
  public final VerticalTextView vNotificationCounter;

  @NonNull
  public final VerticalTextView vProfileLabel;

  @NonNull
  public final VerticalTextView vTrackLabel;

  /**
   * Pages: 0 feed, 1 participate (challenges views), 2 track, 3 profile, 4 help (discover views).
   */
  protected int selectedPage;

  protected int unseenCount;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View challengesLabel, FrameLayout container, View discoverLabel, View feedLabel,
      FrameLayout fragment, AppCompatImageView imageChallenges, AppCompatImageView imageDiscover,
      AppCompatImageView imageFeed, AppCompatImageView imageProfile, AppCompatImageView imageTrack,
      View layoutChallenges, View layoutFeed, View layoutHelp, View layoutProfile,
      View layoutTrack, TextView notificationCounter, View profileLabel, Space spaceBottom,
      View trackLabel, VerticalTextView vChallengesLabel, VerticalTextView vDiscoverLabel,
      VerticalTextView vFeedLabel, VerticalTextView vNotificationCounter,
      VerticalTextView vProfileLabel, VerticalTextView vTrackLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.challengesLabel = challengesLabel;
    this.container = container;
    this.discoverLabel = discoverLabel;
    this.feedLabel = feedLabel;
    this.fragment = fragment;
    this.imageChallenges = imageChallenges;
    this.imageDiscover = imageDiscover;
    this.imageFeed = imageFeed;
    this.imageProfile = imageProfile;
    this.imageTrack = imageTrack;
    this.layoutChallenges = layoutChallenges;
    this.layoutFeed = layoutFeed;
    this.layoutHelp = layoutHelp;
    this.layoutProfile = layoutProfile;
    this.layoutTrack = layoutTrack;
    this.notificationCounter = notificationCounter;
    this.profileLabel = profileLabel;
    this.spaceBottom = spaceBottom;
    this.trackLabel = trackLabel;
    this.vChallengesLabel = vChallengesLabel;
    this.vDiscoverLabel = vDiscoverLabel;
    this.vFeedLabel = vFeedLabel;
    this.vNotificationCounter = vNotificationCounter;
    this.vProfileLabel = vProfileLabel;
    this.vTrackLabel = vTrackLabel;
  }

  public abstract void setSelectedPage(int selectedPage);

  public int getSelectedPage() {
    return this.selectedPage;
  }

  public abstract void setUnseenCount(int unseenCount);

  public int getUnseenCount() {
    return this.unseenCount;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)ViewDataBinding.bind(component, view, R.layout.activity_main);
  }
}
