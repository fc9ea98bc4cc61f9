package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvono.rever.R;

public abstract class ActivityRideCommentsBinding extends ViewDataBinding {
  @NonNull
  public final EditText commentEditText;

  @NonNull
  public final RecyclerView commentsList;

  @NonNull
  public final ImageView ivCloser;

  @NonNull
  public final ProgressBar progressBarSend;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView title;

  protected ActivityRideCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText commentEditText,
      RecyclerView commentsList,
      ImageView ivCloser,
      ProgressBar progressBarSend,
      TextView sendButton,
      SwipeRefreshLayout swipeRefreshLayout,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentEditText = commentEditText;
    this.commentsList = commentsList;
    this.ivCloser = ivCloser;
    this.progressBarSend = progressBarSend;
    this.sendButton = sendButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
  }

  @NonNull
  public static ActivityRideCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRideCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRideCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRideCommentsBinding>inflateInternal(inflater, R.layout.activity_ride_comments, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRideCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRideCommentsBinding>inflateInternal(inflater, R.layout.activity_ride_comments, null, false, component);
  }

  public static ActivityRideCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRideCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRideCommentsBinding)bind(component, view, R.layout.activity_ride_comments);
  }
}
