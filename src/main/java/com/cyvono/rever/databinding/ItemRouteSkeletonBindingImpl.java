/*
 * Binds the route-skeleton item layout, which has no data variables, so a binding pass only clears
 * a dirty flag. The constructor maps the root and the ten id-bearing children into an 11-slot
 * array and hands them to the parent in its field order. It then tags the root and requests the
 * first rebind through invalidateAll. After executeBindings clears mDirtyFlags, hasPendingBindings
 * reports false.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;
import com.cyvono.rever.utils.SkeletonCircleView;
import com.cyvono.rever.utils.SkeletonView;

public class ItemRouteSkeletonBindingImpl extends ItemRouteSkeletonBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each id is mapped to its slot in the array that mapBindings returns. Slot 0 holds the root,
    // so the ids use slots 1 through 10.
    sViewsWithIds.put(R.id.iv_avatar, 1);
    sViewsWithIds.put(R.id.iv_surface_type, 2);
    sViewsWithIds.put(R.id.tv_rider_name, 3);
    sViewsWithIds.put(R.id.tv_date_time, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.tv_stats, 6);
    sViewsWithIds.put(R.id.view_pager, 7);
    sViewsWithIds.put(R.id.iv_like, 8);
    sViewsWithIds.put(R.id.iv_comment, 9);
    sViewsWithIds.put(R.id.iv_share, 10);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemRouteSkeletonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the root plus the ten ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemRouteSkeletonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers are reordered into the parent's parameter order. For example, ivComment sits in
    // slot 9 but is the second view argument.
    super(bindingComponent, root, 0
        , (SkeletonCircleView) bindings[1]
        , (SkeletonView) bindings[9]
        , (SkeletonView) bindings[8]
        , (SkeletonView) bindings[10]
        , (SkeletonView) bindings[2]
        , (SkeletonView) bindings[4]
        , (SkeletonView) bindings[3]
        , (SkeletonView) bindings[6]
        , (SkeletonView) bindings[5]
        , (SkeletonView) bindings[7]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Marks the root with this binding after the child tag is cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag bit this binding sets. Any nonzero value makes hasPendingBindings
        // true until executeBindings runs.
        mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor passes 0 observable fields, so a field change never triggers a rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
