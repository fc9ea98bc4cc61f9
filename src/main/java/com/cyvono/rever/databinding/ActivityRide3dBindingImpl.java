/*
 * Applies the isExporting and isLoading variables of the activity_ride_3d layout to its views. The
 * constructor maps the inflated hierarchy into a 23-slot array, passes the views to
 * ActivityRide3dBinding, and calls invalidateAll so the first pass updates every bound view. Each
 * setter stores its value, sets its own bit in mDirtyFlags and requests a rebind; executeBindings
 * later snapshots and clears the bits and updates only views whose bit, or the full-invalidation
 * bit 0x4, is set. isExporting shows or hides five export controls together, and isLoading does
 * the same for progressBar.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;
import com.cyvono.rever.widgets.Chooser;

public class ActivityRide3dBindingImpl extends ActivityRide3dBinding {
  /**
   * No included layouts, so mapBindings resolves only views of this layout.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 7 to 22 of the bindings array; slots 0 to 6 are not listed here and
   * hold the root and the views whose tags the constructor clears.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with all bits set; the constructor's invalidateAll immediately replaces it with the
   * full-invalidation bit 0x4.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.fl_background, 7);
    sViewsWithIds.put(R.id.spacer0, 8);
    sViewsWithIds.put(R.id.spacer1, 9);
    sViewsWithIds.put(R.id.chooser_map_style, 10);
    sViewsWithIds.put(R.id.fragment, 11);
    sViewsWithIds.put(R.id.iv_play, 12);
    sViewsWithIds.put(R.id.iv_share, 13);
    sViewsWithIds.put(R.id.spacer_panel, 14);
    sViewsWithIds.put(R.id.cl_play_panel, 15);
    sViewsWithIds.put(R.id.tv_seek_current, 16);
    sViewsWithIds.put(R.id.tv_seek_end, 17);
    sViewsWithIds.put(R.id.seek_bar, 18);
    sViewsWithIds.put(R.id.spacer_progress_left, 19);
    sViewsWithIds.put(R.id.spacer_progress_right, 20);
    sViewsWithIds.put(R.id.fragment2, 21);
    sViewsWithIds.put(R.id.iv_closer, 22);
  }

  public ActivityRide3dBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
    // 23 is the total slot count: the root, six tagged views and the sixteen id entries above.
    this(component, root, mapBindings(component, root, 23, sIncludes, sViewsWithIds));
  }

  private ActivityRide3dBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    // Slot indices must line up with the parent constructor's parameter order; a wrong index
    // either fails the cast or binds the wrong view.
    super(component, root, 0, (Button)bindings[5], (Chooser)bindings[10], (ConstraintLayout)bindings[15], (ProgressBar)bindings[3], (FrameLayout)bindings[7], (FrameLayout)bindings[2], (FrameLayout)bindings[11], (FrameLayout)bindings[21], (ImageView)bindings[22], (ImageView)bindings[12], (ImageView)bindings[13], (ProgressBar)bindings[1], (SeekBar)bindings[18], (Space)bindings[8], (Space)bindings[9], (Space)bindings[14], (androidx.legacy.widget.Space)bindings[19], (androidx.legacy.widget.Space)bindings[20], (TextView)bindings[4], (TextView)bindings[6], (TextView)bindings[16], (TextView)bindings[17]);
    // Clears the tags these views carried so they could be located while mapping.
    this.buttonCancelExport.setTag(null);
    this.exportProgressBar.setTag(null);
    this.flExportBlocker.setTag(null);
    ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
    this.mboundView0 = constraintLayout;
    constraintLayout.setTag(null);
    this.progressBar.setTag(null);
    this.tvExportPercentage.setTag(null);
    this.tvExportStatus.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Copies and resets the flags under the lock, so a setter that runs during this pass sets a
    // fresh bit and triggers another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // Reads the fields after the snapshot, so a value stored just before the snapshot is applied
    // in this pass.
    boolean isExporting = this.isExporting;
    boolean isLoading = this.isLoading;
    // bit 0x1: isExporting changed, bit 0x2: isLoading changed, bit 0x4: full invalidation
    long exportingDirty = dirtyFlags & 0x5L;
    // Example: after setIsExporting(true) the flags are 0x1, so dirty & 0x5 is nonzero and
    // exportVisibility becomes VISIBLE, while dirty & 0x6 is 0 and progressBar is left alone.
    int exportVisibility;
    int loadingVisibility = View.VISIBLE;
    if (exportingDirty != 0L) {
      if (exportingDirty != 0L)
        dirtyFlags |= isExporting ? 0x10L : 0x8L;
      exportVisibility = isExporting ? View.VISIBLE : View.GONE;
    } else {
      exportVisibility = View.VISIBLE;
    }
    long loadingDirty = dirtyFlags & 0x6L;
    if (loadingDirty != 0L) {
      if (loadingDirty != 0L)
        dirtyFlags |= isLoading ? 0x40L : 0x20L;
      loadingVisibility = isLoading ? View.VISIBLE : View.GONE;
    }
    // All five export views share one visibility, so the blocker, progress bar, texts and cancel
    // button appear or vanish together.
    if ((dirtyFlags & 0x5L) != 0L) {
      this.buttonCancelExport.setVisibility(exportVisibility);
      this.exportProgressBar.setVisibility(exportVisibility);
      this.flExportBlocker.setVisibility(exportVisibility);
      this.tvExportPercentage.setVisibility(exportVisibility);
      this.tvExportStatus.setVisibility(exportVisibility);
    }
    // After invalidateAll (flags 0x4) both masks match, so with both variables still false every
    // bound view starts GONE.
    if ((dirtyFlags & 0x6L) != 0L)
      this.progressBar.setVisibility(loadingVisibility);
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
      // Replaces rather than ORs the flags; 0x4 alone satisfies both the 0x5 and the 0x6 mask.
      this.mDirtyFlags = 4L;
    } 
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so field changes never cause a rebind.
    return false;
  }

  @Override
  public void setIsExporting(boolean isExporting) {
    this.isExporting = isExporting;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    // 82 is the same property id that setVariable matches; listeners for it are notified before
    // the rebind is requested.
    notifyPropertyChanged(82);
    super.requestRebind();
  }

  @Override
  public void setIsLoading(boolean isLoading) {
    this.isLoading = isLoading;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(104);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    if (82 == variableId) {
      setIsExporting((Boolean)value);
    } else {
      if (104 == variableId) {
        setIsLoading((Boolean)value);
        return true;
      } 
      return false;
    } 
    return true;
  }
}
