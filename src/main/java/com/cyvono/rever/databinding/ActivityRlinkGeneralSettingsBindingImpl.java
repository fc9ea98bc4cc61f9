/*
 * Turns the three bindable inputs into view state: the firmware button's text and enabled flag,
 * the formatted location, communication and version texts, and the visibility of the sensitivity
 * blocker and spinner. Each setter stores its value, ORs a dirty bit into mDirtyFlags and requests
 * a rebind; the bits are 0x1 for data, 0x2 for ignition-off, 0x4 for sensitivity-pending and 0x8
 * for a full invalidate. executeBindings later snapshots and clears those bits under the object
 * lock, then recomputes only the groups whose mask they hit. Higher bits are set only on the local
 * copy, as branch markers that choose which text is built.
 */
package com.cyvono.rever.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvono.rever.R;
import com.cyvono.rever.ui.rlink.rlink_general_settings.model.RlinkGeneralSettingsViewModel;

public class ActivityRlinkGeneralSettingsBindingImpl extends ActivityRlinkGeneralSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 are not listed here; they hold the six views that executeBindings writes
        // to.
        sViewsWithIds.put(R.id.image_view_close, 7);
        sViewsWithIds.put(R.id.text_view_title, 8);
        sViewsWithIds.put(R.id.btn_manual, 9);
        sViewsWithIds.put(R.id.btn_help_center, 10);
        sViewsWithIds.put(R.id.tv_sensitivity, 11);
        sViewsWithIds.put(R.id.rg_sensitivity, 12);
        sViewsWithIds.put(R.id.rb_1, 13);
        sViewsWithIds.put(R.id.rb_2, 14);
        sViewsWithIds.put(R.id.rb_3, 15);
        sViewsWithIds.put(R.id.rb_4, 16);
        sViewsWithIds.put(R.id.rb_5, 17);
        sViewsWithIds.put(R.id.btn_alert_settings, 18);
        sViewsWithIds.put(R.id.btn_factory_reset, 19);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityRlinkGeneralSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityRlinkGeneralSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: bindings[18] (btn_alert_settings) comes
        // first and bindings[6], the firmware button, fifth.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (co.ceryle.radiorealbutton.RadioRealButton) bindings[13]
            , (co.ceryle.radiorealbutton.RadioRealButton) bindings[14]
            , (co.ceryle.radiorealbutton.RadioRealButton) bindings[15]
            , (co.ceryle.radiorealbutton.RadioRealButton) bindings[16]
            , (co.ceryle.radiorealbutton.RadioRealButton) bindings[17]
            , (co.ceryle.radiorealbutton.RadioRealButtonGroup) bindings[12]
            , (android.view.View) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags on the root and on each view that gets a bound value, now that mapping
        // no longer needs them.
        this.btnUpdateFirmware.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.sensitivityBlocker.setTag(null);
        this.sensitivitySpinner.setTag(null);
        this.tvLactLocation.setTag(null);
        this.tvLastCommunication.setTag(null);
        this.tvVersions.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own hits every mask used in executeBindings (0x9, 0xe and 0xc), so
                // the first pass computes every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the all-ones starting value.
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
        // These ids match the ones each setter passes to notifyPropertyChanged, and any other id
        // returns false. A null or non-Boolean value for 81 or 136 throws during the cast or the
        // unboxing.
        if (19 == variableId) {
            setData((com.cyvono.rever.ui.rlink.rlink_general_settings.model.RlinkGeneralSettingsViewModel) variable);
        }
        else if (81 == variableId) {
            setIsIgnitionOff((java.lang.Boolean) variable);
        }
        else if (136 == variableId) {
            setIsSensitivityPending((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.cyvono.rever.ui.rlink.rlink_general_settings.model.RlinkGeneralSettingsViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps any bits that other setters set and that have not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setIsIgnitionOff(boolean IsIgnitionOff) {
        this.mIsIgnitionOff = IsIgnitionOff;
        synchronized(this) {
            // 0x2 only reaches the blocker group (mask 0xe); the spinner group needs 0x4 or 0x8.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setIsSensitivityPending(boolean IsSensitivityPending) {
        this.mIsSensitivityPending = IsSensitivityPending;
        synchronized(this) {
            // 0x4 reaches both the blocker group (0xe) and the spinner group (0xc).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it together under the lock means a setter racing
            // with this pass leaves its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared, so a value changed after this point
        // sets its bit again and is bound in a later pass.
        RlinkGeneralSettingsViewModel data = mData;
        boolean isIgnitionOff = mIsIgnitionOff;
        boolean isSensitivityPending = mIsSensitivityPending;
        RlinkGeneralSettingsViewModel.FirmwareVersionUpdateState dataGetFirmwareVersionUpdateState = null;
        java.lang.String dataGetHardwareVersion = null;
        java.lang.String dataGetLastLocationDate = null;
        java.lang.String dataGetLastCommunicationDate = null;
        java.lang.String dataGetFirmwareVersion = null;
        boolean dataFirmwareVersionUpdateStateNeedUpdate = false;
        boolean dataFirmwareVersionUpdateStateNotDefined = false;
        java.lang.String formatIntTvLactLocationAndroidStringRlinkLocationFormatDataGetLastLocationDate = null;
        java.lang.String formatIntTvLastCommunicationAndroidStringRlinkCommTimeFormatDataGetLastCommunicationDate = null;
        java.lang.String formatIntTvVersionsAndroidStringRlinkHvFmFormatDataGetHardwareVersionDataGetFirmwareVersion = null;
        java.lang.String dataToStringBtnUpdateFirmwareAndroidStringRlinkGeneralSettingsFwUpToDateBtnUpdateFirmwareAndroidStringRlinkGeneralSettingsFwUpdate = null;
        java.lang.String dataToStringBtnUpdateFirmwareAndroidStringRlinkGeneralSettingsFwUpToDateBtnUpdateFirmwareAndroidStringRlinkGeneralSettingsFwUpdateBtnUpdateFirmwareAndroidStringRlinkGeneralSettingsFwNotDefined = null;
        // Both visibilities start as VISIBLE and switch to GONE only under the conditions below.
        int sensitivityBlockerVisibility = android.view.View.VISIBLE;
        int sensitivitySpinnerVisibility = android.view.View.VISIBLE;

        // Runs when data changed or everything was invalidated; with null data every value read
        // stays null and both state comparisons come out false.
        if ((dirtyFlags & 0x9L) != 0) {

                if (data != null) {
                    // read data.firmwareVersionUpdateState
                    dataGetFirmwareVersionUpdateState = data.getFirmwareVersionUpdateState();
                    // read data.hardwareVersion
                    dataGetHardwareVersion = data.getHardwareVersion();
                    // read data.getLastLocationDate()
                    dataGetLastLocationDate = data.getLastLocationDate();
                    // read data.getLastCommunicationDate()
                    dataGetLastCommunicationDate = data.getLastCommunicationDate();
                    // read data.getFirmwareVersion()
                    dataGetFirmwareVersion = data.getFirmwareVersion();
                }

                // == is exact for enum constants and is false when the state is null.
                dataFirmwareVersionUpdateStateNeedUpdate = (dataGetFirmwareVersionUpdateState) == (RlinkGeneralSettingsViewModel.FirmwareVersionUpdateState.NEED_UPDATE);
                dataFirmwareVersionUpdateStateNotDefined = (dataGetFirmwareVersionUpdateState) == (RlinkGeneralSettingsViewModel.FirmwareVersionUpdateState.NOT_DEFINED);

                // read String.format(tvLactLocation.getResources().getString(R.string.rlink_location_format), data.getLastLocationDate())
                formatIntTvLactLocationAndroidStringRlinkLocationFormatDataGetLastLocationDate = java.lang.String.format(tvLactLocation.getResources().getString(R.string.rlink_location_format), dataGetLastLocationDate);
                // read String.format(tvLastCommunication.getResources().getString(R.string.rlink_comm_time_format), data.getLastCommunicationDate())
                formatIntTvLastCommunicationAndroidStringRlinkCommTimeFormatDataGetLastCommunicationDate = java.lang.String.format(tvLastCommunication.getResources().getString(R.string.rlink_comm_time_format), dataGetLastCommunicationDate);
                // read String.format(tvVersions.getResources().getString(R.string.rlink_hv_fm_format), data.hardwareVersion, data.getFirmwareVersion())
                formatIntTvVersionsAndroidStringRlinkHvFmFormatDataGetHardwareVersionDataGetFirmwareVersion = java.lang.String.format(tvVersions.getResources().getString(R.string.rlink_hv_fm_format), dataGetHardwareVersion, dataGetFirmwareVersion);

            // 0x10/0x20 and 0x400/0x800 are markers on the local copy only; 0x400 later gates the
            // up-to-date check, so it is set exactly when the state is not NOT_DEFINED.
            if(dataFirmwareVersionUpdateStateNeedUpdate) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            if(dataFirmwareVersionUpdateStateNotDefined) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }

        // Ignition (0x2), pending (0x4) or invalidate (0x8) reaches this block, but only pending
        // or invalidate (0xc) can change the spinner.
        if ((dirtyFlags & 0xeL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                if(isSensitivityPending) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if(isSensitivityPending) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
            // the spinner is only shown while a sensitivity change is pending
            if((dirtyFlags & 0xcL) != 0 && !isSensitivityPending) {
                sensitivitySpinnerVisibility = android.view.View.GONE;
            }
        }

        // only needed when the firmware state is defined
        if ((dirtyFlags & 0x400L) != 0) {
            // A null state, as with null data, is neither UP_TO_DATE nor NOT_DEFINED, so it
            // reaches this point and picks the fw_update text.
            boolean dataFirmwareVersionUpdateStateUpToDate = (dataGetFirmwareVersionUpdateState) == (RlinkGeneralSettingsViewModel.FirmwareVersionUpdateState.UP_TO_DATE);
            if(dataFirmwareVersionUpdateStateUpToDate) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            dataToStringBtnUpdateFirmwareAndroidStringRlinkGeneralSettingsFwUpToDateBtnUpdateFirmwareAndroidStringRlinkGeneralSettingsFwUpdate = ((dataFirmwareVersionUpdateStateUpToDate) ? (btnUpdateFirmware.getResources().getString(R.string.rlink_general_settings_fw_up_to_date)) : (btnUpdateFirmware.getResources().getString(R.string.rlink_general_settings_fw_update)));
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // Sets the final button text: NOT_DEFINED gives fw_not_defined, and any other state
            // uses the text chosen above, so UP_TO_DATE gives fw_up_to_date and NEED_UPDATE gives
            // fw_update.
            dataToStringBtnUpdateFirmwareAndroidStringRlinkGeneralSettingsFwUpToDateBtnUpdateFirmwareAndroidStringRlinkGeneralSettingsFwUpdateBtnUpdateFirmwareAndroidStringRlinkGeneralSettingsFwNotDefined = ((dataFirmwareVersionUpdateStateNotDefined) ? (btnUpdateFirmware.getResources().getString(R.string.rlink_general_settings_fw_not_defined)) : (dataToStringBtnUpdateFirmwareAndroidStringRlinkGeneralSettingsFwUpToDateBtnUpdateFirmwareAndroidStringRlinkGeneralSettingsFwUpdate));
        }

        // the blocker stays visible while the ignition is off or a sensitivity change is pending
        if ((dirtyFlags & 0xeL) != 0) {
            // Only the local copy is overwritten, and mIsIgnitionOff keeps the caller's value;
            // with ignition on (false) and pending true, the blocker therefore still ends up
            // VISIBLE.
            if(isSensitivityPending) {
                isIgnitionOff = true;
            }
            if(isIgnitionOff) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            // With both flags false the blocker becomes GONE, which lets the sensitivity options
            // be reached.
            if(!isIgnitionOff) {
                sensitivityBlockerVisibility = android.view.View.GONE;
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.btnUpdateFirmware, dataToStringBtnUpdateFirmwareAndroidStringRlinkGeneralSettingsFwUpToDateBtnUpdateFirmwareAndroidStringRlinkGeneralSettingsFwUpdateBtnUpdateFirmwareAndroidStringRlinkGeneralSettingsFwNotDefined);
            // Enabled only for NEED_UPDATE; UP_TO_DATE, NOT_DEFINED, any other state and null data
            // all leave the button disabled.
            this.btnUpdateFirmware.setEnabled(dataFirmwareVersionUpdateStateNeedUpdate);
            TextViewBindingAdapter.setText(this.tvLactLocation, formatIntTvLactLocationAndroidStringRlinkLocationFormatDataGetLastLocationDate);
            TextViewBindingAdapter.setText(this.tvLastCommunication, formatIntTvLastCommunicationAndroidStringRlinkCommTimeFormatDataGetLastCommunicationDate);
            TextViewBindingAdapter.setText(this.tvVersions, formatIntTvVersionsAndroidStringRlinkHvFmFormatDataGetHardwareVersionDataGetFirmwareVersion);
        }
        // Each view is written only when its group's mask hit, so an ignition-only change (0x2)
        // updates the blocker and leaves the spinner untouched.
        if ((dirtyFlags & 0xeL) != 0) {
            this.sensitivityBlocker.setVisibility(sensitivityBlockerVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.sensitivitySpinner.setVisibility(sensitivitySpinnerVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
