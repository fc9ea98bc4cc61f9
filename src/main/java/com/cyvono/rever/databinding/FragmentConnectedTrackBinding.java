/*
 * Holds the view references and seven boolean state variables for the fragment_connected_track
 * layout, so a fragment can reach its map, navigation and destination widgets without looking each
 * one up by id. The static bind and inflate methods all end up in ViewDataBinding, using the
 * layout id to produce the concrete subclass that fills these fields. A caller first inflates or
 * binds the layout, then reads the view fields and drives the UI through the abstract setters. The
 * getters only report what the subclass setters last stored.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mapbox.maps.MapView;
import com.mapbox.navigation.ui.maneuver.view.MapboxTurnIconManeuver;
import com.mapbox.navigation.ui.speedlimit.view.MapboxSpeedLimitView;
import com.cyvono.rever.R;

/**
 * The class is abstract because the setters for the layout variables have no body here. A concrete
 * subclass supplies them and decides how each flag changes the bound views.
 */
public abstract class FragmentConnectedTrackBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it points to the same view
   * instance for the whole life of the binding.
   */
  @NonNull
  public final ConstraintLayout clDestInfo;

  @NonNull
  public final ConstraintLayout clNavInfo;

  @NonNull
  public final ConstraintLayout clNavInstructions;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivFavorites;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivPan;

  @NonNull
  public final ImageView ivPanClose;

  @NonNull
  public final ImageView ivPanDown;

  @NonNull
  public final ImageView ivPanLeft;

  @NonNull
  public final ImageView ivPanRight;

  @NonNull
  public final ImageView ivPanUp;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivSkip;

  @NonNull
  public final ImageView ivZoomIn;

  @NonNull
  public final ImageView ivZoomOut;

  /**
   * There are two turn icons, a primary and a secondary. The hasSecondary flag and
   * tvInstructionSecondary sit alongside the second one.
   */
  @NonNull
  public final MapboxTurnIconManeuver maneuverIconPrimary;

  @NonNull
  public final MapboxTurnIconManeuver maneuverIconSecondary;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final Space spacerBottom;

  @NonNull
  public final Space spacerCenter;

  @NonNull
  public final Space spacerTop;

  @NonNull
  public final MapboxSpeedLimitView speedLimitView;

  @NonNull
  public final MapboxSpeedLimitView speedLimitView2;

  @NonNull
  public final TextView tvArrival;

  @NonNull
  public final TextView tvArrivalLabel;

  @NonNull
  public final TextView tvDestArrival;

  @NonNull
  public final TextView tvDestArrivalLabel;

  @NonNull
  public final TextView tvDestDist;

  @NonNull
  public final TextView tvDestDistLabel;

  @NonNull
  public final TextView tvDestSubtitle;

  @NonNull
  public final TextView tvDestTime;

  @NonNull
  public final TextView tvDestTimeLabel;

  @NonNull
  public final TextView tvDestTitle;

  @NonNull
  public final TextView tvDist;

  @NonNull
  public final TextView tvDistLabel;

  @NonNull
  public final TextView tvEndNav;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvInstructionPrimary;

  @NonNull
  public final TextView tvInstructionSecondary;

  @NonNull
  public final TextView tvManeuverDist;

  @NonNull
  public final TextView tvMute;

  /**
   * This is the only text field typed as AppCompatTextView rather than TextView. Code that needs
   * AppCompat-specific calls on the street name can use it without a cast.
   */
  @NonNull
  public final AppCompatTextView tvStreetName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeLabel;

  @NonNull
  public final View vBg;

  /**
   * The seven flags are protected so the subclass setters can write them directly. All of them
   * start as false, the Java default, until a setter runs.
   */
  protected boolean canSkip;

  protected boolean hasSecondary;

  protected boolean isLoading;

  protected boolean isNavDone;

  protected boolean isPanning;

  protected boolean isShowingDest;

  protected boolean showNav;

  /**
   * Only code that creates the concrete binding calls this constructor. It receives every view
   * already resolved, in the same order as the parameter list, and stores each one in its field.
   */
  protected FragmentConnectedTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDestInfo, ConstraintLayout clNavInfo, ConstraintLayout clNavInstructions,
      FrameLayout fragment, ImageView ivBack, ImageView ivCenter, ImageView ivFavorites,
      ImageView ivMap, ImageView ivPan, ImageView ivPanClose, ImageView ivPanDown,
      ImageView ivPanLeft, ImageView ivPanRight, ImageView ivPanUp, ImageView ivSearch,
      ImageView ivSettings, ImageView ivSkip, ImageView ivZoomIn, ImageView ivZoomOut,
      MapboxTurnIconManeuver maneuverIconPrimary, MapboxTurnIconManeuver maneuverIconSecondary,
      MapView mapview, Space spacerBottom, Space spacerCenter, Space spacerTop,
      MapboxSpeedLimitView speedLimitView, MapboxSpeedLimitView speedLimitView2,
      TextView tvArrival, TextView tvArrivalLabel, TextView tvDestArrival,
      TextView tvDestArrivalLabel, TextView tvDestDist, TextView tvDestDistLabel,
      TextView tvDestSubtitle, TextView tvDestTime, TextView tvDestTimeLabel, TextView tvDestTitle,
      TextView tvDist, TextView tvDistLabel, TextView tvEndNav, TextView tvGo,
      TextView tvInstructionPrimary, TextView tvInstructionSecondary, TextView tvManeuverDist,
      TextView tvMute, AppCompatTextView tvStreetName, TextView tvTime, TextView tvTimeLabel,
      View vBg) {
    // Passes the root view and the count of locally tracked observable fields to ViewDataBinding.
    // That count lets the base class size its change tracking before any field is used.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDestInfo = clDestInfo;
    this.clNavInfo = clNavInfo;
    this.clNavInstructions = clNavInstructions;
    this.fragment = fragment;
    this.ivBack = ivBack;
    this.ivCenter = ivCenter;
    this.ivFavorites = ivFavorites;
    this.ivMap = ivMap;
    this.ivPan = ivPan;
    this.ivPanClose = ivPanClose;
    this.ivPanDown = ivPanDown;
    this.ivPanLeft = ivPanLeft;
    this.ivPanRight = ivPanRight;
    this.ivPanUp = ivPanUp;
    this.ivSearch = ivSearch;
    this.ivSettings = ivSettings;
    this.ivSkip = ivSkip;
    this.ivZoomIn = ivZoomIn;
    this.ivZoomOut = ivZoomOut;
    this.maneuverIconPrimary = maneuverIconPrimary;
    this.maneuverIconSecondary = maneuverIconSecondary;
    this.mapview = mapview;
    this.spacerBottom = spacerBottom;
    this.spacerCenter = spacerCenter;
    this.spacerTop = spacerTop;
    this.speedLimitView = speedLimitView;
    this.speedLimitView2 = speedLimitView2;
    this.tvArrival = tvArrival;
    this.tvArrivalLabel = tvArrivalLabel;
    this.tvDestArrival = tvDestArrival;
    this.tvDestArrivalLabel = tvDestArrivalLabel;
    this.tvDestDist = tvDestDist;
    this.tvDestDistLabel = tvDestDistLabel;
    this.tvDestSubtitle = tvDestSubtitle;
    this.tvDestTime = tvDestTime;
    this.tvDestTimeLabel = tvDestTimeLabel;
    this.tvDestTitle = tvDestTitle;
    this.tvDist = tvDist;
    this.tvDistLabel = tvDistLabel;
    this.tvEndNav = tvEndNav;
    this.tvGo = tvGo;
    this.tvInstructionPrimary = tvInstructionPrimary;
    this.tvInstructionSecondary = tvInstructionSecondary;
    this.tvManeuverDist = tvManeuverDist;
    this.tvMute = tvMute;
    this.tvStreetName = tvStreetName;
    this.tvTime = tvTime;
    this.tvTimeLabel = tvTimeLabel;
    this.vBg = vBg;
  }

  /**
   * Binds a view that has already been inflated, using the application's default binding
   * component. It gives the same result as calling the two-argument overload with that component.
   */
  public static FragmentConnectedTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConnectedTrackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding looks up the binding class for R.layout.fragment_connected_track and builds
    // it over the given view. The cast holds because that layout id maps to a subclass of this
    // type.
    return (FragmentConnectedTrackBinding)ViewDataBinding.bind(component, view, R.layout.fragment_connected_track);
  }

  /**
   * Inflates the layout with no parent, delegating to the deprecated component overload with the
   * default component.
   */
  @NonNull
  public static FragmentConnectedTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this overload when a parent is known, so the layout parameters of the root come from that
   * parent. With attachToRoot set to true, the inflated tree is also added to the parent.
   */
  @NonNull
  public static FragmentConnectedTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConnectedTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds the resulting root in a single step. The cast
    // follows from the layout id in the same way as in bind.
    return (FragmentConnectedTrackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_connected_track, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentConnectedTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false for attachToRoot means the root gets no parent layout
    // parameters and is not attached to anything. The caller has to add it to a hierarchy.
    return (FragmentConnectedTrackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_connected_track, null, false, component);
  }

  /**
   * These getters return the stored flag with no side effects. A read only reflects a new value
   * after the matching setter has assigned the field.
   */
  public boolean getCanSkip() {
    return canSkip;
  }

  public boolean getHasSecondary() {
    return hasSecondary;
  }

  public boolean getIsLoading() {
    return isLoading;
  }

  public boolean getIsNavDone() {
    return isNavDone;
  }

  public boolean getIsPanning() {
    return isPanning;
  }

  public boolean getIsShowingDest() {
    return isShowingDest;
  }

  public boolean getShowNav() {
    return showNav;
  }

  /**
   * Each setter is implemented by the subclass, which stores the value and updates the views that
   * depend on it. Callers should change state through these setters rather than touching the
   * fields directly.
   */
  public abstract void setCanSkip(boolean canSkip);

  public abstract void setHasSecondary(boolean hasSecondary);

  public abstract void setIsLoading(boolean isLoading);

  public abstract void setIsNavDone(boolean isNavDone);

  public abstract void setIsPanning(boolean isPanning);

  public abstract void setIsShowingDest(boolean isShowingDest);

  public abstract void setShowNav(boolean showNav);
}
