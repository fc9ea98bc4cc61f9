/*
 * Drives the follow button of the user-reaction item from one boolean: the button is VISIBLE when
 * isFollowable is true and GONE otherwise. setIsFollowable, or setVariable with the matching id,
 * stores the value, sets dirty bit 0x1 and requests a rebind. invalidateAll, called from the
 * constructor, sets bit 0x2. executeBindings takes and clears the flags under the lock and updates
 * visibility when either bit is set; the other views get no bound values.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cyvono.rever.R;

public class ItemUserReactionBindingImpl extends ItemUserReactionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Ids map to slots 2 through 6. Slot 0 is the root ConstraintLayout and slot 1 is the follow
    // button, which is not listed here.
    sViewsWithIds.put(R.id.iv_avatar, 2);
    sViewsWithIds.put(R.id.tv_reaction, 3);
    sViewsWithIds.put(R.id.barrier_text, 4);
    sViewsWithIds.put(R.id.tv_name, 5);
    sViewsWithIds.put(R.id.tv_datetime, 6);
  }

  public ItemUserReactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root, the follow button and the five id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemUserReactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order. For example, the barrier is slot 4 but the first
    // view argument.
    super(bindingComponent, root, 0
        , (Barrier) bindings[4]
        , (MaterialButton) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[3]
        );
    // Clears the tags on the follow button and the root before setRootTag marks the root with this
    // binding.
    this.buttonFollow.setTag(null);
    this.clRoot.setTag(null);
    setRootTag(root);
    // Because mIsFollowable starts false, the first pass hides the button.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // The cast result is unboxed to boolean, so for this id the variable must be a non-null
    // Boolean.
    if (91 == variableId) {
      setIsFollowable((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsFollowable(boolean IsFollowable) {
    this.mIsFollowable = IsFollowable;
    synchronized(this) {
        // For example, flags of 0 after a completed pass become 0x1, so hasPendingBindings returns
        // true until the next executeBindings.
        mDirtyFlags |= 0x1L;
    }
    // Uses the same id that setVariable matches for this flag.
    notifyPropertyChanged(91);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Clearing inside the lock means a setIsFollowable arriving during this pass sets 0x1
        // again and causes another rebind instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // localize variables for thread safety
        boolean isFollowable = mIsFollowable;
        int buttonFollowVisibility = 0;

        // Runs for 0x1, 0x2 or 0x3. With 0, the button keeps its current visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if (isFollowable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // follow button only shows for followable users
            buttonFollowVisibility = ((isFollowable) ? (View.VISIBLE) : (View.GONE));
        }
    if ((dirtyFlags & 0x3L) != 0) {
        // For example, setIsFollowable(true) leaves flags at 0x1 and this sets VISIBLE; a later
        // setIsFollowable(false) sets GONE on the next pass.
        this.buttonFollow.setVisibility(buttonFollowVisibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
