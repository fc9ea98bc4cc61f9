package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class DialogChooseYoutubeVideoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etYoutubeVideo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  protected DialogChooseYoutubeVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etYoutubeVideo, TextView tvCancel, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etYoutubeVideo = etYoutubeVideo;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogChooseYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseYoutubeVideoBinding>inflateInternal(inflater, R.layout.dialog_choose_youtube_video, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseYoutubeVideoBinding>inflateInternal(inflater, R.layout.dialog_choose_youtube_video, null, false, component);
  }

  public static DialogChooseYoutubeVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseYoutubeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChooseYoutubeVideoBinding)bind(component, view, R.layout.dialog_choose_youtube_video);
  }
}
