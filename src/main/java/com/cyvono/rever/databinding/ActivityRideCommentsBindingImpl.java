/*
 * Holds seven views looked up by id, plus the root ConstraintLayout, with no bound variables. The
 * constructor maps the hierarchy into an 8-slot array, the root in slot 0 and the id entries in
 * slots 1 to 7, and hands them to ActivityRideCommentsBinding in that class's parameter order.
 * Since nothing is bound, executeBindings only clears the dirty flags, so hasPendingBindings turns
 * false after the first pass that invalidateAll schedules.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvono.rever.R;

public class ActivityRideCommentsBindingImpl extends ActivityRideCommentsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // Slot numbers must agree with the casts in the private constructor; for example,
    // commentEditText at 5 becomes the EditText argument and send_button at 6 the TextView
    // argument.
    sparseIntArray.put(R.id.title, 1);
    sViewsWithIds.put(R.id.iv_closer, 2);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
    sViewsWithIds.put(R.id.commentsList, 4);
    sViewsWithIds.put(R.id.commentEditText, 5);
    sViewsWithIds.put(R.id.send_button, 6);
    sViewsWithIds.put(R.id.progress_bar_send, 7);
  }

  public ActivityRideCommentsBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
    // 8 covers the root slot plus the seven id entries.
    this(component, root, mapBindings(component, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityRideCommentsBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0, (EditText)bindings[5], (RecyclerView)bindings[4], (ImageView)bindings[2], (ProgressBar)bindings[7], (TextView)bindings[6], (SwipeRefreshLayout)bindings[3], (TextView)bindings[1]);
    ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
    this.mboundView0 = constraintLayout;
    // Only the root is cleared here, since no other view is located by tag.
    constraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the entire pass, because no view here depends on a variable.
    synchronized (this) {
      this.mDirtyFlags = 0L;
      return;
    } 
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One bit is enough because there is a single state, fully invalid or not.
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so field changes never request a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    return true;
  }
}
