package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvono.rever.R;

/**
 * The switches follow their variables, the spinner shows while isLoadingPrivacyZones is true and
 * the version line shows appVersion. shareEnabled is kept but drives no view.
 */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_add_privacy_zone, 7);
        sViewsWithIds.put(R.id.button_delete_account, 8);
        sViewsWithIds.put(R.id.chooser_units, 9);
        sViewsWithIds.put(R.id.line0, 10);
        sViewsWithIds.put(R.id.line1, 11);
        sViewsWithIds.put(R.id.line2, 12);
        sViewsWithIds.put(R.id.line3, 13);
        sViewsWithIds.put(R.id.line4, 14);
        sViewsWithIds.put(R.id.rv_privacy_zones, 15);
        sViewsWithIds.put(R.id.text_view_auto_pause_label, 16);
        sViewsWithIds.put(R.id.text_view_hide_max_speed_label, 17);
        sViewsWithIds.put(R.id.text_view_note, 18);
        sViewsWithIds.put(R.id.text_view_privacy_zones, 19);
        sViewsWithIds.put(R.id.text_view_screen_lock_label, 20);
        sViewsWithIds.put(R.id.text_view_show_inactive_garage, 21);
        sViewsWithIds.put(R.id.text_view_units_label, 22);
        sViewsWithIds.put(R.id.toolbar, 23);
        sViewsWithIds.put(R.id.tv_privacy_policy, 24);
        sViewsWithIds.put(R.id.tv_tos, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    // dirty flags: 0x1 shareEnabled, 0x2 screenLockEnabled, 0x4 autoPauseEnabled, 0x8 hideMaxSpeedEnabled, 0x10 showInactive, 0x20 appVersion, 0x40 isLoadingPrivacyZones, 0x80 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.cyvono.rever.widgets.Chooser) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.toggleAutoPauseLock.setTag(null);
        this.toggleButtonScreenLock.setTag(null);
        this.toggleHideMaxSpeedLock.setTag(null);
        this.toggleShowInactiveGarage.setTag(null);
        this.textViewAppVersion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (221 == variableId) {
            setShareEnabled((Boolean) variable);
        }
        else if (216 == variableId) {
            setScreenLockEnabled((Boolean) variable);
        }
        else if (4 == variableId) {
            setAutoPauseEnabled((Boolean) variable);
        }
        else if (46 == variableId) {
            setHideMaxSpeedEnabled((Boolean) variable);
        }
        else if (232 == variableId) {
            setShowInactive((Boolean) variable);
        }
        else if (2 == variableId) {
            setAppVersion((String) variable);
        }
        else if (115 == variableId) {
            setIsLoadingPrivacyZones((Boolean) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setShareEnabled(boolean ShareEnabled) {
        this.shareEnabled = ShareEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    public void setScreenLockEnabled(boolean ScreenLockEnabled) {
        this.screenLockEnabled = ScreenLockEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }

    @Override
    public void setAutoPauseEnabled(boolean AutoPauseEnabled) {
        this.autoPauseEnabled = AutoPauseEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setHideMaxSpeedEnabled(boolean HideMaxSpeedEnabled) {
        this.hideMaxSpeedEnabled = HideMaxSpeedEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setShowInactive(boolean ShowInactive) {
        this.showInactive = ShowInactive;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    public void setAppVersion(@Nullable String AppVersion) {
        this.appVersion = AppVersion;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setIsLoadingPrivacyZones(boolean IsLoadingPrivacyZones) {
        this.isLoadingPrivacyZones = IsLoadingPrivacyZones;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(115);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean shareEnabled = this.shareEnabled;
        boolean screenLockEnabled = this.screenLockEnabled;
        boolean autoPauseEnabled = this.autoPauseEnabled;
        boolean hideMaxSpeedEnabled = this.hideMaxSpeedEnabled;
        boolean showInactive = this.showInactive;
        String appVersion = this.appVersion;
        boolean isLoadingPrivacyZones = this.isLoadingPrivacyZones;
        if ((dirtyFlags & 0x82L) != 0) {
            this.toggleButtonScreenLock.setChecked(screenLockEnabled);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.toggleAutoPauseLock.setChecked(autoPauseEnabled);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.toggleHideMaxSpeedLock.setChecked(hideMaxSpeedEnabled);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.toggleShowInactiveGarage.setChecked(showInactive);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.textViewAppVersion.setText(appVersion);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView5.setVisibility(isLoadingPrivacyZones ? View.VISIBLE : View.GONE);
        }
    }
}
