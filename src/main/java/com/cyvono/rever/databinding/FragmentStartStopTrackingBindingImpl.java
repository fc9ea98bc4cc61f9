/*
 * Drives the start/stop tracking screen from three variables. Each setter stores its value, sets
 * one dirty bit under the object lock, notifies observers of the property and schedules a rebind.
 * executeBindings later snapshots and clears the bitmask, then updates only the views whose inputs
 * changed: the progress bar from isLoading, the toggle button and resume/finish row from
 * rideStatus, and the save button's enabled state from saveButtonEnabled. invalidateAll sets bit
 * 0x8, which every one of those mask checks accepts, so the first pass after construction applies
 * all three.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public class FragmentStartStopTrackingBindingImpl extends FragmentStartStopTrackingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only views without a binding expression are listed, at slots 5 to 14. Slots 1 to 4 hold the
    // views that the bindings update, and those are located by their layout tags instead.
    sViewsWithIds.put(R.id.cl_content, 5);
    sViewsWithIds.put(R.id.ll_time, 6);
    sViewsWithIds.put(R.id.tv_duration, 7);
    sViewsWithIds.put(R.id.ll_distance, 8);
    sViewsWithIds.put(R.id.tv_distance, 9);
    sViewsWithIds.put(R.id.button_resume_track, 10);
    sViewsWithIds.put(R.id.ll_logo_container, 11);
    sViewsWithIds.put(R.id.iv_logo, 12);
    sViewsWithIds.put(R.id.ll_control_pane, 13);
    sViewsWithIds.put(R.id.iv_back, 14);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.ProgressBar mboundView4;

  public FragmentStartStopTrackingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 slots: the root at 0, the four bound views at 1 to 4, and the ten id-only views at 5 to
    // 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentStartStopTrackingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[10]
        , (android.widget.Button) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        );
    // Clears the tag that mapBindings used to find this bound view; the root and the progress bar
    // get the same treatment below.
    this.btnToggleTracking.setTag(null);
    this.buttonSaveTrack.setTag(null);
    this.linearLayoutResumeFinish.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.ProgressBar) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // This runs after mDirtyFlags's initializer and replaces its all-ones value with 0x8, so the
    // first executeBindings updates every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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

  /**
   * Values are unboxed by cast, so a null or a wrong boxed type for ids 215, 212 or 104 throws.
   * Any other id returns false.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (215 == variableId) {
      setSaveButtonEnabled((boolean) variable);
    }
    else if (212 == variableId) {
      setRideStatus((int) variable);
    }
    else if (104 == variableId) {
      setIsLoading((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSaveButtonEnabled(boolean SaveButtonEnabled) {
    this.mSaveButtonEnabled = SaveButtonEnabled;
    // Bit 0x1 is read only by the 0x9 mask in executeBindings, so only buttonSaveTrack's enabled
    // state is refreshed.
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(215);
    super.requestRebind();
  }

  @Override
  public void setRideStatus(int RideStatus) {
    this.mRideStatus = RideStatus;
    synchronized(this) {
        // Bit 0x2 matches only the 0xa mask, so this change recomputes the toggle and
        // resume/finish visibilities and nothing else.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(212);
    super.requestRebind();
  }

  @Override
  public void setIsLoading(boolean IsLoading) {
    this.mIsLoading = IsLoading;
    synchronized(this) {
        // Bit 0x4 matches only the 0xc mask, which drives the progress bar's visibility.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(104);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under one lock means a flag set by a concurrent setter cannot be wiped
    // without its view being updated.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean saveButtonEnabled = mSaveButtonEnabled;
    int rideStatus = mRideStatus;
    boolean isLoading = mIsLoading;
    int rideStatusEq2ViewVISIBLEViewGONE = 0;
    int rideStatusEq2ViewINVISIBLEViewVISIBLE = 0;
    int isLoadingViewVISIBLEViewGONE = 0;
    // Example: rideStatus 2 makes the toggle button INVISIBLE, so it keeps its space, and shows
    // the resume/finish row. Any other value shows the toggle button and removes the row with
    // GONE.
    if ((dirtyFlags & 0xaL) != 0) {
            // read rideStatus == 2 (2)
        boolean isRideStatusEq2 = (rideStatus) == (2);
        if((dirtyFlags & 0xaL) != 0) {
            if(isRideStatusEq2) {
                    dirtyFlags |= 0xa0L;
            }
            else {
                    dirtyFlags |= 0x50L;
            }
        }
        // read rideStatus == 2 ? View.VISIBLE : View.GONE
        rideStatusEq2ViewVISIBLEViewGONE = ((rideStatus) == (2)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        // read rideStatus == 2 ? View.INVISIBLE : View.VISIBLE
        rideStatusEq2ViewINVISIBLEViewVISIBLE = ((rideStatus) == (2)) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
    }
    // isLoading true shows the progress bar; false makes it GONE, so it takes no layout space.
    if ((dirtyFlags & 0xcL) != 0) {
        if((dirtyFlags & 0xcL) != 0) {
            if(isLoading) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
            // read isLoading ? View.VISIBLE : View.GONE
        isLoadingViewVISIBLEViewGONE = (isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
    }

    if ((dirtyFlags & 0xcL) != 0) {
        this.mboundView4.setVisibility(isLoadingViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        this.btnToggleTracking.setVisibility(rideStatusEq2ViewINVISIBLEViewVISIBLE);
        this.linearLayoutResumeFinish.setVisibility(rideStatusEq2ViewVISIBLEViewGONE);
    }
    // Mask 0x9 fires after a setSaveButtonEnabled call or after invalidateAll.
    if ((dirtyFlags & 0x9L) != 0) {
        this.buttonSaveTrack.setEnabled(saveButtonEnabled);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): saveButtonEnabled
      flag 1 (0x2L): rideStatus
      flag 2 (0x4L): isLoading
      flag 3 (0x8L): null
      flags 4-7 (0x10L-0x80L): branches of rideStatus == 2
      flags 8-9 (0x100L-0x200L): branches of isLoading
    flag mapping end*/
}
