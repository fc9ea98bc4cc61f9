/*
 * Keeps the create-event screen's views in step with seven boolean flags. Each setter stores its
 * flag, sets one bit in mDirtyFlags under the object lock, notifies listeners and requests a
 * rebind. executeBindings then copies and clears those bits and updates only the views whose masks
 * match. The loading flag swaps the publish button for a progress spinner. The image flag swaps
 * the add-image controls for the edit-image label. The publish button's enabled state is the AND
 * of the name, description, location, image, start and end flags, built by chaining local copies.
 * The constructor ends with invalidateAll, so the first pass applies every view.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public class ActivityCreateEventBindingImpl extends ActivityCreateEventBinding {
  /**
   * The layout has no included layouts, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views with ids but no expressions take slots 7 through 18 of the bindings array. The
    // constructor reads them back by these slot numbers, so the numbers and casts must change
    // together.
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.iv_header_image, 8);
    sViewsWithIds.put(R.id.tf_event_name, 9);
    sViewsWithIds.put(R.id.et_event_name, 10);
    sViewsWithIds.put(R.id.tf_event_start, 11);
    sViewsWithIds.put(R.id.et_event_start, 12);
    sViewsWithIds.put(R.id.tf_event_end, 13);
    sViewsWithIds.put(R.id.et_event_end, 14);
    sViewsWithIds.put(R.id.tf_event_description, 15);
    sViewsWithIds.put(R.id.et_event_description, 16);
    sViewsWithIds.put(R.id.tf_location, 17);
    sViewsWithIds.put(R.id.et_location, 18);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * mapBindings fills 19 slots: slot 0 is the root ConstraintLayout, slots 1–6 are the
   * expression-bound views, and slots 7–18 come from sViewsWithIds.
   */
  public ActivityCreateEventBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ActivityCreateEventBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0 because no observable objects are bound. Each cast picks out one
    // view by its slot.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[16]
        , (com.google.android.material.textfield.TextInputEditText) bindings[14]
        , (com.google.android.material.textfield.TextInputEditText) bindings[10]
        , (com.google.android.material.textfield.TextInputEditText) bindings[12]
        , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (android.widget.ProgressBar) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[15]
        , (com.google.android.material.textfield.TextInputLayout) bindings[13]
        , (com.google.android.material.textfield.TextInputLayout) bindings[9]
        , (com.google.android.material.textfield.TextInputLayout) bindings[11]
        , (com.google.android.material.textfield.TextInputLayout) bindings[17]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    // Tags are cleared only on slots 0–6, the views bound to expressions. setRootTag then ties the
    // root view to this binding.
    this.buttonPublish.setTag(null);
    this.ivAddImage.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.progressSpinner.setTag(null);
    this.tvAddBannerLabel.setTag(null);
    this.tvEditImageLabel.setTag(null);
    this.tvHeader.setTag(null);
    setRootTag(root);
    // Forces a full first pass, so every bound view is set even if no setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x80 is part of every mask in executeBindings (0x84, 0xc0 and 0xfb), so it triggers
        // all three groups of view updates.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit means a setter or invalidateAll has run since executeBindings last
        // cleared the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each id goes to the one setter that notifies that same id. The value is unboxed by a boolean
    // cast, so null throws NullPointerException and a non-Boolean throws ClassCastException. An
    // unknown id changes nothing and returns false.
    if (171 == variableId) {
      setIsStartSet((boolean) variable);
    }
    else if (71 == variableId) {
      setIsDescriptionSet((boolean) variable);
    }
    else if (104 == variableId) {
      setIsLoading((boolean) variable);
    }
    else if (118 == variableId) {
      setIsLocationSet((boolean) variable);
    }
    else if (134 == variableId) {
      setIsNameSet((boolean) variable);
    }
    else if (80 == variableId) {
      setIsEndSet((boolean) variable);
    }
    else if (98 == variableId) {
      setIsImageSet((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsDescriptionSet(boolean IsDescriptionSet) {
    // The order is: store the value, set the bit under the lock that executeBindings takes,
    // notify, then request a rebind. The bits are 0x1 start, 0x2 description, 0x4 loading, 0x8
    // location, 0x10 name, 0x20 end and 0x40 image.
    this.mIsDescriptionSet = IsDescriptionSet;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(71);
    super.requestRebind();
  }
  @Override
  public void setIsEndSet(boolean IsEndSet) {
    this.mIsEndSet = IsEndSet;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(80);
    super.requestRebind();
  }
  @Override
  public void setIsImageSet(boolean IsImageSet) {
    this.mIsImageSet = IsImageSet;
    synchronized(this) {
        // Bit 0x40 falls under both 0xc0 and 0xfb, so an image change updates the image
        // visibilities and the publish button's enabled state.
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(98);
    super.requestRebind();
  }
  @Override
  public void setIsLoading(boolean IsLoading) {
    // Bit 0x4 is the one bit left out of mask 0xfb (0xff minus 0x04). A loading change alone
    // therefore toggles the visibilities but does not re-evaluate the enabled state.
    this.mIsLoading = IsLoading;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(104);
    super.requestRebind();
  }
  @Override
  public void setIsLocationSet(boolean IsLocationSet) {
    this.mIsLocationSet = IsLocationSet;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(118);
    super.requestRebind();
  }
  @Override
  public void setIsNameSet(boolean IsNameSet) {
    this.mIsNameSet = IsNameSet;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(134);
    super.requestRebind();
  }
  @Override
  public void setIsStartSet(boolean IsStartSet) {
    this.mIsStartSet = IsStartSet;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(171);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this never marks anything dirty and always returns
    // false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing under the lock means a setter that runs during this pass sets its
        // bit for the next pass instead of losing it.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The flags are read after the lock is released. The chain below overwrites these local
    // copies, never the fields.
    boolean isStartSet = mIsStartSet;
    boolean isDescriptionSet = mIsDescriptionSet;
    boolean isLoading = mIsLoading;
    boolean isLocationSet = mIsLocationSet;
    boolean isNameSet = mIsNameSet;
    boolean isEndSet = mIsEndSet;
    boolean isImageSet = mIsImageSet;

    int androidxDatabindingViewDataBindingSafeUnboxIsLoadingButtonPublishAndroidViewViewGONEButtonPublishAndroidViewViewVISIBLE = 0;
    int androidxDatabindingViewDataBindingSafeUnboxIsLoadingProgressSpinnerAndroidViewViewVISIBLEProgressSpinnerAndroidViewViewGONE = 0;
    int androidxDatabindingViewDataBindingSafeUnboxIsImageSetTvEditImageLabelAndroidViewViewVISIBLETvEditImageLabelAndroidViewViewGONE = 0;
    int androidxDatabindingViewDataBindingSafeUnboxIsImageSetIvAddImageAndroidViewViewGONEIvAddImageAndroidViewViewVISIBLE = 0;
    int androidxDatabindingViewDataBindingSafeUnboxIsImageSetTvHeaderAndroidViewViewGONETvHeaderAndroidViewViewVISIBLE = 0;

    // Runs when bit 0x4 or 0x80 is set. For example, isLoading true gives the publish button GONE
    // and the spinner VISIBLE, and false reverses both.
    if ((dirtyFlags & 0x84L) != 0) {
        if((dirtyFlags & 0x84L) != 0) {
            if(isLoading) {
                    // These higher bits only record which branch was taken, inside this pass's
                    // local copy of the flags.
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
            }
        }

        // isLoading ? View.GONE : View.VISIBLE
        androidxDatabindingViewDataBindingSafeUnboxIsLoadingButtonPublishAndroidViewViewGONEButtonPublishAndroidViewViewVISIBLE = isLoading ? View.GONE : View.VISIBLE;
        // isLoading ? View.VISIBLE : View.GONE
        androidxDatabindingViewDataBindingSafeUnboxIsLoadingProgressSpinnerAndroidViewViewVISIBLEProgressSpinnerAndroidViewViewGONE = isLoading ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0xfbL) != 0) {
        if(isNameSet) {
                dirtyFlags |= 0x80000L;
        }
        else {
                dirtyFlags |= 0x40000L;
        }
    }
    // Runs when bit 0x40 or 0x80 is set. isImageSet true shows the edit-image label and hides the
    // add-image icon, the add-banner label and the header, and false does the opposite.
    if ((dirtyFlags & 0xc0L) != 0) {
        if((dirtyFlags & 0xc0L) != 0) {
            if(isImageSet) {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x1000000L;
            }
        }

        // isImageSet ? View.VISIBLE : View.GONE
        androidxDatabindingViewDataBindingSafeUnboxIsImageSetTvEditImageLabelAndroidViewViewVISIBLETvEditImageLabelAndroidViewViewGONE = isImageSet ? View.VISIBLE : View.GONE;
        // isImageSet ? View.GONE : View.VISIBLE
        androidxDatabindingViewDataBindingSafeUnboxIsImageSetIvAddImageAndroidViewViewGONEIvAddImageAndroidViewViewVISIBLE = isImageSet ? View.GONE : View.VISIBLE;
        // isImageSet ? View.GONE : View.VISIBLE
        androidxDatabindingViewDataBindingSafeUnboxIsImageSetTvHeaderAndroidViewViewGONETvHeaderAndroidViewViewVISIBLE = isImageSet ? View.GONE : View.VISIBLE;
    }
    // the publish button is enabled only when name, description, location, image, start and end are all set
    if ((dirtyFlags & 0xfbL) != 0) {
        // Each local is ANDed into the next in turn: description stays true only if name is set,
        // then location, image, start and end follow the same rule. For example, name true,
        // description true and location false makes location, image, start and end all false, so
        // the button is disabled.
        if(!isNameSet) {
                isDescriptionSet = false;
        }
        if(isDescriptionSet) {
                dirtyFlags |= 0x8000L;
        }
        else {
                dirtyFlags |= 0x4000L;
        }
    }
    else {
        // These else branches force the locals false, but setEnabled below is guarded by the same
        // 0xfb mask, so that value is never applied.
        isDescriptionSet = false;
    }
    if ((dirtyFlags & 0xfbL) != 0) {
        if(!isDescriptionSet) {
                isLocationSet = false;
        }
        if(isLocationSet) {
                dirtyFlags |= 0x200000L;
        }
        else {
                dirtyFlags |= 0x100000L;
        }
    }
    else {
        isLocationSet = false;
    }
    // Runs when the location branch recorded 0x200000, and repeats the image branch marks of the
    // earlier image block.
    if ((dirtyFlags & 0x200000L) != 0) {
      if ((dirtyFlags & 0xc0L) != 0) {
          if(isImageSet) {
                  dirtyFlags |= 0x20000L;
                  dirtyFlags |= 0x2000000L;
          }
          else {
                  dirtyFlags |= 0x10000L;
                  dirtyFlags |= 0x1000000L;
          }
      }
    }
    if ((dirtyFlags & 0xfbL) != 0) {
        if(!isLocationSet) {
                // isImageSet is overwritten only after the image visibilities have been computed
                // from its unchanged value. Moving those computations below this point would tie
                // them to the chain.
                isImageSet = false;
        }
        if(isImageSet) {
                dirtyFlags |= 0x800000L;
        }
        else {
                dirtyFlags |= 0x400000L;
        }
    }
    else {
        isImageSet = false;
    }
    if ((dirtyFlags & 0xfbL) != 0) {
        if(!isImageSet) {
                isStartSet = false;
        }
        if(isStartSet) {
                dirtyFlags |= 0x8000000L;
        }
        else {
                dirtyFlags |= 0x4000000L;
        }
    }
    else {
        isStartSet = false;
    }
    if ((dirtyFlags & 0xfbL) != 0) {
        if(!isStartSet) {
                isEndSet = false;
        }
        if(isEndSet) {
                dirtyFlags |= 0x800L;
        }
        else {
                dirtyFlags |= 0x400L;
        }
    }
    else {
        isEndSet = false;
    }
    if ((dirtyFlags & 0xfbL) != 0) {
        // By this point isEndSet holds the AND of all six form flags.
        this.buttonPublish.setEnabled(isEndSet);
    }
    if ((dirtyFlags & 0x84L) != 0) {
        this.buttonPublish.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsLoadingButtonPublishAndroidViewViewGONEButtonPublishAndroidViewViewVISIBLE);
        this.progressSpinner.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsLoadingProgressSpinnerAndroidViewViewVISIBLEProgressSpinnerAndroidViewViewGONE);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
        this.ivAddImage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsImageSetIvAddImageAndroidViewViewGONEIvAddImageAndroidViewViewVISIBLE);
        // The add-banner label reuses the add-image icon's value, so both hide together once an
        // image is set.
        this.tvAddBannerLabel.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsImageSetIvAddImageAndroidViewViewGONEIvAddImageAndroidViewViewVISIBLE);
        this.tvEditImageLabel.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsImageSetTvEditImageLabelAndroidViewViewVISIBLETvEditImageLabelAndroidViewViewGONE);
        this.tvHeader.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsImageSetTvHeaderAndroidViewViewGONETvHeaderAndroidViewViewVISIBLE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
