/*
 * Exposes the community events layout as typed references to its views, seven boolean state
 * values, and static factories that inflate the layout or attach to an existing copy of it.
 * Callers get an instance from inflate or bind and then drive the screen through the boolean
 * setters. The concrete subclass stores each value, marks it dirty and later applies the derived
 * visibility, tint, elevation and rotation to the referenced views. The getters return the last
 * stored value and never read the views.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.R;

/**
 * Holds each view as a final field assigned once in the constructor; the logic behind the abstract
 * setters lives in FragmentCommunityEventsBindingImpl.
 */
public abstract class FragmentCommunityEventsBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final View buttonAddEvent;

  @NonNull
  public final CardView cardYearChooser;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivAddEvent;

  @NonNull
  public final AppCompatImageView ivCalendar;

  @NonNull
  public final AppCompatImageView ivCalendarChevron;

  @NonNull
  public final AppCompatImageView ivList;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivPrevious;

  @NonNull
  public final AppCompatImageView ivSelectorBackground;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final RecyclerView rvMonths;

  @NonNull
  public final AppCompatImageView scrim;

  @NonNull
  public final View touchCatcher;

  @NonNull
  public final AppCompatTextView tvAddEvent;

  @NonNull
  public final AppCompatTextView tvCalendarMonth;

  @NonNull
  public final AppCompatTextView tvEmptyMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvYear;

  /**
   * State values written by the subclass setters before a rebind is requested. Java defaults them
   * to false, so until a setter runs the first rebind treats the screen as not admin, not loading,
   * not empty and so on.
   */
  protected boolean mIsAdmin;

  protected boolean mIsCalendar;

  protected boolean mIsEmpty;

  protected boolean mIsList;

  protected boolean mIsLoading;

  protected boolean mIsMonthly;

  protected boolean mShowMonthChooser;

  /**
   * Receives views the subclass has already located, in exactly this parameter order. The subclass
   * passes them by position, so reordering parameters of the same type (for example ivNext and
   * ivPrevious) without changing that call would quietly swap the views.
   */
  protected FragmentCommunityEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierTop, View buttonAddEvent, CardView cardYearChooser, ConstraintLayout clRoot,
      AppCompatImageView ivAddEvent, AppCompatImageView ivCalendar,
      AppCompatImageView ivCalendarChevron, AppCompatImageView ivList, AppCompatImageView ivNext,
      AppCompatImageView ivPrevious, AppCompatImageView ivSelectorBackground,
      ProgressBar progressBar, RecyclerView rvCalendar, RecyclerView rvEvents,
      RecyclerView rvMonths, AppCompatImageView scrim, View touchCatcher,
      AppCompatTextView tvAddEvent, AppCompatTextView tvCalendarMonth,
      AppCompatTextView tvEmptyMessage, AppCompatTextView tvTitle, AppCompatTextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTop = barrierTop;
    this.buttonAddEvent = buttonAddEvent;
    this.cardYearChooser = cardYearChooser;
    this.clRoot = clRoot;
    this.ivAddEvent = ivAddEvent;
    this.ivCalendar = ivCalendar;
    this.ivCalendarChevron = ivCalendarChevron;
    this.ivList = ivList;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.ivSelectorBackground = ivSelectorBackground;
    this.progressBar = progressBar;
    this.rvCalendar = rvCalendar;
    this.rvEvents = rvEvents;
    this.rvMonths = rvMonths;
    this.scrim = scrim;
    this.touchCatcher = touchCatcher;
    this.tvAddEvent = tvAddEvent;
    this.tvCalendarMonth = tvCalendarMonth;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
  }

  /**
   * The subclass stores the value, sets this flag's dirty bit and requests a rebind; the matching
   * getter returns the stored field.
   */
  public abstract void setIsAdmin(boolean isAdmin);

  /**
   * Reports the stored flag, not the state of the views, so it can run ahead of the screen until
   * the pending rebind executes.
   */
  public boolean getIsAdmin() {
    return mIsAdmin;
  }

  public abstract void setIsCalendar(boolean isCalendar);

  public boolean getIsCalendar() {
    return mIsCalendar;
  }

  public abstract void setIsEmpty(boolean isEmpty);

  public boolean getIsEmpty() {
    return mIsEmpty;
  }

  public abstract void setIsList(boolean isList);

  public boolean getIsList() {
    return mIsList;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsMonthly(boolean isMonthly);

  public boolean getIsMonthly() {
    return mIsMonthly;
  }

  public abstract void setShowMonthChooser(boolean showMonthChooser);

  public boolean getShowMonthChooser() {
    return mShowMonthChooser;
  }

  /**
   * Uses the library's default binding component; root is optional, and attachToRoot decides
   * whether the new hierarchy is added to it.
   */
  @NonNull
  public static FragmentCommunityEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflating with a null root and attachToRoot false.
   */
  @NonNull
  public static FragmentCommunityEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Common inflation path: inflateInternal inflates R.layout.fragment_community_events and returns
   * the binding for that layout as this type, with component passed through.
   */
  @NonNull
  @Deprecated
  public static FragmentCommunityEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityEventsBinding>inflateInternal(inflater, R.layout.fragment_community_events, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityEventsBinding>inflateInternal(inflater, R.layout.fragment_community_events, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentCommunityEventsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind call for R.layout.fragment_community_events to this type.
   */
  @Deprecated
  public static FragmentCommunityEventsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommunityEventsBinding)bind(component, view, R.layout.fragment_community_events);
  }
}
