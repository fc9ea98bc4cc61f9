/*
 * Shows a SearchFriend in the search-friend item: the name text gets the first name, a space and
 * the last name, and the select button's visibility follows isFriend. setFriend, or setVariable
 * with the matching id, stores the friend, sets dirty bit 0x1 and requests a rebind. invalidateAll
 * sets bit 0x2. executeBindings snapshots and clears the flags under the lock, then rebuilds the
 * text and visibility only if either bit is set.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvono.rever.R;
import com.cyvono.rever.data.model.SearchFriend;

public class ItemSearchFriendBindingImpl extends ItemSearchFriendBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the two images are found through this id table. Slot 0 is the root, and slots 1 and 2
    // hold the name text and select button, which mapBindings fills without an entry here.
    sViewsWithIds.put(R.id.image_view_avatar, 3);
    sViewsWithIds.put(R.id.imageView2, 4);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ItemSearchFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root, the name text, the select button and the two id-mapped images.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemSearchFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[2]
        , (ImageView) bindings[4]
        , (ImageView) bindings[3]
        , (TextView) bindings[1]
        );
    // Clears the tags on the root and the two bound views. setRootTag then marks the root as
    // belonging to this binding.
    this.buttonSelect.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textViewName.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass, so the views reflect mFriend even if setFriend is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full invalidation, separate from the friend bit 0x1 that setFriend sets.
        // executeBindings tests both at once with mask 0x3.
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
    // For this id the variable must be a SearchFriend or null, or the cast fails. Any other id
    // returns false and changes nothing.
    if (24 == variableId) {
      setFriend((SearchFriend) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFriend(@Nullable SearchFriend Friend) {
    this.mFriend = Friend;
    synchronized(this) {
        // OR-ing keeps a pending 0x2 bit. Right after construction the flags are 0x2, and this
        // call makes them 0x3.
        mDirtyFlags |= 0x1L;
    }
    // Listeners get the same property id that setVariable accepts for the friend.
    notifyPropertyChanged(24);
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
        // Reading and clearing in one synchronized block means a setFriend racing with this pass
        // sets 0x1 again and gets a rebind of its own rather than being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        // localize variables for thread safety
        SearchFriend friend = mFriend;
        String friendFullName = null;
        String friendFirstNameWithSpace = null;
        String friendFirstName = null;
        String friendLastName = null;
        boolean friendIsFriend = false;
        int buttonSelectVisibility = 0;

        // Runs for 0x1, 0x2 or 0x3. With 0, nothing has changed since the last pass and the views
        // are left alone.
        if((dirtyFlags & 0x3L) != 0) {
            // When friend is null, the name parts stay null and friendIsFriend stays false, so the
            // select button is made visible.
            if (friend != null) {
                friendFirstName = friend.firstName;
                friendLastName = friend.lastName;
                friendIsFriend = friend.isFriend;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(friendIsFriend) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            friendFirstNameWithSpace = (friendFirstName) + (" ");
            // existing friends have no select button
            buttonSelectVisibility = ((friendIsFriend) ? (View.GONE) : (View.VISIBLE));
            // For example, firstName "X" and lastName "Y" give "X Y".
            friendFullName = (friendFirstNameWithSpace) + (friendLastName);
        }
    if ((dirtyFlags & 0x3L) != 0) {
        // Both views are written only when a dirty bit was set, using values computed from the
        // snapshot taken above.
        this.buttonSelect.setVisibility(buttonSelectVisibility);
        TextViewBindingAdapter.setText(this.textViewName, friendFullName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
