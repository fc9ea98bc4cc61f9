/*
 * Connects seven variables (three strings and four booleans) to the views of a live-ride settings
 * layout. Each setter stores its value, sets one bit in mDirtyFlags, notifies listeners under a
 * fixed id and asks for a rebind. executeBindings then takes the bits and clears them under the
 * instance lock, and writes to a view only when a bit it depends on is set. Bit 0x80 is part of
 * every mask, so invalidateAll forces a full write of every bound view.
 */
package com.cyvono.rever.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

public class ActivityCalraRelSettingsBindingImpl extends ActivityCalraRelSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views in this table have no bound expressions and only get slots 10 to 22 in the
        // bindings array, while slots 0 to 9 are the root and the views that receive values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_live_ride, 10);
        sViewsWithIds.put(R.id.tv_live_ride_desc, 11);
        sViewsWithIds.put(R.id.iv_closer, 12);
        sViewsWithIds.put(R.id.tv_live_friends, 13);
        sViewsWithIds.put(R.id.tv_live_friends_desc, 14);
        sViewsWithIds.put(R.id.tv_live_share_map_link, 15);
        sViewsWithIds.put(R.id.tv_live_share_map_link_desc, 16);
        sViewsWithIds.put(R.id.divider_1, 17);
        sViewsWithIds.put(R.id.tv_send_sms, 18);
        sViewsWithIds.put(R.id.tv_send_sms_desc, 19);
        sViewsWithIds.put(R.id.tv_start_msg, 20);
        sViewsWithIds.put(R.id.tv_end_msg, 21);
        sViewsWithIds.put(R.id.divider_2, 22);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts at -1 so every bit is set and hasPendingBindings reports true even before
     * invalidateAll runs. Bits 0x1 to 0x40 stand for one variable each, and 0x80 means all of them
     * are dirty.
     */
    private long mDirtyFlags = -1L;

    public ActivityCalraRelSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array: slot 0 for the root, plus the highest slot 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    /**
     * Arguments are positional and must match the superclass parameter order exactly. Two slots of
     * the same type swapped would still compile but would wire the wrong views.
     */
    private ActivityCalraRelSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[8]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[22]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.appcompat.widget.SwitchCompat) bindings[2]
                , (androidx.appcompat.widget.SwitchCompat) bindings[5]
                , (androidx.appcompat.widget.SwitchCompat) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        );
        // Clears the tags that mapBindings used to locate the bound views, which leaves getTag
        // free for other uses.
        this.buttonAddContacts.setTag(null);
        this.etEndMsg.setTag(null);
        this.etStartMsg.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvSafetyContacts.setTag(null);
        this.tbLiveShareMapLink.setTag(null);
        this.tbSendSms.setTag(null);
        this.tbShowFriends.setTag(null);
        this.tvCalraRelLink.setTag(null);
        this.tvShareLink.setTag(null);
        setRootTag(root);
        // Run last, after every view reference is set, so that the first executeBindings writes
        // the default null strings and false booleans to every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR is enough here, because every mask in
            // executeBindings includes 0x80 and so no earlier pending bit is lost.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock the setters use to write, so a bit set just before this
            // check is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (19 == variableId) {
            setEndMsg((String) variable);
        } else if (220 == variableId) {
            setSendSmsEnabled((boolean) variable);
        } else if (196 == variableId) {
            setMapLink((String) variable);
        } else if (194 == variableId) {
            setCalraRelShareMapLinkEnabled((boolean) variable);
        } else if (235 == variableId) {
            setShowMapLink((boolean) variable);
        } else if (253 == variableId) {
            setStartMsg((String) variable);
        } else if (25 == variableId) {
            setFriendsMapEnabled((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEndMsg(@Nullable String EndMsg) {
        // The field is assigned before the locked flag update, so an executeBindings that later
        // takes the lock and sees bit 0x1 also reads this value.
        this.endMsg = EndMsg;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        // Several setters called in a row each OR in their own bit, so one later binding pass can
        // apply all of them together.
        super.requestRebind();
    }

    @Override
    public void setSendSmsEnabled(boolean SendSmsEnabled) {
        this.sendSmsEnabled = SendSmsEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    @Override
    public void setMapLink(@Nullable String MapLink) {
        this.mapLink = MapLink;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }

    @Override
    public void setCalraRelShareMapLinkEnabled(boolean CalraRelShareMapLinkEnabled) {
        this.calraRelShareMapLinkEnabled = CalraRelShareMapLinkEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    @Override
    public void setShowMapLink(boolean ShowMapLink) {
        this.showMapLink = ShowMapLink;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }

    @Override
    public void setStartMsg(@Nullable String StartMsg) {
        this.startMsg = StartMsg;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }

    @Override
    public void setFriendsMapEnabled(boolean FriendsMapEnabled) {
        this.friendsMapEnabled = FriendsMapEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed to super is 0), so a
        // field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them in one locked step. A setter that runs during this pass
        // sets its bit again and requests another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String endMsg = this.endMsg;
        boolean sendSmsEnabled = this.sendSmsEnabled;
        java.lang.String mapLink = this.mapLink;
        boolean calraRelShareMapLinkEnabled = this.calraRelShareMapLinkEnabled;
        boolean showMapLink = this.showMapLink;
        java.lang.String startMsg = this.startMsg;
        boolean friendsMapEnabled = this.friendsMapEnabled;
        // 0x90 is 0x10 (showMapLink) plus 0x80 (all). Bits 0x100 and 0x200 are set only in this
        // local copy and are not read later in this method.
        if ((dirtyFlags & 0x90L) != 0) {
            if ((dirtyFlags & 0x90L) != 0) {
                if (showMapLink) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        // Holds the visibility that both link views share. The initial 0 is read only under the
        // same 0x90 mask that assigns it.
        int tvShowMapLinkAndroidViewVisibleTvCalraRelLinkAndroidViewVisibleTvShareLinkAndroidViewVisibleShowMapLink8TvShareLinkAndroidViewGoneTvShareLinkAndroidViewVisibleShowMapLink8TvCalraRelLinkAndroidViewGone = 0;

        if ((dirtyFlags & 0x90L) != 0) {
            if (showMapLink) {
                tvShowMapLinkAndroidViewVisibleTvCalraRelLinkAndroidViewVisibleTvShareLinkAndroidViewVisibleShowMapLink8TvShareLinkAndroidViewGoneTvShareLinkAndroidViewVisibleShowMapLink8TvCalraRelLinkAndroidViewGone = android.view.View.VISIBLE;
            } else {
                tvShowMapLinkAndroidViewVisibleTvCalraRelLinkAndroidViewVisibleTvShareLinkAndroidViewVisibleShowMapLink8TvShareLinkAndroidViewGoneTvShareLinkAndroidViewVisibleShowMapLink8TvCalraRelLinkAndroidViewGone = android.view.View.GONE;
            }
        }
        // Example: setSendSmsEnabled(false) sets only 0x2. Since 0x2 & 0x82 is non-zero, the
        // button, both edit texts and the list are disabled and tbSendSms is unchecked, while
        // every other block is skipped.
        if ((dirtyFlags & 0x82L) != 0) {
            this.buttonAddContacts.setEnabled(sendSmsEnabled);
            this.etEndMsg.setEnabled(sendSmsEnabled);
            this.etStartMsg.setEnabled(sendSmsEnabled);
            this.rvSafetyContacts.setEnabled(sendSmsEnabled);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tbSendSms, sendSmsEnabled);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // The adapter compares the new text with the current text before setting it, so
            // rebinding unchanged text does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEndMsg, endMsg);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etStartMsg, startMsg);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tbLiveShareMapLink, calraRelShareMapLinkEnabled);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tbShowFriends, friendsMapEnabled);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCalraRelLink, mapLink);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // One value drives both views, so tvCalraRelLink and tvShareLink are always shown or
            // hidden together.
            this.tvCalraRelLink.setVisibility(tvShowMapLinkAndroidViewVisibleTvCalraRelLinkAndroidViewVisibleTvShareLinkAndroidViewVisibleShowMapLink8TvShareLinkAndroidViewGoneTvShareLinkAndroidViewVisibleShowMapLink8TvCalraRelLinkAndroidViewGone);
            this.tvShareLink.setVisibility(tvShowMapLinkAndroidViewVisibleTvCalraRelLinkAndroidViewVisibleTvShareLinkAndroidViewVisibleShowMapLink8TvShareLinkAndroidViewGoneTvShareLinkAndroidViewVisibleShowMapLink8TvCalraRelLinkAndroidViewGone);
        }
    }
}
