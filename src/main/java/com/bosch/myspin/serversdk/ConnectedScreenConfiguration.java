/*
 * Holds the settings for the lock screen shown on the connected screen: four on/off flags,
 * optional remote views and texts, and a background color. Instances come only from the nested
 * builder or from CREATOR. The builder changes one private instance and checks it in build().
 * CREATOR rebuilds an instance from a parcel. validatePhoneModeConfig ties the disconnect flag to
 * the phone-mode icon and texts. writeToParcel and readFromParcel must keep the same field order
 * so a configuration survives being passed between processes.
 */
package com.bosch.myspin.serversdk;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;

/**
 * Class containing the configuration for the View that is shown on the connected screen when it is locked.
 */
public class ConnectedScreenConfiguration implements Parcelable {

    /**
     * The four flags go into the parcel together as one boolean array, in this same order:
     * autoLock, disconnect, unlock, lockMenu.
     */
    private boolean autoLockEnabled;
    private boolean disconnectEnabled;
    private boolean unlockEnabled;
    private boolean lockMenuVisible;

    /**
     * Each optional view and text may be null. The parcel methods write and read null for them,
     * and equals and hashCode treat null as a value.
     */
    @Nullable
    private RemoteViews lockedModeView;
    @Nullable
    private String lockedHintText;
    @Nullable
    private String lockTitleText;
    @Nullable
    private RemoteViews phoneModeIconView;
    @Nullable
    private String changeToPhoneModeText;
    @Nullable
    private String phoneModeDescriptionText;
    private int backgroundColor;

    /**
     * Opaque dark gray, with alpha 255 and red, green and blue each 69. It is the background color
     * until setBackgroundColor replaces it.
     */
    public static final int defaultColor = Color.argb(255, 69, 69, 69);

    /**
     * Runs only from the no-argument constructor, so a builder-made configuration starts with auto
     * lock and unlock on and the default color. disconnectEnabled and lockMenuVisible keep Java's
     * default of false. The parcel constructor skips this because readFromParcel sets every field.
     */
    private void applyDefaults() {
        autoLockEnabled = true;
        unlockEnabled = true;
        backgroundColor = defaultColor;
    }

    /**
     * @return The background color as configured with {@link ConnectedScreenConfigurationBuilder#setBackgroundColor(int)}
     */
    public final int getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * @return The locked mode view
     */
    @Nullable
    public final RemoteViews getLockedModeView() {
        return lockedModeView;
    }

    /**
     * @return The phone mode hint text
     */
    @Nullable
    public final String getChangeToPhoneModeText() {
        return changeToPhoneModeText;
    }

    /**
     * @return The title text
     */
    @Nullable
    public final String getLockTitleText() { return lockTitleText; }

    /**
     * @return The phone mode description text
     */
    @Nullable
    public final String getPhoneModeDescriptionText() { return phoneModeDescriptionText; }

    /**
     * Checks only when the disconnect flag is on. The icon view must be non-null and both
     * phone-mode texts must be non-null and non-empty. For example, disconnectEnabled true with
     * changeToPhoneModeText set to an empty string throws IllegalStateException. With the flag
     * off, missing values pass.
     */
    static void validatePhoneModeConfig(final ConnectedScreenConfiguration config) {
        if (config.disconnectEnabled) {
            if (config.phoneModeIconView == null ||
                    config.changeToPhoneModeText == null || config.changeToPhoneModeText.isEmpty() ||
                    config.phoneModeDescriptionText == null || config.phoneModeDescriptionText.isEmpty() ) {
                throw new IllegalStateException ("To configure the disconnect function it is necessary to provide: hint text (changeToPhoneModeText), description (phoneModeDescriptionText) and the remote view with the proper icon (phoneModeIconView).");
            }
        }
    }

    /**
     * Builder for the connected screen configuration.
     */
    public static final class ConnectedScreenConfigurationBuilder {
        /**
         * The one instance this builder writes into. Each setter changes it directly and returns
         * the builder so calls can be chained.
         */
        private ConnectedScreenConfiguration configuration;

        public ConnectedScreenConfigurationBuilder() {
            configuration = new ConnectedScreenConfiguration();
        }

        /**
         * builds ConnectedScreenConfiguration with the configuration in this builder
         * after validation
         *
         * @return configuration of your MySpin Application
         */
        public final ConnectedScreenConfiguration build() {
            // Validation happens here, so an invalid combination fails only at build time. The
            // same instance is returned, not a copy, so calling setters on this builder afterwards
            // still changes the returned configuration.
            validatePhoneModeConfig(configuration);
            return configuration;
        }

        /**
         * Enables the auto lock
         *
         * @return builder
         */
        public final ConnectedScreenConfigurationBuilder enableAutoLock () {
            configuration.autoLockEnabled = true;
            return this;
        }

        /**
         * Enables the unlock menu entry
         *
         * @return builder
         */
        public final ConnectedScreenConfigurationBuilder enableUnlock() {
            configuration.unlockEnabled = true;
            return this;
        }

        /**
         * Do not show the lock menu entry
         *
         * @return builder
         */
        public final ConnectedScreenConfigurationBuilder hideLockMenu() {
            configuration.lockMenuVisible = false;
            return this;
        }

        /**
         * Do not show the disconnect menu entry
         *
         * @return builder
         */
        public final ConnectedScreenConfigurationBuilder disableDisconnectFunction() {
            configuration.disconnectEnabled = false;
            return this;
        }

        /**
         * Sets the color of the background of the lock screen.
         *
         * @param color background color
         * @return builder
         */
        public final ConnectedScreenConfigurationBuilder setBackgroundColor(final int color) {
            configuration.backgroundColor = color;
            return this;
        }
    }

    /**
     * Private, so outside code must go through the builder or CREATOR. Every instance made here
     * gets the defaults first.
     */
    private ConnectedScreenConfiguration() {
        applyDefaults();
    }

    @Override
    public final int describeContents() {
        // Returns zero, so no special content flags are reported for this object.
        return 0;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match is required rather than instanceof.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final ConnectedScreenConfiguration that = (ConnectedScreenConfiguration)o;
        if (autoLockEnabled != that.autoLockEnabled) {
            return false;
        }
        if (unlockEnabled != that.unlockEnabled) {
            return false;
        }
        if (disconnectEnabled != that.disconnectEnabled) {
            return false;
        }
        if (lockMenuVisible != that.lockMenuVisible) {
            return false;
        }
        if (backgroundColor != that.backgroundColor) {
            return false;
        }
        // Each object field is compared null-safely: it matches when both are null, or when the
        // non-null one equals the other. RemoteViews fields use their own equals.
        if (lockedHintText != null ? !lockedHintText.equals(that.lockedHintText) : that.lockedHintText != null) {
            return false;
        }
        if (lockTitleText != null ? !lockTitleText.equals(that.lockTitleText) : that.lockTitleText != null) {
            return false;
        }
        if (lockedModeView != null ? !lockedModeView.equals(that.lockedModeView) : that.lockedModeView != null) {
            return false;
        }
        if (changeToPhoneModeText != null ? !changeToPhoneModeText.equals(that.changeToPhoneModeText) : that.changeToPhoneModeText != null) {
            return false;
        }
        if (phoneModeIconView != null ? !phoneModeIconView.equals(that.phoneModeIconView) : that.phoneModeIconView != null) {
            return false;
        }
        if (phoneModeDescriptionText != null ? !phoneModeDescriptionText.equals(that.phoneModeDescriptionText) : that.phoneModeDescriptionText != null) {
            return false;
        }

        return true;
    }

    @Nullable
    public final RemoteViews getPhoneModeIconView() { return phoneModeIconView; }

    @Nullable
    public final String getLockedHintText() { return lockedHintText; }

    @Override
    public final int hashCode() {
        // Combines the same eleven fields that equals compares, chaining with a multiplier of 31.
        // Booleans count as 1 or 0 and nulls as 0, so equal configurations get equal hashes. The
        // field order differs from equals, which does not affect correctness.
        int result = (autoLockEnabled ? 1 : 0);
        result = 31 * result + (lockedHintText != null ? lockedHintText.hashCode() : 0);
        result = 31 * result + (lockTitleText != null ? lockTitleText.hashCode() : 0);
        result = 31 * result + (unlockEnabled ? 1 : 0);
        result = 31 * result + (disconnectEnabled ? 1 : 0);
        result = 31 * result + (lockMenuVisible ? 1 : 0);
        result = 31 * result + (lockedModeView != null ? lockedModeView.hashCode() : 0);
        result = 31 * result + (changeToPhoneModeText != null ? changeToPhoneModeText.hashCode() : 0);
        result = 31 * result + (phoneModeIconView != null ? phoneModeIconView.hashCode() : 0);
        result = 31 * result + (phoneModeDescriptionText != null ? phoneModeDescriptionText.hashCode() : 0);
        result = 31 * result + backgroundColor;
        return result;
    }

    /**
     * @return true for showing the disconnect entry in the lock screen
     */
    public final boolean isDisconnectEnabled() {
        return disconnectEnabled;
    }

    /**
     * @return true for showing the unlock entry in the lock screen
     */
    public final boolean isUnlockEnabled() {
        return unlockEnabled;
    }

    /**
     * @return true for showing the lock menu in the lock screen
     */
    public final boolean isLockMenuVisible() {
        return lockMenuVisible;
    }

    /**
     * @return true if auto lock is enabled;
     */
    public final boolean isAutoLockEnabled() {
        return autoLockEnabled;
    }

    /**
     * Used only by CREATOR. It fills every field from the parcel instead of applying defaults.
     */
    private ConnectedScreenConfiguration(final Parcel in) {
        readFromParcel(in);
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        // The write order is a contract with readFromParcel: flag array, hint text, locked view,
        // title, phone-mode text, icon view, description, color. Adding or moving a field here
        // without the same change there shifts every later read.
        final boolean [] boolArray = new boolean[] {autoLockEnabled, disconnectEnabled,
                unlockEnabled, lockMenuVisible};
        dest.writeBooleanArray(boolArray);
        dest.writeString(lockedHintText);
        // Both branches call writeParcelable. For null it writes a null marker, which
        // readParcelable turns back into null.
        if (lockedModeView != null) {
            dest.writeParcelable(lockedModeView, flags);
        } else {
            dest.writeParcelable(null, flags);
        }
        dest.writeString(lockTitleText);
        dest.writeString(changeToPhoneModeText);
        if (phoneModeIconView != null) {
            dest.writeParcelable(phoneModeIconView, flags);
        } else {
            dest.writeParcelable(null, flags);
        }
        dest.writeString(phoneModeDescriptionText);
        dest.writeInt(backgroundColor);
    }

    private void readFromParcel(final Parcel parcel) {
        // The length of four matches the array written by writeToParcel; readBooleanArray needs
        // the two lengths to agree.
        final boolean[] boolArray = new boolean[4];
        parcel.readBooleanArray(boolArray);
        autoLockEnabled = boolArray[0];
        disconnectEnabled = boolArray[1];
        unlockEnabled = boolArray[2];
        lockMenuVisible = boolArray[3];
        lockedHintText = parcel.readString();
        // The RemoteViews class loader lets the framework rebuild the view objects in the
        // receiving process.
        lockedModeView = parcel.readParcelable(RemoteViews.class.getClassLoader());
        lockTitleText = parcel.readString();
        changeToPhoneModeText = parcel.readString();
        phoneModeIconView = parcel.readParcelable(RemoteViews.class.getClassLoader());
        phoneModeDescriptionText = parcel.readString();
        backgroundColor = parcel.readInt();
    }

    /**
     * Standard Parcelable factory that the framework finds by the name CREATOR. It delegates to
     * the private parcel constructor.
     */
    public static final Creator<ConnectedScreenConfiguration> CREATOR = new Creator<ConnectedScreenConfiguration>() {
        @Override
        public final ConnectedScreenConfiguration createFromParcel(final Parcel in) {
            return new ConnectedScreenConfiguration(in);
        }

        @Override
        public final ConnectedScreenConfiguration[] newArray(final int size) {
            return new ConnectedScreenConfiguration[size];
        }
    };

}
