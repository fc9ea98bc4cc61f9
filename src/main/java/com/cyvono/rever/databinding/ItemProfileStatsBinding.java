/*
 * Declares the view references and bound values of the profile stats layout. Static factories
 * either inflate the layout or bind to a view already inflated from it. Values live in protected
 * fields that the concrete subclass writes in its setters, and the getters only read them back.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class ItemProfileStatsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutDigits;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewDistance;

  @NonNull
  public final TextView textViewDistanceLabel;

  @NonNull
  public final TextView textViewRidesCount;

  @NonNull
  public final TextView textViewRidesCountLabel;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView textViewTimeLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last value passed to setCount; it is null until a value is set.
   */
  protected String count;

  protected String distanceLabel;

  protected String distance;

  protected String title;

  protected String time;

  /**
   * False until setIsLoading runs.
   */
  protected boolean isLoading;

  /**
   * The subclass passes the views it found with mapBindings in this fixed order. Several
   * parameters share the TextView type, so swapping two of them would compile but wire the wrong
   * view.
   */
  protected ItemProfileStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutDigits, ProgressBar progressBar, TextView textViewDistance,
      TextView textViewDistanceLabel, TextView textViewRidesCount,
      TextView textViewRidesCountLabel, TextView textViewTime, TextView textViewTimeLabel,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDigits = layoutDigits;
    this.progressBar = progressBar;
    this.textViewDistance = textViewDistance;
    this.textViewDistanceLabel = textViewDistanceLabel;
    this.textViewRidesCount = textViewRidesCount;
    this.textViewRidesCountLabel = textViewRidesCountLabel;
    this.textViewTime = textViewTime;
    this.textViewTimeLabel = textViewTimeLabel;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass implements this to store the value, mark it dirty and request a rebind; the
   * getter below returns the stored value.
   */
  public abstract void setCount(@Nullable String count);

  @Nullable
  public String getCount() {
    return count;
  }

  public abstract void setDistanceLabel(@Nullable String distanceLabel);

  @Nullable
  public String getDistanceLabel() {
    return distanceLabel;
  }

  public abstract void setDistance(@Nullable String distance);

  @Nullable
  public String getDistance() {
    return distance;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return time;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return isLoading;
  }

  @NonNull
  public static ItemProfileStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component. When attachToRoot is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileStatsBinding>inflateInternal(inflater, R.layout.item_profile_stats, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout is not attached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProfileStatsBinding>inflateInternal(inflater, R.layout.item_profile_stats, null, false, component);
  }

  public static ItemProfileStatsBinding bind(@NonNull View view) {
    // Meant for a view already inflated from item_profile_stats, since the overload below casts to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileStatsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this view against item_profile_stats and casts it to
    // this type.
    return (ItemProfileStatsBinding)bind(component, view, R.layout.item_profile_stats);
  }
}
