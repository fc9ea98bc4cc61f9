/*
 * Shows a single number picker over the two fixed gender labels. On OK it reports the chosen label
 * to the listener, if one is set, and dismisses; Cancel only dismisses. The picker starts on the
 * label matching setGender, ignoring case, or on the first label when none is set or none matches,
 * so setGender must run before the view is created.
 */
package com.cyvono.rever.ui.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.cyvono.rever.R;
import com.cyvono.rever.databinding.DialogChooseGenderBinding;

public class ChooseGenderDialog extends DialogFragment {
    public interface Listener {
        void onGenderChosen(String gender);
    }

    /**
     * Picker values are indexes into this array, so its order decides what each position returns
     * and its length sets the picker range.
     */
    private static final String[] GENDERS = { "Male", "Female" };

    private DialogChooseGenderBinding binding;
    private Listener listener = null;
    private String initialGender = null;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_choose_gender, null,
                false);
        initUi();
        return binding.getRoot();
    }

    private void initUi() {
        // Stays at index 0 when no initial gender is set or when it matches no label. For example,
        // "female" selects index 1, while an unknown value stays at 0.
        int initialGenderIndex = 0;
        if (initialGender != null) {
            for (int i = 0; i < GENDERS.length; ++i) {
                if (GENDERS[i].equalsIgnoreCase(initialGender)) {
                    initialGenderIndex = i;
                    break;
                }
            }
        }
        binding.npGender.setMinValue(0);
        binding.npGender.setMaxValue(GENDERS.length - 1);
        binding.npGender.setValue(initialGenderIndex);
        binding.npGender.setDisplayedValues(GENDERS);
        // Wrapping is off, so the wheel stops at either end instead of cycling between the two
        // labels.
        binding.npGender.setWrapSelectorWheel(false);

        binding.tvCancel.setOnClickListener(new ChooseGenderDialogCancelClickListener(this));
        binding.tvOk.setOnClickListener(new ChooseGenderDialogOkClickListener(this));
    }

    private void onCancelClick(View v) {
        onCancel();
    }

    private void onOkClick(View v) {
        onOk();
    }

    private void onCancel() {
        dismiss();
    }

    private void onOk() {
        if (listener != null) {
            listener.onGenderChosen(GENDERS[binding.npGender.getValue()]);
        }
        dismiss();
    }

    public void setGender(String gender) {
        this.initialGender = gender;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }


    // Entry points of the button helpers.

    static void cancelClick(ChooseGenderDialog dialog, View view) {
        dialog.onCancelClick(view);
    }

    static void okClick(ChooseGenderDialog dialog, View view) {
        dialog.onOkClick(view);
    }
}
