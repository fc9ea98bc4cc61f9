/*
 * Fills a community card from a Community and a showAlerts flag. The card has a title, location, a
 * join button whose icon, tint and visibility depend on join and member state, a public or lock
 * icon, and alert views. Each setter sets its own dirty bit: 0x1 for community and 0x2 for
 * showAlerts. invalidateAll sets 0x4. executeBindings clears these bits under the lock and applies
 * only the groups they touch. Mask 0x5 refreshes the community-driven views, and mask 0x6
 * refreshes the alert views.
 */
package com.cyvono.rever.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvono.rever.R;
import com.cyvono.rever.data.model.Community;

public class ItemCommunityCardBindingImpl extends ItemCommunityCardBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Id-only views go to slots 7 through 11. The root card and the six bound views fill slots 0
    // to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_root, 7);
    sViewsWithIds.put(R.id.iv_photo, 8);
    sViewsWithIds.put(R.id.iv_scrim, 9);
    sViewsWithIds.put(R.id.iv_avatar, 10);
    sViewsWithIds.put(R.id.tv_members, 11);
  }

  public ItemCommunityCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ItemCommunityCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // Tags are cleared on the root and on the bound views after mapping; setRootTag links the root
    // to this binding.
    this.cardCommunityFeaturedRide.setTag(null);
    this.ivAlert.setTag(null);
    this.ivJoin.setTag(null);
    this.ivPrivacyIcon.setTag(null);
    this.tvAlertCount.setTag(null);
    this.tvLocation.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x4 replaces any earlier bits. The bit falls inside both 0x5 and 0x6, so one
        // pass refreshes every bound view.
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
    // Variable id 12 routes to setCommunity and 222 to setShowAlerts; any other id returns false.
    // A null value for 222 fails when it is unboxed to boolean.
    if (12 == variableId) {
      setCommunity((com.cyvono.rever.data.model.Community) variable);
    }
    else if (222 == variableId) {
      setShowAlerts((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCommunity(@Nullable Community Community) {
    this.community = Community;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setShowAlerts(boolean ShowAlerts) {
    // Only bit 0x2 is set here, so the next bind updates the alert views and leaves the drawables
    // and text of the community views untouched.
    this.showAlerts = ShowAlerts;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(222);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Community community = this.community;
    boolean showAlerts = this.showAlerts;
    String title = null;
    String location = null;
    int ivJoinTintColor = 0;
    int ivJoinVisibility = 0;
    int alertsVisibility = 0;
    Drawable ivPrivacyIconDrawable = null;
    Drawable ivJoinDrawable = null;

    // With a null community, joined, member and privacy stay at their defaults. The result is an
    // orange plus icon that is visible, the public icon and null texts.
    if ((dirtyFlags & 0x5L) != 0) {
      boolean joined = false;
      boolean member = false;
      int privacyId = 0;
      if (community != null) {
        joined = community.isJoined();
        title = community.getTitle();
        location = community.getLocation();
        member = community.isMember();
        privacyId = community.getPrivacyId();
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if (joined) {
          dirtyFlags |= 0x1010L;
        } else {
          dirtyFlags |= 0x808L;
        }
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if (member) {
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x20L;
        }
      }
      // getColorFromResource resolves the color through ivJoin's context. For example, a joined
      // community gets the gray_50 tint with the check icon, and one not joined gets
      // orange_default with the plus icon.
      ivJoinTintColor = getColorFromResource(ivJoin, joined ? R.color.color_gray_50 : R.color.orange_default);
      ivJoinDrawable = AppCompatResources.getDrawable(ivJoin.getContext(),
          joined ? R.drawable.ic_check : R.drawable.ic_zoom_plus);
      // Members never see the join button, whatever the joined flag says.
      ivJoinVisibility = member ? View.GONE : View.VISIBLE;
      // privacy id 1 marks a private community
      boolean isPrivate = privacyId == 1;
      if ((dirtyFlags & 0x5L) != 0) {
        if (isPrivate) {
          dirtyFlags |= 0x400L;
        } else {
          dirtyFlags |= 0x200L;
        }
      }
      ivPrivacyIconDrawable = AppCompatResources.getDrawable(ivPrivacyIcon.getContext(),
          isPrivate ? R.drawable.ic_lock : R.drawable.ic_public);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      if ((dirtyFlags & 0x6L) != 0) {
        if (showAlerts) {
          dirtyFlags |= 0x100L;
        } else {
          dirtyFlags |= 0x80L;
        }
      }
      // The alert icon and its count share this single value, so they always show or hide
      // together.
      alertsVisibility = showAlerts ? View.VISIBLE : View.GONE;
    }

    if ((dirtyFlags & 0x6L) != 0) {
      this.ivAlert.setVisibility(alertsVisibility);
      this.tvAlertCount.setVisibility(alertsVisibility);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // api target 21

      if (getBuildSdkInt() >= 21) {

        ivJoin.setBackgroundTintList(Converters.convertColorToColorStateList(ivJoinTintColor));
      }
      ImageViewBindingAdapter.setImageDrawable(this.ivJoin, ivJoinDrawable);
      this.ivJoin.setVisibility(ivJoinVisibility);
      ImageViewBindingAdapter.setImageDrawable(this.ivPrivacyIcon, ivPrivacyIconDrawable);
      TextViewBindingAdapter.setText(this.tvLocation, location);
      TextViewBindingAdapter.setText(this.tvTitle, title);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): community
      flag 1 (0x2L): showAlerts
      flag 2 (0x4L): null
    flag mapping end*/
}
