/*
 * Lets the user pick a birthday on three number pickers, prefilled from setBirthday or else from
 * today's date with the year set eighteen years back. Any change of month or year re-clamps the
 * day picker to that month's length. OK reports year, zero-based month and day to the listener, if
 * one is set, and dismisses; Cancel only dismisses. setBirthday must be called before the view is
 * created, because initUi reads the stored values only once.
 */
package com.cyvono.rever.ui.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.cyvono.rever.R;
import com.cyvono.rever.databinding.DialogChooseBirthdayBinding;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ChooseBirthdayDialog extends DialogFragment {
    public interface Listener {
        void onBirthdayChosen(int year, int month, int dayOfMonth);
    }

    private DialogChooseBirthdayBinding binding;
    private Listener listener = null;
    /**
     * These hold the year, zero-based month and day to preselect; -1 means unset, so initUi falls
     * back to today's date.
     */
    private int year = -1;
    private int month = -1;
    private int dayOfMonth = -1;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_choose_birthday,
                null, false);
        initUi();
        return binding.getRoot();
    }


    private void initUi() {
        // Month names use the default locale. The day is set to 1 first so that setting each month
        // never rolls over; for example, on the 31st, setting February would otherwise land in
        // March.
        final DateFormat fmt = new SimpleDateFormat("MMMM");
        final Calendar cal = Calendar.getInstance();

        final String[] displayedMonths = new String[12];
        cal.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 12; ++i) {
            cal.set(Calendar.MONTH, i);
            displayedMonths[i] = fmt.format(cal.getTime());
        }

        // The calendar is reset to now because the loop left it on December 1. The current month,
        // year and day feed the defaults below.
        cal.setTime(new Date());
        binding.npMonth.setMinValue(0);
        binding.npMonth.setMaxValue(11);
        binding.npMonth.setValue(month >= 0 ? month : cal.get(Calendar.MONTH));
        binding.npMonth.setDisplayedValues(displayedMonths);
        binding.npMonth.setOnValueChangedListener(new BirthdayPickerValueListener(this));

        final int currentYear = cal.get(Calendar.YEAR);
        binding.npYear.setMinValue(1900);
        binding.npYear.setMaxValue(currentYear);
        binding.npYear.setValue(year > 0 ? year : currentYear - 18);
        binding.npYear.setOnValueChangedListener(new BirthdayPickerValueListener(this));

        binding.npDayOfMonth.setMinValue(1);
        // The maximum starts at 31 so that any preset day is accepted. The call below then lowers
        // the maximum to the real month length and clamps the value.
        binding.npDayOfMonth.setMaxValue(31);
        binding.npDayOfMonth.setValue(dayOfMonth > 0 ? dayOfMonth : cal.get(Calendar.DAY_OF_MONTH));
        onMonthOrYearChanged(binding.npYear, 0, 5);

        binding.tvCancel.setOnClickListener(new ChooseBirthdayDialogCancelClickListener(this));
        binding.tvOk.setOnClickListener(new ChooseBirthdayDialogOkClickListener(this));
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

    /**
     * Builds the selected month on a calendar at day 1, reads its real length and shrinks the day
     * picker to it, keeping the old day if it still fits. For example, day 31 with April selected
     * gives a maximum of 30, so the day becomes 30; February of a leap year gives 29.
     */
    private void onMonthOrYearChanged(NumberPicker picker, int oldVal, int newVal) {
        final int dayOfMonth = binding.npDayOfMonth.getValue();
        final Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.YEAR, binding.npYear.getValue());
        cal.set(Calendar.MONTH, binding.npMonth.getValue());
        final int maxDaysInMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        binding.npDayOfMonth.setMaxValue(maxDaysInMonth);
        binding.npDayOfMonth.setValue(Math.min(dayOfMonth, maxDaysInMonth));
    }

    private void onOk() {
        if (listener != null) {
            listener.onBirthdayChosen(
                    binding.npYear.getValue(),
                    binding.npMonth.getValue(),
                    binding.npDayOfMonth.getValue());
        }
        dismiss();
    }

    public void setBirthday(int year, int month, int dayOfMonth) {
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    // Entry points of the picker and button helpers.

    static void pickerChanged(ChooseBirthdayDialog dialog, NumberPicker picker, int oldVal, int newVal) {
        dialog.onMonthOrYearChanged(picker, oldVal, newVal);
    }

    static void cancelClick(ChooseBirthdayDialog dialog, View view) {
        dialog.onCancelClick(view);
    }

    static void okClick(ChooseBirthdayDialog dialog, View view) {
        dialog.onOkClick(view);
    }
}
