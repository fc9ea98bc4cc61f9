/*
 * Tracks pending work in the bit mask mDirtyFlags, where 0x1 means the group name changed and 0x4
 * means everything must be rebound. The setters and invalidateAll set bits under the object's lock
 * and then request a rebind. executeBindings later takes the mask, clears it, and writes groupName
 * into the explore label when either bit is set. The constructor maps the layout's four views into
 * an array and then invalidates everything, so the first pass shows the current name.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvono.rever.R;

public class ViewDiscoverSubMenuBindingImpl extends ViewDiscoverSubMenuBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.button_discover_close, 2);
    sViewsWithIds.put(R.id.rv_sub_discovery, 3);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor
   * calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ViewDiscoverSubMenuBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 4 is the size of the view array that bindings[0..3] index into.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ViewDiscoverSubMenuBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[0], (RecyclerView) bindings[3], (AppCompatTextView) bindings[1]);
    // Clears the tags that were used for mapping, so they are not left on the views.
    clDiscoverPanelMenu.setTag(null);
    tvExploreLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns the mask rather than ORing into it. The full-invalidation bit subsumes any
      // single-field bit.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any other id, so the caller knows this binding did not take the variable.
    if (29 == variableId) {
      setGroupName((String) variable);
    }
    else if (49 == variableId) {
      // The unboxing cast throws NullPointerException if variable is null.
      setIsActive((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGroupName(@Nullable String Group_name) {
    this.groupName = Group_name;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that the group name property changed.
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  public void setIsActive(boolean IsActive) {
    // Only stores the flag. No dirty bit is set and no rebind is requested, so no view changes
    // from this call.
    this.isActive = IsActive;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields tracked, every change report is ignored.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the mask under the lock means a setter that runs concurrently sets bits
    // for the next pass, and those bits are not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String groupName = this.groupName;
    // 0x5 is 0x1 or 0x4. After construction the mask is 0x4, and 0x4 & 0x5 = 4, so the label is
    // set. After setGroupName alone the mask is 0x1, which also passes the test.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.tvExploreLabel, groupName);
    }
  }
}
