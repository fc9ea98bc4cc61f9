/*
 * Abstract binding for activity_hazard_speech_set_up that exposes a progress bar and seven text
 * views. It also holds four boolean layout variables for the permission, intro, listening and done
 * states. Each variable has a concrete getter that reads its protected field and an abstract
 * setter, so the subclass decides how a new value is stored and triggers a rebind. The inflate and
 * bind factories pass the layout id to ViewDataBinding, and the overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class ActivityHazardSpeechSetUpBinding extends ViewDataBinding {
  @Bindable
  protected boolean mHavePermission;

  @Bindable
  protected boolean mIsIntro;

  @Bindable
  protected boolean mIsListening;

  @Bindable
  protected boolean mIsDone;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommands;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * The fields are filled in parameter order. A subclass must pass progressBar first, then the
   * text views in the alphabetical order listed, with tvTitle last.
   */
  protected ActivityHazardSpeechSetUpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, TextView tvCancel, TextView tvCommands,
      TextView tvDescription, TextView tvFinish, TextView tvInstruction, TextView tvOk,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvCancel = tvCancel;
    this.tvCommands = tvCommands;
    this.tvDescription = tvDescription;
    this.tvFinish = tvFinish;
    this.tvInstruction = tvInstruction;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so a value reaches mHavePermission and the views only through the subclass
   * implementation; getHavePermission reads the field directly.
   */
  public abstract void setHavePermission(boolean havePermission);

  public boolean getHavePermission() {
    return mHavePermission;
  }

  public abstract void setIsIntro(boolean isIntro);

  public boolean getIsIntro() {
    return mIsIntro;
  }

  public abstract void setIsListening(boolean isListening);

  public boolean getIsListening() {
    return mIsListening;
  }

  public abstract void setIsDone(boolean isDone);

  public boolean getIsDone() {
    return mIsDone;
  }

  @NonNull
  public static ActivityHazardSpeechSetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHazardSpeechSetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHazardSpeechSetUpBinding>inflateInternal(inflater, R.layout.activity_hazard_speech_set_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHazardSpeechSetUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root and false to inflateInternal, so the caller must add getRoot() to a
    // parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHazardSpeechSetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHazardSpeechSetUpBinding>inflateInternal(inflater, R.layout.activity_hazard_speech_set_up, null, false, component);
  }

  public static ActivityHazardSpeechSetUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHazardSpeechSetUpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an activity_hazard_speech_set_up layout, the layout id
    // that is passed to bind.
    return (ActivityHazardSpeechSetUpBinding)bind(component, view, R.layout.activity_hazard_speech_set_up);
  }
}
