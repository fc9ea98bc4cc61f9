/*
 * Connects the sign-up layout to Java code. It keeps final references to the layout's button,
 * email, full name and password input views and their layouts, toolbar, button group and text
 * views, plus two layout variables for loading and partner-connecting state. Instances come from
 * inflate or bind, which both pass R.layout.activity_sign_up to ViewDataBinding. The abstract
 * setters are implemented by the concrete subclass, and each getter reads back its protected
 * field.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyvono.rever.R;

public abstract class ActivitySignUpBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSignUp;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etFullName;

  @NonNull
  public final TextInputEditText etPassword;

  /**
   * A ConstraintLayout Group, so setting its visibility shows or hides every view it references at
   * once.
   */
  @NonNull
  public final Group groupButtons;

  @NonNull
  public final TextInputLayout tfEmail;

  @NonNull
  public final TextInputLayout tfFullName;

  @NonNull
  public final TextInputLayout tfPassword;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvExistingUser;

  @NonNull
  public final AppCompatTextView tvSignIn;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTos;

  /**
   * Both start false and change only when the subclass setters store new values.
   */
  protected boolean mIsLoading;

  protected boolean mIsPartnerConnecting;

  /**
   * The views arrive already resolved, one per field in field order, and are assigned without
   * checks.
   */
  protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSignUp, TextInputEditText etEmail, TextInputEditText etFullName,
      TextInputEditText etPassword, Group groupButtons, TextInputLayout tfEmail,
      TextInputLayout tfFullName, TextInputLayout tfPassword, MaterialToolbar toolbar,
      AppCompatTextView tvExistingUser, AppCompatTextView tvSignIn, AppCompatTextView tvTitle,
      AppCompatTextView tvTos) {
    // Java requires the base constructor first. It receives the binding component, root view and
    // local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignUp = btnSignUp;
    this.etEmail = etEmail;
    this.etFullName = etFullName;
    this.etPassword = etPassword;
    this.groupButtons = groupButtons;
    this.tfEmail = tfEmail;
    this.tfFullName = tfFullName;
    this.tfPassword = tfPassword;
    this.toolbar = toolbar;
    this.tvExistingUser = tvExistingUser;
    this.tvSignIn = tvSignIn;
    this.tvTitle = tvTitle;
    this.tvTos = tvTos;
  }

  public abstract void setIsLoading(boolean isLoading);

  /**
   * Returns false until setIsLoading has stored a value, because the getter only reads mIsLoading.
   */
  public boolean getIsLoading() {
    return this.mIsLoading;
  }

  public abstract void setIsPartnerConnecting(boolean isPartnerConnecting);

  public boolean getIsPartnerConnecting() {
    return this.mIsPartnerConnecting;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the caller adds the returned root view
    // to the screen itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, inflating the sign-up layout by id through
    // ViewDataBinding.inflateInternal.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, component);
  }

  public static ActivitySignUpBinding bind(@NonNull View view) {
    // Binds an already inflated sign-up view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id given to ViewDataBinding.bind is the sign-up layout.
    return (ActivitySignUpBinding)ViewDataBinding.bind(component, view, R.layout.activity_sign_up);
  }
}
