/*
 * Declares the views of the fragment_participate_search_menu layout and six boolean display
 * options for it, along with factory methods that inflate or bind the layout. The constructor
 * stores each view a subclass passes in. The options are read here through getters but set only
 * through abstract setters, which a subclass must provide to record them and refresh the views.
 * Every inflate and bind overload ends in ViewDataBinding's internal inflate or bind with this
 * layout's id, using the default binding component when none is given.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cyvono.rever.R;
import com.cyvono.rever.utils.ParallaxScrollView;

public abstract class FragmentParticipateSearchMenuBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonDisplay;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivCalendar;

  @NonNull
  public final AppCompatImageView ivCalendarCheck;

  @NonNull
  public final AppCompatImageView ivChallenges;

  @NonNull
  public final AppCompatImageView ivChallengesCheck;

  @NonNull
  public final AppCompatImageView ivCommunities;

  @NonNull
  public final AppCompatImageView ivCommunitiesCheck;

  @NonNull
  public final AppCompatImageView ivEvents;

  @NonNull
  public final AppCompatImageView ivEventsCheck;

  @NonNull
  public final AppCompatImageView ivList;

  @NonNull
  public final AppCompatImageView ivListCheck;

  @NonNull
  public final AppCompatImageView ivMap;

  @NonNull
  public final AppCompatImageView ivMapCheck;

  @NonNull
  public final ParallaxScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvCalendar;

  @NonNull
  public final AppCompatTextView tvChallenges;

  @NonNull
  public final AppCompatTextView tvCommunities;

  @NonNull
  public final AppCompatTextView tvDisplay;

  @NonNull
  public final AppCompatTextView tvEvents;

  @NonNull
  public final AppCompatTextView tvList;

  @NonNull
  public final AppCompatTextView tvMap;

  @NonNull
  public final AppCompatTextView tvOn;

  /**
   * Current option values. Subclasses write them in their setters, and the getters below only read
   * them, so each getter returns false until its setter has run.
   */
  protected boolean showChallenges;

  protected boolean showEvents;

  protected boolean showCommunities;

  protected boolean isMap;

  protected boolean isList;

  protected boolean isCalendar;

  /**
   * Views arrive already looked up, in this parameter order, and each is stored once in a final
   * field. _localFieldCount goes to the parent and tells it how many observable fields the
   * subclass tracks.
   */
  protected FragmentParticipateSearchMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonDisplay, ConstraintLayout clRoot,
      AppCompatImageView ivCalendar, AppCompatImageView ivCalendarCheck,
      AppCompatImageView ivChallenges, AppCompatImageView ivChallengesCheck,
      AppCompatImageView ivCommunities, AppCompatImageView ivCommunitiesCheck,
      AppCompatImageView ivEvents, AppCompatImageView ivEventsCheck, AppCompatImageView ivList,
      AppCompatImageView ivListCheck, AppCompatImageView ivMap, AppCompatImageView ivMapCheck,
      ParallaxScrollView scrollView, AppCompatTextView tvCalendar, AppCompatTextView tvChallenges,
      AppCompatTextView tvCommunities, AppCompatTextView tvDisplay, AppCompatTextView tvEvents,
      AppCompatTextView tvList, AppCompatTextView tvMap, AppCompatTextView tvOn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDisplay = buttonDisplay;
    this.clRoot = clRoot;
    this.ivCalendar = ivCalendar;
    this.ivCalendarCheck = ivCalendarCheck;
    this.ivChallenges = ivChallenges;
    this.ivChallengesCheck = ivChallengesCheck;
    this.ivCommunities = ivCommunities;
    this.ivCommunitiesCheck = ivCommunitiesCheck;
    this.ivEvents = ivEvents;
    this.ivEventsCheck = ivEventsCheck;
    this.ivList = ivList;
    this.ivListCheck = ivListCheck;
    this.ivMap = ivMap;
    this.ivMapCheck = ivMapCheck;
    this.scrollView = scrollView;
    this.tvCalendar = tvCalendar;
    this.tvChallenges = tvChallenges;
    this.tvCommunities = tvCommunities;
    this.tvDisplay = tvDisplay;
    this.tvEvents = tvEvents;
    this.tvList = tvList;
    this.tvMap = tvMap;
    this.tvOn = tvOn;
  }

  /**
   * Abstract, so the implementing subclass decides how a change reaches the views; the same holds
   * for each setter below.
   */
  public abstract void setShowChallenges(boolean showChallenges);

  public boolean getShowChallenges() {
    return this.showChallenges;
  }

  public abstract void setShowEvents(boolean showEvents);

  public boolean getShowEvents() {
    return this.showEvents;
  }

  public abstract void setShowCommunities(boolean showCommunities);

  public boolean getShowCommunities() {
    return this.showCommunities;
  }

  public abstract void setIsMap(boolean isMap);

  public boolean getIsMap() {
    return this.isMap;
  }

  public abstract void setIsList(boolean isList);

  public boolean getIsList() {
    return this.isList;
  }

  public abstract void setIsCalendar(boolean isCalendar);

  public boolean getIsCalendar() {
    return this.isCalendar;
  }

  @NonNull
  public static FragmentParticipateSearchMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached, and uses the default binding
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentParticipateSearchMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParticipateSearchMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id with the caller's root and attach choice, so the returned binding
    // belongs to this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_participate_search_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentParticipateSearchMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_participate_search_menu, null, false, component);
  }

  public static FragmentParticipateSearchMenuBinding bind(@NonNull View view) {
    // Uses the default binding component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParticipateSearchMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for a view already inflated from this layout and casts it to this class.
    return (FragmentParticipateSearchMenuBinding)bind(component, view, R.layout.fragment_participate_search_menu);
  }
}
