/*
 * Drives the partner-connect screen from four flags: email confirmation, loading, light theme and
 * subscription. Each setter stores its value, ORs in one dirty bit, notifies observers of that
 * property id and requests a rebind. executeBindings then copies and clears the bits, derives
 * visibility, enablement and colours, and writes only the view groups whose input bits or the 0x20
 * invalidate-all bit were set. autoConnect is stored but feeds no view.
 */
package com.cyvono.rever.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cyvono.rever.R;

public class ActivityPartnerConnectBindingImpl extends ActivityPartnerConnectBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 11 come from this table, and the constructor reads slots 0 to 11, so the
        // array size passed to mapBindings is 12.
        sViewsWithIds.put(R.id.iv_partner_logo, 8);
        sViewsWithIds.put(R.id.et_email, 9);
        sViewsWithIds.put(R.id.barrier_buttons, 10);
        sViewsWithIds.put(R.id.button_continue, 11);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPartnerConnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityPartnerConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow superclass order: slot 10 is the barrier, slot 11 Continue, slot 6
        // Done, slot 5 Settings, slot 4 Submit, slot 9 the email text, slot 8 the logo, slot 7 the
        // progress bar, slot 3 the email layout, slot 2 the body and slot 1 the header.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags on the views that executeBindings later writes to, then tags the root
        // with this binding.
        this.buttonDone.setTag(null);
        this.buttonSettings.setTag(null);
        this.buttonSubmit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.tfEmail.setTag(null);
        this.tvBody.setTag(null);
        this.tvHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 marks every group as dirty; the setters use 0x1, 0x2, 0x4 and 0x10.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each recognised id goes to its setter. A null value throws on the boolean cast, and an
        // unknown id returns false.
        boolean variableSet = true;
        switch (variableId) {
            case 14:
                setConfirmEmail((boolean) variable);
                break;
            case 104:
                setIsLoading((boolean) variable);
                break;
            case 101:
                setIsLightTheme((boolean) variable);
                break;
            case 3:
                setAutoConnect((boolean) variable);
                break;
            case 42:
                setHasSubscription((boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    @Override
    public void setConfirmEmail(boolean ConfirmEmail) {
        this.mConfirmEmail = ConfirmEmail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 14 is announced before the rebind is requested. Because the bit is only ORed
        // in, several setter calls before the next pass are handled by a single executeBindings
        // run.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setIsLightTheme(boolean IsLightTheme) {
        this.mIsLightTheme = IsLightTheme;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    /**
     * Stores the value only, with no dirty bit, notification or rebind, and executeBindings never
     * reads this field.
     */
    @Override
    public void setAutoConnect(boolean AutoConnect) {
        this.mAutoConnect = AutoConnect;
    }
    @Override
    public void setHasSubscription(boolean HasSubscription) {
        this.mHasSubscription = HasSubscription;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A setter that runs during this pass
        // therefore sets a fresh bit and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean confirmEmail = mConfirmEmail;
        boolean isLoading = mIsLoading;
        boolean isLightTheme = mIsLightTheme;
        boolean hasSubscription = mHasSubscription;

        // These defaults only stand where a group is skipped, and skipped groups are never
        // applied.
        int buttonSubmitVisibility = View.VISIBLE;
        boolean buttonSubmitEnabled = false;
        int progressBarVisibility = View.VISIBLE;
        int tvHeaderTextColor = 0;
        int mboundView0BackgroundColor = 0;
        int buttonDoneTextColor = 0;
        int tvBodyTextColor = 0;
        boolean showEmail = false;
        int tfEmailVisibility = View.VISIBLE;
        boolean notLoading = false;
        int buttonDoneVisibility = View.VISIBLE;
        int buttonSettingsVisibility = View.VISIBLE;

        // 0x33 covers confirmEmail, isLoading, hasSubscription and invalidate-all. The local
        // 0x20000 bit recorded for a true confirmEmail is what later permits showEmail to be
        // computed.
        if ((dirtyFlags & 0x33L) != 0) {
            if (confirmEmail) {
                dirtyFlags |= 0x20000L;
            }
            else {
                dirtyFlags |= 0x10000L;
            }
            if ((dirtyFlags & 0x21L) != 0) {
                dirtyFlags |= confirmEmail ? 0x80000000L : 0x40000000L;
            }
            if ((dirtyFlags & 0x21L) != 0) {
                // Submit is enabled only while confirmEmail is false.
                buttonSubmitEnabled = !confirmEmail;
            }
        }

        if ((dirtyFlags & 0x22L) != 0) {
            if (isLoading) {
                dirtyFlags |= 0x8000L;
            }
            else {
                dirtyFlags |= 0x4000L;
            }
            // For example, isLoading true gives a VISIBLE progress bar and isLoading false gives
            // GONE.
            progressBarVisibility = isLoading ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x24L) != 0) {
            // The light theme uses gray_100 text on a gray_light background with gray_100 for
            // Done. The dark theme uses almost_white text on butler_gray with orange_default for
            // Done.
            dirtyFlags |= isLightTheme ? 0xa82000L : 0x541000L;
            tvHeaderTextColor = getColorFromResource(tvHeader, isLightTheme ? R.color.color_gray_100 : R.color.color_almost_white);
            mboundView0BackgroundColor = isLightTheme ? getColorFromResource(mboundView0, R.color.gray_light) : getColorFromResource(mboundView0, R.color.color_butler_gray);
            buttonDoneTextColor = getColorFromResource(buttonDone, isLightTheme ? R.color.color_gray_100 : R.color.orange_default);
            tvBodyTextColor = getColorFromResource(tvBody, isLightTheme ? R.color.color_gray_100 : R.color.color_almost_white);
        }

        if ((dirtyFlags & 0x32L) != 0) {
            if (hasSubscription) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
        }

        // This runs only when confirmEmail was true earlier in this pass. For example,
        // confirmEmail true with hasSubscription false gives showEmail true, while hasSubscription
        // true gives false.
        if ((dirtyFlags & 0x20000L) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {
                if (hasSubscription) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            showEmail = !hasSubscription;
        }

        // the email field shows only while the email has to be confirmed and there is no subscription
        if ((dirtyFlags & 0x33L) != 0) {
            if (!confirmEmail) {
                showEmail = false;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                dirtyFlags |= showEmail ? 0x8000000L : 0x4000000L;
            }
            if ((dirtyFlags & 0x33L) != 0) {
                dirtyFlags |= showEmail ? 0x20000000L : 0x10000000L;
            }
            // The field is GONE whenever showEmail is false. For example, confirmEmail true with
            // hasSubscription true hides it.
            tfEmailVisibility = (dirtyFlags & 0x31L) != 0 && !showEmail ? View.GONE : View.VISIBLE;
        }
        else {
            // No relevant bit changed. The email field is not written in this case, because its
            // 0x31 group lies inside the condition above.
            showEmail = false;
        }

        // notLoading is computed only if showEmail (local bit 0x20000000) or hasSubscription
        // (local bit 0x200) was true earlier in this pass; otherwise it stays false.
        if ((dirtyFlags & 0x20000200L) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                if (isLoading) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            notLoading = !isLoading;
        }

        if ((dirtyFlags & 0x32L) != 0) {
            // Done and Settings show only with a subscription and no loading. For example,
            // hasSubscription true and isLoading false make both VISIBLE. With isLoading true,
            // Done becomes INVISIBLE and keeps its space, while Settings becomes GONE.
            boolean showDone = hasSubscription ? notLoading : false;
            dirtyFlags |= showDone ? 0x2000080L : 0x1000040L;
            buttonDoneVisibility = showDone ? View.VISIBLE : View.INVISIBLE;
            buttonSettingsVisibility = showDone ? View.VISIBLE : View.GONE;
        }

        // Submit is VISIBLE only when showEmail is true and nothing is loading. For example,
        // confirmEmail true, hasSubscription false and isLoading false make it VISIBLE, yet it
        // stays disabled because buttonSubmitEnabled is !confirmEmail.
        if ((dirtyFlags & 0x33L) != 0) {
            if (!showEmail) {
                notLoading = false;
            }
            dirtyFlags |= notLoading ? 0x800L : 0x400L;
            if (!notLoading) {
                buttonSubmitVisibility = View.GONE;
            }
        }

        // Each group writes its views only when one of its input bits or 0x20 is set, so the other
        // views keep their last state.
        if ((dirtyFlags & 0x24L) != 0) {
            this.buttonDone.setTextColor(buttonDoneTextColor);
            // The colour int is wrapped in a drawable so it can be set as the root background.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(mboundView0BackgroundColor));
            this.tvBody.setTextColor(tvBodyTextColor);
            this.tvHeader.setTextColor(tvHeaderTextColor);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.buttonDone.setVisibility(buttonDoneVisibility);
            this.buttonSettings.setVisibility(buttonSettingsVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.buttonSubmit.setEnabled(buttonSubmitEnabled);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            this.buttonSubmit.setVisibility(buttonSubmitVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.tfEmail.setVisibility(tfEmailVisibility);
        }
    }

    /**
     * No observable fields are tracked, because the local field count is 0, so a field change
     * never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag bits: 0x1 confirmEmail, 0x2 isLoading, 0x4 isLightTheme, 0x10 hasSubscription, 0x20 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
