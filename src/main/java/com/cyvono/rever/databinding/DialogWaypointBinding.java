/*
 * Declares the typed view handles for the waypoint dialog layout and the static entry points that
 * produce them. The three-argument inflate calls the four-argument one, and the one-argument
 * inflate reaches it through the two-argument one; that overload asks
 * ViewDataBinding.inflateInternal to inflate R.layout.dialog_waypoint. The bind overloads attach
 * to a view that already holds that layout. The handles are set once in the constructor and hold
 * no state beyond the views.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

/**
 * Subclasses supply the views; the abstract type lets callers use inflate and bind without naming
 * the concrete class.
 */
public abstract class DialogWaypointBinding extends ViewDataBinding {
    @NonNull
  public final ImageView ivTrash;

    @NonNull
  public final ConstraintLayout mainContent;

    /**
     * Both mainContent and rootView are ConstraintLayouts; rootView is the outermost one, since
     * the implementation fills it from slot 0.
     */
    @NonNull
  public final ConstraintLayout rootView;

    @NonNull
  public final FrameLayout spacer;

    @NonNull
  public final TextView tvDescription;

    @NonNull
  public final TextView tvTitle;

  /**
   * localFieldCount is the number of observable fields the subclass tracks;
   * DialogWaypointBindingImpl passes 0.
   */
  protected DialogWaypointBinding(Object bindingComponent, View root, int localFieldCount
    ,ImageView ivTrash,ConstraintLayout mainContent,ConstraintLayout rootView,FrameLayout spacer
    ,TextView tvDescription,TextView tvTitle) {
    super(bindingComponent, root, localFieldCount);
        
            this.ivTrash = ivTrash;
            this.mainContent = mainContent;
            this.rootView = rootView;
            this.spacer = spacer;
            this.tvDescription = tvDescription;
            this.tvTitle = tvTitle;
  }

    @NonNull
    public static DialogWaypointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWaypointBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root,
                                              boolean attachToRoot,
                                              @Nullable Object component
                                              ) {
        // The cast holds only if inflateInternal returns the binding class registered for
        // dialog_waypoint.
        return (DialogWaypointBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_waypoint, root, attachToRoot, component);
    }

    @NonNull
    public static DialogWaypointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogWaypointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false yields a standalone tree that the caller must add
        // to a hierarchy itself.
        return inflate(
            inflater, null, false, component);
    }

    public static DialogWaypointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWaypointBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of a dialog_waypoint layout for the cast to hold.
        return (DialogWaypointBinding) ViewDataBinding
            .bind(component, view, R.layout.dialog_waypoint);
    }
}
