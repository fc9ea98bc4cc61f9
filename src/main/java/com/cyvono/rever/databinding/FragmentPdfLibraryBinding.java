/*
 * Holds typed references to the PDF library screen's views, two protected boolean variables with
 * abstract setters, and static factories that inflate or bind the fragment_pdf_library layout.
 * Callers use inflate to create new views, or bind for a view that already exists. Both return the
 * binding that the data binding library produces for that layout, cast to this type.
 */
package com.cyvono.rever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.cyvono.rever.R;

public abstract class FragmentPdfLibraryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonExploreMaps;

  @NonNull
  public final MaterialButton buttonImportPdf;

  @NonNull
  public final Group groupEmptyLibrary;

  @NonNull
  public final AppCompatImageView ivEmptyLibraryMap;

  @NonNull
  public final AppCompatImageView ivPdfTopDecoration;

  @NonNull
  public final RecyclerView rvPdfLayers;

  @NonNull
  public final Space spaceNotch;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvLibraryCount;

  @NonNull
  public final AppCompatTextView tvLibraryTitle;

  @NonNull
  public final AppCompatTextView tvMapEmptyBody;

  @NonNull
  public final AppCompatTextView tvMapEmptyHeader;

  /**
   * The subclass setter writes this flag and getIsEmpty returns it. It is protected so the
   * subclass can read it while rebinding views.
   */
  protected boolean mIsEmpty;

  /**
   * getIsLoading reads this flag back; what a change to it does is left to the subclass setter.
   */
  protected boolean mIsLoading;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The view arguments
   * are stored unchanged in the public final fields.
   */
  protected FragmentPdfLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonExploreMaps, MaterialButton buttonImportPdf, Group groupEmptyLibrary,
      AppCompatImageView ivEmptyLibraryMap, AppCompatImageView ivPdfTopDecoration,
      RecyclerView rvPdfLayers, Space spaceNotch, MaterialToolbar toolbar,
      AppCompatTextView tvLibraryCount, AppCompatTextView tvLibraryTitle,
      AppCompatTextView tvMapEmptyBody, AppCompatTextView tvMapEmptyHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonExploreMaps = buttonExploreMaps;
    this.buttonImportPdf = buttonImportPdf;
    this.groupEmptyLibrary = groupEmptyLibrary;
    this.ivEmptyLibraryMap = ivEmptyLibraryMap;
    this.ivPdfTopDecoration = ivPdfTopDecoration;
    this.rvPdfLayers = rvPdfLayers;
    this.spaceNotch = spaceNotch;
    this.toolbar = toolbar;
    this.tvLibraryCount = tvLibraryCount;
    this.tvLibraryTitle = tvLibraryTitle;
    this.tvMapEmptyBody = tvMapEmptyBody;
    this.tvMapEmptyHeader = tvMapEmptyHeader;
  }

  public abstract void setIsEmpty(boolean IsEmpty);

  public boolean getIsEmpty() {
    return mIsEmpty;
  }

  public abstract void setIsLoading(boolean IsLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentPdfLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPdfLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. The cast holds because the
    // layout id is fixed to fragment_pdf_library.
    return (FragmentPdfLibraryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pdf_library, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPdfLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPdfLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentPdfLibraryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pdf_library, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_pdf_library, instead of inflating a new
   * one.
   */
  public static FragmentPdfLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPdfLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPdfLibraryBinding)ViewDataBinding.bind(component, view, R.layout.fragment_pdf_library);
  }
}
