/*
 * Holds the two text views of the item_contact_phone layout, a name and a number, with no bound
 * variables, so callers fill them directly. The inflate overloads build a new view tree from the
 * layout, and bind wraps a tree that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public abstract class ItemContactPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Fields are assigned by position, so subclasses must pass the name view before the number view.
   */
  protected ItemContactPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static ItemContactPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContactPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContactPhoneBinding>inflateInternal(inflater, R.layout.item_contact_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContactPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters declared on the root are not applied until a container
    // supplies its own.
    return ViewDataBinding.<ItemContactPhoneBinding>inflateInternal(inflater, R.layout.item_contact_phone, null, false, component);
  }

  public static ItemContactPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_contact_phone layout.
    return (ItemContactPhoneBinding)bind(component, view, R.layout.item_contact_phone);
  }
}
